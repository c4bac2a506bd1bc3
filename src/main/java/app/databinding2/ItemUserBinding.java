/*
 * Keeps the avatar image and four text views of a user row as public final fields, filled once by
 * a subclass through the protected constructor; rebinding comes from ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.CircularImageView;

public abstract class ItemUserBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * The four text views share one type, so subclasses must pass them in the order titleText,
     * subtitleText, timeText, countText; a swap compiles but shows text in the wrong view.
     */
    protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , androidx.appcompat.widget.AppCompatTextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
