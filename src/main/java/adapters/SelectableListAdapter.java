package adapters;

import androidx.annotation.Nullable;

import g2.a_2;
import t8.c_2;

import java.util.List;

/**
 * Fixes the third argument to the parent constructor as true and the second as null.
 */
public class SelectableListAdapter extends a_2
{
	public SelectableListAdapter(@Nullable List<c_2> newItems)
	{
		super(newItems, null, true);
	}
}
