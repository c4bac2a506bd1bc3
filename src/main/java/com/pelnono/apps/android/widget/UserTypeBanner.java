/*
 * A collapsible banner card that fills a title, description and one action button either from the
 * first row of a Cursor or from a UserTypeBannerData object. Both bind paths set the texts and
 * styling and then, on the first bind only, apply the starting expanded state without animation.
 * After that, taps on the first-half area flip secondHalfExpanded through setSecondHalfVisibility.
 * That method shows or hides the description and the button together and turns the arrow, animated
 * or at once depending on animationEnabled. displayType decides whether the button takes part in
 * expanding and collapsing.
 */
package com.pelnono.apps.android.widget;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import animators.ArrowAnimatorListener;

import banner.BannerTextStyler;
import banner.UserTypeBannerData;

import compat.ContextColors;

import destination.DestinationHandler;

import enums.IntEnums;

import fonts.FontSpec;

import icons.IconBinder;

import imageloader.ImageLoading;

import imagerequest.IconRequest;

import imagetarget.TitleIconTarget;

import kotlinsupport.NullChecks;

import reveal.Revealable;

import ru.pepper.R;

import v4.Transitions;

/**
 * The Revealable methods below show or hide only the title. INVISIBLE keeps the title's space in
 * the layout, so concealing it does not shift the other views.
 */
public class UserTypeBanner extends ConstraintLayout implements Revealable {
    public final TextView titleView;
    public final TextView descriptionView;
    public final Button rightmostButton;
    public final View arrowView;
    /**
     * This listener is created with this banner as its argument and is attached to every animated
     * arrow rotation.
     */
    public final Animator.AnimatorListener animatorListener;
    public boolean animationEnabled;
    /**
     * Stays true until the first bind, so the expanded state from the data is applied once; later
     * binds keep whatever state the user has toggled to.
     */
    public boolean firstBindPending = true;
    public boolean secondHalfExpanded;
    /**
     * Compared against 3 to decide whether the button is shown and hidden along with the
     * description. bindData never sets it, so after a bindData-only setup it keeps 0 (or the last
     * cursor value), and the button then toggles.
     */
    public int displayType;
    public DestinationHandler destinationHandler;
    public OnRightmostButtonClickListener rightmostButtonClickListener;

    public UserTypeBanner(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating attaches the row layout's children to this view, so it must run before the
        // findViewById lookups below or they would find nothing.
        inflate(getContext(), R.layout.row_user_type_banner, this);
        setBackgroundResource(R.drawable.bg_non_elevated_card);

        this.titleView = findViewById(R.id.user_type_banner_title);
        this.descriptionView = findViewById(R.id.user_type_banner_description);
        this.rightmostButton = findViewById(R.id.user_type_banner_rightmost_button);
        this.arrowView = findViewById(R.id.user_type_banner_arrow);
        this.animatorListener = new ArrowAnimatorListener(this);

        final View firstHalfForeground = findViewById(R.id.user_type_banner_first_half_foreground);
        // Each tap passes the opposite of the current state, so taps alternate between expanded
        // and collapsed.
        firstHalfForeground.setOnClickListener(v -> setSecondHalfVisibility(!secondHalfExpanded));
    }

    @Override
    public void reveal() {
        titleView.setVisibility(VISIBLE);
    }

