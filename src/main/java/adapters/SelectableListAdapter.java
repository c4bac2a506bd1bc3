/*
 * FlexibleAdapter over AbstractFlexibleItem that passes the given items, null listeners and true
 * as its third constructor argument.
 */
package adapters;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class SelectableListAdapter extends FlexibleAdapter<AbstractFlexibleItem>
{
	public SelectableListAdapter(@Nullable List<AbstractFlexibleItem> newItems)
	{
		super(newItems, null, true);
	}
}
