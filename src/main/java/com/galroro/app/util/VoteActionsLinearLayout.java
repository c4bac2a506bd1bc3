/*
 * Builds a horizontal voting widget: a CardView holding a row made of a down-button container, a
 * bold net-rating text and an up-button container, each button stacked over an optional Lottie
 * animation. Callers first register a VoteActionListener and call bindVoteState, which stores
 * voteState and chooses one of four looks (no vote, voted up, voted down, own topic). onClick only
 * acts while the view is enabled and voteState is 0. It then plays the matching Lottie animation
 * if the user is logged in and no animation is running, and reports "up" or "down" to the
 * listener. The animationRunning flag is shared: a click sets it, the animation end or cancel
 * callbacks clear it, and bindVoteState resets it.
 */
package com.galroro.app.util;

import app.core.AppPreferences;
import app.login2.UiUtils;
import app.reactions.TopicActionListener;
import app.ui.styleables.StyleableIds;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.util.widget.TintedImageView;
import com.galroro.network.model.VoteUpResponse;

import logging.Logger;

/**
 * Simple view for handling vote up and down actions. In addition to that, it shows a
 * Hotness layout, which displays the net rating after combining all the up and down votes.
 */
public class VoteActionsLinearLayout extends LinearLayout implements View.OnClickListener, TopicActionListener {

    // Default sizes for the Up and Down buttons and the hotness text.
    private static final int BUTTON_SIZE = 35, TEXT_SIZE = 16;

    /**
     * Public so callers can reach the arrows directly; state methods overwrite their image, tint,
     * background and visibility on each bind.
     */
    public TintedImageView upButton, downButton;
    private TextView hotnessText;
    /**
     * Set to true by every voted and own-topic state and to false by the default state.
     */
    private boolean hasVoted = false;
    private AppPreferences userSession;
    private @ColorInt int addButtonColor, hotnessTextColor;
    private int hotnessPadding;
    private LottieAnimationView upAnimation, downAnimation;
    private FrameLayout upContainer, downContainer;
    /**
     * Blocks a second click animation while one plays; without it a new AnimatorListener would be
     * added on top of one still pending.
     */
    private boolean animationRunning = false;
    /**
     * Both sizes are fixed at construction from the styled attributes. buttonSize is in dp, and
     * hotnessTextSize is used as sp.
     */
    private final int buttonSize, hotnessTextSize;
    /**
     * Pixel edge of the square bitmaps the default state draws its vectors into; 0 means the
     * drawables are set directly and no pulse runs.
     */
    private final int vectorSize;
    /**
     * 0 means no vote, 1 up, -1 down and 2 the user's own topic; only bindVoteState writes it, and
     * clicks are honoured only at 0.
     */
    private int voteState;
    /**
     * Kept so the next startPulseAnimation call can remove the pending repeat before posting a new
     * one.
     */
    private Runnable pulseRunnable;

    // Optional listener. Implement this to handle the actions in your own way.
    private VoteActionListener voteActionsListener;

