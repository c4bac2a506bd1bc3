package app.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding2.CircularAvatarBinding;

import dates.ChatDates;
import app.util.DateFormatter;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.chat.Conversations;

import java.util.Date;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * List row for one chat conversation; the preview text and date label are prepared once in the
 * constructor rather than on every bind.
 */
public class ConversationItem extends AbstractFlexibleItem<ConversationItem.ConversationViewHolder> {

    public Conversations conversation;
    private final Context context;

    public ConversationItem(Context context, Conversations conversation) {
        // A conversation with no last message gets an empty date label, so binding never has to
        // handle a null label.
        if(conversation.realmGet$lastMessage() != null) {
            conversation.realmGet$lastMessage()
                    .setSpannedMessage(DDTextView.buildSpannedHtml(context,
                            conversation.realmGet$lastMessage().getMessageForApp()));
            // The label is computed at construction time, so a row kept across midnight keeps
            // showing its earlier wording until the item is rebuilt.
            conversation.dateInString = formatDate(context, conversation.realmGet$lastMessage().getCreatedAt());
        }else{
            conversation.dateInString = "";
        }
        this.conversation = conversation;
        this.context = context;
    }

    /**
     * Checks run from most to least recent: today shows a time, yesterday a fixed string, this
     * year day and month, anything older adds the year.
     */
    private static String formatDate(Context context, Date date) {
        if (ChatDates.isToday(date)) {
            return DateFormatter.formatTimeOfDay(date.getTime());
        }

        if (ChatDates.isYesterday(date)) {
            return context.getString(R.string.date_header_yesterday);
        }

        if (ChatDates.isThisYear(date)) {
            return ChatDates.format(date, ChatDates.DatePattern.STRING_DAY_MONTH);
        }

        return ChatDates.format(date, ChatDates.DatePattern.STRING_DAY_MONTH_YEAR);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_conversation;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ConversationViewHolder holder, int position, List<Object> payloads) {
        // Both branches show getMessageForApp(); the first only runs with a sender present, the
        // second covers a missing sender, and the last clears stale text from a recycled view.
        if(conversation.realmGet$lastMessage()!=null && conversation.realmGet$lastMessage().getSender()!=null){
            holder.binding.bodyText.setChatText(conversation.realmGet$lastMessage()!=null &&
                    conversation.realmGet$lastMessage().getSender()!=null?
                    conversation.realmGet$lastMessage().getMessageForApp():"");
        }else if(conversation.realmGet$lastMessage()!=null &&
                conversation.realmGet$lastMessage().getMessageForApp()!=null){
            holder.binding.bodyText.setChatText(conversation.realmGet$lastMessage().getMessageForApp());
        }else{
            holder.binding.bodyText.setChatText("");
        }
        if(conversation.realmGet$recipientUser()!=null){
            holder.binding.avatar.loadImage(conversation.realmGet$recipientUser().getImageUrl());
            // The recipient's name goes into dateText and the date label into nameText below; the
            // layout binds them crosswise, so swapping these breaks the row.
            holder.binding.dateText.setText(conversation.realmGet$recipientUser().getName());
        }else{
            holder.binding.avatar.loadImage("");
            holder.binding.dateText.setText("");
        }

        holder.binding.nameText.setText(conversation.dateInString);
        holder.binding.statusDot.setUserStatus(conversation.getOnlineStatus());
        // Only an unread count of exactly 1 gets the first background and normal weight; zero and
        // every count above one get the second background and bold text.
        if(conversation.getUnreadCount()==1){
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.conversation_read_background));
            holder.binding.bodyText.setTypeface(holder.binding.bodyText.getTypeface(), Typeface.NORMAL);
        }else{
            holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.conversation_unread_background));
            holder.binding.bodyText.setTypeface(holder.binding.bodyText.getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by conversation id alone, so two items for the same conversation with
        // different messages compare equal.
        if (o instanceof ConversationItem) {
            return (((ConversationItem) o).conversation.realmGet$conversationId().equals(this.conversation.realmGet$conversationId()));
        }
        return false;
    }

    @Override
    public ConversationViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ConversationViewHolder(view, adapter);
    }

    /**
     * On unbind the recycled views are cleared so old text and images do not flash on the next
     * bind; any failure is only logged.
     */
    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, ConversationViewHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        try {
            holder.binding.bodyText.setChatText(null);
            holder.binding.nameText.setText(null);
            holder.binding.dateText.setText(null);
            holder.binding.avatar.setImage(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected static class ConversationViewHolder extends FlexibleViewHolder {

        CircularAvatarBinding binding;

        public ConversationViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = CircularAvatarBinding.bindView(view);
        }
    }
}
