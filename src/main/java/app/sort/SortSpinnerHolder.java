/*
 * Binds a dropdown with three fixed sort options to an item view and turns the user's choice into
 * a sort key string for a listener. Each selection is first mirrored into the adapter's
 * highlighted position. The listener is told only when the position differs from the last one
 * reported. The index starts at 0, which matches the adapter's initial highlight.
 */
package app.sort;

import app.R;
import app.category.CategoryAdapter;
import app.login2.ClickBinder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

public class SortSpinnerHolder extends ClickBinder {
    private OnSortChangedListener listener;
    private String sortKey;
    private int selectedIndex;

    /**
     * The list is static and shared by every holder. Its order must match the position cases in
     * selectSort, since positions are mapped to keys by index.
     */
    private final static ArrayList<String> sortLabels = new ArrayList<>();
    static {
        sortLabels.add("Group Hotness");
        sortLabels.add("Total Deals");
        sortLabels.add("Group Subscribers");
    }

    protected AppCompatSpinner spinner;

    private CategoryAdapter adapter;

    public SortSpinnerHolder(final Context context, final View itemView, String sortKey, OnSortChangedListener listener) {
        super(itemView);

        spinner = itemView.findViewById(R.id.sort_dropdown);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectSort(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        this.sortKey = sortKey;
        this.listener = listener;
        // When the view has no spinner, no adapter is created, and selectSort then returns without
        // doing anything.
        if (spinner == null)
            return;

        adapter = new CategoryAdapter(context, sortLabels);
        adapter.setDropDownViewResource(R.layout.category_spinner_item);
        adapter.setSelectedPosition(0);
        spinner.setAdapter(adapter);
    }

    protected void selectSort(int position) {
        if (spinner == null || adapter == null || listener == null)
            return;

        // The highlight is updated before the repeat check, so it stays in step with the spinner
        // even when the same position is chosen again.
        adapter.setSelectedPosition(position);
        // selectedIndex starts at 0, so choosing the first option before any other change sends no
        // callback.
        if (position == selectedIndex)
            return;

        selectedIndex = position;

        switch (position) {
            case 0:
                sortKey = "groupHotness";
                break;
            case 1:
                sortKey = "totalDeals";
                break;
            case 2:
                sortKey = "groupSubscribers";
                break;
            // Any position outside 0 to 2 falls back to the first key, but selectedIndex still
            // records the position.
            default:
                sortKey = "groupHotness";
                break;
        }

        listener.onSortChanged(position, sortKey);
    }

    public interface OnSortChangedListener {
        void onSortChanged(int sortIndex, String sortKey);
    }
}
