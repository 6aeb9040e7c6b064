/*
 * Builds the site list once from three parallel resource arrays (names, addresses and icons) and
 * hands the same instance to every later caller.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

/**
 * The sites shown on Home, in "See all" and in the Sites tab, read once from resources.
 */
public class ListSite {
    private static ListSite instance;

    public ArrayList<EntityItemNoInstall> entityItemNoInstalls = new ArrayList<>();

    private ListSite(Context context) {
        Resources res = context.getResources();
        String[] names = res.getStringArray(R.array.site_names);
        String[] sites = res.getStringArray(R.array.site_urls);
        TypedArray icons = res.obtainTypedArray(R.array.site_icons);
        // The loop runs over the names array, so the address and icon arrays must hold at least as
        // many entries. An icon entry that is not a resource gives id 0.
        for (int i = 0; i < names.length; i++)
            entityItemNoInstalls.add(new EntityItemNoInstall(names[i], icons.getResourceId(i, 0), sites[i]));
        icons.recycle();
    }

    public static ListSite getInstance(Context context) {
        // Only the first caller's context is read; contexts passed later are ignored.
        if (instance == null)
            instance = new ListSite(context);
        return instance;
    }
}