    public VoteActionsLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteActionsLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute indexes follow the styleable order: 0 is text size, 1 button size, 2 vector
        // size, and missing values fall back to 16, 35 and 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.VoteActionsLinearLayout, 0, 0);
        buttonSize = a.getInteger(1, BUTTON_SIZE);
        hotnessTextSize = a.getInteger(0, TEXT_SIZE);
        vectorSize = a.getInteger(2, 0);
        initViews(context);
    }

    private void initViews(Context context) {
        // The session is read once here and reused by onClick for the login check and by
        // bindVoteState for the owner check.
        userSession = DDApplication.getInstance().getSessionManager();
        addButtonColor = ContextCompat.getColor(getContext(), R.color.full_white);

        hotnessTextColor = ContextCompat.getColor(context, R.color.grey_1);
        // Converts with this class's own helper; at density 2.75, 5 dp gives 13.75, which the int
        // cast truncates to 13 px.
        hotnessPadding = dpToPx(getContext(), 5);

        upButton = new TintedImageView(getContext());
        upButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        upButton.setPadding(0, 0, 0, 0);

        downButton = new TintedImageView(getContext());
        downButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        downButton.setPadding(0, 0, 0, 0);

        hotnessText = new TextView(getContext());
        hotnessText.setGravity(Gravity.CENTER);
        // All four minimum-size setters are zeroed so the text can shrink to its content between
        // the two buttons.
        hotnessText.setMinimumHeight(0);
        hotnessText.setMinimumWidth(0);
        hotnessText.setMinHeight(0);
        hotnessText.setMinWidth(0);
        hotnessText.setTypeface(null, Typeface.BOLD);
        hotnessText.setTextSize(TypedValue.COMPLEX_UNIT_SP, hotnessTextSize);
        // Runs before any bind, so the enabled state at construction decides whether the real
        // colour or light gray is shown.
        setHotnessTextColor(hotnessTextColor);

        setOrientation(HORIZONTAL);

        // The field is declared below this method; Java allows using it here because it is an
        // instance field.
        cardView = new CardView(getContext());
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        layout.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_bg_with_round_corners));

        // Pixel edge shared by both square button containers, so the up and down targets always
        // match in size.
        int newSize = UiUtils.dpToPx(buttonSize);
        
        // Initialize down button and animation container
        downContainer = new FrameLayout(getContext());
        // Each container stacks the button and its animation at full size and centered, so the
        // Lottie view plays right over the arrow it replaces.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        containerParams.gravity = Gravity.CENTER;
        downContainer.addView(downButton, containerParams);
        
        // Initialize down animation
        if(isEnabled()) {
            downAnimation = new LottieAnimationView(getContext());
            downAnimation.setAnimation(R.raw.lottie_down_animation_recolored);
            downAnimation.setRepeatCount(0);
            downAnimation.setVisibility(View.GONE);
            downAnimation.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Starts hidden, transparent and scaled to 70 percent; the click handler makes it
            // visible and opaque just before playing.
            downAnimation.setAlpha(0f);
            downAnimation.setScaleX(0.7f);
            downAnimation.setScaleY(0.7f);
            // Rotated 180 degrees, so the down animation is shown flipped relative to its asset.
            downAnimation.setRotation(180f);
            // Add animation to container
            containerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            );
            containerParams.gravity = Gravity.CENTER;
            downContainer.addView(downAnimation, containerParams);
        }
        
        // Initialize up button and animation container
        upContainer = new FrameLayout(getContext());
        containerParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        containerParams.gravity = Gravity.CENTER;
        upContainer.addView(upButton, containerParams);
        
        // Initialize up animation
        if(isEnabled()) {
            upAnimation = new LottieAnimationView(getContext());
            upAnimation.setAnimation(R.raw.lottie_up_animation_bright);
            upAnimation.setRepeatCount(0);
            upAnimation.setVisibility(View.GONE);
            upAnimation.setScaleType(ImageView.ScaleType.FIT_CENTER);
            upAnimation.setAlpha(0f);
            upAnimation.setScaleX(0.7f);
            upAnimation.setScaleY(0.7f);
            // Add animation to container
            containerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            );
            containerParams.gravity = Gravity.CENTER;
            upContainer.addView(upAnimation, containerParams);
        }

        // Add views to LinearLayout
        LayoutParams layoutParams = new LayoutParams(newSize, newSize);
        layout.addView(downContainer, layoutParams);
        // Width wraps the digits while height matches the row; with Gravity.CENTER the number sits
        // vertically centered between the two square buttons.
        layout.addView(hotnessText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        layoutParams = new LayoutParams(newSize, newSize);
        layout.addView(upContainer, layoutParams);

        // Add layout to CardView
        cardView.addView(layout);

        // Set the background color for the cardView
        cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.chip_bg_color));

        // Add CardView to VoteActionsLinearLayout
        addView(cardView);

        // Clicklisteners
        upButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        // The rating text gets no click handler, so only the two arrows report votes.
        hotnessText.setOnClickListener(null);
    }
    private CardView cardView;

    /**
     * The share, bookmark and report callbacks of TopicActionListener do nothing in this widget.
     */
    @Override
    public void onShareRequested(String deeplinkUrl, String url) {

    }

    @Override
    public void onBookmarkToggled(boolean bookmarked) {

    }

    @Override
    public void onReportRequested(String url) {

    }

    /**
     * Sets 5 dp on all four sides of the rating text and a circular background on this outer
     * layout, not on the card. A later setVoteUp or setVoteDown reapplies the stored
     * horizontal-only padding, which drops the vertical part.
     */
    public void resetStyle() {
        int padding = UiUtils.dpToPx(5f);
        hotnessText.setPadding(padding, padding, padding, padding);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circular_colored_background));
    }

    @Override
    public void onLinkClicked(String deepLinkUrl, String url, int topicId, int position) {
        // The link and vote-result callbacks only log; this widget changes its look only through
        // bindVoteState.
        Logger.log();
    }

    @Override
    public void onVoteUpResult(VoteUpResponse voteUpResponse, String topicName, String topicUrl, int topicId, boolean up, int newRating) {
        Logger.log();
    }

    /**
     * Vote Actions handling Listener:
     */
    public interface VoteActionListener {
        /**
         * Receives the literal "up" or "down" from onClick. Nothing in this class moves voteState
         * off 0 except a later bindVoteState call, so repeated clicks keep reporting until the
         * caller rebinds.
         */
        void onVoteAction(String voteAction);
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, clicks do nothing at all, not even the animation.
        if (voteActionsListener == null) return;
        if (view == upButton) {
            // Only react while the user has not voted yet.
            if (isEnabled() && voteState == 0) {
                // The animation needs a logged-in session and no animation already running, but
                // the listener call below runs either way. A logged-out user therefore still
                // reports "up", just without the animation.
                if (userSession.isLoggedIn() && !this.animationRunning) {
                    try {
                        this.animationRunning = true;
                        this.upButton.setVisibility(View.INVISIBLE);
                        this.upAnimation.setVisibility(View.VISIBLE);
                        this.upAnimation.setAlpha(1f);
                        this.upAnimation.setProgress(0f);
                        // A repeat count of 1 plays the up animation twice before onAnimationEnd
                        // fires, whereas the down path uses 0 and plays once.
                        this.upAnimation.setRepeatCount(1);
                        this.upAnimation.playAnimation();
                        // A new listener is added on every animated click, so each callback
                        // removes all listeners when it finishes to stop them piling up.
                        upAnimation.addAnimatorListener(new Animator.AnimatorListener() {

                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Start a quick fade out once the animation completes
                                    upAnimation.animate()
                                            .alpha(0f)
                                            .setDuration(200)
                                            .withEndAction(new Runnable() {
                                                @Override
                                                public void run() {
                                                    animationRunning = false;
                                                    upAnimation.setVisibility(View.GONE);
                                                    // Alpha is reset to 1 after hiding so the view is
                                                    // not left transparent; the next click also sets it
                                                    // to 1 before playing.
                                                    upAnimation.setAlpha(1f);
                                                    upButton.setVisibility(View.VISIBLE);
                                                }
                                            })
                                            .start();
                                    upAnimation.removeAllAnimatorListeners();
                                    Logger.log();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    // Fires when setVoteUp cancels a running animation, restoring
                                    // the arrow at once without the fade.
                                    animationRunning = false;
                                    upAnimation.setVisibility(View.GONE);
                                    upAnimation.setAlpha(1f);
                                    upButton.setVisibility(View.VISIBLE);
                                    upAnimation.removeAllAnimatorListeners();

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }


                            });
                    } catch (Exception e) {
                        // Any exception while starting the animation only shows its message in a
                        // Toast; the listener is still notified below.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                voteActionsListener.onVoteAction("up");
            }
        } else if (view == downButton) {
            if (isEnabled() && voteState == 0) {
                if (userSession.isLoggedIn() && !this.animationRunning) {
                    animationRunning = true;
                    try {
                        this.downButton.setVisibility(View.INVISIBLE);
                        // Start animation
                        this.downAnimation.setVisibility(View.VISIBLE);
                        this.downAnimation.setAlpha(1f);
                        this.downAnimation.setProgress(0f);
                        this.downAnimation.setRepeatCount(0);
                        this.downAnimation.playAnimation();
                        
                        downAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Unlike the up path, the down path clears the flag before the 200
                                // ms fade starts, so a new click can animate during the fade.
                                animationRunning = false;
                                // Start a quick fade out once the animation completes
                                downAnimation.animate()
                                        .alpha(0f)
                                        .setDuration(200)
                                        .withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                downAnimation.setVisibility(View.GONE);
                                                // This restores the arrow's alpha rather than the
                                                // animation's; the animation's alpha is set back to
                                                // 1 by the next click before it plays.
                                                downButton.setAlpha(1f);
                                                downButton.setVisibility(View.VISIBLE);
                                            }
                                        })
                                        .start();
                                downAnimation.removeAllAnimatorListeners();
                                Logger.log();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                animationRunning = false;
                                downAnimation.setVisibility(View.GONE);
                                downAnimation.setAlpha(1f);
                                downButton.setVisibility(View.VISIBLE);
                                downAnimation.removeAllAnimatorListeners();
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                voteActionsListener.onVoteAction("down");
            }
        }
    }

    /**
     * Starts an endless pulse on the up arrow: the runnable plays a 500 ms scale pulse and reposts
     * itself every 3500 ms. Removing the previous runnable first means repeated default binds keep
     * a single loop instead of stacking several.
     */
    private void startPulseAnimation() {
        // Create a new pulse animation
        upButton.removeCallbacks(pulseRunnable);
        pulseRunnable = new Runnable() {
            @Override
            public void run() {
                ObjectAnimator pulse = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.scale_up_pulse);
                pulse.setTarget(upButton);
                pulse.setDuration(500); // Pulse duration of 500ms
                pulse.start();

                // Repeat pulse every 3.5 seconds
                upButton.postDelayed(this, 3500);
            }
        };
        // The first pulse is posted instead of run directly, so it starts on the next pass of the
        // view's message queue.
        upButton.post(pulseRunnable);
    }

    /**
     * Bind the vote state and hotness value, optionally animating the Up and Down
     * buttons.
     *
     * @param voteUserState the user's vote: -1 down, 0 none, 1 up
     * @param netRating     the net rating shown in the hotness text
     * @param uId           the id of the topic's owner
     * @param shouldAnimate whether a vote change is animated
     */
    public void bindVoteState(int voteUserState, int netRating, int uId, boolean shouldAnimate) {
        // Clearing the flag lets the next click animate even if an earlier animation was cut off
        // without reaching its end callback.
        animationRunning = false;
        int voteState = voteUserState;
        // Ownership wins over the given vote: with voteUserState 1 and uId equal to the session
        // user, voteState becomes 2 and the own-topic look is shown instead of the voted-up one.
        if (uId == userSession.getUserIdValue())
            voteState = 2; // The user's own topic.

        this.voteState = voteState;

        // A value outside -1, 0, 1 and 2 matches no case, so only the rating text below is
        // refreshed and the arrows keep their previous look.
        switch (voteState) {
            case 0:
                showDefaultState();
                break;
            case 1:
                setVoteUp(shouldAnimate);
                break;
            case -1:
                setVoteDown(shouldAnimate);
                break;
            case 2:
                showOwnTopicState();
                break;
        }
        // Set the net rating value and display in the textView.
        UiUtils.applyRatingTextOrDefault(getContext(), hotnessText, netRating, isEnabled());
    }

    /**
     * Shows both arrows as unvoted and transparent-backed. A non-zero vectorSize rasterises the
     * vectors into bitmaps and starts the pulse; otherwise the drawables are set directly. Then
     * the arrows are tinted by the enabled state.
     */
    private void showDefaultState() {
        this.hasVoted = false;
        this.downButton.setVisibility(View.VISIBLE);
        this.downContainer.setVisibility(View.VISIBLE);
        this.upButton.setVisibility(View.VISIBLE);
        this.upContainer.setVisibility(View.VISIBLE);

        this.downButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        this.upButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // With vectorSize 48, each arrow becomes a 48 by 48 px ARGB_8888 bitmap, and bounds 0 to
        // 48 make the vector fill it completely.
        if(vectorSize != 0) {
            // Load vector drawables
            VectorDrawableCompat downVector = VectorDrawableCompat.create(getResources(), R.drawable.vector_down, null);
            VectorDrawableCompat upVector = VectorDrawableCompat.create(getResources(), R.drawable.vector_up, null);

            final Bitmap downBitmap = Bitmap.createBitmap(
                    vectorSize,
                    vectorSize,
                    Bitmap.Config.ARGB_8888
            );
            final Bitmap upBitmap = Bitmap.createBitmap(
                    vectorSize,
                    vectorSize,
                    Bitmap.Config.ARGB_8888
            );
            final Canvas downcanvas = new Canvas(downBitmap);
            final Canvas upcanvas = new Canvas(upBitmap);
            
            // Set bounds and draw vector on canvas
            downVector.setBounds(0, 0, vectorSize, vectorSize);
            upVector.setBounds(0, 0, vectorSize, vectorSize);
            
            // Draw the vector on canvas
            downVector.draw(downcanvas);
            upVector.draw(upcanvas);
            
            // Set the bitmaps to ImageViews
            downButton.setImageBitmap(downBitmap);
            upButton.setImageBitmap(upBitmap);

            // The pulse starts only in this bitmap branch; binding a voted state later does not
            // remove the pending runnable.
            startPulseAnimation();
        }else{
            this.downButton.setImageResource(R.drawable.vector_down);
            this.upButton.setImageResource(R.drawable.vector_up);
        }
        // SRC_IN keeps only the arrow's shape and fills it with one colour, so a disabled view
        // shows both arrows in light gray whatever the drawable's own colours.
        if (isEnabled()) {
            this.downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.custom_colored_background), PorterDuff.Mode.SRC_IN);
            this.upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.comment_voted), PorterDuff.Mode.SRC_IN);
        } else {
            this.downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_gray), PorterDuff.Mode.SRC_IN);
            this.upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_gray), PorterDuff.Mode.SRC_IN);
        }
    }

    // Show both checked arrows for the user's own topic.
    private void showOwnTopicState() {
        this.hasVoted = true;
        this.upButton.setVisibility(View.VISIBLE);
        this.upContainer.setVisibility(View.VISIBLE);
        this.downButton.setVisibility(View.VISIBLE);
        this.downContainer.setVisibility(View.VISIBLE);
        this.upButton.setImageResource(R.drawable.ic_arrow_up_checked);
        this.upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.vote_own_topic_arrow), PorterDuff.Mode.SRC_IN);
        this.downButton.setImageResource(R.drawable.ic_arrow_down_checked);
        this.downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.vote_own_topic_arrow), PorterDuff.Mode.SRC_IN);
        this.upButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        this.downButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    /**
     * Returns 0 for a null context. Otherwise it multiplies by display density and truncates, so 5
     * dp at density 1.5 gives exactly 7 px.
     */
    private static int dpToPx(Context context, float dp) {
        if (context == null)
            return 0;
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    // Highlight the up button and hide the down button.
    private void setVoteUp(boolean shouldAnimate) {
        this.hasVoted = true;
        if (upAnimation != null && upAnimation.isAnimating()) {
            upAnimation.cancelAnimation();
        }
        this.upButton.setVisibility(View.VISIBLE);
        this.upContainer.setVisibility(View.VISIBLE);
        // Fade out downContainer and then update UI
        downContainer.animate()
            .alpha(0f)
            .translationX(-50f)
            .setDuration(200)
            .withEndAction(new Runnable() {
                @Override
                public void run() {
                    downButton.setVisibility(View.GONE);
                    downContainer.setVisibility(View.GONE);
                    downContainer.setAlpha(1f);
                    downContainer.setTranslationX(0f);
                }
            })
            .start();
        
        // Posting defers the grow-and-pulse animation to the next message-queue pass, after this
        // method has set the checked image and tint.
        if (shouldAnimate)
            this.upButton.post(this::playVoteUpAnimation);
        // Set the image resources.
        this.upButton.setImageResource(R.drawable.ic_arrow_up_checked);

        if (isEnabled()) {
            this.upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.comment_voted), PorterDuff.Mode.SRC_IN);
        } else {
            this.upButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_gray), PorterDuff.Mode.SRC_IN);
        }
        // Reapplies the stored padding to the left and right sides only, with top and bottom set
        // to 0.
        setHotnessPadding(hotnessPadding);
    }

    /**
     * Runs the animator set: zoom plays after grow, and the colour-filter and background animators
     * start alongside zoom. Because set.setDuration(500) overrides each child's own duration, grow
     * and zoom take 500 ms each, about one second in total.
     */
    private void playVoteUpAnimation() {
        final ObjectAnimator growAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.scale_up);
        growAnimator.setTarget(this.upButton);
        growAnimator.setDuration(1000);

        this.downButton.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.transparent));

        final ObjectAnimator zoomAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.scale_up_pulse);
        zoomAnimator.setTarget(this.upButton);

        // Start and end colours are the same, so this animator only holds the tint at the voted
        // colour through the ImageView's int setColorFilter.
        final ObjectAnimator drawableArrowColorAnimator = ObjectAnimator.ofInt(this.upButton, "colorFilter",
                ContextCompat.getColor(getContext(), R.color.comment_voted), ContextCompat.getColor(getContext(), R.color.comment_voted));
        drawableArrowColorAnimator.setEvaluator(new ArgbEvaluator());
        drawableArrowColorAnimator.setDuration(0);
        drawableArrowColorAnimator.setRepeatCount(0);

        // Also animates between two equal values, keeping the arrow's background transparent while
        // the set runs.
        final ObjectAnimator drawableAnimator = ObjectAnimator.ofInt(this.upButton, "backgroundColor",
                ContextCompat.getColor(getContext(), R.color.transparent), ContextCompat.getColor(getContext(), R.color.transparent));
        drawableArrowColorAnimator.setEvaluator(new ArgbEvaluator());
        drawableArrowColorAnimator.setDuration(0);
        drawableArrowColorAnimator.setRepeatCount(0);

        final AnimatorSet set = new AnimatorSet();
        set.play(zoomAnimator).after(growAnimator).with(drawableArrowColorAnimator).with(drawableAnimator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.setDuration(500);

        set.start();

        // The listener is added after start but still receives the end callback, because the set
        // runs asynchronously on the UI thread.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                upButton.setVisibility(View.VISIBLE);
                Logger.log();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    // Highlight the down button and hide the up button.
    private void setVoteDown(boolean shouldAnimate) {
        this.hasVoted = true;
        if (downAnimation != null && downAnimation.isAnimating()) {
            downAnimation.cancelAnimation();
        }
        this.downButton.setVisibility(View.VISIBLE);
        this.downContainer.setVisibility(View.VISIBLE);
        // Fade out upContainer and then update UI
        upContainer.animate()
            .alpha(0f)
            .translationX(50f)
            .setDuration(200)
            .withEndAction(new Runnable() {
                @Override
                public void run() {
                    upButton.setVisibility(View.GONE);
                    upContainer.setVisibility(View.GONE);
                    upContainer.setAlpha(1f);
                    upContainer.setTranslationX(0f);
                }
            })
            .start();
        // The posted animation hides the up arrow again and sets the checked image itself. It then
        // plays the scale_down animator followed by scale_down_to_full, each cut to 500 ms by the
        // set's duration.
        if (shouldAnimate)
            this.downButton.post(new Runnable() {
                @Override
                public void run() {
                    upButton.setVisibility(View.GONE);
                    downButton.setImageResource(R.drawable.ic_arrow_down_checked);
                    final ObjectAnimator shakeAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.scale_down);
                    shakeAnimator.setTarget(downButton);
                    shakeAnimator.setDuration(1000);

                    final ObjectAnimator growAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.scale_down_to_full);
                    growAnimator.setTarget(downButton);
                    growAnimator.setDuration(1000);

                    final ObjectAnimator drawableArrowColorAnimator = ObjectAnimator.ofInt(downButton, "colorFilter",
                            ContextCompat.getColor(getContext(), R.color.custom_colored_background), ContextCompat.getColor(getContext(), R.color.custom_colored_background));
                    drawableArrowColorAnimator.setEvaluator(new ArgbEvaluator());
                    drawableArrowColorAnimator.setDuration(0);
                    drawableArrowColorAnimator.setRepeatCount(0);

                    final ObjectAnimator drawableAnimator = ObjectAnimator.ofInt(downButton, "backgroundColor",
                            ContextCompat.getColor(getContext(), R.color.transparent), ContextCompat.getColor(getContext(), R.color.transparent));
                    drawableArrowColorAnimator.setEvaluator(new ArgbEvaluator());
                    drawableArrowColorAnimator.setDuration(0);
                    drawableArrowColorAnimator.setRepeatCount(0);

                    final AnimatorSet set = new AnimatorSet();
                    set.play(growAnimator).after(shakeAnimator).with(drawableArrowColorAnimator).with(drawableAnimator);
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    set.setDuration(500);

                    set.start();

                    set.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            downButton.setVisibility(View.VISIBLE);
                            // An empty hook that this class calls only at the end of the animated
                            // down vote.
                            onVoteAnimationFinished();
                            Logger.log();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            });
        // Set the image resources.
        this.downButton.setImageResource(R.drawable.ic_arrow_down_checked);

        if (isEnabled()) {
            this.downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.custom_colored_background), PorterDuff.Mode.SRC_IN);
        } else {
            this.downButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_gray), PorterDuff.Mode.SRC_IN);
        }
        setHotnessPadding(hotnessPadding);
    }

    private void onVoteAnimationFinished() {

    }

    /**
     * The colour is applied to the up arrow at once, but every state method later resets that
     * background to transparent.
     */
    public void setAddButtonBackground(@ColorInt int color) {
        this.addButtonColor = color;
        upButton.setBackgroundColor(color);
    }

    /**
     * The value is stored so setVoteUp and setVoteDown can reapply it after each bind; only left
     * and right padding are set.
     */
    public void setHotnessPadding(int padding) {
        hotnessPadding = padding;
        hotnessText.setPadding(padding, 0, padding, 0);
    }

    /**
     * The colour is stored even when disabled, but the enabled check happens only here, so a later
     * setEnabled does not recolour the text until this is called again.
     */
    public void setHotnessTextColor(int color) {
        this.hotnessTextColor = color;
        if (isEnabled()) {
            hotnessText.setTextColor(color);
        } else {
            hotnessText.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
    }

    /**
     * Must be set before clicks do anything, since onClick returns at once while this is null.
     */
    public void setVoteActionsListener(VoteActionListener actionListener) {
        this.voteActionsListener = actionListener;
    }
}
