package animators;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The item animator the banner list runs its slides with: the default add, remove, move and
 * change animations.
 */
public class CommentEditorFragment extends DefaultItemAnimator {
}
