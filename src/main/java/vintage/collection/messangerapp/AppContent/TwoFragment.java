/*
 * Shows the shared ListSite suggestion list in a three-column grid, the same setup as
 * SeeAllActivity but hosted in a fragment. The back icon hands off to the host activity's back
 * handling.
 */
package vintage.collection.messangerapp.AppContent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

public class TwoFragment extends Fragment {

    View view;


    private ItemNoInstallAdapter itemNoInstall;

    private RecyclerView recyclerView;

    private ArrayList<EntityItemNoInstall> entityItemNoInstalls;

    public TwoFragment() {
		// Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_two, container, false);

        ((ImageView)view.findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the activity's normal back step, unlike OneFragment, which finishes the
                // activity with RESULT_OK.
                getActivity().onBackPressed();
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.viewall_rec);
        entityItemNoInstalls = new ArrayList<>();
        // Replaces the empty list from the line above with the ListSite singleton's list, got
        // through the application context, so it is shared with SeeAllActivity and OneFragment.
        entityItemNoInstalls = ListSite.getInstance(getActivity().getApplicationContext()).entityItemNoInstalls;
        itemNoInstall = new ItemNoInstallAdapter(entityItemNoInstalls, 1);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(itemNoInstall);
        // Each call inflates a new view, so only one spacing decoration is ever added to a given
        // RecyclerView.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
        return view;
    }

}
