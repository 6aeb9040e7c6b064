/*
 * Shows the shared ListSite suggestion list in a three-column grid with spacing; the back icon
 * closes the screen.
 */
package vintage.collection.messangerapp.AppContent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

public class SeeAllActivity extends AppCompatActivity {

    private ItemNoInstallAdapter itemNoInstall;
    private ArrayList<EntityItemNoInstall> entityItemNoInstalls;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_all);

        ((ImageView)findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.viewall_rec);
        entityItemNoInstalls = new ArrayList<>();
        // Replaces the empty list from the line above with the ListSite singleton's list, so this
        // grid shows the same objects as OneFragment's horizontal row.
        entityItemNoInstalls = ListSite.getInstance(getApplicationContext()).entityItemNoInstalls;
        // Mode 1, the same as TwoFragment's grid; OneFragment's horizontal row uses 0.
        itemNoInstall = new ItemNoInstallAdapter(entityItemNoInstalls, 1);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(itemNoInstall);
        // Three matches the span count given to the GridLayoutManager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));


    }
}
