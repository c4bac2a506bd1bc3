/*
 * Builds the header row of a deal's detail page: wiki text and its edit controls, a referral card
 * with an input field, the comment count with a sort spinner, a collapsible list of top comments,
 * a credit line for the wiki author, and a merchant-hub footer. The method taking the holder,
 * position and payloads reads the deal, comments and reactions held in fields and shows or hides
 * each section from them. updateDeal replaces the deal and comments before passing this item to P.
 * Taps on the referral card, wiki credit and referrer name, and the comment callbacks implemented
 * here, are forwarded to the DealActionListener. The inner view holder wires the search box, clear
 * icon, sort spinner and buttons, and shares selectionCount with this item.
 */
package app.topicdetails.comments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.databinding2.DetailPageBinding;

import app.login2.SpacingItemDecoration;

import app.util.DateFormatter;
import app.util.StringUtils;
import app.util.ValidatorsKt;

import app.core.AppPreferences;

import adapters.SelectableListAdapter;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.network.model.Reaction;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.User;

import app.spans.SpanBuilder;
import app.spans.SpanStyle;

import java.util.Arrays;
import java.util.List;

import logging.Logger;

import q8.b_2;

import t8.h;

import app.spinner.CategoryAdapter;

public class DealHeaderItem extends t8.d_2<DealHeaderItem.DealHeaderViewHolder> implements View.OnClickListener, PostItem.Listener {
   /**
    * Set each time k builds a holder, so it refers to the most recently created one.
    */
   public DealHeaderViewHolder viewHolder;
    private final DealActionListener listener;
    private final List<Reaction> reactions;
    private final Context context;
    /**
     * Created once in the constructor and reused across binds; binding fills it with one PostItem
     * per comment.
     */
    public final SelectableListAdapter commentAdapter;
    /**
     * Replaced by updateDeal; a null or empty list hides the comments section on the next bind.
     */
    private List<CommentsData> comments;
    public Deals deal;
    /**
     * Rebuilt on every bind of a deal with root posts and read by the spinner listener, so it
     * stays null until such a bind happens.
     */
    private CategoryAdapter sortAdapter;
    /**
     * Counts spinner selection callbacks since the last reset. It is reset on a bind with root
     * posts, on search submit and on clear. Example: after a bind the setup callback makes it 1
     * and is skipped, and the user's next pick makes it 2 and calls onSortChanged.
     */
    private int selectionCount = 0;
    private final AppPreferences preferences;
    /**
     * When true, comments stay hidden even if the list has entries; changed only through
     * setCommentsHidden and applied on the next bind.
     */
    private boolean commentsHidden = false;
    private int position;

    /**
     * reactions may be null and is passed unchanged to every PostItem this item builds;
     * preferences are read once from the application instance.
     */
    public DealHeaderItem(final Deals deal, final DealActionListener listener, final List<CommentsData> comments, @Nullable List<Reaction> reactions, final Context context) {
        this.deal = deal;
        this.listener = listener;
        this.context = context;
        this.comments = comments;
        this.reactions = reactions;
        preferences = DDApplication.getInstance().getPreferences();
        commentAdapter = new SelectableListAdapter(null);
    }

    @Override
    public int I() {
        return 2131558584;
    }

