/*
 * Builds the rows of a navigation menu from an array of labels, giving each position a fixed icon.
 * Positions 2 to 4 also show a live count from ItemManager. The label order in the array must
 * match the positions used in the switch: new, home, lent, borrowed, archived.
 */
package com.valsatix.wims.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsatix.wims.R;
import com.valsatix.wims.manager.ItemManager;

public class LeftMenuAdapter extends BaseAdapter {
    Context context;
    String[] data;
    private LayoutInflater inflater = null;

    public LeftMenuAdapter(Context context,
                           String[] data) {

        this.data = data;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // The row count is the label count. Positions beyond 4 match no case, so their icon and
        // number are left as the recycled view had them.
        return data.length;
    }

    public Object getItem(int position) {
        return data[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        if (vi == null) {
            vi = inflater.inflate(R.layout.row_left_menu, null);
            // Styling is done once per inflated row. The same Lato-Black typeface is used for both
            // the name and the counter.
            vi.setBackgroundResource(R.color.green_light);
            ((TextView) vi.findViewById(R.id.name)).setTextColor(Color.WHITE);
            ((TextView) vi.findViewById(R.id.number)).setTextColor(Color.WHITE);

            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Black.ttf");
            ((TextView) vi.findViewById(R.id.name)).setTypeface(myTypeface);
            ((TextView) vi.findViewById(R.id.number)).setTypeface(myTypeface);



        }

        TextView label = (TextView) vi.findViewById(R.id.name);
        label.setText(data[position]);
        ImageView imgV = (ImageView) vi.findViewById(R.id.image);
        TextView numberLbl = (TextView) vi.findViewById(R.id.number);
        // The counter is made visible again first because a recycled row that last showed position
        // 0 or 1 had it hidden.
        numberLbl.setVisibility(View.VISIBLE);
        // Positions 0 and 1 hide the counter and clear its text.
        switch (position) {
            case 0:
                imgV.setImageResource(R.drawable.new_icon);
                numberLbl.setText("");
                numberLbl.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imgV.setImageResource(R.drawable.home_icon);
                numberLbl.setText("");
                numberLbl.setVisibility(View.INVISIBLE);
                break;
            case 2:
                imgV.setImageResource(R.drawable.lent_icon);
                // Concatenating with "" turns the count into text, so a count of 3 becomes "3".
                // Counts are read only when the row is bound, so a change appears on the next
                // redraw.
                numberLbl.setText("" + ItemManager.sharedInstance().getLentObjectsCount());
                break;
            case 3:
                imgV.setImageResource(R.drawable.borrowed_icon);
                numberLbl.setText("" + ItemManager.sharedInstance().getBorrowedObjectsCount());
                break;
            case 4:
                imgV.setImageResource(R.drawable.archived_icon);
                numberLbl.setText("" + ItemManager.sharedInstance().getArchivedObjectsCount());
                break;
        }

        return vi;
    }
}
