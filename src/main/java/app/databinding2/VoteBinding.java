/*
 * Abstract holder for a vote item's views: avatar, loading indicator, username, time and score
 * texts, comment, share and body texts, the vote actions layout and two LinearLayouts. The
 * constructor sets them once as public final fields; there is no binding logic here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DottedLoadingView;

public abstract class VoteBinding extends ViewDataBinding {
    /**
     * Passed apart from the _root view given to ViewDataBinding; nothing here ties the two
     * together.
     */
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final DDImageView avatarView;
    
    @NonNull
    public final LinearLayout container;
    
    @NonNull
    public final DottedLoadingView loadingView;
    
    @NonNull
    public final AppCompatTextView usernameText;
    
    @NonNull
    public final AppCompatTextView timeText;
    
    @NonNull
    public final AppCompatTextView scoreText;
    
    @NonNull
    public final DDTextView commentText;
    
    @NonNull
    public final DDTextView shareText;
    
    @NonNull
    public final DDTextView bodyText;
    
    @NonNull
    public final VoteActionsLinearLayout voteActions;
    
    /**
     * Several parameters share a type (three AppCompatTextView, three DDTextView, two
     * LinearLayout), so passing them in the wrong order still compiles but binds the wrong views.
     */
    protected VoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, DDImageView avatarView, LinearLayout container, DottedLoadingView loadingView, AppCompatTextView usernameText, AppCompatTextView timeText, AppCompatTextView scoreText, DDTextView commentText, DDTextView shareText, DDTextView bodyText, VoteActionsLinearLayout voteActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatarView = avatarView;
        this.container = container;
        this.loadingView = loadingView;
        this.usernameText = usernameText;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.commentText = commentText;
        this.shareText = shareText;
        this.bodyText = bodyText;
        this.voteActions = voteActions;
    }
}
