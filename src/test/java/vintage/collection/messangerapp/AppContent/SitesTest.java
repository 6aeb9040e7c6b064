/*
 * Checks the sites path from Home's strip through the See all grid to the WebView. It also checks
 * the offsets GridSpacingItemDecoration gives a three-column grid, with and without outer edges.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vintage.collection.messangerapp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SitesTest {

    @Test
    public void seeAllOpensATappedSiteInTheWebView() {
        draweractivity home = InstalledApps.startHome(null).get();
        int sites = ListSite.getInstance(home).entityItemNoInstalls.size();
        // Home's strip and the See all grid both show every entry of the shared ListSite.
        assertEquals(sites, ((RecyclerView) home.findViewById(R.id.home_main_rv_no_install)).getAdapter().getItemCount());

        home.findViewById(R.id.home_rl_seeall).performClick();
        Intent seeAll = shadowOf(home).getNextStartedActivity();
        assertEquals(SeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        SeeAllActivity grid = Robolectric.buildActivity(SeeAllActivity.class, seeAll).setup().get();
        RecyclerView list = (RecyclerView) grid.findViewById(R.id.viewall_rec);
        assertEquals(sites, list.getAdapter().getItemCount());

        // Position 2 is the third entry of the site arrays. Its address arrives as the "site"
        // extra and is loaded unchanged.
        InstalledApps.row(list, 2).performClick();
        Intent site = shadowOf(grid).getNextStartedActivity();
        assertEquals("https://web.telegram.org", site.getStringExtra("site"));
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, site).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web_act_webview);
        assertEquals("https://web.telegram.org", shadowOf(view).getLastLoadedUrl());
        // A WebViewClient is set so that page navigation is handled in this WebView rather than
        // handed to another app.
        assertNotNull(view.getWebViewClient());

        grid.findViewById(R.id.iv_back).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void gridSpacingOffsetsOfThreeColumns() {
        // Reads the position from the child's tag, so offsets can be checked without an adapter or
        // a layout pass.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        // left, top, right, bottom of positions 0 to 3: the first row, then the first column of the second
        Rect[] withEdge = {new Rect(30, 30, 10, 30), new Rect(20, 30, 20, 30), new Rect(10, 30, 30, 30), new Rect(30, 0, 10, 30)};
        // Spacing 30 over 3 columns. With edges, each column's left and right add to 40 (30+10,
        // 20+20, 10+30), every item gets a bottom, and only the first row gets a top. Without
        // edges they add to 20, and only later rows get a top. Either way the gap between
        // neighbours is 30, for example 10 + 20 with edges.
        Rect[] withoutEdge = {new Rect(0, 0, 20, 0), new Rect(10, 0, 10, 0), new Rect(20, 0, 0, 0), new Rect(0, 30, 20, 0)};
        for (int position = 0; position < 4; position++) {
            View child = new View(RuntimeEnvironment.getApplication());
            child.setTag(position);
            assertOffsets(withEdge[position], new GridSpacingItemDecoration(3, 30, true), child, parent);
            assertOffsets(withoutEdge[position], new GridSpacingItemDecoration(3, 30, false), child, parent);
        }
    }

    /**
     * Runs one decoration on one child and compares all four sides at once through Rect equality.
     */
    private static void assertOffsets(Rect expected, GridSpacingItemDecoration decoration, View child, RecyclerView parent) {
        Rect out = new Rect();
        decoration.getItemOffsets(out, child, parent, new RecyclerView.State());
        assertEquals(expected, out);
    }
}