    @Override
    public void m(final b_2<h> adapter, final DealHeaderViewHolder holder, final int position, final List<Object> payloads) {

        this.position = position;
        // Wiki text that passes isValidString is shown; anything else removes the wiki view from
        // layout.
        if (StringUtils.isValidString(deal.getWiki())) {
            bindWiki(holder);
        } else {
            holder.binding.htmlText.setVisibility(View.GONE);
        }

        //set Edit button
        if (deal.isCurrentUserAllowToEditDealWiki()) {
            // Users who may edit always see the first card: saveButton appears when the wiki is
            // blank, imageOne when it has text.
            holder.binding.cardFirst.setVisibility(View.VISIBLE);
            if (StringUtils.isBlank(deal.getWiki())) {
                holder.binding.saveButton.setVisibility(View.VISIBLE);
                holder.binding.imageOne.setVisibility(View.GONE);
            } else {
                holder.binding.saveButton.setVisibility(View.GONE);
                holder.binding.imageOne.setVisibility(View.VISIBLE);
            }
        } else {
            // Other users see the first card only when there is wiki text, and never see either
            // edit control.
            if (StringUtils.isBlank(deal.getWiki())) {
                holder.binding.cardFirst.setVisibility(View.GONE);
            } else {
                holder.binding.cardFirst.setVisibility(View.VISIBLE);
            }
            holder.binding.saveButton.setVisibility(View.GONE);
            holder.binding.imageOne.setVisibility(View.GONE);
        }

        // A null referral state is handled like "no_referral", so the referral card and header are
        // hidden.
        if (deal.getReferralState() == null || deal.getReferralState().equals("no_referral")) {
            holder.binding.includedCard.cardLayout.setVisibility(View.GONE);
            holder.binding.includedHeader.headerLayout.setVisibility(View.GONE);
        } else {
            // A referral forces the first card visible even when the wiki checks above hid it.
            holder.binding.cardFirst.setVisibility(View.VISIBLE);
            holder.binding.includedCard.cardLayout.setVisibility(View.VISIBLE);
            holder.binding.includedHeader.headerLayout.setVisibility(View.VISIBLE);
            bindReferral(holder);
        }

        // The comment area appears only when there are root posts. The count text uses
        // getCommentsCount both as the plural quantity and as the format argument, so a count of 1
        // picks the singular form and shows 1.
        if (deal.getRootPostsCount() > 0) {
            holder.binding.cardView.setVisibility(View.VISIBLE);
            holder.binding.cardSecond.setVisibility(View.VISIBLE);
            holder.binding.textOne.setText(context.getResources().getQuantityString(2131755008, deal.getCommentsCount(),
                    deal.getCommentsCount()));

            // Two sort labels; position 0 corresponds to a stored order of "asc" and position 1 to
            // any other value.
            List<String> categories = Arrays.asList(context.getString(2131886907),
                    context.getString(2131886874));
            sortAdapter = new CategoryAdapter(context, categories, 2131558673);
            sortAdapter.setDropDownViewResource(2131558677);
            // Reset before setSelection below, so the selection callback that setup raises is not
            // treated as a user choice.
            selectionCount = 0;
            holder.binding.spinner.setAdapter(sortAdapter);

            if (preferences.getCommentSortOrder().equals("asc")) {
                holder.binding.spinner.setSelection(0);
                sortAdapter.setSelectedPosition(0);
            } else {
                holder.binding.spinner.setSelection(1);
                sortAdapter.setSelectedPosition(1);
            }

            // Any of these three conditions hides the header bar, divider and list together.
            if (comments == null || comments.isEmpty() || commentsHidden) {
                holder.binding.constraintLayout.setVisibility(View.GONE);
                holder.binding.divider.setVisibility(View.GONE);
                holder.binding.recyclerView.setVisibility(View.GONE);
            } else {
                holder.binding.constraintLayout.setVisibility(View.VISIBLE);
                holder.binding.imageTwo.setIcon(ContextCompat.getDrawable(context, 2131231315));
                holder.binding.divider.setVisibility(View.VISIBLE);

                // The expanded or collapsed choice is kept in preferences through TopToggle, so it
                // carries over to later binds.
                if (preferences != null && preferences.getTopToggle()) {
                    expandComments(holder);
                } else {
                    collapseComments(holder);
                }
                holder.binding.recyclerView.setHasFixedSize(true);
                // The decoration is added only when none exists, so rebinding the same list does
                // not stack spacing.
                if (holder.binding.recyclerView.getItemDecorationCount() < 1) {
                    holder.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(context).withLayout(2131558611));
                }
                holder.binding.recyclerView.setAdapter(commentAdapter);
                if (!commentAdapter.u1()) {
                    commentAdapter.s0();
                }
                // Each CommentsData object is marked as a top comment before it is wrapped; this
                // changes the shared objects in the list.
                for (CommentsData t : comments) {
                    t.setTopComment(true);
                    commentAdapter.b0(new PostItem(t, this, reactions, context, false, false));
                }
                if (adapter != null) {
                    commentAdapter.notifyItemChanged(adapter.W0(this));
                }

                // Replaces the listener the view holder set on imageTwo in its constructor, so
                // toggling from here also stores the choice in preferences. The branch is chosen
                // from the list's current visibility.
                holder.binding.imageTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (holder.binding.recyclerView.getVisibility() == View.VISIBLE) {
                            collapseComments(holder);
                        } else {
                            expandComments(holder);
                        }
                    }
                });
            }
        } else {
            // No root posts: the count card, spinner card, header bar and divider are all hidden.
            holder.binding.constraintLayout.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.cardView.setVisibility(View.GONE);
            holder.binding.cardSecond.setVisibility(View.GONE);
        }

        // The credit line is built only when the wiki details and their text exist: the text, then
        // the username in a color, then the formatted update time, each joined by a space. Tapping
        // it opens that user's profile.
        if (deal.getWikiCreatedOrUpdatedDetails() != null) {
            if (deal.getWikiCreatedOrUpdatedDetails().getWikiText() != null) {
                holder.binding.textTwo.setText(
                        new SpanBuilder()
                                .append(deal.getWikiCreatedOrUpdatedDetails().getWikiText())
                                .appendStyled(" " + deal.getWikiCreatedOrUpdatedDetails().getUsername(),
                                        new SpanStyle().color(ContextCompat.getColor(context, 2131100451)))
                                .append(" " + DateFormatter.format(context,
                                        deal.getWikiCreatedOrUpdatedDetails().getUpdatedAt()))
                                .build()
                );
                holder.binding.textTwo.setOnClickListener(this::onWikiCreatorClick);
            }
        }

        bindMerchantHub(holder);
    }

    /**
     * Shows the list, swaps the icon and stores true, so later binds start expanded.
     */
    private void expandComments(final DealHeaderViewHolder holder) {
        preferences.setTopToggle(true);
        holder.binding.recyclerView.setVisibility(View.VISIBLE);
        holder.binding.imageTwo.setIcon(ContextCompat.getDrawable(context, 2131231344));
    }

    /**
     * Mirror of expandComments: hides the list, restores the collapsed icon and stores false.
     */
    private void collapseComments(final DealHeaderViewHolder holder) {
        preferences.setTopToggle(false);
        holder.binding.recyclerView.setVisibility(View.GONE);
        holder.binding.imageTwo.setIcon(ContextCompat.getDrawable(context, 2131231315));
    }

    private void onWikiCreatorClick(@SuppressWarnings("unused") final View view) {
        // Attached only in a bind where the wiki details were non-null, so it reads the details
        // the credit line was built from.
        listener.openUserProfile(deal.getWikiCreatedOrUpdatedDetails().getUserId());
    }

    /**
     * Reads the referral field and either sets an error on it or sends the text to
     * onReferralSubmitted. Text failing isValidString gets one error message. In the "link" state
     * the text must also pass isValidUrl, otherwise a different error is shown and nothing is
     * sent; other states need only valid text.
     */
    private void submitReferral(final DealHeaderViewHolder holder, final String referralState, final View view) {

        // A null Editable ends the method with no error shown.
        if (holder.binding.includedHeader.referralInput.getText() == null) {
            return;
        }
        String text = holder.binding.includedHeader.referralInput.getText().toString();

        if (StringUtils.isValidString(text)) {
            if (referralState.equals("link") && !ValidatorsKt.isValidUrl(text)) {
                holder.binding.includedHeader.referralInput.setError(context.getString(2131887033));
                return;
            }

            listener.onReferralSubmitted(text);
        } else {
            holder.binding.includedHeader.referralInput.setError(context.getString(2131887029));
        }
    }

    private void onReferrerClick(@SuppressWarnings("unused") final View view) {
        // Attached only when the current referral has a valid username.
        listener.openUserProfile(deal.getCurrentReferral().getUserId());
    }

    @Override
    public void onClick(final View view) {
        // Registered on the referral action icon and, for link referrals, on the referral text.
        // Only the two listed view ids act, and only when a current referral with valid text
        // exists; the deal's referral state and that text are passed on.
        if (view.getId() == 2131363661 || view.getId() == 2131362482) {
            if (deal.getCurrentReferral() != null && StringUtils.isValidString(deal.getCurrentReferral().getReferralText())) {
                listener.onReferralAction(deal.getReferralState(), deal.getCurrentReferral().getReferralText());
            }
        }
    }

    private void bindWiki(final DealHeaderViewHolder holder) {
        // Visibility changes at once, but the text is set in a posted Runnable that runs later on
        // the UI thread's queue. The Runnable reads the deal field when it runs, so a deal swapped
        // in by updateDeal before then supplies the text.
        holder.binding.htmlText.setVisibility(View.VISIBLE);
        holder.binding.htmlText.post(new Runnable() {
            @Override
            public void run() {

                Logger.d("LoadDealWiki : " + deal.getWiki());
                holder.binding.htmlText.setText(deal.getWiki());
            }
        });
    }

    private void bindMerchantHub(final DealHeaderViewHolder holder) {
        // Only deals created from the merchant hub show the footer. The title is built from string
        // resources, with the poster's login in bold between two strings when a user is known, and
        // ends with a bold string.
        if (deal.isCreatedFromMerchantHub()) {
            holder.binding.includedFooter.getRoot().setVisibility(View.VISIBLE);
            SpanBuilder builder = new SpanBuilder().append(context.getString(2131886541));
            if (deal.getUser() != null) {
                SpanStyle bold = new SpanStyle()
                        .textStyle(SpanStyle.TextStyle.BOLD);
                builder.append(context.getString(2131886554))
                        .appendStyled(deal.getUser().getLogin(), bold)
                        .append(context.getString(2131886183));
            }
            SpanStyle bold = new SpanStyle().textStyle(SpanStyle.TextStyle.BOLD);
            builder.append(context.getString(2131887352))
                    .appendStyled(context.getString(2131886801), bold);

            holder.binding.includedFooter.titleText.setText(builder.build());

            SpanBuilder footerTextBuilder = new SpanBuilder()
                    .begin(context.getString(2131887356))
                    .appendStyled(context.getString(2131886679),
                            new SpanStyle().color(ContextCompat.getColor(holder.itemView.getContext(), 2131099673)).clickListener(new SpanStyle.OnSpanClickListener() {
                        @Override
                        public void onClick() {
                            if (deal.getUser() != null) {
                                DeepLinkDispatchActivity.startWithTopicOwner(holder.itemView.getContext(), "http://business.merchant.example/about", String.valueOf(deal.getUser().getId()));
                            } else {
                                DeepLinkDispatchActivity.start(holder.itemView.getContext(), "http://business.merchant.example/about");
                            }
                        }
                    }))
                    .append(context.getString(2131887295));

            // LinkMovementMethod is needed for the clickable span in the description to receive
            // taps.
            holder.binding.includedFooter.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());

            holder.binding.includedFooter.descriptionText.setText(footerTextBuilder.build());
            if (deal.getUser() != null) {
                // The avatar loads only when the deal has a user; otherwise the image view is left
                // as it was.
                holder.binding.includedFooter.userImage.loadUrl(deal.getUser().getImageMedium());
            }

        } else {
            holder.binding.includedFooter.getRoot().setVisibility(View.GONE);
        }
    }

    private void bindReferral(final DealHeaderViewHolder holder) {

        // The only call in this code already excludes a null state; this return hides the first
        // card for any other caller.
        if (deal.getReferralState() == null) {
            holder.binding.cardFirst.setVisibility(View.GONE);
            return;
        }

        String referralState = deal.getReferralState();
        // Code state: the title is set, and the card content depends on whether the current
        // referral's text is blank.
        if (referralState.equals("code")) {
            holder.binding.includedCard.titleText.setText(context.getString(2131887403));
            if (deal.getCurrentReferral() != null) {
                // A blank code shows a placeholder message with no action icon; the header labels
                // are set only when a code exists.
                if (StringUtils.isBlank(deal.getCurrentReferral().getReferralText())) {
                    holder.binding.includedCard.referralText.setText(context.getString(2131887027));
                    holder.binding.includedCard.actionIcon.setVisibility(View.GONE);
                } else {
                    holder.binding.includedCard.usernameText.setText(deal.getCurrentReferral().getUsername());
                    holder.binding.includedCard.referralText.setText(deal.getCurrentReferral().getReferralText());
                    holder.binding.includedCard.actionIcon.setVisibility(View.VISIBLE);
                    holder.binding.includedCard.actionIcon.setImageResource(2131231195);
                    holder.binding.includedHeader.actionLabel.setText(context.getString(2131886163));
                    holder.binding.includedHeader.referralInput.setHint(context.getString(2131887028));
                }
            }
        } else if (referralState.equals("link")) {
            holder.binding.includedCard.titleText.setText(context.getString(2131887404));
            if (deal.getCurrentReferral() != null) {
                // Link state is decided by whether the username is null, not by the referral text;
                // the card shows a label instead of the raw link.
                if (deal.getCurrentReferral().getUsername() == null) {
                    holder.binding.includedCard.referralText.setText(context.getString(2131887031));
                    holder.binding.includedCard.actionIcon.setVisibility(View.GONE);
                } else {
                    holder.binding.includedCard.usernameText.setText(deal.getCurrentReferral().getUsername());
                    holder.binding.includedCard.referralText.setText(context.getString(2131886679));
                    // The text itself becomes clickable so the outer onClick can pass on the link.
                    holder.binding.includedCard.referralText.setOnClickListener(this);
                    holder.binding.includedCard.actionIcon.setVisibility(View.VISIBLE);
                    holder.binding.includedCard.actionIcon.setImageResource(2131231270);
                }

                // In link state the header label and hint are set whenever a current referral
                // exists, whether or not it has a username.
                holder.binding.includedHeader.actionLabel.setText(context.getString(2131886164));
                holder.binding.includedHeader.referralInput.setHint(context.getString(2131887032));
            }

        }

        // Either a submitted flag or an existing referral on the deal hides the input header.
        if (deal.getReferralSubmitted() || deal.getRefferal() != null) {
            holder.binding.includedHeader.getRoot().setVisibility(View.GONE);
            holder.binding.includedHeader.submittedText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.includedHeader.getRoot().setVisibility(View.VISIBLE);
            holder.binding.includedHeader.submittedText.setVisibility(View.GONE);
        }

        holder.binding.includedCard.actionIcon.setOnClickListener(this);
        // referralState is captured at bind time, so validation on submit uses the state from this
        // bind.
        holder.binding.includedHeader.submitButton.setOnClickListener(view -> submitReferral(holder, referralState, view));
        if (deal.getCurrentReferral() != null && StringUtils.isValidString(deal.getCurrentReferral().getUsername())) {
            holder.binding.includedCard.usernameText.setOnClickListener(this::onReferrerClick);
        }
    }

    /**
     * Only swaps the fields and passes this item to P; the new deal and comments are read on the
     * next bind.
     */
    public void updateDeal(final Deals deal, final List<CommentsData> data) {

        this.deal = deal;
        this.comments = data;
        P(this);
    }

    @Override
    public void onCommentClick(final CommentsData comment, final int position) {
        listener.onCommentClick(comment, position);
    }

    @Override
    public void onCommentEdit(final CommentsData comment) {
        listener.onCommentEdit(comment);
    }

    @Override
    public void onCommentDelete(final CommentsData comment) {
        listener.onCommentDelete(comment);
    }

    @Override
    public void onUserClick(final User user) {
        listener.onUserClick(user);
    }

    @Override
    public void onLikeClick(CommentsData commentData, int commentPosition, boolean topComment, boolean reply, int from) {
        // The third argument is always sent as true, whatever topComment says, since every comment
        // in this list was marked as a top comment.
        listener.onLikeClick(commentData, commentPosition, true, reply, from);
    }

    @Override
    public void onSubPostClick(@Nullable final CommentsData data, final int position, final int subPostPosition) {
        listener.onSubPostClick(data, position, subPostPosition);
    }

    public SelectableListAdapter getCommentAdapter() {
        return commentAdapter;
    }

    @Override
    public DealHeaderViewHolder k(final View view, final b_2 adapter) {
        // Keeps the new holder in viewHolder before returning it.
        viewHolder = new DealHeaderViewHolder(view, adapter, listener);
        return viewHolder;
    }

    @Override
    public void onCommentReply(@Nullable final CommentsData data, final boolean b, final int position, final boolean asc, final boolean reply, final int from) {
        // The fourth argument is always sent as true, whatever asc holds; the other arguments pass
        // through unchanged.
        listener.onCommentReply(data, b, position, true, reply, from);
    }

    @Override
    public void onSubPostReply(@Nullable final CommentsData data, final int position, final int subPostPosition, final boolean asc, final int from) {
        // Passed through unchanged, including asc.
        listener.onSubPostReply(data, position, subPostPosition, asc, from);
    }

    @Override
    public void onDislikeClick(@Nullable final CommentsData data, final int position, final boolean reply, final boolean right, final int from) {
        // The third argument is always sent as true in place of reply.
        listener.onDislikeClick(data, position, true, right, from);
    }

    @Override
    public void onQuoteClick(CommentsData comment, int position, boolean subComment, boolean fromRoot, int from) {
        // The third argument is always sent as true in place of subComment.
        listener.onQuoteClick(comment, position, true, fromRoot, from);
    }

    @Override
    public void onSubPostLike(@Nullable final CommentsData data, final int subPostPosition, final boolean asc, final int from) {
        // Passed through unchanged.
        listener.onSubPostLike(data, subPostPosition, asc, from);
    }

    @Override
    public boolean equals(Object o) {
        // Returns true only when both deals and both permalinks are non-null and the permalinks
        // are equal. Any missing value gives false, even when an item is compared with itself.
        boolean flag = false;
        if (o instanceof DealHeaderItem) {
            DealHeaderItem tItem = (DealHeaderItem) o;
            if (deal != null && tItem.deal != null && deal.getPermalink() != null && tItem.deal.getPermalink() != null)
                return (deal.getPermalink().equals(tItem.deal.getPermalink()));
        }
        return flag;
    }

    public void setCommentsHidden(final boolean hidden) {
        // Nothing is rebound here; the flag is read on the next bind.
        this.commentsHidden = hidden;

    }

    /**
     * Callbacks to the screen hosting the header: search, sort, reply, wiki edit, referral and
     * profile actions, plus the comment events this item relays.
     */
    public interface DealActionListener {
        void onSearchSubmitted(final String query);

        void onSearchCleared();

        void onSortChanged(final int position);

        void onReplyClicked();

        void onWikiEditClicked();

        void onReferralSubmitted(String referralText);

        void onReferralAction(String referralState, String referralText);

        void openUserProfile(int userId);

        void onCommentClick(@Nullable final CommentsData data, final int position);

        void onCommentEdit(@Nullable final CommentsData data);

        void onCommentDelete(@Nullable final CommentsData data);

        void onUserClick(@Nullable final User user);

        void onLikeClick(CommentsData commentData, int commentPosition, boolean topComment, boolean reply, int from);

        void onSubPostClick(@Nullable final CommentsData data, final int position, final int subPostPosition);

        void onCommentReply(@Nullable final CommentsData data, final boolean b, final int position, final boolean reply, final boolean parent, final int from);

        void onSubPostReply(@Nullable final CommentsData data, final int position, final int subPostPosition, final boolean parent, final int from);

        void onDislikeClick(@Nullable final CommentsData data, final int position, final boolean reply, final boolean right, final int from);

        void onQuoteClick(CommentsData comment, int postPosition, boolean reply, boolean parent, int from);

        void onSubPostLike(@Nullable final CommentsData data, final int position, final boolean parent, final int from);
    }

    /**
     * An inner class rather than a static one, so its listeners can change the outer
     * selectionCount and read sortAdapter and context.
     */
    public final class DealHeaderViewHolder extends v8.d_2 {

        private final DealActionListener listener;
        public DetailPageBinding binding;

        DealHeaderViewHolder(final View view, final b_2 adapter, final DealActionListener listener) {
            super(view, adapter);
            binding = DetailPageBinding.bind(view);
            this.listener = listener;
            binding.saveButton.setOnClickListener(this);
            binding.imageOne.setOnClickListener(this);
            // The listener set on imageTwo here is replaced during a bind that shows comments.
            binding.imageTwo.setOnClickListener(this);

            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                    Logger.d(i);
                    // Each callback increments the shared counter before the check below.
                    selectionCount++;
                    // the first selection comes from the initial setup, not from the user
                    if (selectionCount > 1) {
                        sortAdapter.setSelectedPosition(i);
                        listener.onSortChanged(i);
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {
                }
            });
            // The focus listener does nothing.
            binding.editText.setOnFocusChangeListener((view1, b) -> onFocusChanged(view1, b));
            binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                    // Runs on the keyboard search action or an Enter key press. event can be null
                    // for editor actions, so it is checked before use.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                            event != null &&
                                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                    event.getAction() == KeyEvent.ACTION_DOWN) {
                        // A query shorter than three characters shows a message through the
                        // context cast to TopicDetailsActivity instead of searching. Example: "ab"
                        // shows the message, "abc" is submitted.
                        if (listener != null && binding.editText.getText().toString().length() >= 3) {
                            // Reset so that the spinner callback following a new result set is
                            // skipped.
                            selectionCount = 0;
                            listener.onSearchSubmitted(binding.editText.getText().toString());
                        } else {
                            ((TopicDetailsActivity) (context)).showMessage(context.getString(2131886439));
                        }
                    }
                    // Returning false does not consume the action, so the default handling still
                    // runs.
                    return false;
                }
            });
            binding.editText.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(final Editable s) {
                }

                public void beforeTextChanged(final CharSequence s, final int start,
                                              final int count, final int after) {
                }

                public void onTextChanged(final CharSequence s, final int start,
                                          final int before, final int count) {
                    // The clear icon is visible only while the box holds text.
                    if (!s.toString().isEmpty()) {
                        binding.iconImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.iconImage.setVisibility(View.GONE);
                    }
                }
            });

            binding.iconImage.setOnClickListener((view1) -> onClearClicked(listener, view1));
        }

        private static void onFocusChanged(@SuppressWarnings("unused") final View view, @SuppressWarnings("unused") final boolean b) {

        }

        @SuppressWarnings("unused")
        private void onClearClicked(final DealActionListener listener, @SuppressWarnings("unused") final View view) {
            // Resets the counter, empties the box, hides the icon and tells the listener, in that
            // order.
            selectionCount = 0;
            binding.editText.setText("");
            binding.iconImage.setVisibility(View.GONE);
            listener.onSearchCleared();

        }


        @Override
        public void onClick(final View view) {
            // The base click handling runs first; then the view id picks one of three actions, and
            // any other id does nothing.
            super.onClick(view);
            final int id = view.getId();
            switch (id) {
                case 2131362559:
                    // This toggle changes only the list and icon and does not store the choice in
                    // preferences.
                    if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.imageTwo.setIcon(ContextCompat.getDrawable(j().getContext(), 2131231315));
                    } else {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.imageTwo.setIcon(ContextCompat.getDrawable(j().getContext(), 2131231344));
                    }
                    break;
                case 2131362520:
                    // Both listener calls are skipped when no listener was given.
                    if (listener != null) {
                        listener.onWikiEditClicked();
                    }
                    break;
                case 2131362043:
                    if (listener != null) {
                        listener.onReplyClicked();
                    }
                    break;
            }
        }
    }
}
