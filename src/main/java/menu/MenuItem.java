/*
 * One drawer row shown through the flexible adapter, drawn into the text view that is its layout.
 * Identity is the id, title and permalink together, so store rows that share an id stay distinct.
 * A parent entry, set after construction, only changes how far the row is indented. A row built
 * with the two-argument constructor and id 0 is disabled, which marks it as a section header.
 */
package menu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A row of the navigation drawer: an entry id (0 for a section header), its title and icon. A
 * store row under the stores entry also carries the store's permalink and its parent entry.
 */
public class MenuItem extends AbstractFlexibleItem<MenuItem.ViewHolder> {

    private final int id;
    private final String title;
    private final Drawable icon;
    private ExpandableItem parent;
    private String permalink;

    public MenuItem(int id, String title, Drawable icon, int count) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public MenuItem(int id, String title, int count) {
        // Same as the four-argument constructor without an icon.
        this(id, title, null, count);
    }

    /** A section header: not clickable (id 0). */
    public MenuItem(int id, String title) {
        // Goes through the full constructor with no icon and a count of 0.
        this(id, title, null, 0);
        // Any non-zero id leaves the row enabled, so only id 0 makes a header.
        setEnabled(id != 0);
    }

    public int getId() {
        // Returns the entry id, which is 0 for headers.
        return id;
    }

    public String getPermalink() {
        // Null unless setPermalink was called, as it is for store rows.
        return permalink;
    }

    public void setPermalink(String permalink) {
        // The permalink is part of equals, so two store rows with the same id and title differ by
        // it.
        this.permalink = permalink;
    }

    public void setParent(ExpandableItem parent) {
        // A non-null parent is what switches bindViewHolder to the wider start padding.
        this.parent = parent;
    }

    /** Rows are the same entry when id, title and store match. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) o;
        // String.valueOf turns null into "null", so two rows that both have a null title or
        // permalink still compare equal.
        return id == other.id && String.valueOf(title).equals(String.valueOf(other.title))
                && String.valueOf(permalink).equals(String.valueOf(other.permalink));
    }

    @Override
    public int hashCode() {
        // The hash covers only id and title, which equal rows always share. For example, id 5
        // gives 155 plus the title's hash.
        return 31 * id + String.valueOf(title).hashCode();
    }

    @Override
    public int getLayoutRes() {
        // Uses the same layout as the expandable entries.
        return R.layout.item_drawer;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(title);
        // The icon is placed on the start side of the text.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        // Store rows sit indented under their entry.
        holder.title.setPaddingRelative(parent != null ? 48 : 16, 0, 16, 0);
    }

    static class ViewHolder extends FlexibleViewHolder {
        final TextView title;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The layout's root view must be a TextView for this cast to work.
            title = (TextView) view;
        }
    }
}
