/*
 * Lets the user pick apps from draweractivity.addapplistdata in a grid and store them.
 * customlistviewadapter toggles row positions in the static selected list, and Done adds one
 * database row per pick through OneFragment.dbHelper and then closes. On open, an interstitial ad
 * is loaded and shown as soon as it is ready, while a progress overlay covers the screen. The
 * overlay goes after 5 s, when the ad loads, or 2 s after a load error, whichever comes first.
 */
package vintage.collection.messangerapp.AppContent;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

public class addAppsActivity extends AppCompatActivity {
    ImageView backimg;
    TextView donebtn;
    GridView list;
    private InterstitialAd interstitialAd;
    private RelativeLayout ll_Ad_Progress;

    /**
     * Positions into draweractivity.addapplistdata. It is static so customlistviewadapter can read
     * and change it, and it is cleared in onCreate so picks from an earlier visit do not carry
     * over.
     */
    static ArrayList<Integer> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_apps);

        ll_Ad_Progress = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
        // The overlay is shown at once, and the delayed runnable hides it after 5 s even if the ad
        // never answers.
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        ll_Ad_Progress.setVisibility(View.GONE);
                    }
                },
                5000);

        showFbFullAd();
        selected.clear();
        backimg = (ImageView) findViewById(R.id.backimg);
        donebtn = (TextView) findViewById(R.id.donebtn);
        list = (GridView) findViewById(R.id.list);
        // The adapter and the Done handler use the same draweractivity.addapplistdata list, so
        // stored positions point at the same entries.
        customlistviewadapter adapter = new customlistviewadapter(this,draweractivity.addapplistdata);
        list.setAdapter(adapter);

        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        donebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Uses OneFragment.dbHelper, so OneFragment's delayed load must have run. Rows get
                // date "" and time "0", as in AddToDb. refreshOnResume is set only when something is
                // picked; it makes OneFragment reload draweractivity on return.
                for (int i = 0; i < selected.size(); i++) {
                    // Picks are read in the order they were tapped, so rows are added in that
                    // order.
                    int pos = selected.get(i);
                    EntityInstallInfo info = draweractivity.addapplistdata.get(pos);
                    OneFragment.dbHelper.AddPackage(new EntityInstallInfo("", "0", info.getPackageName()));
                    draweractivity.refreshOnResume=true;
                }

                onBackPressed();
            }
        });
    }


    /**
     * Builds an interstitial from the fb_inter ad unit string and starts loading it. Only
     * onAdLoaded and onError act; the other callbacks are left empty.
     */
    private void showFbFullAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The error is logged, and the overlay is hidden 2 s later so the grid becomes
                // usable.
                Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                ll_Ad_Progress.setVisibility(View.GONE);
                            }
                        },
                        2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Checks that the ad is really loaded before hiding the overlay and showing it.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    ll_Ad_Progress.setVisibility(View.GONE);
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }






}