    @Override
    public void conceal() {
        titleView.setVisibility(INVISIBLE);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    /**
     * Stores the new state first, so a tap made during an animation still toggles from the latest
     * state. The description, and the button unless the type is 3, end up VISIBLE when expanded
     * and GONE when collapsed.
     */
    private void setSecondHalfVisibility(boolean isVisible) {
        secondHalfExpanded = isVisible;

        if (animationEnabled) {
            final int visibility = isVisible ? VISIBLE : GONE;

            // The transition is started before the constraint changes below so that the resulting
            // layout change is animated and not applied in a single frame.
            Transitions.beginDelayedTransition(this, null);

            // rotationBy adds 180 degrees to the current angle, so repeated taps flip the arrow
            // back and forth rather than setting a fixed angle as the non-animated path does.
            arrowView.animate()
                    .rotationBy(180.0F)
                    .setListener(animatorListener)
                    .start();

            final ConstraintSet set = new ConstraintSet();
            set.d(this);
            set.g(R.id.user_type_banner_description).b.b = visibility;
            // Display type 3 (simple) has no button
            if (!IntEnums.isSame(3, displayType)) {
                set.g(R.id.user_type_banner_rightmost_button).b.b = visibility;
            }
            set.c(this, true);
            setConstraintSet(null);
            requestLayout();
        }
        else {
            final int visibility = isVisible ? VISIBLE : GONE;

            // Absolute angles are used here: 180 degrees when expanded, 0 when collapsed.
            arrowView.setRotation(isVisible ? 180.0F : 0.0F);
            descriptionView.setVisibility(visibility);
            if (!IntEnums.isSame(3, displayType)) {
                rightmostButton.setVisibility(visibility);
            }
        }
    }

    public void setOnUserTypeBannerRightmostButtonClickListener(OnRightmostButtonClickListener rightmostButtonClickListener) {
        this.rightmostButtonClickListener = rightmostButtonClickListener;
    }

    public void setRightmostButtonOnClickListener(OnClickListener listener) {
        rightmostButton.setOnClickListener(listener);
    }

    /**
     * Binds from the cursor's first row only and returns true once all views are filled. An empty
     * cursor or a null display-type column returns false and leaves every view unchanged.
     */
    public boolean bindFromCursor(Cursor cursor) {
        boolean success = false;

        if (cursor.moveToFirst()) {
            final int displayTypeColumnIndex = cursor.getColumnIndex("user_type_banners_banner_display_type");
            if (!cursor.isNull(displayTypeColumnIndex)) {
                final String displayTypeValue = cursor.getString(displayTypeColumnIndex);
                // 1 = action, 2 = double action, 3 = simple (also used for unknown values)
                switch (displayTypeValue) {
                    case "action":
                        displayType = 1;
                        break;
                    case "double_action":
                        displayType = 2;
                        break;
                    case "simple":
                        displayType = 3;
                        break;
                    // For example, a value of "banner" is treated as simple (3), so no button text
                    // or click handler is set.
                    default:
                        NullChecks.concat("from() unknown value: ", displayTypeValue);
                        displayType = 3;
                        break;
                }

                final int defaultExpansionStateColumnIndex = cursor.getColumnIndex("user_type_banners_expanded_by_default");
                // A null value or any integer other than 1 gives a collapsed start; for example, 2
                // is collapsed.
                final boolean defaultExpansionState = !cursor.isNull(defaultExpansionStateColumnIndex) && cursor.getInt(defaultExpansionStateColumnIndex) == 1;

                final int backgroundStyleColumnIndex = cursor.getColumnIndex("user_type_banners_background_style");
                // Only the exact string "with_background_color" selects the partner styling; any
                // other value or null keeps the default card.
                final boolean isPartnerType = !cursor.isNull(backgroundStyleColumnIndex)
                        && "with_background_color".equals(cursor.getString(backgroundStyleColumnIndex));

                titleView.setText(cursor.getString(cursor.getColumnIndex("user_type_banners_title")));
                descriptionView.setText(cursor.getString(cursor.getColumnIndex("user_type_banners_description")));

                if (!IntEnums.isSame(3, displayType)) {
                    final String buttonTitle = cursor.getString(cursor.getColumnIndex("user_type_banners_button_1_text"));
                    rightmostButton.setText(buttonTitle);

                    // Created on the first non-simple bind and reused by later ones; each bind
                    // replaces its destination using the current cursor row.
                    if (destinationHandler == null) {
                        destinationHandler = new DestinationHandler();
                    }

                    final String buttonDestination = cursor.getString(cursor.getColumnIndex("user_type_banners_destination_1"));
                    destinationHandler.setDestination(cursor, buttonDestination);

                    rightmostButton.setOnClickListener(new com.batch.android.debug.fragment.f_2(this, 6));
                }

                // Partner banners swap the card background and the title and button colours, and
                // may load an icon into the title.
                if (isPartnerType) {
                    final int colorTitleText = ContextColors.Resolver.getColor(getContext(), R.color.user_type_banner_partner_title_text);
                    final int colorButtonText = ContextColors.Resolver.getColor(getContext(), R.color.user_type_banner_partner_button_text);

                    setBackgroundResource(R.drawable.bg_non_elevated_card_colored);
                    titleView.setTextColor(colorTitleText);
                    rightmostButton.setTextColor(colorButtonText);

                    final int iconUrlColumnIndex = cursor.getColumnIndex("users_user_type_icon_url");
                    if (!cursor.isNull(iconUrlColumnIndex)) {
                        final String iconUrl = cursor.getString(iconUrlColumnIndex);

                        // The icon is loaded only for a non-null, non-empty URL. It is requested
                        // as a square of the thread user-type icon dimension, with a placeholder
                        // shown until it arrives.
                        if (!TextUtils.isEmpty(iconUrl)) {
                            final int iconSize = getContext().getResources().getDimensionPixelSize(R.dimen.thread_user_type_icon_size);

                            final IconRequest.Builder builder = new IconRequest.Builder(getContext());
                            builder.data = iconUrl;
                            builder.placeholder(R.drawable.placeholder_circle_16dp);
                            builder.size(iconSize, iconSize);
                            builder.target = new TitleIconTarget(titleView, 1);
                            builder.resolvedLifecycle = null;
                            builder.resolvedSizeResolver = null;
                            builder.resolvedScale = 0;
                            ImageLoading.enqueue(builder.build());
                        }
                    }
                }

                // The caller's animation flag is saved and switched off so that the starting state
                // snaps into place, then restored for later taps.
                final boolean animationEnabled = this.animationEnabled;
                setAnimationEnabled(false);

                if (firstBindPending) {
                    firstBindPending = false;
                    setSecondHalfVisibility(defaultExpansionState);
                }

                setAnimationEnabled(animationEnabled);

                success = true;
            }
        }

        return success;
    }

    /**
     * Same job as bindFromCursor, but from a data object. Fonts are applied only when the data
     * supplies them, and the icon is handed to the given binder to place on the title.
     */
    public void bindData(IconBinder contentResolver, UserTypeBannerData userTypeBanner) {
        BannerTextStyler.applyText(titleView, userTypeBanner.title.text);
        BannerTextStyler.applyText(descriptionView, userTypeBanner.description);
        BannerTextStyler.applyText(rightmostButton, userTypeBanner.button.text);

        final FontSpec fontFamilyTitle = userTypeBanner.title.fontFamily;
        if (fontFamilyTitle != null) {
            BannerTextStyler.applyFont(titleView, fontFamilyTitle);
        }

        final FontSpec fontFamilyActionTitle = userTypeBanner.button.fontFamily;
        if (fontFamilyActionTitle != null) {
            BannerTextStyler.applyFont(rightmostButton, fontFamilyActionTitle);
        }

        contentResolver.bind(titleView, userTypeBanner.icon, null);

        final boolean animationEnabled = this.animationEnabled;
        setAnimationEnabled(false);

        if (firstBindPending) {
            firstBindPending = false;
            // The expanded flag comes straight from the data here, and on the first bind only.
            secondHalfExpanded = userTypeBanner.expanded;
            setSecondHalfVisibility(secondHalfExpanded);
        }

        setAnimationEnabled(animationEnabled);
    }

    public interface OnRightmostButtonClickListener {}
}
