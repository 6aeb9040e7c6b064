/*
 * The pager's page count comes from the titles array, so adding a page needs both a title and a
 * branch in getItem. addapplistdata is static and shared: it is filled here, and addAppsActivity
 * reads it after it starts. Every resume hands the screen to OneFragment.refreshpage.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

/**
 * Launcher screen: a drawer whose content pages through Home, Sites and Report. The drawer's
 * "Add apps" fills addapplistdata with the installed apps not stored yet and opens addAppsActivity.
 */
public class draweractivity extends AppCompatActivity {

    /**
     * Replaced by a new list on each fill, so anyone holding the old reference keeps the old
     * contents.
     */
    public static ArrayList<EntityInstallInfo> addapplistdata = new ArrayList<>();
    /**
     * Set after an app is opened or added; onResume then rebuilds this screen.
     */
    public static boolean refreshOnResume;

    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        final String[] titles = {getString(R.string.tab_home), getString(R.string.tab_sites), getString(R.string.tab_report)};
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 get Home and Sites; every other position, in practice 2, gets
                // Report.
                if (position == 0)
                    return new OneFragment();
                if (position == 1)
                    return new TwoFragment();
                return new ThreeFragment();
            }

            @Override
            public int getCount() {
                // Three, the number of titles. getPageTitle indexes the same array, so the count
                // and the titles stay in step.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        findViewById(R.id.drawer_add_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is filled before startActivity so that addAppsActivity finds it ready
                // when it starts.
                drawerLayout.closeDrawer(GravityCompat.START);
                fillAddAppList();
                startActivity(new Intent(draweractivity.this, addAppsActivity.class));
            }
        });
    }

    /**
     * Every installed app that can be launched, other than this one, and has no database row yet.
     */
    private void fillAddAppList() {
        DBHelper dbHelper = new DBHelper(this);
        PackageManager pm = getPackageManager();
        // A new list rather than a cleared one, so each open starts empty and reflects the current
        // install and database state.
        addapplistdata = new ArrayList<>();
        for (PackageInfo p : pm.getInstalledPackages(0)) {
            // Skips this app itself, packages with no launch intent, and packages already stored.
            // For example, three launchable apps with none stored give three entries.
            if (p.packageName.equals(getPackageName()) || pm.getLaunchIntentForPackage(p.packageName) == null
                    || dbHelper.CheckPackage(p.packageName))
                continue;
            // Empty last-open text and an open count of "0", the values a new row starts with.
            addapplistdata.add(new EntityInstallInfo("", "0", p.packageName,
                    p.applicationInfo.loadIcon(pm), p.applicationInfo.loadLabel(pm).toString()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so refreshpage is reached on the first start as well.
        OneFragment.refreshpage(this);
    }
}
