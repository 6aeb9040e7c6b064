/*
 * Shows the installed apps that have a stored database row, plus a horizontal row of suggestions
 * from ListSite. When the view is created, a progress dialog is shown. After 500 ms the fragment
 * scans installed packages and inserts a row for each installed package named in the default
 * supported array. It then joins the stored rows with the scan to fill entityInstallInfos before
 * setupView binds both lists and posts the ongoing notification. The static manager, builder and
 * dbHelper are shared with SettingActivity and addAppsActivity, so those screens depend on this
 * fragment's load having run. onResume and refreshpage restart draweractivity when refreshOnResume
 * is set.
 */
package vintage.collection.messangerapp.AppContent;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vintage.collection.messangerapp.R;

public class OneFragment extends Fragment {


    int i;

    /**
     * Static so SettingActivity can reach it through ShowNotification and HideNotification; it is
     * assigned only in AddNotification.
     */
    public static NotificationManager manager;
    /**
     * Kept from AddNotification so ShowNotification can post the same notification again without
     * rebuilding it.
     */
    private static NotificationCompat.Builder builder;
    View view;

    private ItemInstallAdapter itemInstall;
    private ItemNoInstallAdapter itemNoInstall;

    private RecyclerView listNoInstall, listInstall;
    /**
     * Created in the delayed load; static because addAppsActivity inserts the packages the user
     * picks through this same helper.
     */
    static DBHelper dbHelper;

    /**
     * Names of installed packages that have a stored row, added in the same order as
     * entityInstallInfos.
     */
    private List<String> packageInstall;

    private ArrayList<EntityItemNoInstall> entityItemNoInstalls;

    private RelativeLayout rlSeeAll;

    /**
     * The "setting" file also written by SettingActivity; it must be assigned before setupView,
     * because AddNotification reads its "notification" flag.
     */
    private SharedPreferences sharedPreferences;

    private ProgressDialog dialog;

    /**
     * Created with the fragment on the main thread, so the delayed load runs there and can touch
     * views; onDestroyView empties its queue.
     */
    private Handler handler = new Handler();



    /**
     * Static because ThreeFragment reads it to draw its pie; it is emptied each time this view is
     * created.
     */
    static ArrayList<ChartInfo> chartinfo=new ArrayList<>();


