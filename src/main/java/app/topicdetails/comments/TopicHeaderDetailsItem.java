/*
 * Builds the header card at the top of a topic's detail list, covering price, coupon, image,
 * author, votes, description, poll, groups, festivals and topic updates. It is a FlexibleAdapter
 * item. The adapter calls createViewHolder once per view and then calls bindViewHolder, which
 * fills the holder's data binding from the item's current Deals object and its two TopicUpdate
 * fields. A live deal and an expired ("expire" state) deal take different styling branches. The
 * holder sends every click back through the TopicHeaderActions callback. updateData swaps the deal
 * and updates, and the adapter must bind again before the view shows them.
 */
package app.topicdetails.comments;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.login2.UiUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import adapters.SelectableListAdapter;

import app.databinding2.TopicHeaderDetailsBinding;

import app.util.DateFormatter;
import app.util.ImageUtils;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.topicdetails.view.CreateDealAlertFragment;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.network.model.Answer;
import com.galroro.network.model.Festivals;
import com.galroro.network.model.Groups;
import com.galroro.network.model.Store;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.TopicUpdate;
import com.galroro.network.model.deals.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.spans.SpanBuilder;
import app.spans.SpanStyle;

import io.realm.RealmList;

import logging.Logger;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;

/**
 * One instance backs one header row. Its deal, updates and nested updates adapter are shared with
 * the holder it creates, and the holder reads item.deal directly when handling clicks.
 */
public class TopicHeaderDetailsItem extends AbstractFlexibleItem<TopicHeaderDetailsItem.TopicHeaderViewHolder> {

    private String logTag = "TopicHeaderDetailsItem";
    /**
     * Replaced by updateData. bindViewHolder and the holder's click handler read it at the time
     * they run, so they always see the latest deal.
     */
    private Deals deal;
    private final TopicHeaderActions actions;

    /**
     * A single update shown in its own layout above the list, separate from the list held in
     * topicUpdates. Either one may be null.
     */
    private TopicUpdate topicUpdate;
    private List<TopicUpdate> topicUpdates;
    /**
     * Created once per item and reused on every bind. bindTopicUpdates clears it and refills it
     * from topicUpdates each time, so rows are never added twice.
     */
    public final SelectableListAdapter updatesAdapter;

    // Context
    final Context context;

    /**
     * Read from the session once, when the item is built. bindDescription compares it with the
     * deal author's id to decide whether a draft description is visible.
     */
    private final int currentUserId;

    /**
     * The deal must not be null, because almost every bind step dereferences it. The context is
     * kept for inflating rows, loading images and looking up strings and colours.
     */
    public TopicHeaderDetailsItem(@NonNull Deals deal,
                                  @NonNull final TopicHeaderActions actions, TopicUpdate topicUpdate,
                                  List<TopicUpdate> topicUpdates, Context context, CreateDealAlertFragment.DealAlertListener listener) {
        super();
        this.context = context;
        this.deal = deal;
        this.actions = actions;
        this.topicUpdate=topicUpdate;
        this.topicUpdates = topicUpdates;
        updatesAdapter = new SelectableListAdapter(null);
        currentUserId = DDApplication.getInstance().getSessionManager().getUserIdValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.topic_header_details;
    }

    /**
     * Only stores the new values. The visible row changes when the adapter next calls
     * bindViewHolder for this item.
     */
    public void updateData(@NonNull Deals deal, TopicUpdate topicUpdate, List<TopicUpdate> topicUpdates) {
        this.deal = deal;
        this.topicUpdate=topicUpdate;
        this.topicUpdates=topicUpdates;
        shouldNotifyChange(this);
    }

