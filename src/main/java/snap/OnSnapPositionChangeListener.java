/*
 * Callback that receives the adapter position a snapping list now rests on.
 */
package snap;

/**
 * Told when the item a snapping list rests on changes.
 */
public interface OnSnapPositionChangeListener {
    void onSnapPositionChange(int position);
}
