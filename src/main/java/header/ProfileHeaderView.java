/*
 * Inflates the header layout once in the constructor and keeps its three views, so bind only sets
 * values; the caller adds getView to the list.
 */
package header;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.util.view.DDImageView;

/**
 * The header above the signed-in user's profile grid: avatar, login and current title. It is made
 * once for the list it heads and bound again whenever the user is reloaded.
 */
public class ProfileHeaderView {

    private final View view;
    private final DDImageView avatar;
    private final TextView name;
    private final TextView title;

    public ProfileHeaderView(@Nullable Activity activity, RecyclerView parent) {
        // Inflated against the RecyclerView for its layout params but not attached; attaching is
        // left to the caller.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_my_profile, parent, false);
        avatar = view.findViewById(R.id.my_profile_avatar);
        name = view.findViewById(R.id.my_profile_name);
        title = view.findViewById(R.id.my_profile_title);
    }

    /** The header's root view, to be added to the list as its header. */
    public View getView() {
        return view;
    }

    /** Shows the user's avatar, login and title. */
    public void bind(DDUser user) {
        // Each bind overwrites all three views, so binding a reloaded user replaces the earlier
        // avatar, login and title; the user must not be null.
        avatar.loadImage(user.getImageMedium());
        name.setText(user.getLogin());
        title.setText(user.getCurrentTitle());
    }
}
