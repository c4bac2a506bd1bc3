/*
 * Declares typed fields for a vote item: an indicator view, an image, up and down vote texts, a
 * reply count and a vote actions view. Subclasses set them through the protected constructor. The
 * static inflate methods create the layout and return its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.util.view.DDImageView;

public abstract class VoteItemBinding extends ViewDataBinding {

    @NonNull
    public final View indicator;

    @NonNull
    public final DDImageView image;

    @NonNull
    public final AppCompatTextView upVotes;

    @NonNull
    public final AppCompatTextView downVotes;

    @NonNull
    public final AppCompatTextView replyCount;

    @NonNull
    public final VoteActionsLinearLayout voteActions;

    protected VoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View indicator
        , DDImageView image
        , AppCompatTextView upVotes
        , AppCompatTextView downVotes
        , AppCompatTextView replyCount
        , VoteActionsLinearLayout voteActions
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.image = image;
        this.upVotes = upVotes;
        this.downVotes = downVotes;
        this.replyCount = replyCount;
        this.voteActions = voteActions;
    }

    @NonNull
    public static VoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates R.layout.dialog_vote_bottom_sheet with no parent and attachToParent false, so
        // the caller must add the root view itself; the cast assumes that layout maps to a
        // VoteItemBinding.
        return (VoteItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vote_bottom_sheet, null, false, component);
    }
}