    @Override
    public TopicHeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // Passes this item and the callbacks into the holder, so its click handler can reach the
        // deal and report actions without going back through the adapter.
        return new TopicHeaderViewHolder(view, adapter, this, actions);
    }

    /**
     * Public flag that is passed to votePanel.bindVoteState on every bind. This class only reads
     * it.
     */
    public boolean voted = false;
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, final TopicHeaderViewHolder holder, int position, List<Object> payloads) {
        // Alert trigger groups are shown only when the list is non-null and non-empty. Otherwise
        // both the title and its wrapper are hidden.
        if((deal.getAlertTriggerGroups()!=null && !deal.getAlertTriggerGroups().isEmpty())){
            holder.binding.alertGroupsTitle.setVisibility(View.VISIBLE);
            holder.binding.alertGroupsWrapper.setVisibility(View.VISIBLE);
            // Rows are inflated only while the container is empty. This keeps a rebind from
            // duplicating them, but it also means rows from the first bind stay in place if the
            // list later changes.
            if(holder.binding.alertGroupsContainer.getChildCount()==0){
                for(final String s:deal.getAlertTriggerGroups()){
                    final View tableRow = LayoutInflater.from(context)
                            .inflate(R.layout.layout_trigger_groups, holder.binding.alertGroupsContainer, false);
                    DDTextView  tvName = (DDTextView ) tableRow.findViewById(R.id.trigger_group_name);
                    tvName.setText(s);
                    // Each row captures its own group string, so a tap reports that exact tag
                    // through onTagClick.
                    tvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAlertTagClick(s,v);
                        }
                    });
                    holder.binding.alertGroupsContainer.addView(tableRow);
                }
            }

            // Set on every bind in this branch. The listener only forwards to onInfoClick.
            holder.binding.alertInfoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onInfoIconClick(v);
                }
            });



        }
        else{
            holder.binding.alertGroupsTitle.setVisibility(View.GONE);
            holder.binding.alertGroupsWrapper.setVisibility(View.GONE);

        }

        // The badge needs both a title text and an icon URL. If either is missing, the whole title
        // view is hidden.
        if(StringUtils.isValidString(deal.getUserDisplayTitle()) && StringUtils.isValidString(deal.getUserDisplayTitleIcon())){
            holder.binding.userDisplayTitle.setText(deal.getUserDisplayTitle());

            // For expired deals, Glide tints the icon white with ColorFilterTransformation before
            // it is delivered. A CustomTarget is used because the bitmap becomes the title's left
            // compound drawable rather than the content of an ImageView.
            if ("expire".equals(deal.getState())) {
                Glide.with(context).asBitmap().apply(RequestOptions.bitmapTransform(new ColorFilterTransformation(ContextCompat.getColor(context,R.color.white)))).load(deal.getUserDisplayTitleIcon()).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Wraps the decoded bitmap so it can be set as the left compound drawable
                        // of the display title text.
                        Drawable icon = new BitmapDrawable(context.getResources(), resource);
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        holder.binding.userDisplayTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

                    }
                });
            }
            else {
                // Same load as the expired case but without the colour filter, so the icon keeps
                // its original colours.
                Glide.with(context).asBitmap().load(deal.getUserDisplayTitleIcon()).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable icon = new BitmapDrawable(context.getResources(), resource);
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        holder.binding.userDisplayTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

                    }
                });
            }

            holder.binding.userDisplayTitle.setVisibility(View.VISIBLE);
        }
        else{
            holder.binding.userDisplayTitle.setVisibility(View.GONE);
        }



        // The coupon row appears only for a valid code. The text is trimmed, and the copy click
        // later reads this trimmed text back from the view.
        if (StringUtils.isValidString(deal.getCouponCode())) {
            holder.binding.couponLayout.setVisibility(View.VISIBLE);
            holder.binding.couponCode.setText(deal.getCouponCode().trim());
        } else {
            holder.binding.couponLayout.setVisibility(View.GONE);
        }

        // Sets up either the deal fields or the discussion layout. The expired branch below may
        // then restyle those fields.
        bindDealOrDiscussion(holder, deal);

        // Both the string and a non-zero millisecond value are required. INVISIBLE rather than
        // GONE keeps the space the timestamp would take.
        if (StringUtils.isValidString(deal.getCreatedAt()) && deal.getCreatedAtInMillis() != 0) {
            holder.binding.createdAt.setVisibility(View.VISIBLE);
            holder.binding.createdAt.setText(DateFormatter.getRelativeTime(context, deal.getCreatedAtInMillis()));
        } else {
            holder.binding.createdAt.setVisibility(View.INVISIBLE);
        }

        holder.binding.votePanel.setVisibility(View.VISIBLE);
        // The author's id falls back to 0 when the deal has no user.
        holder.binding.votePanel.bindVoteState(deal.getVoteValue(), deal.getLifeTimeHotness(), deal.getUser() != null ? deal.getUser().getId() : 0, voted);
        holder.binding.votePanel.invalidate();


        // The lambda captures the adapter position at bind time. A vote reports that position
        // together with the deal through onVoteAction.
        holder.binding.votePanel.setVoteActionsListener(voteValue -> onPollAnswerVote(position, voteValue));

        // The title is stored as HTML and is converted to spans for this TextView.
        holder.binding.title.setText(HtmlTextView.toSpanned(holder.binding.title, deal.getTitle()));

        holder.binding.viewCount.setText(String.valueOf(deal.getViewCount()));
        holder.binding.commentsCount.setText(String.valueOf(deal.getPostsCount()));

        // The description view is shown here first. bindDescription can still hide it for a draft
        // that another user is viewing.
        if (StringUtils.isValidString(deal.getDescription())) {
            holder.binding.description.setVisibility(View.VISIBLE);
            bindDescription(holder);
        } else {
            holder.binding.description.setVisibility(View.GONE);
        }

        // Expired deals get a grey expiry card, grayscale icons and black_800 tints, and voting
        // and comments are disabled. The else branch turns the vote panel and comments text back
        // on when a holder is reused.
        if ("expire".equals(deal.getState())) {
            // The expiry card is shown only when there is expiry text. It then switches from the
            // live expiry label to the expired layout and info views.
            if (deal.getExpiryText()!=null && StringUtils.isValidString(deal.getExpiryText().getText())) {
                holder.binding.expiryCard.setVisibility(View.VISIBLE);
                holder.binding.expiryCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                holder.binding.liveExpiryText.setVisibility(View.GONE);
                holder.binding.expiredLayout.setVisibility(View.VISIBLE);
                holder.binding.expiredInfo.setVisibility(View.VISIBLE);
                holder.binding.expiredText.setText(deal.getExpiryText().getText());
            }
            ImageUtils.makeGrayscale(holder.binding.dealHotnessIcon);
            ImageUtils.makeGrayscale(holder.binding.discussionHotnessIcon);

            if (!TextUtils.isEmpty(deal.getImageLarge())) {
                ImageUtils.loadImageTransformed(context, deal.getImageLarge(), holder.binding.dealImage);
            }


            // An NSFW image is loaded blurred with an overlay on top. Tapping the image area calls
            // showLargeImage, which reloads it unblurred and hides the overlay.
            if (deal.is_nsfw() != null && deal.is_nsfw()) {

                ImageUtils.loadBlurredImage(context, deal.getImageLarge(), holder.binding.dealImage);
                holder.binding.nsfwOverlay.setVisibility(View.VISIBLE);

                holder.binding.dealImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLargeImage(holder,v);

                    }
                });
            } else {
                ImageUtils.loadImageTransformed(context, deal.getImageLarge(), holder.binding.dealImage);
                holder.binding.nsfwOverlay.setVisibility(View.GONE);
                // Clearing the listener keeps a holder reused from an NSFW deal from still
                // revealing an image when tapped.
                holder.binding.dealImageLayout.setOnClickListener(null);
            }


            // Apply Grayscale to UI elements

            if (deal.getUser() != null && !TextUtils.isEmpty(deal.getUser().getImageMedium())) {
                // Avatar and badge loads get placeholders, so the views are not left blank while
                // the images load.
                ImageUtils.loadImageWithPlaceholder(context, deal.getUser().getImageMedium(), R.drawable.ic_filled_non_wishlist_flag, holder.binding.userAvatar);
                ImageUtils.loadImageWithPlaceholder(context, deal.getUser().getBadgeUrl(), R.drawable.ic_notifications_black_24dp, holder.binding.userBadge);
            }

            // Recolours text, tints and the coupon row with black_800 so the whole card reads as
            // inactive.
            holder.binding.currentPrice.setTextColor(ContextCompat.getColor(context, R.color.black_800));
            holder.binding.couponCode.setTextColor(ContextCompat.getColor(context, R.color.black_800));
            holder.binding.storeName.setTextColor(ContextCompat.getColor(context, R.color.black_800));
            holder.binding.dealUrlButton.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.black_800));
            holder.binding.couponLayout.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.black_800));
            holder.binding.copyCodeIcon.setImageTintList(AppCompatResources.getColorStateList(context, R.color.black_800));
            holder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.black_800));
            holder.binding.commentsCount.setTextColor(ContextCompat.getColor(context, R.color.black_800));
            holder.binding.viewCount.setTextColor(ContextCompat.getColor(context, R.color.black_800));

            Drawable commentIcon = ContextCompat.getDrawable(context, R.drawable.ic_comment_gray_24dp);
            // SRC_IN keeps the icon's shape and replaces all of its colour with black_800.
            commentIcon.setColorFilter(ContextCompat.getColor(context, R.color.black_800), PorterDuff.Mode.SRC_IN);
            holder.binding.commentsCount.setCompoundDrawablesWithIntrinsicBounds(commentIcon, null, null, null);

            Drawable viewIcon = ContextCompat.getDrawable(context, R.drawable.ic_view_count_dark);
            viewIcon.setColorFilter(ContextCompat.getColor(context, R.color.black_800), PorterDuff.Mode.SRC_IN);
            holder.binding.viewCount.setCompoundDrawablesWithIntrinsicBounds(viewIcon, null, null, null);

            // Disables the copy icon so the coupon cannot be copied from an expired deal.
            holder.binding.copyCodeIcon.setEnabled(false);
            holder.binding.postedByLabel.setTextColor(ContextCompat.getColor(context, R.color.black_800));
            holder.binding.userName.setTextColor(ContextCompat.getColor(context, R.color.black_800));

            // Apply Grayscale to the user display title background
            holder.binding.userDisplayTitle.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_800)));
            holder.binding.userDisplayTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.commentsToggle.setText(context.getString(R.string.common_comments_disabled));
            // The vote panel is disabled so an expired deal cannot be voted on. The live branch
            // enables it again.
            holder.binding.votePanel.setEnabled(false);
            holder.binding.votePanel.setBackgroundTintList(AppCompatResources.getColorStateList(context, R.color.black_800));

            // The avatar is loaded and then made grayscale to match the rest of the expired
            // styling.
            if (deal.getUser() != null) {
                holder.binding.userAvatar.loadImage(deal.getUser().getImageMedium());
                ImageUtils.makeGrayscale(holder.binding.userAvatar);
                ImageUtils.loadImageWithPlaceholder(context, deal.getUser().getBadgeUrl(),
                        R.drawable.ic_notifications_black_24dp, holder.binding.userBadge);

                holder.binding.userName.setText(deal.getUser().getLogin());
            } else {
                // With no user, the name is overwritten with a single space so a reused holder
                // does not keep the previous author's login.
                holder.binding.userName.setText(" ");
            }
        } else {
            // Reset background if not expired
            holder.binding.expiredBanner.setVisibility(View.GONE);
            ImageUtils.preloadImage(context, holder.binding.dealImage, deal.getImageLarge());
            if (deal.is_nsfw() != null && deal.is_nsfw()) {

                ImageUtils.loadBlurredImage(context, deal.getImageLarge(), holder.binding.dealImage);
                holder.binding.nsfwOverlay.setVisibility(View.VISIBLE);

                // On live deals, tapping an NSFW image calls resetLargeImage, which loads it with
                // preloadImage instead of the transformed loader.
                holder.binding.dealImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetLargeImage(holder,v);
                    }
                });
            } else {
                ImageUtils.preloadImage(context, holder.binding.dealImage, deal.getImageLarge());
                holder.binding.nsfwOverlay.setVisibility(View.GONE);
                holder.binding.dealImageLayout.setOnClickListener(null);
            }

            // Turns the vote panel and comments text back on, undoing the expired state when a
            // holder is reused.
            holder.binding.votePanel.setEnabled(true);
            holder.binding.commentsToggle.setText(context.getString(R.string.common_comments_enabled));

            if (deal.getUser() != null) {
                holder.binding.userAvatar.loadImage(deal.getUser().getImageMedium());
                holder.binding.userBadge.loadImage(deal.getUser().getBadgeUrl());
                holder.binding.userName.setText(deal.getUser().getLogin());
            } else {
                holder.binding.userName.setText(" ");
            }
        }

        // These three sections depend only on the deal and update fields, not on whether the deal
        // is expired.
        bindSystemGroups(holder);
        bindPoll(holder);
        bindTopicUpdates(holder);
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality means the adapter treats each header instance as a distinct item, even
        // when two headers hold the same deal.
        return this == o;
    }

    /**
     * Holds the data binding for the header layout. It handles every click on the header's
     * controls and maps it to one TopicHeaderActions callback.
     */
    public static final class TopicHeaderViewHolder extends FlexibleViewHolder implements View.OnClickListener {

        public TopicHeaderDetailsBinding binding;
        private final TopicHeaderDetailsItem item;
        private final TopicHeaderActions actions;

        /**
         * Click listeners are attached once, when the holder is created. Binds only change what
         * the views show, so the holder can be reused without attaching them again.
         */
        public TopicHeaderViewHolder(View itemView, FlexibleAdapter adapter, TopicHeaderDetailsItem item, TopicHeaderActions actions) {
            super(itemView, adapter);
            this.binding = TopicHeaderDetailsBinding.bind(itemView);
            this.item = item;
            this.actions = actions;

            this.binding.userAvatar.setOnClickListener(this);
            this.binding.createdAt.setOnClickListener(this);
            this.binding.userName.setOnClickListener(this);
            this.binding.storeName.setOnClickListener(this);
            this.binding.copyCodeIcon.setOnClickListener(this);
            this.binding.dealUrlButton.setOnClickListener(this);
            this.binding.seeMoreButton.setOnClickListener(this);
            this.binding.seeLessButton.setOnClickListener(this);
            this.binding.commentsToggle.setOnClickListener(this);
            this.binding.menuButton.setOnClickListener(this);
            this.binding.commentsCount.setOnClickListener(this);
            this.binding.expiredInfo.setOnClickListener(this);
            this.binding.festivalName.setOnClickListener(this);
            // Share and report are looked up by id on the item view instead of through the
            // binding.
            itemView.findViewById(R.id.iv_share).setOnClickListener(this);
            itemView.findViewById(R.id.tv_report).setOnClickListener(this);
        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the touch unconsumed, so normal click handling and scrolling
            // still receive the event.
            return false;
        }

        @Override
        public void onClick(View view) {
            // Calls the FlexibleViewHolder handling first, then dispatches by view id to the
            // matching callback.
            super.onClick(view);

            switch (view.getId()) {
                case R.id.iv_share:
                    actions.onShareClick();
                    break;
                case R.id.tv_comments:
                    actions.onCommentsClick();
                    break;
                case R.id.tv_store_name:
                    if (item != null && item.deal != null && item.deal.getStore() != null) {
                        actions.onStoreClick(item.deal.getStore());
                    }
                    break;
                // A tap on this row can fire two callbacks in turn: it copies a non-empty coupon
                // code, then opens the deal URL if one is valid.
                case R.id.ll_copy_code:
                    if (!TextUtils.isEmpty(item.deal.getCouponCode())) {
                        actions.onCopyCouponClick(binding.couponCode.getText().toString().trim());
                    }
                    if (item != null && item.deal != null && StringUtils.isValidString(item.deal.getDealUrl())) {
                        actions.onDealUrlClick(item.deal.getDealUrl());
                    }
                    break;
                case R.id.iv_copy:
                    // The copy icon is swapped for a "copied" label. The posted Runnable swaps
                    // them back after 2000 ms on the looper of the thread that handled the click.
                    actions.onCopyCouponClick(binding.couponCode.getText().toString().trim());
                    binding.copiedText.setVisibility(View.VISIBLE);
                    binding.copyCodeIcon.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.copiedText.setVisibility(View.GONE);
                            binding.copyCodeIcon.setVisibility(View.VISIBLE);
                        }
                    }, 2000);
                    break;
                // Tapping the user name, the user label or the avatar all open the same author
                // through onUserClick.
                case R.id.tv_posted_topic_user_name:
                case R.id.tv_posted_topic_user:
                case R.id.iv_posted_topic_user_pic:
                    if (item != null && item.deal != null && item.deal.getUser() != null) {
                        actions.onUserClick(item.deal.getUser());
                    }
                    break;
                case R.id.iv_show_menu:
                    actions.onMenuClick();
                    break;

                case R.id.ll_see_less:
                    actions.onDetailsToggled(false, false);
                    break;
                case R.id.ll_see_more:
                    // The second flag reports whether the deal is expired, taken from its state
                    // string.
                    actions.onDetailsToggled(true, item.deal.getState().equals("expire"));
                    break;
                case R.id.v_festival:
                    // The item is looked up again through the adapter position, so the festivals
                    // come from whichever header currently sits at that position.
                    IFlexible baseItem = mAdapter.getItem(getAdapterPosition());
                    if (baseItem instanceof TopicHeaderDetailsItem) {
                        TopicHeaderDetailsItem topicHeaderDetailsItem = (TopicHeaderDetailsItem) baseItem;
                        Deals deals = topicHeaderDetailsItem.deal;

                        // Returns early when there is no festival to show, so onFestivalsClick
                        // never receives a null or empty list.
                        if (deals == null || deals.getFestivals() == null || deals.getFestivals().size() == 0)
                            return;
                        actions.onFestivalsClick(deals.getFestivals());
                    }
                    break;
                case R.id.tv_report:
                    actions.onReportClick();
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns early unless the view's context is an AppCompatActivity that is not finishing.
         * Otherwise it clears Glide's request on the display title and removes its compound
         * drawables, so a reused holder does not show the previous badge icon.
         */
        public void clearImage() {
            if (!(binding.getRoot().getContext() instanceof AppCompatActivity) ||
                    ((AppCompatActivity) binding.getRoot().getContext()).isFinishing()) {
                return;
            }

            if (binding != null && binding.userDisplayTitle != null) {
                Glide.with(binding.getRoot()).clear(binding.userDisplayTitle);
                binding.userDisplayTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * Callbacks the host screen implements. The item and its holder only report user intent
     * through these, and never navigate or call the network themselves.
     */
    public interface TopicHeaderActions {

        void onInfoClick();

        void onShareClick();

        void onCommentsClick();

        void onCopyCouponClick(String coupon);

        void onUserClick(User user);

        void onStoreClick(Store store);

        void onDealUrlClick(String dealUrl);

        /**
         * isExpanded is true for "see more" and false for "see less". isExpired is always false
         * when collapsing.
         */
        void onDetailsToggled(boolean isExpanded, boolean isExpired);

        void onMenuClick();

        void onReportClick();

        void onPermalinkClick(String permalink);
        void onTagClick(String permalink);

        void onFestivalsClick(RealmList<Festivals> festivals);

        /**
         * questionId is the poll's first question id. The second value is the choice id, which
         * bindPoll stores as the radio button's view id.
         */
        void onPollVote(int questionId, int Id);
        /**
         * mode is the value from the vote panel, and position is the adapter position captured
         * when the row was bound.
         */
        void onVoteAction(String mode, Deals deal, int position);


    }

    /**
     * Only the first question of a poll is shown. The card is hidden when there is no poll, no
     * question, or no choices for that question.
     */
    private void bindPoll(@NonNull TopicHeaderDetailsItem.TopicHeaderViewHolder holder) {
        if (deal.getPoll() == null) {
            holder.binding.pollCard.setVisibility(View.GONE);
        } else if (deal.getPoll().getQuestions() == null || deal.getPoll().getQuestions().isEmpty()) {
            holder.binding.pollCard.setVisibility(View.GONE);
        } else if (deal.getPoll().getQuestions().get(0).getChoices() == null || deal.getPoll().getQuestions().get(0).getChoices().isEmpty()) {
            holder.binding.pollCard.setVisibility(View.GONE);
        } else {
            holder.binding.pollCard.setVisibility(View.VISIBLE);
            final List<Answer> choices = deal.getPoll().getQuestions().get(0).getChoices();
            if (choices != null && !choices.isEmpty()) {
                try {
                    // Old choice rows are removed first so a rebind does not stack a second copy
                    // below the first.
                    holder.binding.pollLayout.choicesContainer.removeAllViews();
                    holder.binding.pollLayout.question.setText(deal.getPoll().getQuestions().get(0).getQuestion().trim());
                    // The expiry timestamp is parsed once and reused later for the closed check.
                    // days is the relative label shown as time left, or after the total.
                    long time = DateFormatter.parseTimestamp(deal.getPoll().getExpiryDate());
                    String days = DateFormatter.getRelativeDays(context, time).toString();

                    holder.binding.pollLayout.timeLeft.setText(days);

                    int totalVotes = 0;
                    RadioButton selectedButton = null;
                    ProgressBar selectedBar = null;

                    // Each choice gets one inflated row. Either it shows results (percentage bar
                    // and counts) or it shows a radio button to vote, depending on
                    // isPollResultVisible.
                    for (int i = 0; i < choices.size(); i++) {
                        final View tableRow = LayoutInflater.from(context)
                                .inflate(R.layout.layout_extended_poll_result, holder.binding.pollLayout.choicesContainer, false);

                        TextView tvTotalVotes = (TextView) tableRow.findViewById(R.id.extended_poll_result_total_votes_tv);
                        ProgressBar progressBar = (ProgressBar) tableRow.findViewById(R.id.extended_poll_result_progress_bar);
                        final RadioButton rbAnswerButton = (RadioButton) tableRow.findViewById(R.id.extended_poll_result_rb);
                        DDTextView ddtvAnswer = (DDTextView) tableRow.findViewById(R.id.extended_poll_result_answer_ddtv);
                        TableRow trVote = (TableRow) tableRow.findViewById(R.id.extended_poll_result_tr);
                        View tickIcon = (View) tableRow.findViewById(R.id.ic_tick_selected);

                        ddtvAnswer.setText(choices.get(i).getAnswer().trim());
                        rbAnswerButton.setText(choices.get(i).getAnswer().trim());
                        // The choice id is stored as the button's view id. showVoteConfirmation
                        // reads it back through compoundButton.getId() and passes it to
                        // onPollVote.
                        rbAnswerButton.setId(choices.get(i).getId());

                        selectedButton = rbAnswerButton;
                        selectedBar = progressBar;

                        if (isPollResultVisible()) {
                            rbAnswerButton.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            trVote.setVisibility(View.VISIBLE);
                            tvTotalVotes.setVisibility(View.VISIBLE);

                            // The choice the user voted for gets the selected progress drawable
                            // and a tick. All other choices use the plain drawable.
                            if (choices.get(i).isSelected()) {
                                progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ic_selected_progress));
                                tickIcon.setVisibility(View.VISIBLE);
                            } else {
                                progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_drawable));
                                tickIcon.setVisibility(View.GONE);
                            }

                            // Counts are summed across the choices for the total-votes line, for
                            // example 12 + 8 + 5 gives 25.
                            totalVotes += choices.get(i).getCount();

                            // The label reads as the bold percentage, a bar separator, and then
                            // the count followed by the localized "votes" word.
                            tvTotalVotes.setText(
                                    new SpanBuilder()
                                            .appendStyled(choices.get(i).getPercentage() + " |  ", new SpanStyle().setColor(context.getResources().getColor(R.color.gray_583B)).setWeight(SpanStyle.Weight.BOLD))
                                            .append(choices.get(i).getCount() + " " + context.getString(R.string.common_votes))
                                            .build()
                            );

                            // The percentage string is parsed with the default-locale NumberFormat
                            // and truncated. For example, "42.5" in an English locale gives a
                            // progress of 42. A ParseException here jumps to the catch below.
                            int progress = NumberFormat.getInstance().parse(choices.get(i).getPercentage()).intValue();
                            progressBar.setProgress(progress);
                        } else {
                            rbAnswerButton.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            trVote.setVisibility(View.GONE);

                            final String ans = ddtvAnswer.getText().toString();
                            // The answer text is captured for the dialog message. Unchecking also
                            // fires this listener, but it is ignored there.
                            rbAnswerButton.setOnCheckedChangeListener((compoundButton, checked) -> showVoteConfirmation(ans, rbAnswerButton, progressBar, compoundButton, checked));
                        }

                        holder.binding.pollLayout.choicesContainer.addView(tableRow);
                    }

                    // The localized prefix is joined directly with the number, for example the
                    // prefix followed by 25.
                    String totalVotesText = context.getString(R.string.poll_total_votes) + totalVotes;
                    // In result mode the separate time-left line is hidden, and the relative days
                    // text is appended in blue after the total.
                    if (isPollResultVisible()) {
                        holder.binding.pollLayout.timeLeft.setVisibility(View.GONE);
                        holder.binding.pollLayout.totalVotes.setText(
                                new SpanBuilder().append(totalVotesText).appendStyled("  " + days, new SpanStyle().setColor(ContextCompat.getColor(context, R.color.blue_500)))
                                        .build()
                        );
                    }

                    // Once the poll's expiry has passed, the total is shown without the days
                    // suffix and the closed label appears.
                    if (isExpired(time)) {
                        selectedButton.setVisibility(View.GONE);
                        selectedBar.setVisibility(View.VISIBLE);
                        holder.binding.pollLayout.totalVotes.setText(new SpanBuilder().append(totalVotesText).build());
                        holder.binding.pollLayout.pollClosed.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                holder.binding.pollCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The single topicUpdate is shown with its header and body and with its actions hidden. The
     * topicUpdates list gets its own RecyclerView-style list, which is hidden when the list is
     * null or empty.
     */
    private void bindTopicUpdates(@NonNull TopicHeaderViewHolder holder) {
        if (topicUpdate != null){
            holder.binding.topicUpdateLayout.getRoot().setVisibility(View.VISIBLE);
            holder.binding.topicUpdateLayout.updateHeader.setVisibility(View.VISIBLE);
            holder.binding.topicUpdateLayout.updateActions.setVisibility(View.GONE);
            holder.binding.topicUpdateLayout.updateBody.setVisibility(View.VISIBLE);
            holder.binding.topicUpdateLayout.updateText.setText(topicUpdate.getUpdate());
        }
        else{
            holder.binding.topicUpdateLayout.getRoot().setVisibility(View.GONE);
        }
        if (topicUpdates == null || topicUpdates.isEmpty()) {
            holder.binding.topicUpdatesList.setVisibility(View.GONE);
        } else {

            holder.binding.topicUpdatesList.setVisibility(View.VISIBLE);
            // The adapter lives across binds, so old rows are cleared before the current list is
            // added again.
            if(!updatesAdapter.isEmpty()){
                updatesAdapter.clear();
            }
            for (TopicUpdate topicFeedItem : topicUpdates) {
                updatesAdapter.addItem(new TopicUpdateItem(context,topicFeedItem,false));
            }

            // The same adapter instance is set again on each bind, so the list view always points
            // at the refreshed adapter.
            holder.binding.topicUpdatesList.setAdapter(updatesAdapter);
        }


    }


    /**
     * Rebuilds the system group rows from scratch on every bind. The label and container are
     * hidden when the list is null or empty.
     */
    private void bindSystemGroups(@NonNull TopicHeaderDetailsItem.TopicHeaderViewHolder holder) {
        if (deal.getSystemGroups() != null) {
            final List<Groups> dealGroups = deal.getSystemGroups();

            final LayoutInflater inflater = LayoutInflater.from(context);
            holder.binding.groupsContainer.removeAllViews();
            if (!dealGroups.isEmpty()) {
                holder.binding.groupsContainer.setVisibility(View.VISIBLE);
                holder.binding.groupsLabel.setVisibility(View.VISIBLE);
                for (final Groups dealGroup : dealGroups) {
                    final TableRow tableRow = (TableRow) inflater.inflate(R.layout.layout_group_tr, null);
                    TextView tvName = (TextView) tableRow.findViewById(R.id.group_row_name);
                    View divider = tableRow.findViewById(R.id.scroll_content_bottom_divider);

                    tvName.setText(dealGroup.getName());
                    // Every row except the last shows a bottom divider. For three groups, the
                    // first two rows get one and the third does not.
                    divider.setVisibility(dealGroups.indexOf(dealGroup) == dealGroups.size() - 1 ? View.GONE : View.VISIBLE);
                    holder.binding.groupsContainer.addView(tableRow);

                    // Each row captures its own group. A group with a null permalink does nothing
                    // when tapped.
                    tableRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openGroupPermalink(dealGroup, v);
                        }
                    });
                }
            } else {
                holder.binding.groupsContainer.setVisibility(View.GONE);
                holder.binding.groupsLabel.setVisibility(View.GONE);
            }
        } else {
            holder.binding.groupsContainer.setVisibility(View.GONE);
            holder.binding.groupsLabel.setVisibility(View.GONE);
        }
    }


    /**
     * A deal is treated as a discussion only when its forum is present and the forum type is
     * neither "deal" nor "coupon". For example, a "deal" forum or a null forum both show the deal
     * fields, while any other type hides them.
     */
    private void bindDealOrDiscussion(@NonNull TopicHeaderDetailsItem.TopicHeaderViewHolder holder, @NonNull Deals deal) {

        if (deal.getForum() != null && !("deal".equals(deal.getForum().getForumType()) ||
                "coupon".equals(deal.getForum().getForumType()))) {
            hideDealFields(holder);
            return;
        }

        bindDealDetails(holder, deal);
    }

    /**
     * Hides every price, store, image and expiry element. The discussion hotness icon still
     * follows the deal's display flag.
     */
    private void hideDealFields(@NonNull TopicHeaderDetailsItem.TopicHeaderViewHolder holder) {
        holder.binding.expiryCard.setVisibility(View.GONE);
        holder.binding.dealUrlButton.setVisibility(View.GONE);
        holder.binding.retailPrice.setVisibility(View.GONE);
        holder.binding.shippingCharge.setVisibility(View.GONE);
        holder.binding.percentOff.setVisibility(View.GONE);
        holder.binding.shippingStoreDivider.setVisibility(View.GONE);
        holder.binding.currentPrice.setVisibility(View.GONE);
        holder.binding.storeName.setVisibility(View.GONE);
        holder.binding.dealImageLayout.setVisibility(View.GONE);
        holder.binding.dealHotnessIcon.setVisibility(View.GONE);
        holder.binding.discussionHotnessIcon.setVisibility(deal.getDisplayHotnessIcon() ? View.VISIBLE : View.GONE);
    }


    /**
     * The themed expiry card is shown only for a "live" deal that has expiry text and themes. Its
     * colours and icon come from the dark or light theme block, depending on the session's theme
     * setting.
     */
    private void bindDealDetails(@NonNull TopicHeaderDetailsItem.TopicHeaderViewHolder holder, Deals deal) {
        if (deal.getState().equals("live") && deal.getExpiryText() != null && StringUtils.isValidString(deal.getExpiryText().getText()) && deal.getExpiryText().getThemes() != null) {
            holder.binding.liveExpiryText.setVisibility(View.VISIBLE);
            holder.binding.expiredLayout.setVisibility(View.GONE);
            holder.binding.expiredInfo.setVisibility(View.GONE);
            holder.binding.liveExpiryText.setText(deal.getExpiryText().getText());

            // theme mode 2 uses the dark theme colors
            if (DDApplication.getInstance().getSessionManager().getAppTheme() == 2) {
                holder.binding.expiryCard.setCardBackgroundColor(Color.parseColor(deal.getExpiryText().getThemes().getDarkTheme().getBackground().getBackgroundColor()));
                holder.binding.liveExpiryText.setTextColor(Color.parseColor(deal.getExpiryText().getThemes().getDarkTheme().getBackground().getTextColor()));

                Glide.with(context).asBitmap().load(deal.getExpiryText().getThemes().getDarkTheme().getBackground().getIcon()).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The icon is scaled to 30×30 pixels, without filtering, before it becomes
                        // the left drawable, and it is padded 5 dp from the text.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, 30, 30, false);

                        Drawable icon = new BitmapDrawable(context.getResources(), bitmap);
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        holder.binding.liveExpiryText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                        holder.binding.liveExpiryText.setCompoundDrawablePadding(UiUtils.dpToPx(5));

                    }
                });
            } else {
                holder.binding.expiryCard.setCardBackgroundColor(Color.parseColor(deal.getExpiryText().getThemes().getLightTheme().getBackground().getBackgroundColor()));
                holder.binding.liveExpiryText.setTextColor(Color.parseColor(deal.getExpiryText().getThemes().getLightTheme().getBackground().getTextColor()));

                Glide.with(context).asBitmap().load(deal.getExpiryText().getThemes().getLightTheme().getBackground().getIcon()).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Same scaling and placement as in the dark theme, so both themes show the
                        // icon at the same size.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, 30, 30, false);


                        Drawable icon = new BitmapDrawable(context.getResources(), bitmap);
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        holder.binding.liveExpiryText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                        holder.binding.liveExpiryText.setCompoundDrawablePadding(UiUtils.dpToPx(5));

                    }
                });
            }
            holder.binding.expiryCard.setVisibility(View.VISIBLE);
        }
        holder.binding.dealImage.setVisibility(View.VISIBLE);

        holder.binding.dealHotnessIcon.setVisibility(deal.getDisplayHotnessIcon() ? View.VISIBLE : View.GONE);
        // Tapping the image opens a dialog with the large image URL of the deal passed to this
        // method.
        holder.binding.dealImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.showImageDialog(context, deal.getImageLarge());
            }
        });

        // Deal-type topics never show the discussion hotness icon. Only dealHotnessIcon is used
        // for them.
        holder.binding.discussionHotnessIcon.setVisibility(View.GONE);

        // The price is shown only when formatPrice returns a valid string.
        final String currentPrice = UiUtils.formatPrice(context, deal.getCurrentPrice());
        if (StringUtils.isValidString(currentPrice)) {
            holder.binding.currentPrice.setText(currentPrice);
            holder.binding.currentPrice.setVisibility(View.VISIBLE);
        } else {
            holder.binding.currentPrice.setVisibility(View.GONE);
        }

        // The percent-off badge appears only when the value parses as a number greater than zero.
        // For example, "25" shows "25" followed by the localized "% off" suffix, while "0" and
        // non-numeric text are hidden.
        if (StringUtils.isValidString(deal.getPercentOff())) {
            try {
                double percentOff = Double.parseDouble(deal.getPercentOff());
                if (percentOff > 0) {
                    final String percentText = deal.getPercentOff() + context.getString(R.string.common_percentage_sign_off);
                    holder.binding.percentOff.setText(percentText);
                    holder.binding.percentOff.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.percentOff.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                holder.binding.percentOff.setVisibility(View.GONE);
            }
        } else {
            holder.binding.percentOff.setVisibility(View.GONE);
        }

        if (deal.getShippingAndHandling() != null) {
            // The numeric shipping value is turned into a string before it is passed to
            // formatPrice.
            final String shippingHandling = UiUtils.formatPrice(context, deal.getShippingAndHandling() + "");
            holder.binding.shippingCharge.setText(shippingHandling);
            holder.binding.shippingCharge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.shippingCharge.setVisibility(View.GONE);
        }


        if (deal.getStore() != null && StringUtils.isValidString(deal.getStore().getName())) {
            holder.binding.storeName.setText(deal.getStore().getName());
            holder.binding.storeName.setVisibility(View.VISIBLE);
        } else {
            holder.binding.storeName.setVisibility(View.GONE);
        }

        // The divider between shipping and store appears only when both of them are shown.
        holder.binding.shippingStoreDivider.setVisibility(deal.getShippingAndHandling() != null && deal.getStore() != null && StringUtils.isValidString(deal.getStore().getName()) ? View.VISIBLE : View.GONE);

        // The retail price is shown, struck through, only when its whole-number part is above
        // zero. For example, "0.99" truncates to 0 and is hidden.
        if (StringUtils.isValidString(deal.getRetailPrice()) && Double.valueOf(deal.getRetailPrice()).intValue() > 0) {
            final String retailPrice = UiUtils.formatPrice(context, deal.getRetailPrice());
            holder.binding.retailPrice.setText(retailPrice);
            UiUtils.strikeThrough(holder.binding.retailPrice);
            holder.binding.retailPrice.setVisibility(View.VISIBLE);
        } else {
            holder.binding.retailPrice.setVisibility(View.GONE);
        }

        // Show the dealUrl btn only if the dealUrl is present
        if (StringUtils.isValidString(deal.getDealUrl())) {
            // The button says "redeem coupon" when there is a coupon code, and "view deal"
            // otherwise.
            if (StringUtils.isValidString(deal.getCouponCode())) {
                holder.binding.dealUrlButtonText.setText(context.getString(R.string.topic_redeem_coupon));
            } else {
                holder.binding.dealUrlButtonText.setText(context.getString(R.string.task_view_deal));
            }
            holder.binding.dealUrlButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding.dealUrlButton.setVisibility(View.GONE);
        }

        // festivals
        List<Festivals> festivals = deal.getFestivals();
        // A single festival is inserted into the localized festival_name template. Several
        // festival names are joined with ", ", and null entries are skipped, so [A, null, C]
        // becomes "A, C".
        if (festivals != null && festivals.size() > 0) {
            if (festivals.size() == 1) {
                Festivals festival = festivals.get(0);
                String festivalName = festival != null ? String.format(context.getString(R.string.festival_name), festival.getName()) : "";
                holder.binding.festivalName.setText(festivalName);
            } else {
                StringBuilder festivalNames = new StringBuilder();
                for (int i = 0; i < festivals.size(); i++) {
                    Festivals festival = festivals.get(i);
                    if (festival != null) {
                        if (i != 0) {
                            festivalNames.append(", ");
                        }

                        festivalNames.append(festival.getName());
                    }
                }

                holder.binding.festivalName.setText(festivalNames);
            }
            holder.binding.festivalName.setVisibility(View.VISIBLE);
        } else {
            holder.binding.festivalName.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a reused holder never shows another deal's
            // festivals.
            holder.binding.festivalName.setText("");
        }
    }

    /**
     * Used for NSFW images on live deals. It reloads the image through preloadImage without the
     * blur and removes the overlay.
     */
    private void resetLargeImage(@NonNull final TopicHeaderViewHolder holder, final View v) {
        ImageUtils.preloadImage(context, holder.binding.dealImage, deal.getImageLarge());
        holder.binding.nsfwOverlay.setVisibility(View.GONE);
    }

    /**
     * Used for NSFW images on expired deals. It reloads through the transformed loader and removes
     * the overlay.
     */
    private void showLargeImage(@NonNull final TopicHeaderViewHolder holder, final View v) {
        ImageUtils.loadImageTransformed(context, deal.getImageLarge(), holder.binding.dealImage);
        holder.binding.nsfwOverlay.setVisibility(View.GONE);
    }

    /**
     * A draft description is shown only to its author, matched by comparing the author id with
     * currentUserId. Descriptions in every other state are always shown. The text first passes
     * through preprocessHtml and then has its paragraph tags stripped.
     */
    private void bindDescription(@NonNull TopicHeaderDetailsItem.TopicHeaderViewHolder holder) {
        if ("draft".equals(deal.getState())) {
            if (deal.getUser() != null && currentUserId == deal.getUser().getId()) {
                holder.binding.description.setText(HtmlTextView.stripParagraphTags(preprocessHtml(deal.getDescription())));
                holder.binding.description.setVisibility(View.VISIBLE);
            } else {
                holder.binding.description.setVisibility(View.GONE);
            }
        } else {
            holder.binding.description.setText(HtmlTextView.stripParagraphTags(preprocessHtml(deal.getDescription())));
            holder.binding.description.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes embedded images fit the card. A null or empty input is returned unchanged, and on any
     * exception the original HTML is returned.
     */
    private String preprocessHtml(String htmlContent) {

        if (htmlContent == null || htmlContent.isEmpty()) {
            return htmlContent;
        }

        try {
            // Define max dimensions
            int maxWidth = 300;
            int maxHeight = 200;

            // Regex to find all img tags
            String cleaned = htmlContent
                    .replaceAll("<img\\s+([^>]*?)>", "<img $1 style=\"max-width:" + maxWidth + "px;max-height:" + maxHeight + "px;width:auto;height:auto;\">") // Add max constraints
                    .replaceAll("\\s+width\\s*=\\s*[\"'][^\"']*[\"']", "") // Remove width attribute
                    .replaceAll("\\s+height\\s*=\\s*[\"'][^\"']*[\"']", ""); // Remove height attribute

            return cleaned;
        } catch (Exception e) {
            Logger.e("TopicHeaderDetailsItem", "Error preprocessing HTML: " + e.getMessage());
            FirebaseCrashlytics.getInstance().log("Error preprocessing HTML: " + e.getMessage());
            return htmlContent; // Return original on error
        }
    }

    /**
     * Results are shown when the poll has no expiry date, when the expiry is already past, or when
     * the user has selected any choice of the first question. Any exception makes it return false,
     * which leaves the voting buttons visible.
     */
    private Boolean isPollResultVisible() {
        try {
            if (deal.getPoll().getExpiryDate() == null)
                return Boolean.TRUE;

            final Calendar c = Calendar.getInstance();
            long time = DateFormatter.parseTimestamp(deal.getPoll().getExpiryDate());

            if (c.getTimeInMillis() > time) {
                return Boolean.TRUE;
            }
            for (Answer answer : deal.getPoll().getQuestions().get(0).getChoices()) {
                if (answer.isSelected())
                    return Boolean.TRUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return Boolean.FALSE;
    }

    private Boolean isExpired(long t) {
        // Converts the distance to the timestamp into whole days, using 86400000 ms per day.
        long diff = (t - System.currentTimeMillis()) / 86400000L;

        if (diff < 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * A group without a permalink is ignored, so onPermalinkClick never receives null.
     */
    private void openGroupPermalink(Groups dealGroups, View v) {
        if (dealGroups.getPermalink() == null) {
            return;
        }
        actions.onPermalinkClick(dealGroups.getPermalink());
    }
    private void onAlertTagClick(String  s, View v) {
        actions.onTagClick(s);
    }

    private void onInfoIconClick(View v) {
       actions.onInfoClick();
    }

    /**
     * Only a newly checked button opens the dialog. Cancelling unchecks the button, and the
     * listener then runs again with isChecked false and does nothing. Confirming hides that row's
     * radio button and bar and reports the first question id with the chosen choice id.
     */
    private void showVoteConfirmation(final String answer, final RadioButton rbAnswerButton, final ProgressBar progressBar, final CompoundButton compoundButton, final boolean isChecked) {
        if (isChecked) {
            final String message = context.getString(R.string.confirm_poll_vote) + " ";
            final CharSequence prettyMessage = new SpanBuilder()
                    .append(message)
                    .appendStyled(answer, new SpanStyle().setWeight(SpanStyle.Weight.BOLD))
                    .build();

            new ConfirmDialog(context, new ConfirmDialog.ConfirmationDialogListener() {
                @Override
                public void onConfirm(int dialogId) {
                    rbAnswerButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    actions.onPollVote(deal.getPoll().getQuestions().get(0).getId(), compoundButton.getId());
                }

                @Override
                public void onCancel(int dialogId) {
                    compoundButton.setChecked(false);
                }
            }).show(
                    context.getString(R.string.confirm),
                    prettyMessage,
                    context.getString(R.string.common_vote),
                    context.getString(R.string.cancel),
                    false,
                    276
            );
        }

    }
    /**
     * Forwards the vote panel's mode together with the current deal and the position captured at
     * bind time.
     */
    private void onPollAnswerVote(int position, String mode) {
        actions.onVoteAction(mode,deal,position);
    }
}
