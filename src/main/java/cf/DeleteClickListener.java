/*
 * Forwards every tap on its view to the keyword fragment's delete.
 */
package cf;

import android.view.View;

import ff.EditKeywordFragment;

/**
 * The delete button of the keyword screen: removes the keyword alert being edited.
 */
public class DeleteClickListener implements View.OnClickListener {

    private final EditKeywordFragment fragment;

    /** The second argument is kept for the callers' signature; there is one action. */
    public DeleteClickListener(EditKeywordFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored; the fragment alone decides which alert goes.
        fragment.delete();
    }
}
