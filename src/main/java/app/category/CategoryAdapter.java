/*
 * An ArrayAdapter that uses simple_spinner_item both for the closed spinner and, with no drop-down
 * resource set, for its list. Only getDropDownView is changed, so the closed spinner never shows
 * bold.
 */
package app.category;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The entries of a sort or category spinner, one text a row. The entry marked selected
 * (setSelectedPosition) shows in bold in the drop-down list.
 */
public class CategoryAdapter extends ArrayAdapter<String> {

    /**
     * Starts at 0, so the first entry is bold until a position is set.
     */
    private int selectedPosition;

    public CategoryAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redrawing lets an open drop-down show the new bold entry.
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(null,
                    position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        }
        return view;
    }
}
