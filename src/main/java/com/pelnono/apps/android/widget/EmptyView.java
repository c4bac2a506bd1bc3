/*
 * Shows a status panel (an image, a title, a subtitle and an action button) whose content is
 * chosen by one of the Type constants. The constructor inflates the child layout, onFinishInflate
 * looks up the four child views and switches to LOADING, and setType then maps each later Type to
 * a drawable and two string resources, hides the button and notifies the type listener. The
 * current Type and the view's visibility survive recreation through SavedState, which writes the
 * Type by its constant name. showActionButton has to be called after setType, because every type
 * change hides the button again.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

import animations.AnimationViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import ru.pepper.R;

import screens.ButtonOwner;

public class EmptyView extends LinearLayout {
    /**
     * These four view fields are set in onFinishInflate from the inflated layout and are null
     * before that, so setType and setTypeToUnknownWithMessage cannot run any earlier.
     */
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public Button actionButton;
    /**
     * Starts as EMPTY_NONE, so the setType(LOADING) call in onFinishInflate sees a different type
     * and actually fills the views; setType compares against this field to skip repeated calls.
     */
    public Type type = Type.EMPTY_NONE;

    /**
     * Called by setType only after a real change of type; while null, nobody is notified.
     */
    public TypeChangedListener typeChangeListener;
    /**
     * Must be a ButtonOwner at runtime, since onVisibilityChanged casts it to reach its button;
     * stays null until setOnVisibilityChangedListener is called.
     */
    public VisibilityChangedListener visibilityListener;

    /**
     * Carries the shown Type and the view's own visibility through the framework's save and
     * restore of view state, alongside what LinearLayout saves itself. The framework saves a
     * view's state only if the view has an id.
     */
    public static class SavedState extends BaseSavedState {
        /**
         * Used by the framework to rebuild a SavedState from a parcel through the private Parcel
         * constructor below.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * Null only if it was null when saved; restoring a null type makes setType throw
         * NullPointerException at its switch.
         */
        public Type type;
        /**
         * Holds one of View.VISIBLE, INVISIBLE or GONE, as returned by getVisibility at save time.
         */
        public int visibility;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: superclass state, then type, then
         * visibility; changing one order without the other misreads the parcel.
         */
        private SavedState(Parcel in) {
            super(in);
            // Passes Type's class loader so readParcelable can find Type.CREATOR for the class
            // name stored in the parcel.
            type = in.readParcelable(Type.class.getClassLoader());
            visibility = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // writeParcelable stores Type's class name followed by the output of
            // Type.writeToParcel, which the Parcel constructor above reads back.
            out.writeParcelable(type, flags);
            out.writeInt(visibility);
        }
    }

    /**
     * Parcelable so that SavedState can write it with writeParcelable. It travels as its constant
     * name, not its ordinal, so reordering constants has no effect on restoring, but renaming one
     * breaks restoring a state saved under the old name.
     */
    public enum Type implements Parcelable {
        /**
         * Handled before the switch in setType: it plays a raw animation instead of a static
         * drawable and sets no subtitle.
         */
        LOADING,
        ACCOUNT_DELETED,
        ACTIVATION_FAILED,
        ACTIVATION_TOKEN_INVALID,
        CANNOT_REPORT_COMMENT,
        CANNOT_SEND_MESSAGES,
        COMMENT_NOT_FOUND,
        COMMENT_REPORT_SENT,
        EMERGENCY_MODE_ENABLED,
        EMPTY_ADDITIONAL_INFO_LIKERS,
        EMPTY_COMMENTS,
        EMPTY_COMMENT_LIKERS,
        EMPTY_MUTED_USERS,
        ERROR_COULD_NOT_FETCH_DATA,
        EMPTY_DEAL_THREAD_POSTED,
        EMPTY_DISCUSSION_THREAD_POSTED,
        EMPTY_FEEDBACK_THREAD_POSTED,
        EMPTY_FEED_DEAL_THREADS,
        EMPTY_FOLLOWED_USERS,
        EMPTY_GROUPS,
        EMPTY_INBOX_CONVERSATIONS,
        /**
         * Initial value of the type field; its case in setType shows no image and clears both
         * texts.
         */
        EMPTY_NONE,
        EMPTY_PEPPER_ACTIVITIES,
        EMPTY_SAVED_THREADS,
        EMPTY_THREAD_UPDATES,
        EMPTY_UNREAD_CONVERSATIONS,
        EMPTY_USER_PEPPER_ACTIONS,
        EMPTY_USER_STATISTICS_BADGES,
        EMPTY_USER_SUGGESTIONS,
        ERROR_ALREADY_REPORTED_FOR_THIS_REASON,
        ERROR_ALREADY_REPORTED_THIS_COMMENT,
        ERROR_NOT_ALLOWED_TO_REPORT_THIS_THREAD,
        ERROR_NOT_AUTHORIZED,
        ERROR_THREAD_MUTEX,
        ERROR_COULD_NOT_LOAD_SETTINGS,
        EVENT_NOT_FOUND,
        EXPECTED_THREAD_TYPE_DEAL,
        EXPECTED_THREAD_TYPE_DISCUSSION,
        EXPECTED_THREAD_TYPE_FEEDBACK,
        EXPECTED_THREAD_TYPE_UNKNOWN,
        EXPECTED_THREAD_TYPE_VOUCHER,
        GROUP_NOT_FOUND,
        INTERNAL_ERROR,
        INVALID_THREAD_TYPE,
        MERCHANT_NOT_FOUND,
        NETWORK_ERROR,
        NETWORK_OR_SERVER_UNKNOWN_ERROR,
        NOT_ALLOWED_TO_EDIT_THIS_THREAD,
        NOT_LOGGED_IN,
        NOT_LOGGED_IN_ACTIVITIES,
        NOT_LOGGED_IN_INBOX,
        OAUTH_INVALID_TOKEN,
        RESET_USER_PASSWORD_EMAIL_SENT,
        RESET_USER_PASSWORD_HASH_INVALID,
        SERVER_ERROR,
        SOCKET_TIMEOUT_ERROR,
        SUBSCRIBE_TO_NEWSLETTER_SUBSCRIBED,
        THREAD_DELETED,
        THREAD_GROUP_NOT_FOUND,
        THREAD_NOT_FOUND,
        THREAD_REPORT_SENT,
        UNKNOWN_ERROR,
        UNKNOWN_HOST_ERROR,
        USER_BANNED,
        USER_DELETED,
        USER_NOT_FOUND,
        USER_SUSPENDED,
        WAITING_FOR_INPUT,
        WARNING_MERCHANT_MODERATION;

        /**
         * createFromParcel reads back the name that writeToParcel wrote; Type.valueOf throws
         * IllegalArgumentException if no constant has that name.
         */
        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel in) {
                return Type.valueOf(in.readString());
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };

        /**
         * No file descriptors are written into the parcel, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes exactly one string, the constant's name, which is all createFromParcel
            // expects to read.
            dest.writeString(name());
        }
    }

    /**
     * Receives the view and its new type after both texts and the type field have been updated, so
     * getType inside the callback already returns the new value.
     */
    public interface TypeChangedListener {
        void onTypeChanged(EmptyView emptyView, Type type);
    }

    /**
     * Declares no methods; onVisibilityChanged reaches the registered object only by casting it to
     * ButtonOwner.
     */
    public interface VisibilityChangedListener {
    }

    /**
     * Two-argument constructor, the one used when the view comes from XML. Children are inflated
     * straight into this view through a ContextThemeWrapper, so their theme attributes resolve
     * against Theme_Pepper whatever the host's theme is; the child view fields are only looked up
     * later, in onFinishInflate.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(new ContextThemeWrapper(context, R.style.Theme_Pepper)).inflate(R.layout.item_empty_view, this, true);
    }

    /**
     * Does its work only when the type differs from the current one, so a repeat call with the
     * same type neither refreshes the views nor calls the listener. Example: from EMPTY_NONE,
     * setType(LOADING) sets the title, clears the subtitle, starts the animation load, stores
     * LOADING and notifies; a second setType(LOADING) returns at once. A null type passes the
     * check and throws NullPointerException at the switch.
     */
    public void setType(Type type) {
        if (this.type != type) {

            // Zero means no drawable; cases that leave it at zero end with the image view hidden.
            int imageResourceId = 0;
            Resources resources = getContext().getResources();
            // Null texts are passed to setText unchanged, which leaves the TextView empty, so a
            // type without a subtitle clears the previous one.
            String title = null;
            String subtitle = null;

            // Hidden on every type change, and INVISIBLE rather than GONE so it keeps its layout
            // space; a caller that wants the button must call showActionButton after this.
            actionButton.setVisibility(View.INVISIBLE);

            // The loading type skips the drawable lookup after the switch, so the image view keeps
            // whatever visibility it had before.
            if (type == Type.LOADING) {
                title = resources.getString(R.string.empty_title_loading);

                final ImageView animationImageView = imageView;
                // A new drawable is created on each switch to LOADING; fromRawRes loads
                // asynchronously, so the composition reaches the listener possibly after setType
                // has returned.
                final LottieDrawable animationDrawable = new LottieDrawable();
                final Context context = animationImageView.getContext();
                // loads the loading animation from raw resources (cached by key) and binds it to the image view
                LottieCompositionFactory.fromRawRes(context, R.raw.loading)
                        .addListener(new AnimationViewBinding(animationDrawable, animationImageView, null));
            } else {
                // Every constant except LOADING has a case here, and several cases share a
                // drawable and title and differ only in the subtitle string.
                switch (type) {
                    case ACTIVATION_TOKEN_INVALID: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_activation_failed);
                        subtitle = resources.getString(R.string.empty_description_activation_token_invalid);
                        break;

                    case ACTIVATION_FAILED: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_activation_failed);
                        subtitle = resources.getString(R.string.empty_description_activation_failed);
                        break;

                    case CANNOT_REPORT_COMMENT: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_cannot_report_comment);
                        break;

                    case CANNOT_SEND_MESSAGES: // show messages icon
                        imageResourceId = R.drawable.emptyview_messages;
                        title = resources.getString(R.string.empty_title_cannot_send_messages);
                        subtitle = resources.getString(R.string.empty_description_cannot_send_messages);
                        break;

                    case COMMENT_NOT_FOUND: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_comment_not_found);
                        break;

                    case COMMENT_REPORT_SENT: // show report sent
                        // This case and a few others give the drawable as a plain integer id
                        // instead of an R.drawable constant; it is resolved by the same lookup
                        // after the switch.
                        imageResourceId = 2131231024;
                        title = resources.getString(R.string.empty_title_report_sent);
                        subtitle = resources.getString(R.string.empty_description_report_sent_comment);
                        break;

                    case EMERGENCY_MODE_ENABLED: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_emergency_mode_enabled);
                        break;

                    case EMPTY_ADDITIONAL_INFO_LIKERS: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_whoops);
                        subtitle = resources.getString(R.string.empty_description_additional_info_likers);
                        break;

                    case EMPTY_COMMENT_LIKERS: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_whoops);
                        subtitle = resources.getString(R.string.empty_description_comment_likers);
                        break;

                    // Shares its subtitle string with EMPTY_SAVED_THREADS and
                    // EMPTY_USER_STATISTICS_BADGES but pairs it with a different title and
                    // drawable id.
                    case EMPTY_COMMENTS:
                        imageResourceId = 2131231021;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_no_content);
                        break;

                    case EMPTY_DEAL_THREAD_POSTED: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_deal_thread_posted_no_content);
                        break;

                    case EMPTY_DISCUSSION_THREAD_POSTED: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_discussion_thread_posted_no_content);
                        break;

                    case EMPTY_FEEDBACK_THREAD_POSTED: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_feedback_thread_posted_no_content);
                        break;

                    case EMPTY_FEED_DEAL_THREADS:
                        imageResourceId = 2131231022;
                        title = resources.getString(R.string.empty_title_feed_deal_threads);
                        subtitle = resources.getString(R.string.empty_description_feed_deal_threads);
                        break;

                    case EMPTY_FOLLOWED_USERS: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_whoops);
                        subtitle = resources.getString(R.string.empty_description_followed_users);
                        break;

                    case EMPTY_GROUPS:
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_groups);
                        subtitle = resources.getString(R.string.empty_description_groups);
                        break;

                    case EMPTY_INBOX_CONVERSATIONS: // show empty inbox conversations
                        imageResourceId = R.drawable.emptyview_messages;
                        title = resources.getString(R.string.empty_title_inbox);
                        subtitle = resources.getString(R.string.empty_description_inbox_conversations);
                        break;

                    case EMPTY_MUTED_USERS: // show empty muted users
                        // Uses the same drawable id as COMMENT_REPORT_SENT and THREAD_REPORT_SENT.
                        imageResourceId = 2131231024;
                        title = resources.getString(R.string.empty_title_no_muted_users);
                        subtitle = resources.getString(R.string.empty_description_no_muted_users);
                        break;

                    case EMPTY_NONE: // default state: no image, no text
                        break;

                    case EMPTY_PEPPER_ACTIVITIES: // show notifications icon
                        imageResourceId = R.drawable.emptyview_notifications;
                        title = resources.getString(R.string.empty_title_pepper_activities);
                        subtitle = resources.getString(R.string.empty_description_pepper_activities);
                        break;

                    case EMPTY_SAVED_THREADS: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_whoops);
                        subtitle = resources.getString(R.string.empty_description_no_content);
                        break;

                    case EMPTY_THREAD_UPDATES: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_whoops);
                        subtitle = resources.getString(R.string.empty_description_thread_updates);
                        break;

                    case EMPTY_UNREAD_CONVERSATIONS: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_unread_conversations);
                        break;

                    case EMPTY_USER_PEPPER_ACTIONS: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_pepper_actions);
                        break;

                    case EMPTY_USER_STATISTICS_BADGES: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_whoops);
                        subtitle = resources.getString(R.string.empty_description_no_content);
                        break;

                    // Leaves imageResourceId at zero, so the image view is hidden and only the
                    // texts show; WAITING_FOR_INPUT below does the same.
                    case EMPTY_USER_SUGGESTIONS:
                        title = resources.getString(R.string.empty_title_users_search);
                        subtitle = resources.getString(R.string.empty_description_search);
                        break;

                    case ERROR_ALREADY_REPORTED_FOR_THIS_REASON: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_error_already_reported);
                        break;

                    case ERROR_ALREADY_REPORTED_THIS_COMMENT: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_error_already_reported_this_comment);
                        break;

                    case ERROR_COULD_NOT_FETCH_DATA: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_no_content_whoops);
                        subtitle = resources.getString(R.string.empty_description_could_not_fetch_data);
                        break;

                    case ERROR_COULD_NOT_LOAD_SETTINGS: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_view_settings_error);
                        break;

                    case ERROR_THREAD_MUTEX: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_error_thread_mutex);
                        break;

                    case ERROR_NOT_ALLOWED_TO_REPORT_THIS_THREAD: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_error_not_allowed_to_report_this_thread);
                        break;

                    case NOT_ALLOWED_TO_EDIT_THIS_THREAD: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_error_not_allowed_to_edit_this_thread);
                        break;

                    case ERROR_NOT_AUTHORIZED: // show error
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_error_not_authorized);
                        break;

                    case EVENT_NOT_FOUND: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_event_not_found);
                        break;

                    case EXPECTED_THREAD_TYPE_DEAL: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_expected_thread_type_deal);
                        break;

                    case EXPECTED_THREAD_TYPE_DISCUSSION: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_expected_thread_type_discussion);
                        break;

                    case EXPECTED_THREAD_TYPE_FEEDBACK: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_expected_thread_type_feedback);
                        break;

                    case EXPECTED_THREAD_TYPE_UNKNOWN: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_expected_thread_type_unknown);
                        break;

                    case EXPECTED_THREAD_TYPE_VOUCHER: // show generic empty view
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_expected_thread_type_voucher);
                        break;

                    case GROUP_NOT_FOUND:
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_group_not_found);
                        break;

                    case INTERNAL_ERROR: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_internal_error);
                        break;

                    case INVALID_THREAD_TYPE:
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_invalid_thread_type);
                        break;

                    case MERCHANT_NOT_FOUND: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_merchant_not_found);
                        break;

                    // Three network-related types fall through to one shared error image, title
                    // and subtitle; switching between them still counts as a change and notifies
                    // the listener.
                    case NETWORK_ERROR:
                    case NETWORK_OR_SERVER_UNKNOWN_ERROR:
                    case UNKNOWN_HOST_ERROR: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.generic_networking_error);
                        break;

                    // The three logged-out types share one drawable and differ in both title and
                    // subtitle.
                    case NOT_LOGGED_IN:
                        imageResourceId = R.drawable.emptyview_rocket;
                        title = resources.getString(R.string.empty_title_not_logged_in);
                        subtitle = resources.getString(R.string.empty_description_not_logged_in);
                        break;

                    case NOT_LOGGED_IN_ACTIVITIES:
                        imageResourceId = R.drawable.emptyview_rocket;
                        title = resources.getString(R.string.empty_title_not_logged_in_activities);
                        subtitle = resources.getString(R.string.empty_description_not_logged_in_activities);
                        break;

                    case NOT_LOGGED_IN_INBOX:
                        imageResourceId = R.drawable.emptyview_rocket;
                        title = resources.getString(R.string.empty_title_not_logged_in_inbox);
                        subtitle = resources.getString(R.string.empty_description_not_logged_in_inbox);
                        break;

                    case OAUTH_INVALID_TOKEN: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_oauth_invalid_token);
                        break;

                    case RESET_USER_PASSWORD_EMAIL_SENT:
                        imageResourceId = 2131231025;
                        title = resources.getString(R.string.empty_title_reset_user_password_email_sent);
                        subtitle = resources.getString(R.string.empty_description_reset_user_password_email_sent);
                        break;

                    case RESET_USER_PASSWORD_HASH_INVALID: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_reset_user_password_hash_invalid);
                        break;

                    case SERVER_ERROR: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_server_error);
                        break;

                    case SOCKET_TIMEOUT_ERROR: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_socket_timeout_error);
                        break;

                    case ACCOUNT_DELETED:
                        imageResourceId = 2131231016;
                        title = resources.getString(R.string.empty_title_delete_account_bye);
                        subtitle = resources.getString(R.string.empty_view_delete_account_bye);
                        break;

                    case UNKNOWN_ERROR: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_unknown_error);
                        break;

                    case USER_BANNED:
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_user_banned);
                        break;

                    case USER_DELETED:
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_user_deleted);
                        break;

                    case USER_NOT_FOUND:
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_user_not_found);
                        break;

                    case USER_SUSPENDED:
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_user_suspended);
                        break;

                    case SUBSCRIBE_TO_NEWSLETTER_SUBSCRIBED:
                        imageResourceId = 2131231020;
                        title = resources.getString(R.string.empty_title_subscribe_to_newsletter_subscribed);
                        subtitle = resources.getString(R.string.empty_description_subscribe_to_newsletter_subscribed);
                        break;

                    case THREAD_DELETED:
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_thread_deleted);
                        break;

                    case THREAD_GROUP_NOT_FOUND:
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_thread_category_not_found);
                        break;

                    case THREAD_NOT_FOUND: // show error
                        imageResourceId = R.drawable.emptyview_error;
                        title = resources.getString(R.string.empty_title_error);
                        subtitle = resources.getString(R.string.empty_description_thread_not_found);
                        break;

                    case THREAD_REPORT_SENT: // show report sent
                        imageResourceId = 2131231024;
                        title = resources.getString(R.string.empty_title_report_sent);
                        subtitle = resources.getString(R.string.empty_description_report_sent_thread);
                        break;

                    case WARNING_MERCHANT_MODERATION:
                        imageResourceId = R.drawable.emptyview_generic;
                        title = resources.getString(R.string.empty_title_no_content_hmm);
                        subtitle = resources.getString(R.string.empty_description_warning_merchant_moderation);
                        break;

                    case WAITING_FOR_INPUT:
                        title = resources.getString(R.string.empty_title_waiting_for_input);
                        subtitle = resources.getString(R.string.empty_description_waiting_for_input);
                        break;

                    // Not reached by any current constant, since every one except LOADING has a
                    // case; a constant added to Type without a case here makes setType throw this,
                    // with the type's name in the message, instead of showing stale content.
                    default:
                        throw new IllegalArgumentException("Unknown type = " + type);
                }

                // The lookup passes a null theme and is skipped for zero;
                // ResourcesCompat.getDrawable throws Resources.NotFoundException for an id with no
                // drawable.
                final Drawable drawable = imageResourceId == 0 ? null : ResourcesCompat.getDrawable(resources, imageResourceId, null);
                if (drawable == null) {
                    // GONE takes the image out of the layout entirely, so it uses no space.
                    imageView.setVisibility(View.GONE);
                } else {
                    // The drawable is set on a later pass of the view's message queue while the
                    // view becomes visible at once, so until that runnable runs the image view
                    // shows whatever drawable it held before. Posted runnables run in order, so
                    // after quick successive calls the last posted drawable is the one that stays.
                    imageView.post(() -> imageView.setImageDrawable(drawable));
                    imageView.setVisibility(View.VISIBLE);
                }
            }

            // Reached both for LOADING and for every switch case, so both texts always follow the
            // latest type.
            titleView.setText(title);
            subtitleView.setText(subtitle);

            // Stored after the views are updated and before the listener runs, so the listener
            // sees the new value through getType.
            this.type = type;

            if (typeChangeListener != null) {
                typeChangeListener.onTypeChanged(this, type);
            }
        }
    }

    public Type getType() {
        return type;
    }

    /**
     * Shows the error image and title with a caller-supplied subtitle, but leaves the type field,
     * the listener and the action button as they are. The image is set synchronously and the image
     * view's visibility is not touched, so after a type that hid it, such as EMPTY_NONE, the image
     * stays hidden. Because type is unchanged, a following setType with the current type is still
     * skipped.
     */
    public void setTypeToUnknownWithMessage(String message) {
        imageView.setImageResource(R.drawable.emptyview_error);
        titleView.setText(R.string.empty_title_error);
        subtitleView.setText(message);
    }

    /**
     * Runs once the view's XML inflation is finished, when the children added by the constructor
     * are already present, so findViewById finds them; the switch to LOADING then fills them, so a
     * view fresh from XML starts in the loading state.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        imageView = findViewById(R.id.item_empty_view_image);
        titleView = findViewById(R.id.item_empty_view_title);
        subtitleView = findViewById(R.id.item_empty_view_subtitle);
        actionButton = findViewById(R.id.item_empty_view_button_action);

        // Takes effect only because type starts as EMPTY_NONE; were LOADING the initial value,
        // this call would be skipped and the title would stay unset.
        setType(Type.LOADING);
    }

    /**
     * States of any other class go straight to the superclass. For a SavedState the order is
     * superclass state, then type, then visibility; if the saved type equals the current one, for
     * example LOADING right after inflation, setType does nothing and the content stays as already
     * set.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        setType(savedState.type);
        // setVisibility triggers onVisibilityChanged when the value actually changes, so a
        // registered ButtonOwner's button is updated during restore as well.
        setVisibility(savedState.visibility);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the superclass state so onRestoreInstanceState can unwrap it with getSuperState
        // before applying the two saved fields.
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.type = type;
        savedState.visibility = getVisibility();

        return savedState;
    }

    /**
     * Called for visibility changes of this view or any ancestor, with changedView naming the one
     * that changed; the instanceof check limits the reaction to changes whose source is an
     * EmptyView. Example: when the panel becomes VISIBLE the owner's button is disabled, and
     * INVISIBLE or GONE enables it again.
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibilityListener != null && changedView instanceof EmptyView) {
            // The cast below throws ClassCastException if the registered object is not a
            // ButtonOwner.
            EmptyView emptyView = (EmptyView) changedView;
            ((ButtonOwner) visibilityListener).button.setEnabled(visibility != View.VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnTypeChangeListener(TypeChangedListener typeChangeListener) {
        this.typeChangeListener = typeChangeListener;
    }

    /**
     * Replaces any earlier listener; passing null turns off the button toggling in
     * onVisibilityChanged.
     */
    public void setOnVisibilityChangedListener(VisibilityChangedListener visibilityChangeListener) {
        this.visibilityListener = visibilityChangeListener;
    }

    /**
     * resId is a string resource for the button label. If onFinishInflate has not yet looked the
     * button up, the null check makes the call do nothing. Since setType hides the button on each
     * change, call this after the type is set.
     */
    public void showActionButton(int resId, View.OnClickListener onClickListener) {
        if (actionButton != null) {
            actionButton.setText(resId);
            actionButton.setOnClickListener(onClickListener);
            actionButton.setVisibility(View.VISIBLE);
        }
    }
}
