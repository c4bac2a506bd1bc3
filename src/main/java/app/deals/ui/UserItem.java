/*
 * Second-level row showing a co-owner request from a user: the user's login followed by a request
 * message, with the login itself tappable to open that user's profile. Its two action buttons
 * report taps to the GroupsAdapter item click listener together with the row's position.
 */
package app.deals.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import adapters.GroupsAdapter;

import com.galroro.app.R;

import app.databinding2.DialogActionsBinding;

import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.network.model.deals.User;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFlexible;

public class UserItem extends ExpandableItem<UserItem.UserViewHolder> {

    protected final static class UserViewHolder extends ExpandableViewHolder {
        DialogActionsBinding binding;

        public UserViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DialogActionsBinding.bind(view);
            binding.primaryButton.setOnClickListener(this::onButtonClick);
            binding.secondaryButton.setOnClickListener(this::onButtonClick);
        }

        /**
         * Both buttons make the same call, and the listener distinguishes them through the passed
         * view's id. Other views and other adapter types are ignored, and unlike in
         * GroupCoOwnerItem, exceptions from the listener are not caught here.
         */
        void onButtonClick(View v) {
            if (this.mAdapter instanceof GroupsAdapter) {
                int position = this.getFlexibleAdapterPosition();
                if (v.getId() == R.id.primary_button) {
                    ((GroupsAdapter) mAdapter).mItemClickListener.onItemClick(v, position);
                } else if (v.getId() == R.id.secondary_button) {
                    ((GroupsAdapter) mAdapter).mItemClickListener.onItemClick(v, position);
                }
            }
        }
    }

    private final Context context;
    public User user;

    public UserItem(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_user;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UserItem) {
            UserItem item = (UserItem) o;
            // Rows match by user id only.
            return user.getId() == item.user.getId();
        }
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, UserViewHolder holder, int position, List<Object> payloads) {
        // A null login still concatenates as the text "null", but the span below then covers zero
        // characters, so nothing in the message is clickable.
        String primaryText = user.getLogin() + context.getString(R.string.group_co_owner_request);
        SpannableString string = new SpannableString(primaryText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                UserProfileActivity.launch(context, user.getId(), UserItem.this.user);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the default drawing state but removes the underline.
                ds.setUnderlineText(false);
            }
        };
        // The span covers exactly the login characters: a login of length 4 gives the range 0 to 4
        // and leaves the request text unclickable.
        string.setSpan(
                clickableSpan,
                0,
                user.getLogin() != null ? user.getLogin().length() : 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        holder.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.binding.messageText.setText(string);
        // Sets the colour drawn behind the span while it is pressed.
        holder.binding.messageText.setHighlightColor(ContextCompat.getColor(context, R.color.deal_widget_view_all_text));
    }

    @Override
    public UserViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new UserViewHolder(view, adapter);
    }
}
