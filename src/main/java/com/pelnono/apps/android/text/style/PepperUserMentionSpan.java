/*
 * A clickable text span that marks a mention of a user by numeric id. Tapping it opens that user's
 * profile screen, and it draws in the paint's link color. The id, an optional username and an
 * optional extra string go into a Parcel, and the nested creator rebuilds the span by reading them
 * back in the same order.
 */
package com.pelnono.apps.android.text.style;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.app.activity.UserProfileActivity;

public class PepperUserMentionSpan extends ClickableSpan implements Parcelable
{
    /**
     * Android's Parcelable contract looks up this static field by name to rebuild spans from a
     * Parcel.
     */
    public static final Parcelable.Creator<PepperUserMentionSpan> CREATOR = new MentionSpanCreator();

    public final long userId;

    public final String username;

    public final String extra;

    /**
     * Only the id is set here, so username and extra stay null; writeString and readString carry
     * those nulls through a Parcel.
     */
    public PepperUserMentionSpan(long userId)
    {
        this.username = null;
        this.extra = null;
        this.userId = userId;
    }

    @Override
    public void onClick(@NonNull View view)
    {
        Context context = view.getContext();
        // The intent is built from the clicked view's own context, so the span needs no stored
        // context.
        context.startActivity(UserProfileActivity.createIntent(context, userId, 0));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint)
    {
        // Only the color is set and super is not called, so ClickableSpan's default underline is
        // not applied.
        textPaint.setColor(textPaint.linkColor);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The write order must match the Parcel constructor: the long first, then the two strings.
        parcel.writeLong(this.userId);
        parcel.writeString(this.username);
        parcel.writeString(this.extra);
    }

    public PepperUserMentionSpan(long userId, String username)
    {
        this.userId = userId;
        this.username = username;
        this.extra = null;
    }

    // stores the username and the extra value
    public PepperUserMentionSpan(long userId, String username, String extra)
    {
        this.userId = userId;
        this.username = username;
        this.extra = extra;
    }

    public PepperUserMentionSpan(Parcel in)
    {
        this.userId = in.readLong();
        this.username = in.readString();
        this.extra = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static class MentionSpanCreator implements Parcelable.Creator<PepperUserMentionSpan>
    {
        @Override
        public PepperUserMentionSpan createFromParcel(Parcel parcel)
        {
            return new PepperUserMentionSpan(parcel);
        }

        @Override
        public PepperUserMentionSpan[] newArray(int size)
        {
            return new PepperUserMentionSpan[size];
        }
    }
}
