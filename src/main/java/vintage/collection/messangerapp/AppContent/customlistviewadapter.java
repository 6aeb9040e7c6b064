/*
 * Adapts a list of EntityInstallInfo into cells with a label, an icon and a check mark, and keeps
 * the user's picks in addAppsActivity.selected by position. Each cell's check mark follows that
 * list, and a tap adds or removes the position and updates the mark at once.
 */
package vintage.collection.messangerapp.AppContent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vintage.collection.messangerapp.R;

public class customlistviewadapter extends ArrayAdapter<EntityInstallInfo> {
    private final Activity context;

    ArrayList<EntityInstallInfo> entityInstallInfos;

    public customlistviewadapter(Activity context,
                                 ArrayList<EntityInstallInfo> entityInstallInfos) {
        super(context, R.layout.customlistviewitem, entityInstallInfos);
        this.context = context;
        this.entityInstallInfos = entityInstallInfos;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        // Positions index the list passed to the constructor, which is also the list
        // addAppsActivity reads on Done.
        final  EntityInstallInfo info= this.entityInstallInfos.get(position);
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, so each cell gets its own listener and check-mark
        // view; convertView is not reused.
        View rowView = inflater.inflate(R.layout.customlistviewitem, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        final  ImageView done = (ImageView) rowView.findViewById(R.id.done);
        txtTitle.setText(info.getAppName());
        imageView.setImageDrawable(info.getImage());


        // The mark is set from the shared list on every call, so a cell scrolled back into view
        // shows its current pick state.
        if(addAppsActivity.selected.contains(position))
            done.setVisibility(View.VISIBLE);
        else
            done.setVisibility(View.GONE);



        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(addAppsActivity.selected.contains(position))
                {
                    // Turns the position value into its index before removing it. With selected
                    // [4, 1], tapping position 1 finds index 1 and leaves [4]. Calling remove(4)
                    // directly would treat 4 as an index instead.
                    int index=addAppsActivity.selected.indexOf(position);
                    addAppsActivity.selected.remove(index);
                    done.setVisibility(View.GONE);
                }
                else
                {
                    // Appended in tap order; addAppsActivity stores packages in this same order.
                    addAppsActivity.selected.add(position);
                    done.setVisibility(View.VISIBLE);
                }


            }
        });


        return rowView;
    }


}
