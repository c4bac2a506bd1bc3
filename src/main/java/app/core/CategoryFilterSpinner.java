/*
 * Shows a header spinner of sort categories (Hot, New and sometimes Discuss) and reports changes
 * to a listener as a position plus a key string. The constructor picks the label order from
 * categoryKey, and resolveCategoryKey must map positions in that same order. onCategorySelected
 * always moves the adapter's highlight, but notifies the listener only when the position differs
 * from the last one reported. selectedPosition starts at 0, matching the adapter's initial
 * selection, so an initial selection of position 0 sends nothing.
 */
package app.core;

import app.category.CategoryAdapter;
import app.login2.ClickBinder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.galroro.app.R;

import java.util.ArrayList;

/**
 * The category filter headerView manager class.
 */

public class CategoryFilterSpinner extends ClickBinder {
    protected AppCompatSpinner spinner;
    /**
     * Last position reported to the listener; Java's default of 0 lines up with the adapter's
     * initial highlight.
     */
    private int selectedPosition;
    private OnCategoryChangeListener listener;
    /**
     * Key given by the caller; it picks the label order here and the key family on each change.
     */
    private final String categoryKey;
    private CategoryAdapter adapter;

    public CategoryFilterSpinner(Context context, View v, String categoryKey) {
        super(v);
        spinner = v.findViewById(R.id.headerSpinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onCategorySelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // passed on purpose
            }
        });
        this.categoryKey = categoryKey;

        ArrayList<String> categories = new ArrayList<>();
        // categoryHot and categoryNew get the two-entry order New, Hot; every other key, including
        // unrecognised ones, gets Hot, New, Discuss.
        if (!"categoryHot".equals(categoryKey) && !"categoryNew".equals(categoryKey)) {
            categories.add(context.getString(R.string.hot_cat));
            categories.add(context.getString(R.string.new_cat));
            categories.add(context.getString(R.string.discuss_cat));
        } else {
            categories.add(context.getString(R.string.new_cat));
            categories.add(context.getString(R.string.hot_cat));
        }

        if (spinner != null) {
            adapter = new CategoryAdapter(context, categories);

            if (spinner != null) {
                adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                // Highlights the first entry so the adapter agrees with selectedPosition before
                // any selection event arrives.
                adapter.setSelectedPosition(0);
                spinner.setAdapter(adapter);
            }
        }
    }

    /**
     * Turns a spinner position into the key for that sort within the caller's key family: for
     * example, key storesDiscuss with position 1 returns storesNew. Positions outside 0..2 reach
     * the default branch, which shares the position 0 key. dealsTopic returns suffixed keys, so
     * position 2 gives dealsTopicCommented, and any unlisted key is returned unchanged for every
     * position.
     */
    private static String resolveCategoryKey(int position, String key) {
        switch (key) {
            case "storesHot":
            case "storesNew":
            case "storesDiscuss":
                switch (position) {
                    case 1:
                        return "storesNew";
                    case 2:
                        return "storesDiscuss";
                    default:
                    case 0:
                        return "storesHot";
                }

            case "categoryHot":
            case "categoryNew":
            case "categoryDiscuss":
                // categoryHot and categoryNew use the two-entry order, so position 0 is New and 1 is
                // Hot; categoryDiscuss uses the three-entry order, like the stores and festivals families.
                switch (position) {
                    case 1:
                        return "categoryDiscuss".equals(key) ? "categoryNew" : "categoryHot";
                    case 2:
                        return "categoryDiscuss";
                    default:
                    case 0:
                        return "categoryDiscuss".equals(key) ? "categoryHot" : "categoryNew";
                }

            case "festivalsHot":
            case "festivalsNew":
            case "festivalsDiscuss":
                switch (position) {
                    case 1:
                        return "festivalsNew";
                    case 2:
                        return "festivalsDiscuss";
                    default:
                    case 0:
                        return "festivalsHot";
                }
            case "dealsTopic":
                switch (position) {
                    case 1:
                        return "dealsTopicNew";
                    case 2:
                        return "dealsTopicCommented";
                    default:
                    case 0:
                        return "dealsTopicHot";
                }
            default:
                return key;
        }
    }

    protected void onCategorySelected(int position) {
        if (spinner == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // The highlight is updated before the duplicate check, so re-selecting the current entry
        // still refreshes the adapter.
        adapter.setSelectedPosition(position);
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // With no listener set, the new position is still recorded, so a later listener only hears
        // about further changes.
        if (listener != null)
            listener.onCategoryChanged(position, resolveCategoryKey(position, categoryKey));
    }


    public void setListener(OnCategoryChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryChangeListener {
        void onCategoryChanged(int position, String key);
    }
}
