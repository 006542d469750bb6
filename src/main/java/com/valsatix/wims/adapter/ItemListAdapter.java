/*
 * Renders each Item of a caller-supplied list as a row with a category icon, a name, a line naming
 * the person it was lent or borrowed to, and a date. The constructor stores the list reference
 * itself. When FragmentList passes it one of ItemManager's lists, changes made by ItemManager show
 * up once notifyDataSetChanged is called.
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
import com.valsatix.wims.manager.CategoryManager;
import com.valsatix.wims.model.Item;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {

    Context context;
    ArrayList<Item> data;
    private LayoutInflater inflater = null;

    public ItemListAdapter(Context context,
                           ArrayList<Item> data) {

        this.data = data;
        this.context = context;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself, so it changes when earlier items are removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        // An out-of-range position throws from ArrayList.get before any view work is done.
        Item currentItem = data.get(position);

        // Colours, fonts and background are set only on a freshly inflated row. Recycled rows keep
        // them, and only the content below is rebound.
        if (vi == null) {
            vi = inflater.inflate(R.layout.row_item, null);

            ((TextView) vi.findViewById(R.id.name)).setTextColor(Color.WHITE);
            ((TextView) vi.findViewById(R.id.person)).setTextColor(Color.WHITE);
            ((TextView) vi.findViewById(R.id.date)).setTextColor(Color.WHITE);

            // Three typefaces are loaded from assets for every newly inflated row.
            Typeface typefaceNormal = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Black.ttf");
            Typeface typefaceLight = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Light.ttf");
            Typeface typefaceItalic = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Italic.ttf");

            ((TextView) vi.findViewById(R.id.name)).setTypeface(typefaceNormal);
            ((TextView) vi.findViewById(R.id.person)).setTypeface(typefaceLight);
            ((TextView) vi.findViewById(R.id.date)).setTypeface(typefaceItalic);

            vi.setBackgroundResource(R.color.green_light);
        }

        ImageView category = (ImageView) vi.findViewById(R.id.category);
        category.setImageDrawable(CategoryManager.getDrawable(currentItem.getCategory()));

        TextView title = (TextView) vi.findViewById(R.id.name);
        title.setText(currentItem.getName());

        TextView person = (TextView) vi.findViewById(R.id.person);

        // Status 0 selects the lent wording, and every other status value selects the borrowed
        // wording. For example, status 1 with person "Sam" gives the borrowed_to string, a space,
        // then "Sam".
        if (currentItem.getStatus() == 0) {
            person.setText(context.getResources().getString(R.string.lent_to) + " " + currentItem.getPerson());
        } else {
            person.setText(context.getResources().getString(R.string.borrowed_to) + " " + currentItem.getPerson());
        }

        TextView date = (TextView) vi.findViewById(R.id.date);

        // Both branches set the text, so a recycled row never keeps the previous item's date.
        // Archived items show the restore date after the restored label, and active items show
        // their creation date.
        if (currentItem.isArchived()) {
            date.setText(context.getResources().getString(R.string.restored) + " " + currentItem.getRestoredAtString());
        } else {
            date.setText(currentItem.getCreatedAtString());
        }
        return vi;
    }

}
