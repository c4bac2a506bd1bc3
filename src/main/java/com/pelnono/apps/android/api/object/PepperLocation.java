package com.pelnono.apps.android.api.object;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import base.ApiObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A node in a location tree built from database rows, with selection state that propagates up and
 * down through children.
 */
public class PepperLocation extends ApiObject implements Parcelable {

	public final long id;
	public final long parentId;
	public final String name;
	public final int depth;
	public final int childrenCount;
	public final ArrayList<PepperLocation> children;

	public boolean selected;
	public int selectedCount;

	/**
	 * Expects a cursor already positioned on a row that has the locations_ columns.
	 */
	public PepperLocation(Cursor cursor) {
		id = cursor.getLong(cursor.getColumnIndex("locations_id"));
		parentId = cursor.getLong(cursor.getColumnIndex("locations_parent_id"));
		name = cursor.getString(cursor.getColumnIndex("locations_name"));
		depth = cursor.getInt(cursor.getColumnIndex("locations_depth"));
		childrenCount = cursor.getInt(cursor.getColumnIndex("locations_children_count"));
		children = new ArrayList<PepperLocation>();
		selected = false;
		selectedCount = 0;
	}

	/**
	 * Attaches the node under its parent anywhere in this subtree. Returns false if no parent is
	 * found, so parents must be attached before their children.
	 */
	public boolean attachChild(PepperLocation child) {
		if (child.parentId == this.id) {
			children.add(child);
			return true;
		}
		// Searches the newest children first.
		for (int i = children.size() - 1; i >= 0; --i) if (children.get(i).attachChild(child)) return true;
		return false;
	}

	/**
	 * Pre-order output: each parent comes before its descendants.
	 */
	public void flatten(List<PepperLocation> output) {
		output.add(this);
		for (PepperLocation child : children) child.flatten(output);
	}

	/**
	 * Writes the ids of the selected nodes into the array, starting at index.
	 * @return the index after the last written id
	 */
	public final int collectIds(long[] ids, int index) {
		// The caller must size ids to at least countSelectedNodes(), otherwise this throws
		// ArrayIndexOutOfBoundsException.
		if (selected) ids[index++] = id;
		for (PepperLocation child : children) index = child.collectIds(ids, index);
		return index;
	}

	/**
	 * Stops at a selected node, so a fully selected branch counts as 1 no matter how many
	 * descendants it has.
	 */
	public int countSelected() {
		if (selected) return 1;
		int count = 0;
		for (PepperLocation child : children) count += child.countSelected();
		return count;
	}

	/**
	 * Count every selected node in the tree, independently of their branch state
	 */
	public final int countSelectedNodes() {
		int count = selected ? 1 : 0;
		for (PepperLocation child : children) count += child.countSelectedNodes();
		return count;
	}

	/**
	 * @return if something has changed in the tree.
	 * if the result is 0, than nothing has changed
	 * if the result is 1, than a node has been selected
	 * if the result is -1, than a node has been unselected
	 */
	public int updateSelectionById(long userLocationId, boolean forceSelected) {
		// if this is the node
		if (id == userLocationId) return setSelected(forceSelected);

		// if we're in the same branch, update the count of selected node
		// with the change in the sub-tree
		final boolean oldSelected = selected;
		// selected becomes true once selectedCount reaches childrenCount. For example, with
		// childrenCount 3, three +1 changes mark this node selected.
		for (PepperLocation child : children) {
			selectedCount += child.updateSelectionById(userLocationId, forceSelected);
			selected = (selectedCount == childrenCount);
		}

		// return the change in this sub-tree
		if (oldSelected == selected) return 0;
		return selected ? 1 : -1;
	}

	/**
	 * Calls setSelected on every child of this node
	 */
	public int setSelected(boolean newSelected) {
		// Returns 0 without touching children when the state is unchanged.
		if (selected == newSelected) return 0;

		selected = newSelected;
		// Keeps selectedCount consistent with the rule used in updateSelectionById.
		selectedCount = selected ? childrenCount : 0;

		for (PepperLocation child : children) child.setSelected(newSelected);

		return selected ? 1 : -1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeLong(parentId);
		dest.writeString(name);
		dest.writeInt(depth);
		dest.writeInt(childrenCount);
		// Children are written recursively, so the whole subtree travels with this node.
		dest.writeTypedList(children);
		dest.writeInt(selected ? 1 : 0);
		dest.writeInt(selectedCount);

	};

	public static final Creator<PepperLocation> CREATOR = new Creator<PepperLocation>() {
		@Override
		public PepperLocation createFromParcel(Parcel source) {
			return new PepperLocation(source);
		}

		@Override
		public PepperLocation[] newArray(int size) {
			return new PepperLocation[size];
		}
	};

	/**
	 * Field order must match writeToParcel exactly; the children list is rebuilt before the
	 * selection fields are read.
	 */
	private PepperLocation(Parcel in) {
		id = in.readLong();
		parentId = in.readLong();
		name = in.readString();
		depth = in.readInt();
		childrenCount = in.readInt();
		children = new ArrayList<PepperLocation>();
		in.readTypedList(children, CREATOR);
		selected = (in.readInt() != 0);
		selectedCount = in.readInt();
	}
}
