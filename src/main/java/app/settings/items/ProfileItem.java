/*
 * Builds profile menu rows from a key string. Each known key maps to a label and a drawable, and
 * any other key yields null. Most labels are the count followed straight by the title, with only
 * the count's digits coloured.
 */
package app.settings.items;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.galroro.app.R;

public class ProfileItem {
	
	public String type;
	
	@DrawableRes
	public int iconRes;

	public Spanned label;
	
	public ProfileItem(final String s, final Spanned name, @DrawableRes int i) {
		type = s;
		iconRes = i;
		label = name;
	}
	
	/**
	 * ownProfile matters only for profile_my_groups. A null key throws NullPointerException at the
	 * switch, because switching on a null String does so.
	 */
	public static ProfileItem create(final Context context, final int count, final boolean ownProfile, final String key) {
		Spanned s = null;
		@DrawableRes
		int i = 0;
		
		switch (key) {
			case "book_mark_list":
				s = buildLabel(context, context.getString(R.string.bookmarks_title), count);
				i = R.drawable.ic_if_bookmark;
				break;
			case "profile_discussion":
				s = buildLabel(context, context.getString(R.string.title_topics), count);
				i = R.drawable.chat_bubble;
				break;
			case "profile_deals":
				s = buildLabel(context, context.getString(R.string.title_deals), count);
				i = R.drawable.shopping_bag;
				break;
			case "profile_posts":
				s = buildLabel(context, context.getString(R.string.title_posts), count);
				i = R.drawable.prfile_post_icon;
				break;
			case "profile_fans":
				s = buildLabel(context, context.getString(R.string.fans), count);
				i = R.drawable.ic_fans;
				break;
			case "profile_fans_of":
				s = buildLabel(context, context.getString(R.string.fans_of), count);
				i = R.drawable.ic_fans_o;
				break;
			// The only label that ignores count and carries no colour span.
			case "profile_karma_log":
				s = new SpannableString(context.getString(R.string.karma_log));
				i = R.drawable.ic_karma_s;
				break;
			case "profile_reviews":
				s = buildLabel(context, context.getString(R.string.title_reviews), count);
				i = R.drawable.ic_review;
				break;
			case "profile_my_groups":
				if (ownProfile) {
					s = buildLabel(context, context.getString(R.string.title_groups_joined), count);
				} else s = buildLabel(context, context.getString(R.string.m_groups), count);
				i = R.drawable.ic_chat;
				break;
			case "profile_recommended_stores":
				s = buildLabel(context, context.getString(R.string.recommendedstores), count);
				i = R.drawable.ic_profile_recommended;
				break;
		}
		// s is still null only when the key matched none of the cases.
		if (s != null) {
			return create(key, s, i);
		}
		return null;
	}
	
	public static ProfileItem create(final String s, final Spanned name, @DrawableRes int i) {
		return new ProfileItem(s, name, i);
	}

	private static Spanned buildLabel(final Context context, final String label, final int count) {
		// No separator is added: count 12 and label "Fans" give "12Fans", and characters 0 to 2
		// are coloured. For -3 the span covers both "-" and "3".
		final String s = count + label;
		SpannableString spannable = new SpannableString(s);
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the digits out of
		// the colour.
		spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryText)), 0, Integer.toString(count).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannable;
	}
}
