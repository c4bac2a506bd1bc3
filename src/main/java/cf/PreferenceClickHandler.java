package cf;

import android.view.View;

import ff.EditKeywordFragment;

/**
 * The save button of the keyword screen: saves the keyword alert being edited.
 */
public class PreferenceClickHandler implements View.OnClickListener {

    private final EditKeywordFragment fragment;

    /** The second argument is kept for the callers' signature; there is one action. */
    public PreferenceClickHandler(EditKeywordFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.save();
    }
}
