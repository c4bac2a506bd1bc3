/*
 * Text view that renders HTML through HtmlParser, with an optional cache of parsed results. Its
 * click handler routes links to the browser, an image dialog or the deep-link dispatcher. Input is
 * first normalized by regex and then parsed with an image getter bound to the view. The regex
 * removes font-family styles, maps del to strike, drops paragraph tags and, in one variant,
 * removes images. Parsed text reaches the screen through setText(Spanned) with the spannable
 * buffer type. Link handling is installed at construction unless an attribute turns it off.
 */
package com.galroro.app.util.widget;

import app.html.HtmlImageGetter;
import html.HtmlTagHandler;
import htmlparser.HtmlParser;
import linkmovement.LinkMovementFactory;
import link.LinkClickListener;
import linkmodel.DeepLink;
import linkmodel.ImageLink;
import linkmodel.LinkSpan;
import linkmodel.UrlLink;
import logging.Logger;
import screen.ScreenSize;
import smiley.SmileyDrawer;
import app.smiley.SmileyTextConverter;
import app.ui.styleables.StyleableIds;
import app.text.HtmlUtils;
import app.login2.UiUtils;
import app.util.ImageUtils;
import analytics.AnalyticsHelper;
import analytics.Analytics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class HtmlTextView extends DDTextView {

    /**
     * Shared by every instance and keyed by a caller-chosen int, not by the text. Entries stay
     * until removeFromCache or clearCache. On a hit the text argument is not parsed, so
     * setCachedText(42, "a") followed by setCachedText(42, "b") shows "a" both times.
     */
    private static final Map<Integer, Spanned> spannedCache = new HashMap<>();

    public HtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public static void clearCache() {
        spannedCache.clear();
    }

    public static void removeFromCache(int hashCode) {
        try {
            spannedCache.remove(hashCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the parser's static context before each parse, so HtmlParser holds the context of the
     * last view that parsed.
     */
    public static Spanned toSpanned(AppCompatTextView textView, String text) {
        HtmlParser.context = textView.getContext();

        // Deletes font-family declarations up to the next semicolon or single quote:
        // style="font-family:Arial;color:red" becomes style="color:red".
        text = text.replaceAll("font-family:[^;']*(;)?", "");
        text = text.replaceAll("<del>", "<strike>");
        text = text.replaceAll("</del>", "</strike>");
        text = text.replaceAll("<p>", "");
        text = text.replaceAll("</p>", "");

        return HtmlParser.fromHtml(
                text,
                1,
                new HtmlImageGetter(textView),
                new HtmlTagHandler()
        );
    }

    /**
     * Same steps as toSpanned plus removal of img tags, so "a<img src=x />b" becomes "ab" before
     * parsing.
     */
    public static Spanned toSpannedWithoutParagraphAndImage(AppCompatTextView textView, String text) {
        HtmlParser.context = textView.getContext();

        text = text.replaceAll("font-family:[^;']*(;)?", "");
        text = text.replaceAll("<del>", "<strike>");
        text = text.replaceAll("</del>", "</strike>");
        text = text.replaceAll("<p>", "");
        text = text.replaceAll("</p>", "");
        text = text.replaceAll("<img\\b[^>]*>", "");
        text = text.replaceAll("</img>", "");

        return HtmlParser.fromHtml(
                text,
                1,
                new HtmlImageGetter(textView),
                new HtmlTagHandler()
        );
    }

    private Spanned toSpannedText(String text) {
        return HtmlTextView.toSpanned(this, text);
    }

    /**
     * Attribute 0 of htmlTextViewAttrs, when true, turns link handling off and leaves no movement
     * method; if it is absent or false, the LinkClickHandler is installed.
     */
    private void initMovementMethod(Context context, AttributeSet attrs, int defStyle) {
        boolean enableLinkHandler = true;
        int[] attrIds = StyleableIds.htmlTextViewAttrs;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds, defStyle, 0);
        if (typedArray != null) {
            try {
                enableLinkHandler = !typedArray.getBoolean(0, false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                typedArray.recycle();
            }
        }

        MovementMethod linkMovementMethod = enableLinkHandler ? LinkMovementFactory.create(new LinkClickHandler()) : null;
        setMovementMethod(linkMovementMethod);
    }

    /**
     * Null becomes an empty string. CR, LF and each br form become one space each, then the ends
     * are trimmed, so "a<br/>b\n" gives "a b".
     */
    public static String stripLineBreaks(String html) {
        if (html == null) return "";
        return html.replaceAll("\\r|\\n|<br\\s*/?>", " ").trim();
    }

    /**
     * Unlike stripLineBreaks, this returns null input as null.
     */
    public static String stripParagraphTags(String html) {
        if (html == null) return html;
        return html.replaceAll("<p>", "").replaceAll("</p>", "");
    }

    public void setCachedText(int hashCode, String text) {
        Spanned spanned;
        if (spannedCache.containsKey(hashCode)) {
            spanned = spannedCache.get(hashCode);
        } else {
            spanned = toSpannedText(text);
            spannedCache.put(hashCode, spanned);
        }
        setText(spanned);
    }

    public void setChatText(String html) {
        setText(toSpannedText(html));
    }

    /**
     * Overrides DDTextView's String setter, so every String passed to setText here is parsed as
     * HTML, including the single space DDTextView's helpers send for blank input. Null calls
     * setText(""), which re-enters this method and parses an empty string.
     */
    @Override
    public void setText(final String str) {
        if (str != null) {
            setText(toSpannedText(str));
        } else {
            setText("");
        }
    }

    /**
     * Same emoji and smiley steps as DDTextView.buildSpannedHtml, but without the validity check
     * or processSmileys; the result is written straight to the superclass with a spannable buffer.
     */
    public void setTextWithEmoji(String message) {
        Spanned spanned = HtmlUtils.fromHtml(SmileyTextConverter.shortcodesToEmoji(message));
        SpannableString spannedTextMessage = new SpannableString(spanned);
        int size = UiUtils.dpToPx(16.0f);
        SmileyDrawer.drawSmileys(getContext(), spannedTextMessage, size, 1, size, 0, Color.WHITE , false);
        super.setText(spannedTextMessage, BufferType.SPANNABLE);
    }

    public void setTextWithoutParagraphAndImage(final String str) {
        if (str != null) {
            setText(toSpannedWithoutParagraphAndImage(this, str));
        } else {
            setText("");
        }
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMovementMethod(context, attrs, defStyle);
    }

    /**
     * Goes through DDTextView's setText(CharSequence, BufferType), which already records
     * exceptions to Crashlytics.
     */
    public void setText(Spanned str) {
        try {
            super.setText(str, BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
            //Something has gone wrong, try again
            if (str != null) {
                super.setText(str, BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Each callback returns true once it has opened the target and logged an out_click event to
     * both analytics APIs. It returns false when it did nothing or when opening threw.
     */
    private static class LinkClickHandler implements LinkClickListener {

        @Override
        public boolean onUnhandled(@NonNull final Context context, @NonNull final LinkSpan link) {
            return false;
        }

        @Override
        public boolean onUrl(@NonNull Context context, @NonNull UrlLink link) {
            try {
                UiUtils.openLink(link.getUrl(), context);
                AnalyticsHelper.trackEvent("AppOutgoingLinks", "out_click", "");
                Analytics.getInstance().track(context, "out_click");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public boolean onImage(@NonNull Context context, @NonNull ImageLink link) {
            try {
                // Only non-numeric URLs open the image dialog; a numeric one returns false.
                if (!ScreenSize.isNumeric(link.getUrl())) {
                    ImageUtils.showImageDialog(context, link.getUrl());
                    AnalyticsHelper.trackEvent("AppOutgoingLinks", "out_click", "");
                    Analytics.getInstance().track(context, "out_click");
                    return true;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return false;
        }

        @Override
        public boolean onDeepLink(@NonNull Context context, @NonNull DeepLink link) {
            try {
                DeepLinkDispatchActivity.start(context, link.getDeepLink());
                AnalyticsHelper.trackEvent("AppOutgoingLinks", "out_click", "");
                Analytics.getInstance().track(context, "out_click");
                return true;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return false;
            }
        }

        /**
         * Plain URL spans go to the deep-link dispatcher, not to UiUtils.openLink as UrlLink does.
         */
        @Override
        public boolean onUrlSpan(@NonNull Context context, @NonNull URLSpan link) {
            try {
                Logger.trace();
                DeepLinkDispatchActivity.start(context, link.getURL());
                AnalyticsHelper.trackEvent("AppOutgoingLinks", "out_click", "");
                Analytics.getInstance().track(context, "out_click");
                return true;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return false;
            }
        }
    }
}
