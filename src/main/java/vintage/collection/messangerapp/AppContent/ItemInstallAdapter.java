/*
 * Shows installed-package entries in a RecyclerView, with the icon, name, last-open date and open
 * count on each row. Binding a row also appends a ChartInfo with that count to
 * OneFragment.chartinfo. Tapping a row starts BeautyActivity with type 0 to launch the package. It
 * then stores the current date and the count plus one through DBHelper, and raises the static
 * flags appOpened and draweractivity.refreshOnResume.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import vintage.collection.messangerapp.R;

/* adapter for recycler view with packages*/

public class ItemInstallAdapter extends RecyclerView.Adapter<ItemInstallAdapter.MyViewHolder>
{
    private List<EntityInstallInfo> entityInstallInfos;
    /**
     * Static, so it is shared by every instance. Any row tap sets it to true, and nothing here
     * resets it.
     */
    public static boolean appOpened;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created. The click handler and UpdateDb rely on that having happened.
     */
    private Context context;
    private DBHelper dbHelper;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLastOpen, tvTimeOpen, tvName;
        public ImageView ivLogo;
        public LinearLayout layoutTotal;

        public MyViewHolder(View view) {
            super(view);

             /* bind view*/

            tvLastOpen = (TextView) view.findViewById(R.id.item_install_last_open);
            tvTimeOpen = (TextView) view.findViewById(R.id.item_install_time);
            tvName = (TextView) view.findViewById(R.id.install_tv_name);
            ivLogo = (ImageView) view.findViewById(R.id.install_iv_logo);
            layoutTotal = (LinearLayout) view.findViewById(R.id.install_layout_total);
        }
    }


    /**
     * Keeps the given list itself. Later changes to it show only after the adapter is notified.
     */
    public ItemInstallAdapter(List<EntityInstallInfo> entityInstallInfos) {

        this.entityInstallInfos = entityInstallInfos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_install, parent, false);
        // Each new holder replaces context and dbHelper, creating a new DBHelper for the same
        // parent context.
        context = parent.getContext();
        dbHelper = new DBHelper(context);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final EntityInstallInfo info = entityInstallInfos.get(position);
        holder.tvLastOpen.setText(info.getDateOpen());
        holder.tvTimeOpen.setText(info.getTimeOpen());
        holder.tvName.setText(info.getAppName());
        holder.tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.tvName.setSelected(true);
        holder.tvName.setSingleLine(true);
        holder.ivLogo.setImageDrawable(info.getImage());
        // TIME_OPEN must be a decimal integer. A null or non-numeric value throws
        // NumberFormatException here.
        int time = Integer.parseInt(info.getTimeOpen());
        // Runs on every bind, including rebinds after scrolling, so the same app can be added to
        // the chart list more than once.
        OneFragment.chartinfo.add(new ChartInfo(info.getAppName(), time));
        holder.layoutTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appOpened = true;
                // Type 0 tells BeautyActivity to launch the package and then close itself.
                final Intent intent = new Intent(context, BeautyActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("package", info.getPackageName());
                context.startActivity(intent);
                // The database update comes after the launch request. The shown list keeps its old
                // values until it is rebuilt.
                UpdateDb(info);
                draweractivity.refreshOnResume = true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return entityInstallInfos.size();
    }
    /**
     * Starts the package's launcher activity directly and does nothing when no launch intent
     * exists.
     */
    public void openApp(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(launchIntent);
        }
    }

    private void UpdateDb(EntityInstallInfo info)
    {
        // The pattern gives year-month-day, a spaced colon, then hour-minute joined by a hyphen,
        // in the device's default time zone.
        final String date = new SimpleDateFormat("yyyy-MM-dd : HH-mm").format(Calendar.getInstance().getTime());
        // Example: a stored count of "4" is written back as "5".
        final String time = String.valueOf(Integer.parseInt(info.getTimeOpen())+1);
        EntityInstallInfo inf = new EntityInstallInfo(date,time, info.getPackageName());
        // Rows are matched by package name, so a package with no row is left unchanged.
        dbHelper.UpdatePackage(inf);
        // Closing the helper releases the connection. The next call on dbHelper reopens it through
        // getWritableDatabase.
        dbHelper.close();
    }
}
