package com.galroro.app.chat.messages;

import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.network.model.chat.models.IMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import dates.ChatDates;
import images.AvatarLoader;

/**
 * The messages of one conversation, newest first (the list shows them bottom up). A message opens
 * a new day under a header from the date formatter; the current user's messages sit on the right,
 * the others' on the left with the sender's avatar.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {

    /** Asked for the next older page when the list is scrolled to its oldest message. */
    public interface LoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    private final int senderId;
    private final AvatarLoader avatarLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private LoadMoreListener loadMoreListener;
    private ChatDates.HeaderFormatter dateHeadersFormatter;
    private RecyclerView recyclerView;
    /** The last page asked for, and whether its answer is still awaited. */
    private int page;
    private boolean loading;

    public MessagesListAdapter(int senderId, AvatarLoader avatarLoader) {
        this.senderId = senderId;
        this.avatarLoader = avatarLoader;
    }

    /** Starts over with no messages, on page 1. */
    public void initialize() {
        items.clear();
        page = 1;
        loading = false;
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDateHeadersFormatter(ChatDates.HeaderFormatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    /**
     * Adds a new message at the bottom; with scroll the list moves to it. A message the server
     * has numbered and that is shown already (from the store) is updated in its place.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        for (int i = 0; i < items.size(); i++) {
            if (message.getMessageId() != 0 && items.get(i).getMessageId() == message.getMessageId()) {
                items.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
        items.add(0, message);
        notifyItemInserted(0);
        if (items.size() > 1) {
            notifyItemChanged(1);
        }
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** Adds older messages at the top (newest first; with reverse the list is oldest first). */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (loading) {
            loading = false;
            page++;
        }
        if (messages == null || messages.isEmpty()) {
            return;
        }
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(older);
        }
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    /** The position of the message whose id or push id is id; -1 when it is not in the list. */
    public int getMessagePosition(String id) {
        for (int i = 0; i < items.size(); i++) {
            IMessage message = items.get(i);
            if (id != null && (id.equals(message.getGcmId()) || id.equals(String.valueOf(message.getMessageId())))) {
                return i;
            }
        }
        return -1;
    }

    public MESSAGE getMessageAt(int position) {
        return items.get(position);
    }

    /** Puts message in the place of the one with the id; nothing when that one is not shown. */
    public void replaceMessage(String id, MESSAGE message) {
        int position = getMessagePosition(id);
        if (position != -1) {
            items.set(position, message);
            notifyItemChanged(position);
        }
    }

    /** Takes the message with the id off the list; nothing when it is not shown. */
    public void removeMessage(String id) {
        int position = getMessagePosition(id);
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** Shows the message's new state. */
    public void updateMessage(MESSAGE message) {
        int position = items.indexOf(message);
        if (position != -1) {
            items.set(position, message);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Called by the list when its oldest message comes into view. */
    void onOldestShown() {
        if (!loading && loadMoreListener != null && !items.isEmpty()) {
            loading = true;
            loadMoreListener.onLoadMore(page, items.size());
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        MESSAGE message = items.get(position);
        // The header shows above the oldest message of each day.
        boolean newDay = position == items.size() - 1
                || !sameDay(message, items.get(position + 1));
        holder.header.setVisibility(newDay && dateHeadersFormatter != null ? View.VISIBLE : View.GONE);
        if (newDay && dateHeadersFormatter != null) {
            holder.header.setText(dateHeadersFormatter.formatDate(message.getCreatedAt()));
        }
        holder.text.setText(message.getText() == null ? "" : Html.fromHtml(message.getText(), Html.FROM_HTML_MODE_COMPACT));
        boolean outgoing = message.getUser() != null && message.getUser().getUserId() == senderId;
        holder.bubble.setGravity(outgoing ? Gravity.END : Gravity.START);
        holder.avatar.setVisibility(outgoing ? View.GONE : View.VISIBLE);
        if (!outgoing && message.getUser() != null && avatarLoader != null) {
            avatarLoader.loadImage(holder.avatar, message.getUser().getAvatar());
        }
    }

    private static boolean sameDay(IMessage a, IMessage b) {
        Calendar other = Calendar.getInstance();
        other.setTime(b.getCreatedAt());
        Calendar day = Calendar.getInstance();
        day.setTime(a.getCreatedAt());
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView header;
        final LinearLayout bubble;
        final ImageView avatar;
        final TextView text;

        MessageHolder(View view) {
            super(view);
            header = view.findViewById(R.id.chat_date_header);
            bubble = view.findViewById(R.id.chat_bubble);
            avatar = view.findViewById(R.id.chat_avatar);
            text = view.findViewById(R.id.chat_message_text);
        }
    }
}
