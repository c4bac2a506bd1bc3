/*
 * Watches the edit text and, after each change, checks whether the cursor is inside a mention. If
 * at least one character follows the trigger, the typed name goes to SearchApi, which answers
 * through onSuccess or onError because this object is its callback. Found users fill the users
 * list, which the inner adapter shows; tapping a row calls pick, which rewrites the mention in the
 * text. The list is hidden when there is no mention, no result or an error. hide always clears
 * users before notifying the adapter, so rows never read a stale position.
 */
package app.mention;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.SearchedUsers;

import java.util.ArrayList;
import java.util.List;

import api.SearchApi;
import app.core.SearchedUser;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.spans.MentionSpan;
import app.topicdetails.comments.UserProfileResponse;

/**
 * Suggests users while an @mention is typed in an edit text: the word at the cursor is checked
 * with the {@link MentionTokenizer}, the users search is asked for its name, and the users found
 * are listed; picking one puts its mention into the text.
 */
public class MentionSuggestions implements TextWatcher, ResponseCallback<DDModel> {

    private final EditText input;
    private final RecyclerView list;
    /**
     * Built from the default config, which decides what counts as a trigger and as a valid
     * mention.
     */
    private final MentionTokenizer tokenizer = new MentionTokenizer(new MentionConfig.Builder().build());
    /**
     * Passing this makes the search report back to onSuccess and onError here.
     */
    private final SearchApi searchApi = new SearchApi(this);
    /**
     * Shared by the adapter and the callbacks. It is cleared and refilled but never replaced, so
     * the adapter always reads this same list.
     */
    private final List<SearchedUser> users = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    public MentionSuggestions(EditText input, RecyclerView list) {
        this.input = input;
        this.list = list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Starts hidden until a search returns users.
        list.setVisibility(View.GONE);
        // Registered last, once the list is ready, because any change may show or hide it.
        input.addTextChangedListener(this);
    }

    /** Start of the mention being typed before the cursor, or -1 when the cursor is not in one. */
    private int mentionStart(Spanned text, int cursor) {
        int start = tokenizer.findTokenStart(text, cursor);
        // A plain word also counts as a token; only one that begins with the trigger is a mention.
        if (start < 0 || start >= text.length() || !tokenizer.isTrigger(text.charAt(start)) || !tokenizer.isValidMention(text, start, cursor)) {
            return -1;
        }
        return start;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The selection end serves as the cursor; with a range selected, the mention is looked for
        // before the end of the range.
        int cursor = input.getSelectionEnd();
        int start = mentionStart(text, cursor);
        // The trigger alone names nobody yet.
        if (start < 0 || cursor - start < 2) {
            hide();
            return;
        }
        // The query is the text between the trigger and the cursor. For example, with the trigger
        // at index 3 and the cursor at 7, it is the characters at 4 to 6. A search starts on every
        // qualifying change.
        searchApi.searchUsersByName(text.subSequence(start + 1, cursor).toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** The users found; an answer that comes after the mention was left is dropped. */
    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        // Cleared first, so an answer with no users, or one that arrives after the mention is
        // gone, leaves the list empty and hidden.
        users.clear();
        // The mention is checked again because the text or the cursor may have changed while the
        // request ran.
        if (model.users != null && mentionStart(input.getText(), input.getSelectionEnd()) >= 0) {
            for (SearchedUsers found : model.users) {
                users.add(new SearchedUser(new UserProfileResponse(found)));
            }
        }
        adapter.notifyDataSetChanged();
        list.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        // Errors are not shown to the user; the suggestions just disappear.
        hide();
    }

    /** Replaces the typed mention with the user's mention text, marked with a {@link MentionSpan}. */
    void pick(SearchedUser user) {
        Editable text = input.getText();
        int cursor = input.getSelectionEnd();
        // Recomputed from the current text rather than kept from the search, so picking after the
        // cursor has left the mention changes nothing.
        int start = mentionStart(text, cursor);
        if (start < 0) {
            return;
        }
        String mention = user.getMentionText(0);
        // The added space lies outside the span set next, so text typed after it does not join the
        // mention.
        text.replace(start, cursor, mention + " ");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span, which covers
        // only the mention text.
        text.setSpan(new MentionSpan(user, ContextCompat.getColor(input.getContext(), R.color.mention_user)),
                start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hide();
    }

    private void hide() {
        users.clear();
        adapter.notifyDataSetChanged();
        list.setVisibility(View.GONE);
    }

    /** One row per user found: the user's name; a tap picks the user. */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for its layout parameters but not attached. The row's root
            // must be a TextView, because onBindViewHolder casts itemView to one.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.mention_item, parent, false);
            // An empty anonymous holder is enough, because binding works on itemView directly.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SearchedUser user = users.get(position);
            ((TextView) holder.itemView).setText(user.getMentionText(0));
            // The listener captures this row's user at bind time, and rebinding a recycled row
            // replaces it.
            holder.itemView.setOnClickListener(v -> pick(user));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