    /**
     * Static list backing the installed-app RecyclerView; it is replaced with a fresh list on
     * every delayed load.
     */
    static ArrayList<EntityInstallInfo> entityInstallInfos;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);



    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        chartinfo.clear();
        view = inflater.inflate(R.layout.fragment_one, container, false);



        ((ImageView)view.findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls this fragment's own onBackPressed below, so the host activity finishes
                // with RESULT_OK instead of taking the normal back step.
                onBackPressed();
            }
        });

        ((ImageView)view.findViewById(R.id.iv_setting)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(),SettingActivity.class));
            }
        });



        // The dialog stays up until the delayed runnable or onDestroyView dismisses it. The 500 ms
        // delay lets it appear before the package scan, which runs on the main thread.
        dialog = ProgressDialog.show(getActivity(), "", "Fetching...", true);

        dialog.show();


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            // Every run starts from new lists, so creating the view again does not append to the
            // entries from the previous load.
            dbHelper = new DBHelper(getActivity());
            entityItemNoInstalls = new ArrayList<>();
            entityInstallInfos = new ArrayList<>();
            packageInstall = new ArrayList<>();

            // Passing true keeps packages whose versionName is null; false would drop them.
            ArrayList<PInfo> installedApp = getInstalledApp(true);

            for (int i = 0; i < installedApp.size(); i++)
                Log.d("PACKAGE: ", installedApp.get(i).getPname());

            sharedPreferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);

            // Registering supported packages first means GetAllPackage below already returns the
            // rows for them.
            AddToDb(installedApp, Arrays.asList(getResources().getStringArray(R.array.default_support_app_list)));

            List<EntityInstallInfo> entityInstallInfoList = dbHelper.GetAllPackage();

            // Joins by package name. Installed [a, b, c] with stored rows [c, a] gives entries a
            // then c, in scan order. Date and time come from the row, and icon and label come from
            // the scan. Stored rows for packages no longer installed give no entry.
            for (int i = 0; i < installedApp.size(); i++)
                for (int i1 = 0; i1 < entityInstallInfoList.size(); i1++)
                    if (entityInstallInfoList.get(i1).getPackageName().equals(installedApp.get(i).getPname())) {
                        entityInstallInfos.add(new EntityInstallInfo(entityInstallInfoList.get(i1).getDateOpen(), entityInstallInfoList.get(i1).getTimeOpen(), installedApp.get(i).getPname(), installedApp.get(i).getIcon(), installedApp.get(i).getAppname()));
                        packageInstall.add(installedApp.get(i).getPname());
                        Log.e("LISTED: ", "" + installedApp.get(i).getPname());

                    }

            // Runs only after the lists are filled, because the adapters are handed these list
            // objects.
            setupView();
                dialog.dismiss();


            }
        },500);


        return view;

    }

    /**
     * Binds both RecyclerViews to lists the delayed load has already built, then posts the
     * notification and wires the see-all link.
     */
    void setupView()
    {
        listNoInstall = (RecyclerView) view.findViewById(R.id.home_main_rv_no_install);
        // The suggestion list is the ListSite singleton's own list, so SeeAllActivity and
        // TwoFragment show the same objects.
        entityItemNoInstalls = ListSite.getInstance(getActivity()).entityItemNoInstalls;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Passes mode 0 here; the grids in SeeAllActivity and TwoFragment pass 1 for the same
        // list.
        itemNoInstall = new ItemNoInstallAdapter(entityItemNoInstalls, 0);
        listNoInstall.setLayoutManager(layoutManager);
        listNoInstall.setAdapter(itemNoInstall);


        listInstall = (RecyclerView) view.findViewById(R.id.home_main_rv_install);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The divider orientation is taken from the vertical layout manager, so the lines fall
        // between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listInstall.getContext(), linearLayoutManager.getOrientation());
        itemInstall = new ItemInstallAdapter(entityInstallInfos);
        listInstall.setLayoutManager(linearLayoutManager);
        listInstall.setAdapter(itemInstall);
        listInstall.addItemDecoration(dividerItemDecoration);

        AddNotification();
        rlSeeAll = (RelativeLayout) view.findViewById(R.id.home_rl_seeall);
        rlSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SeeAllActivity.class));
            }
        });
    }



    /**
     * Builds one PInfo per installed package with label, name, version and icon. The label and
     * icon are loaded through the PackageManager for each package, so the cost grows with the
     * number of installed apps.
     */
    private ArrayList<PInfo> getInstalledApp(boolean getSysPackages) {
        ArrayList<PInfo> res = new ArrayList<PInfo>();
        List<PackageInfo> packs = getActivity().getPackageManager().getInstalledPackages(0);
        for(int i=0;i<packs.size();i++) {
            PackageInfo p = packs.get(i);
            if ((!getSysPackages) && (p.versionName == null)) {
                continue ;
            }
            PInfo newInfo = new PInfo();
            newInfo.setAppname(p.applicationInfo.loadLabel(getActivity().getPackageManager()).toString());
            newInfo.setPname(p.packageName);
            newInfo.setVersionName(p.versionName);
            newInfo.setVersionCode(p.versionCode);
            newInfo.setIcon(p.applicationInfo.loadIcon(getActivity().getPackageManager()));
            res.add(newInfo);
        }
        return res;
    }

    /**
     * Compares each installed name with every supported name. A match is inserted with date "" and
     * time "0" only when CheckPackage finds no row, so existing rows keep their stored date and
     * time.
     */
    private void AddToDb(ArrayList<PInfo> installedApp, List<String> supportedApp) {
        for (int i = 0; i < installedApp.size() ; i++) {
            for (int i1 = 0; i1 < supportedApp.size(); i1++) {
                if (supportedApp.get(i1).equals(installedApp.get(i).getPname()))
                    if (!dbHelper.CheckPackage(installedApp.get(i).getPname()))
                        dbHelper.AddPackage(new EntityInstallInfo("", "0", installedApp.get(i).getPname()));
            }
        }
    }

    public void onBackPressed() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }




    /**
     * Always posts id 0 first, so manager and builder are set even when the user has turned the
     * notification off; in that case it is cancelled right after posting.
     */
    private void AddNotification() {


        builder = new NotificationCompat.Builder(getActivity())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Start the Messenger AIO")
                .setContentText("Your all in one social network in Messenger AIO")
                .setOngoing(true);

        Intent intent = new Intent(getActivity(), draweractivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates it rather than creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);

        manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(0, builder.build());

        // Defaults to true like SettingActivity, so a missing key leaves the notification showing.
        if (!this.sharedPreferences.getBoolean("notification", true)) {
            manager.cancelAll();
        }
    }

    /**
     * Requires AddNotification to have run, or manager and builder are null. Reposting id 0
     * replaces the existing notification.
     */
    public static void ShowNotification() {
        manager.notify(0, builder.build());
    }

    /**
     * Like ShowNotification, needs AddNotification to have run. cancelAll removes every
     * notification this app has posted, not only id 0.
     */
    public static void HideNotification() {
        manager.cancelAll();
    }




   /**
    * When refreshOnResume is set, restarts draweractivity, finishes ctx and clears both flags. ctx
    * must be an Activity.
    */
   static void refreshpage(Context ctx){
        if(draweractivity.refreshOnResume) {
            Intent intent = new Intent(ctx, draweractivity.class);
            ctx.startActivity(intent);
            ((Activity)ctx).finish();
            ItemInstallAdapter.appOpened=false;
            draweractivity.refreshOnResume=false;
        }
    }


    @Override
    public void onDestroyView() {
        // The view goes before the delayed load runs when the screen turns or the user leaves.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onResume() {

        super.onResume();

       // refreshOnResume is set by addAppsActivity after it stores new packages. Restarting
       // draweractivity rebuilds this list with them.
       if(draweractivity.refreshOnResume) {
           Intent in = new Intent(getActivity(), draweractivity.class);
           startActivity(in);
           getActivity().finish();
           ItemInstallAdapter.appOpened=false;
           draweractivity.refreshOnResume=false;
       }

    }
}
