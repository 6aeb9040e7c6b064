/*
 * Shows web sites as rows of logo and name, and opens the tapped one in WebviewActivity with its
 * address in the "site" extra. The mode given at construction picks one row layout for every
 * holder: 0 picks the strip layout, and any other value picks the grid layout.
 */
package vintage.collection.messangerapp.AppContent;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

/* adapter for the sites: mode 0 for the horizontal strip, mode 1 for the three-column grid */

public class ItemNoInstallAdapter extends RecyclerView.Adapter<ItemNoInstallAdapter.MyViewHolder> {
    /**
     * Held by reference and not copied, so changes the caller makes to this list show here once
     * the adapter is notified.
     */
    private ArrayList<EntityItemNoInstall> list;
    private int mode;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivLogo;
        public TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ivLogo = (ImageView) view.findViewById(R.id.no_install_iv_logo);
            tvName = (TextView) view.findViewById(R.id.no_install_tv_name);
        }
    }

    public ItemNoInstallAdapter(ArrayList<EntityItemNoInstall> list, int mode) {
        this.list = list;
        this.mode = mode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are read.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mode == 0 ? R.layout.item_no_install : R.layout.item_no_install_grid, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final EntityItemNoInstall item = list.get(position);
        holder.ivLogo.setImageResource(item.getIcon());
        holder.tvName.setText(item.getName());
        // item is final, so each listener keeps the entry of its own position. A recycled holder
        // gets a new listener on every bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                context.startActivity(new Intent(context, WebviewActivity.class).putExtra("site", item.getSite()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
