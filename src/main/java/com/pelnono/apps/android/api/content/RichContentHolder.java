/*
 * Keeps a piece of rich text as a plain string plus typed span objects, with each span's character
 * range stored in the parallel starts and ends arrays. The ranges are grouped by type in one fixed
 * order: separator, quote, bullet, mention, URL, image, external image, bold, italic,
 * strikethrough, headline, smiley, emoticon. fromSpannable and fromCursor fill that layout from an
 * Android Spannable or from a stored tag string. applyToTextView puts a subset of the spans back
 * onto a TextView, and toHtml renders markup. Every method finds a group by summing the counts of
 * the groups before it, so all of them must keep the same order.
 */
package com.pelnono.apps.android.api.content;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelnono.apps.android.api.object.PepperImage;
import com.pelnono.apps.android.text.style.ExternalUrlImageLocationSpan;
import com.pelnono.apps.android.text.style.GifPepperImageLocationSpan;
import com.pelnono.apps.android.text.style.PepperBoldSpan;
import com.pelnono.apps.android.text.style.PepperBulletSpan;
import com.pelnono.apps.android.text.style.PepperHeadlineSpan;
import com.pelnono.apps.android.text.style.PepperImageLocationSpan;
import com.pelnono.apps.android.text.style.PepperItalicSpan;
import com.pelnono.apps.android.text.style.PepperQuoteSpan;
import com.pelnono.apps.android.text.style.PepperSeparatorSpan;
import com.pelnono.apps.android.text.style.PepperStrikethroughSpan;
import com.pelnono.apps.android.text.style.PepperURLSpan;
import com.pelnono.apps.android.text.style.PepperUserMentionSpan;
import com.pelnono.apps.android.text.style.StaticPepperImageLocationSpan;
import com.pelnono.richcontent.RichContentKey;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import spans.CodedImageSpan;
import spans.EmoticonSpan;
import markup.HtmlAppendable;
import spans.SmileySpan;

import logging.Logger;

import ru.pepper.R;

import richtext.RichTextUtils;
import richtext.SmileyManager;

import compat.ContextColors;

import html.HtmlEscaper;

/**
 * Group offsets follow from the counts. With 2 separators, 1 quote and no bullets, mentions, URLs
 * or images, the first bold span's range sits at starts[3] and ends[3], and a second bold range at
 * index 4. The key handed to the constructor goes to RichContentParcelable.
 */
public class RichContentHolder extends RichContentParcelable {

    /**
     * Parcel factory that the Android framework looks up by this name; it rebuilds an instance
     * through the Parcel constructor, which reads the fields in the order writeToParcel wrote
     * them.
     */
    public static final Parcelable.Creator<RichContentHolder> CREATOR = new Parcelable.Creator<RichContentHolder>() {

        @Override
        public RichContentHolder createFromParcel(Parcel source) {
            return new RichContentHolder(source);
        }

        @Override
        public RichContentHolder[] newArray(int size) {
            return new RichContentHolder[size];
        }
    };

    /**
     * Plain text that every start and end offset indexes into; applyToTextView shows it as is, and
     * toHtml works on a copy of it.
     */
    public final String text;

    /**
     * First group of the layout, so separator ranges begin at index 0; toHtml replaces each one
     * with the HTML its span writes.
     */
    public final PepperSeparatorSpan[] separatorSpans;
    public final PepperQuoteSpan[] quoteSpans;
    public final PepperBulletSpan[] bulletSpans;
    public final PepperUserMentionSpan[] userMentionSpans;
    public final PepperURLSpan[] urlSpans;
    /**
     * Holds both static and GIF image spans when built by fromCursor, so the "pi" and "pg" tags
     * share one group and one offset sum.
     */
    public final PepperImageLocationSpan[] imageSpans;
    public final ExternalUrlImageLocationSpan[] externalImageSpans;
    public final PepperBoldSpan[] boldSpans;
    public final PepperItalicSpan[] italicSpans;
    public final PepperStrikethroughSpan[] strikethroughSpans;
    public final PepperHeadlineSpan[] headlineSpans;

    /**
     * Smiley ids, one per smiley range, in the same order as those ranges; applySmileySpans reads
     * only this array's length and finds each smiley from the text its range covers.
     */
    public final int[] smileyIndices;
    /**
     * Emoticon ids for the last group of the layout; neither applyToTextView nor toHtml turns
     * these ranges into spans or markup.
     */
    public final int[] emoticonIndices;

    /**
     * Start offsets of every span, group after group in layout order, so starts[i] and ends[i]
     * describe the same span. fromSpannable leaves both arrays null when it finds no span at all,
     * whereas fromCursor always yields arrays, empty when there are no tags.
     */
    public final int[] starts;
    /**
     * End offsets parallel to starts; as with Android spans and String.substring, the character at
     * ends[i] is not part of the span.
     */
    public final int[] ends;
    public Drawable drawable;

    /**
     * Stores the given arrays by reference, without copying, so a caller that later changes one of
     * them changes this holder too. The starts and ends arrays passed in must already follow the
     * group layout of the span arrays passed here.
     */
    public RichContentHolder(RichContentKey key, String text, PepperSeparatorSpan[] separatorSpans,
        PepperQuoteSpan[] quoteSpans, PepperBulletSpan[] bulletSpans, PepperUserMentionSpan[] userMentionSpans,
        PepperURLSpan[] urlSpans, PepperImageLocationSpan[] imageSpans,
        ExternalUrlImageLocationSpan[] externalImageSpans, PepperBoldSpan[] boldSpans, PepperItalicSpan[] italicSpans,
        PepperStrikethroughSpan[] strikethroughSpans, PepperHeadlineSpan[] headlineSpans, int[] smileyIndices,
        int[] emoticonIndices, int[] starts, int[] ends) {

        super(key);
        this.text = text;
        this.separatorSpans = separatorSpans;
        this.quoteSpans = quoteSpans;
        this.bulletSpans = bulletSpans;
        this.userMentionSpans = userMentionSpans;
        this.urlSpans = urlSpans;
        this.imageSpans = imageSpans;
        this.externalImageSpans = externalImageSpans;
        this.boldSpans = boldSpans;
        this.italicSpans = italicSpans;
        this.strikethroughSpans = strikethroughSpans;
        this.headlineSpans = headlineSpans;
        this.smileyIndices = smileyIndices;
        this.emoticonIndices = emoticonIndices;
        this.starts = starts;
        this.ends = ends;
        // Starts empty; only toHtml fills it, with the location of each image span, and the list
        // is carried through the parcel.
        this.imageUrls = new ArrayList<>();
    }

    /**
     * Reads every span of the thirteen known types from the whole Spannable. It records each
     * span's start and end at the next free index, one type after another, which produces the
     * grouped layout. For smiley and emoticon spans only the numeric id is kept, not the span
     * object.
     */
    public static RichContentHolder fromSpannable(RichContentKey key, Spannable spannable) {
        int length = spannable.length();

        PepperSeparatorSpan[] separatorSpans = spannable.getSpans(0, length, PepperSeparatorSpan.class);
        PepperQuoteSpan[] quoteSpans = spannable.getSpans(0, length, PepperQuoteSpan.class);
        PepperBulletSpan[] bulletSpans = spannable.getSpans(0, length, PepperBulletSpan.class);
        PepperUserMentionSpan[] userMentionSpans = spannable.getSpans(0, length, PepperUserMentionSpan.class);
        PepperURLSpan[] urlSpans = spannable.getSpans(0, length, PepperURLSpan.class);
        PepperImageLocationSpan[] imageSpans = spannable.getSpans(0, length, PepperImageLocationSpan.class);
        ExternalUrlImageLocationSpan[] externalImageSpans =
            spannable.getSpans(0, length, ExternalUrlImageLocationSpan.class);
        PepperBoldSpan[] boldSpans = spannable.getSpans(0, length, PepperBoldSpan.class);
        PepperItalicSpan[] italicSpans = spannable.getSpans(0, length, PepperItalicSpan.class);
        PepperStrikethroughSpan[] strikethroughSpans = spannable.getSpans(0, length, PepperStrikethroughSpan.class);
        PepperHeadlineSpan[] headlineSpans = spannable.getSpans(0, length, PepperHeadlineSpan.class);

        // SmileySpan and EmoticonSpan objects are not stored. They survive only as ids in the
        // index arrays and as ranges at the end of the layout.
        SmileySpan[] smileySpans = spannable.getSpans(0, length, SmileySpan.class);
        EmoticonSpan[] emoticonSpans = spannable.getSpans(0, length, EmoticonSpan.class);
        int[] smileyIndices = new int[(smileySpans == null ? 0 : smileySpans.length)];
        int[] emoticonIndices = new int[(emoticonSpans == null ? 0 : emoticonSpans.length)];

        // Total number of ranges, smileys and emoticons included, which sizes both offset arrays;
        // for example 2 bold spans and 1 smiley give 3 slots.
        int textSpanCount = (separatorSpans == null ? 0 : separatorSpans.length) +
            (quoteSpans == null ? 0 : quoteSpans.length) +
            (bulletSpans == null ? 0 : bulletSpans.length) +
            (userMentionSpans == null ? 0 : userMentionSpans.length) +
            (urlSpans == null ? 0 : urlSpans.length) +
            (imageSpans == null ? 0 : imageSpans.length) +
            (externalImageSpans == null ? 0 : externalImageSpans.length) +
            (boldSpans == null ? 0 : boldSpans.length) +
            (italicSpans == null ? 0 : italicSpans.length) +
            (strikethroughSpans == null ? 0 : strikethroughSpans.length) +
            (headlineSpans == null ? 0 : headlineSpans.length) +
            (smileySpans == null ? 0 : smileySpans.length) +
            (emoticonSpans == null ? 0 : emoticonSpans.length);

        // Stay null unless the Spannable holds at least one span of a listed type.
        int[] starts = null;
        int[] ends = null;

        if (textSpanCount > 0) {
            smileyIndices = new int[(smileySpans == null ? 0 : smileySpans.length)];
            emoticonIndices = new int[(emoticonSpans == null ? 0 : emoticonSpans.length)];
            starts = new int[textSpanCount];
            ends = new int[textSpanCount];

            // Shared write position across all the loops below. The loop order sets the group
            // order, so moving one loop would shift every later group away from the offsets the
            // other methods compute.
            int index = 0;
            if (separatorSpans != null) {
                for (PepperSeparatorSpan separatorSpan : separatorSpans) {
                    starts[index] = spannable.getSpanStart(separatorSpan);
                    ends[index] = spannable.getSpanEnd(separatorSpan);
                    index++;
                }
            }

            if (quoteSpans != null) {
                for (PepperQuoteSpan quoteSpan : quoteSpans) {
                    starts[index] = spannable.getSpanStart(quoteSpan);
                    ends[index] = spannable.getSpanEnd(quoteSpan);
                    index++;
                }
            }

            if (bulletSpans != null) {
                for (PepperBulletSpan bulletSpan : bulletSpans) {
                    starts[index] = spannable.getSpanStart(bulletSpan);
                    ends[index] = spannable.getSpanEnd(bulletSpan);
                    index++;
                }
            }

            if (userMentionSpans != null) {
                for (PepperUserMentionSpan userMentionSpan : userMentionSpans) {
                    starts[index] = spannable.getSpanStart(userMentionSpan);
                    ends[index] = spannable.getSpanEnd(userMentionSpan);
                    index++;
                }
            }

            if (urlSpans != null) {
                for (PepperURLSpan urlSpan : urlSpans) {
                    starts[index] = spannable.getSpanStart(urlSpan);
                    ends[index] = spannable.getSpanEnd(urlSpan);
                    index++;
                }
            }

            if (imageSpans != null) {
                for (PepperImageLocationSpan imageSpan : imageSpans) {
                    starts[index] = spannable.getSpanStart(imageSpan);
                    ends[index] = spannable.getSpanEnd(imageSpan);
                    index++;
                }
            }

            if (externalImageSpans != null) {
                for (ExternalUrlImageLocationSpan imageSpan : externalImageSpans) {
                    starts[index] = spannable.getSpanStart(imageSpan);
                    ends[index] = spannable.getSpanEnd(imageSpan);
                    index++;
                }
            }

            if (boldSpans != null) {
                for (PepperBoldSpan boldSpan : boldSpans) {
                    starts[index] = spannable.getSpanStart(boldSpan);
                    ends[index] = spannable.getSpanEnd(boldSpan);
                    index++;
                }
            }

            if (italicSpans != null) {
                for (PepperItalicSpan italicSpan : italicSpans) {
                    starts[index] = spannable.getSpanStart(italicSpan);
                    ends[index] = spannable.getSpanEnd(italicSpan);
                    index++;
                }
            }

            if (strikethroughSpans != null) {
                for (PepperStrikethroughSpan strikeSpan : strikethroughSpans) {
                    starts[index] = spannable.getSpanStart(strikeSpan);
                    ends[index] = spannable.getSpanEnd(strikeSpan);
                    index++;
                }
            }

            if (headlineSpans != null) {
                for (PepperHeadlineSpan headlineSpan : headlineSpans) {
                    starts[index] = spannable.getSpanStart(headlineSpan);
                    ends[index] = spannable.getSpanEnd(headlineSpan);
                    index++;
                }
            }

            // Smiley ranges follow the headline group. smileyIndex counts separately from index,
            // so the ids land at 0, 1, 2 of smileyIndices.
            if (smileySpans != null) {
                int smileyIndex = 0;
                for (SmileySpan smileySpan : smileySpans) {
                    smileyIndices[smileyIndex] = smileySpan.id;
                    starts[index] = spannable.getSpanStart(smileySpan);
                    ends[index] = spannable.getSpanEnd(smileySpan);
                    smileyIndex++;
                    index++;
                }
            }

            if (emoticonSpans != null) {
                int emoticonIndex = 0;
                // Each emoticon span is read as a CodedImageSpan to take its id. Emoticons fill
                // the final slots, so index ends equal to textSpanCount.
                for (CodedImageSpan emoticonSpan : emoticonSpans) {
                    emoticonIndices[emoticonIndex] = emoticonSpan.id;
                    starts[index] = spannable.getSpanStart(emoticonSpan);
                    ends[index] = spannable.getSpanEnd(emoticonSpan);
                    emoticonIndex++;
                    index++;
                }
            }
        }

        // A null key is replaced by a fresh RichContentKey; the Spannable is kept only as its
        // plain string.
        return new RichContentHolder(key != null ? key : new RichContentKey(), spannable.toString(),
            separatorSpans, quoteSpans, bulletSpans, userMentionSpans, urlSpans, imageSpans, externalImageSpans,
            boldSpans, italicSpans, strikethroughSpans, headlineSpans, smileyIndices, emoticonIndices, starts, ends);
    }

    /**
     * The sumSpanCounts helpers add group sizes to give the index where a later group begins.
     * Callers pass the counts in layout order; for example, sumSpanCounts4(separators, quotes,
     * lists, bullets) is the first mention index.
     */
    public static int sumSpanCounts4(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int sumSpanCounts5(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    public static int sumSpanCounts8(int a, int b, int c, int d, int e, int f, int g, int h) {
        return a + b + c + d + e + f + g + h;
    }

    public static int sumSpanCounts9(int a, int b, int c, int d, int e, int f, int g, int h, int i) {
        return a + b + c + d + e + f + g + h + i;
    }

    public static int sumSpanCounts10(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j) {
        return a + b + c + d + e + f + g + h + i + j;
    }

    public static int sumSpanCounts12(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k,
        int l) {
        return a + b + c + d + e + f + g + h + i + j + k + l;
    }

    public static int sumSpanCounts13(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k,
        int l, int m) {
        return a + b + c + d + e + f + g + h + i + j + k + m + l;
    }

    /**
     * Attaches spans[k] to the Spannable at starts[spanStart + k] and ends[spanStart + k] with the
     * given flags. It returns the index just past the group so the caller can chain the next
     * group: with spanStart 4 and three spans it uses indices 4, 5 and 6 and returns 7. A null
     * array attaches nothing and returns spanStart.
     */
    public static int applySpans(Spannable spannable, Object[] spans, int[] starts, int[] ends, int flags,
        int spanStart) {
        int spanIndex = spanStart;
        if (spans != null) {
            for (Object characterStyle : spans) {
                spannable.setSpan(characterStyle, starts[spanIndex], ends[spanIndex], flags);
                spanIndex++;
            }
        }
        return spanIndex;
    }

    /**
     * Builds one SmileySpan per entry of codepoints, using the ranges from spanStart on, and
     * returns the index after the last one. The entries' values are not read: each smiley is
     * looked up by the text its range covers, so the ranges must match the Spannable's current
     * text.
     */
    public static int applySmileySpans(Context context, SmileyManager smileyManager, Spannable spannable,
        int[] codepoints, int[] starts, int[] ends, int spanStart, Paint.FontMetricsInt metrics) {

        int spanIndex = spanStart;
        String text = spannable.toString();

        if (codepoints != null && codepoints.length > 0) {
            for (int codepointIndex = 0; codepointIndex < codepoints.length; codepointIndex++, spanIndex++) {
                // The covered characters are the smiley's code; over "hi :) there" a range (3, 5)
                // yields ":)".
                String code = text.substring(starts[spanIndex], ends[spanIndex]);
                // A resource id of 0 means none was found, so the drawable is requested from the
                // SmileyManager for the same code instead. Both paths pass the TextView's font
                // metrics to the span.
                int resId = smileyManager.getResourceId(context, code, "__smiley_18dp");
                SmileySpan span;
                if (resId != 0) {
                    span = new SmileySpan(context, resId, metrics);
                } else {
                    span = new SmileySpan(smileyManager.getDrawable(context, code, "__smiley_18dp"), metrics);
                }
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the span
                // and text inserted at its end does not.
                spannable.setSpan(span, starts[spanIndex], ends[spanIndex], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spanIndex;
    }

    /**
     * Rebuilds a holder from the first row of a cursor. The row's tag string is split into
     * nine-field tags, and each tag creates a span object and inserts its range where its group
     * sits. That way the lists stay grouped whatever order the tags arrive in.
     */
    public static RichContentHolder fromCursor(Context context, Cursor cursor) {
        // Only the first row of the cursor is used.
        cursor.moveToFirst();
        RichContentEntity entity = new RichContentEntity(cursor);

        // Linked lists, because each range is inserted in the middle, at its computed group
        // position, rather than appended.
        LinkedList<Integer> starts = new LinkedList<>();
        LinkedList<Integer> ends = new LinkedList<>();
        ArrayList<PepperSeparatorSpan> separatorSpans = new ArrayList<>();
        ArrayList<PepperQuoteSpan> quoteSpans = new ArrayList<>();
        ArrayList<PepperBulletSpan> bulletSpans = new ArrayList<>();
        ArrayList<PepperUserMentionSpan> userMentionSpans = new ArrayList<>();
        ArrayList<PepperURLSpan> urlSpans = new ArrayList<>();
        ArrayList<PepperImageLocationSpan> imageSpans = new ArrayList<>();
        ArrayList<ExternalUrlImageLocationSpan> externalImageSpans = new ArrayList<>();
        ArrayList<PepperBoldSpan> boldSpans = new ArrayList<>();
        ArrayList<PepperItalicSpan> italicSpans = new ArrayList<>();
        ArrayList<PepperStrikethroughSpan> strikethroughSpans = new ArrayList<>();
        ArrayList<PepperHeadlineSpan> headlineSpans = new ArrayList<>();
        ArrayList<Integer> smileyIndices = new ArrayList<>();
        ArrayList<Integer> emoticonIndices = new ArrayList<>();

        if (!TextUtils.isEmpty(entity.tagsInfo)) {
            // Fields are separated by "<<", nine per tag: the markup code, from, to, and six extra
            // fields whose meaning depends on the code.
            String[] tagsInfo = entity.tagsInfo.split("<<");
            // If the field count is not a multiple of nine, all tags are skipped, leaving the
            // holder with plain text and empty arrays.
            if (tagsInfo.length % 9 == 0) {
                // Colors and dimensions are resolved once here and shared by every span the loop
                // creates.
                Resources resources = context.getResources();
                int separatorColor = ContextColors.Impl.getColor(context, R.color.content_separator_span);
                int quoteGapWidth = resources.getDimensionPixelSize(R.dimen.content_quote_span_gap_width);
                int quoteStripeWidth = resources.getDimensionPixelSize(R.dimen.content_quote_span_stripe_width);
                int quoteColor = ContextColors.Impl.getColor(context, R.color.content_quote_span);
                int listGapWidth = resources.getDimensionPixelSize(R.dimen.content_list_span_gap_width);
                int listCircleRadius = resources.getDimensionPixelSize(R.dimen.content_list_span_circle_radius);
                int listColor = ContextColors.Impl.getColor(context, R.color.content_bullet_span);
                int imageMaxWidth = resources.getDimensionPixelSize(R.dimen.content_image_span_max_width);
                int imageMaxHeight = resources.getDimensionPixelSize(R.dimen.content_image_span_max_height);
                int imageMinWidth = resources.getDimensionPixelSize(R.dimen.content_image_span_min_width);
                int imageMinHeight = resources.getDimensionPixelSize(R.dimen.content_image_span_min_height);
                int width;
                int height;
                // tagIndex advances by nine, so each pass reads exactly one tag.
                for (int tagIndex = 0; tagIndex < tagsInfo.length; tagIndex += 9) {
                    String markup = tagsInfo[tagIndex];
                    int from = Integer.parseInt(tagsInfo[tagIndex + 1]);
                    int to = Integer.parseInt(tagsInfo[tagIndex + 2]);
                    String extra1 = tagsInfo[tagIndex + 3];
                    String extra2 = tagsInfo[tagIndex + 4];
                    String extra3 = tagsInfo[tagIndex + 5];
                    String extra4 = tagsInfo[tagIndex + 6];
                    String extra5 = tagsInfo[tagIndex + 7];
                    String extra6 = tagsInfo[tagIndex + 8];
                    // position in the combined start/end lists, which are grouped by span type
                    int spanIndex = -1;
                    // Example: tags "b" (0,4) then "hr" (5,6). The bold range goes to index 0. The
                    // separator's index is separatorSpans.size(), which is 0, so (5,6) is inserted
                    // in front of it and the bold range moves to index 1, as the layout requires.
                    if ("hr".equals(markup)) {
                        spanIndex = separatorSpans.size() + 0;

                        separatorSpans.add(new PepperSeparatorSpan(separatorColor));
                    } else if ("q".equals(markup)) {
                        // The quote span receives the content between from and to; its index adds
                        // the quote count to the separator count.
                        spanIndex = separatorSpans.size() + quoteSpans.size();
                        quoteSpans.add(new PepperQuoteSpan(entity.content.substring(from, to), extra2,
                            quoteColor, quoteGapWidth, quoteStripeWidth, 0));
                    } else if ("li".equals(markup)) {
                        spanIndex = bulletSpans.size() + (separatorSpans.size() + quoteSpans.size() + 0);
                        bulletSpans.add(new PepperBulletSpan(listColor, listGapWidth, listCircleRadius));
                    } else if ("um".equals(markup)) {
                        try {
                            // The literal 0 fills the slot where toHtml passes the list-span
                            // count; no tag code here creates list spans.
                            spanIndex = sumSpanCounts4(
                                separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size()
                            ) + userMentionSpans.size();

                            // extra1 is parsed as the user id. extra2, when not empty, is
                            // URL-decoded as the username, and an empty extra2 gives a null
                            // username. Long.valueOf throws NumberFormatException on a non-numeric
                            // extra1, which this catch does not handle.
                            userMentionSpans.add(new PepperUserMentionSpan(Long.valueOf(extra1),
                                (TextUtils.isEmpty(extra2) ? null : URLDecoder.decode(extra2, "UTF-8"))));
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every Java platform must support, so this branch
                            // is not expected to run in practice.
                            Logger.d(e, tagsInfo[tagIndex + 3]);
                        }
                    } else if ("l".equals(markup)) {
                        try {
                            // A URL tag's link target is extra1, URL-decoded.
                            spanIndex = sumSpanCounts5(
                                separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size(),
                                userMentionSpans.size()
                            ) + urlSpans.size();

                            urlSpans.add(new PepperURLSpan(URLDecoder.decode(extra1, "UTF-8")));
                        } catch (UnsupportedEncodingException e) {
                            Logger.d(e, tagsInfo[tagIndex + 3]);
                        }
                    } else if ("ei".equals(markup)) {
                        try {
                            // External images come after the internal image group, so both image
                            // counts enter the sum.
                            spanIndex = separatorSpans.size() + quoteSpans.size() + 0 + bulletSpans.size()
                                + userMentionSpans.size() + urlSpans.size() + imageSpans.size()
                                + externalImageSpans.size();
                            externalImageSpans.add(
                                new ExternalUrlImageLocationSpan(URLDecoder.decode(extra1, "UTF-8")));
                        } catch (UnsupportedEncodingException e) {
                            Logger.d(e, extra1);
                        }
                    } else if ("pi".equals(markup)) {
                        try {
                            // Same index formula as "pg": static and GIF images both join
                            // imageSpans.
                            spanIndex = imageSpans.size() + (separatorSpans.size() + quoteSpans.size() + 0
                                + bulletSpans.size() + userMentionSpans.size() + urlSpans.size());

                            try {
                                // Width and height come from the fifth and sixth fields of the tag
                                // (extra2 and extra3). If either is not a number, both fall back
                                // to the minimum image size.
                                width = Integer.valueOf(tagsInfo[tagIndex + 4]);
                                height = Integer.valueOf(tagsInfo[tagIndex + 5]);
                            } catch (NumberFormatException e) {
                                width = imageMinWidth;
                                height = imageMinHeight;
                            }

                            // The image receives the decoded extra1, then extra5, extra4, the
                            // size, false, and extra6, plus the bounds resolved above. The "pg"
                            // branch passes true instead and builds a GifPepperImageLocationSpan.
                            imageSpans.add(
                                new StaticPepperImageLocationSpan(new PepperImage(
                                    URLDecoder.decode(extra1, "UTF-8"), extra5, extra4, width, height,
                                    false, extra6), null, imageMinWidth, imageMinHeight, imageMaxWidth, imageMaxHeight)
                            );
                        } catch (UnsupportedEncodingException e) {
                            Logger.d(e, extra1);
                        }
                    } else if ("pg".equals(markup)) {
                        try {
                            spanIndex = imageSpans.size() + (separatorSpans.size() + quoteSpans.size() + 0
                                + bulletSpans.size() + userMentionSpans.size() + urlSpans.size());

                            try {
                                width = Integer.valueOf(tagsInfo[tagIndex + 4]);
                                height = Integer.valueOf(tagsInfo[tagIndex + 5]);
                            } catch (NumberFormatException e) {
                                width = imageMinWidth;
                                height = imageMinHeight;
                            }

                            imageSpans.add(
                                new GifPepperImageLocationSpan(new PepperImage(
                                    URLDecoder.decode(extra1, "UTF-8"), extra5, extra4, width, height,
                                    true, extra6), null, imageMinWidth, imageMinHeight, imageMaxWidth, imageMaxHeight)
                            );
                        } catch (UnsupportedEncodingException e) {
                            Logger.d(e, extra1);
                        }
                    } else if ("b".equals(markup)) {
                        // Bold ranges begin after the external images; formatting tags read no
                        // extra fields.
                        spanIndex = sumSpanCounts8(
                            separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size(),
                            userMentionSpans.size(), urlSpans.size(), imageSpans.size(), externalImageSpans.size()
                        ) + boldSpans.size();

                        boldSpans.add(new PepperBoldSpan());
                    } else if ("i".equals(markup)) {
                        spanIndex = sumSpanCounts9(
                            separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size(),
                            userMentionSpans.size(), urlSpans.size(), imageSpans.size(), externalImageSpans.size(),
                            boldSpans.size()
                        ) + italicSpans.size();

                        italicSpans.add(new PepperItalicSpan());
                    } else if ("s".equals(markup)) {
                        spanIndex = sumSpanCounts10(
                            separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size(),
                            userMentionSpans.size(), urlSpans.size(), imageSpans.size(), externalImageSpans.size(),
                            boldSpans.size(), italicSpans.size()
                        ) + strikethroughSpans.size();

                        strikethroughSpans.add(new PepperStrikethroughSpan());
                    } else if ("h".equals(markup)) {
                        // sumSpanCounts12 already takes headlineSpans.size() as its last argument,
                        // so nothing is added after it.
                        spanIndex = sumSpanCounts12(
                            separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size(),
                            userMentionSpans.size(), urlSpans.size(), imageSpans.size(), externalImageSpans.size(),
                            boldSpans.size(), italicSpans.size(), strikethroughSpans.size(), headlineSpans.size()
                        );

                        headlineSpans.add(new PepperHeadlineSpan());
                    } else if ("ec".equals(markup)) {
                        // Smiley tags keep only the numeric id from extra2; Integer.valueOf throws
                        // on a non-numeric value.
                        spanIndex = sumSpanCounts12(
                            separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size(),
                            userMentionSpans.size(), urlSpans.size(), imageSpans.size(), externalImageSpans.size(),
                            boldSpans.size(), italicSpans.size(), strikethroughSpans.size(), headlineSpans.size()
                        ) + smileyIndices.size();

                        smileyIndices.add(Integer.valueOf(extra2));
                    } else if ("eq".equals(markup)) {
                        // Emoticons are the last group, so sumSpanCounts13 adds every other group,
                        // smileys included.
                        spanIndex = sumSpanCounts13(
                            separatorSpans.size(), quoteSpans.size(), 0, bulletSpans.size(),
                            userMentionSpans.size(), urlSpans.size(), imageSpans.size(), externalImageSpans.size(),
                            boldSpans.size(), italicSpans.size(), strikethroughSpans.size(), headlineSpans.size(),
                            smileyIndices.size()
                        ) + emoticonIndices.size();

                        emoticonIndices.add(Integer.valueOf(extra2));
                    }

                    // Inserting at spanIndex pushes every later entry one place right, including
                    // all later groups, which keeps each group contiguous.
                    starts.add(spanIndex, Integer.valueOf(from));
                    ends.add(spanIndex, Integer.valueOf(to));
                }
            }
        }

        // Unboxes the id and offset lists into the int arrays the constructor takes; with no tags
        // they are all empty rather than null.
        int[] smileyIndexArray = new int[smileyIndices.size()];
        for (int index = 0; index < smileyIndices.size(); index++) {
            smileyIndexArray[index] = smileyIndices.get(index);
        }

        int[] emoticonIndexArray = new int[emoticonIndices.size()];
        for (int index = 0; index < emoticonIndices.size(); index++) {
            emoticonIndexArray[index] = emoticonIndices.get(index);
        }

        int[] startsArray = new int[starts.size()];
        int[] endsArray = new int[ends.size()];
        for (int index = 0; index < starts.size(); index++) {
            startsArray[index] = starts.get(index);
            endsArray[index] = ends.get(index);
        }

        // Key and content come from the row's entity, and each span array is sized exactly to its
        // list.
        return new RichContentHolder(entity.key, entity.content,
            separatorSpans.toArray(new PepperSeparatorSpan[separatorSpans.size()]),
            quoteSpans.toArray(new PepperQuoteSpan[quoteSpans.size()]),
            bulletSpans.toArray(new PepperBulletSpan[bulletSpans.size()]),
            userMentionSpans.toArray(new PepperUserMentionSpan[userMentionSpans.size()]),
            urlSpans.toArray(new PepperURLSpan[urlSpans.size()]),
            imageSpans.toArray(new PepperImageLocationSpan[imageSpans.size()]),
            externalImageSpans.toArray(new ExternalUrlImageLocationSpan[externalImageSpans.size()]),
            boldSpans.toArray(new PepperBoldSpan[boldSpans.size()]),
            italicSpans.toArray(new PepperItalicSpan[italicSpans.size()]),
            strikethroughSpans.toArray(new PepperStrikethroughSpan[strikethroughSpans.size()]),
            headlineSpans.toArray(new PepperHeadlineSpan[headlineSpans.size()]),
            smileyIndexArray, emoticonIndexArray, startsArray, endsArray
        );
    }

    /**
     * Clips the count ranges from index on to a text of textLength characters. A range starting at
     * or past the end is removed from both lists, and a range running past the end is cut off
     * there. Example with textLength 10: (12,15) is removed, (8,14) becomes (8,10) and (2,5)
     * stays, so 3 becomes 2. The returned count moves the start of every later group.
     */
    public static int clipSpans(List<Integer> startList, List<Integer> endList, int index, int count, int textLength) {
        int newCount = count;
        for (int i = index; i < index + newCount; i++) {
            if (startList.get(i) >= textLength) {
                startList.remove(i);
                endList.remove(i);
                // Removal shifted the next range into slot i, so i is stepped back, and the
                // smaller newCount keeps the loop inside the group.
                i--;
                newCount--;
            } else if (endList.get(i) > textLength) {
                endList.set(i, textLength);
            }
        }
        return newCount;
    }

    /**
     * Joins the ranges of one group that overlap or merely touch, and returns the new group size;
     * each join shrinks the lists by one. Example: (0,3), (5,8), (3,5) first become (0,5), (5,8),
     * then (0,8), so a count of 3 becomes 1.
     */
    public static int mergeSpans(List<Integer> startList, List<Integer> endList, int index, int count) {
        int newCount = count;
        for (int i = index; i < index + newCount - 1; i++) {
            boolean removed = false;
            for (int j = i + 1; j < index + newCount; j++) {
                int startI = startList.get(i);
                int endI = endList.get(i);
                int startJ = startList.get(j);
                int endJ = endList.get(j);

                // True when the ranges share a character or meet end to start; the joined range is
                // kept at i, and the range at j is removed.
                if (startI <= endJ && endI >= startJ) {
                    startList.set(i, Math.min(startJ, startI));
                    endList.set(i, Math.max(endJ, endI));

                    startList.remove(j);
                    endList.remove(j);

                    // Removal moved the next range into slot j, so j is stepped back.
                    j--;
                    newCount--;
                    removed = true;
                }
            }
            // After any join, the range at i is checked again from i + 1. Its widened bounds may
            // now reach ranges that were tested and passed over, as (5,8) in the example above.
            if (removed) {
                i--;
            }
        }
        return newCount;
    }

    // Splits each span of the second range that crosses a border of a span of the first range
    public static int fixSpanOverlaps(StringBuilder builder, List<Integer> starts, List<Integer> ends,
        int spanA, int countA, int spanB, int countB) {

        // Tests each span of the first range (spanA, countA) against each span of the second
        // range. A second-range span that crosses one border of the first-range span is cut at
        // that border. A piece that contains no printable character, per TextUtils.isGraphic, is
        // dropped. If both pieces print, the span keeps the outside piece, and the inside piece
        // becomes a new entry at the end of the second range. The return value is countB plus the
        // added pieces.
        int added = 0;
        for (int i = spanA; i < spanA + countA; i++) {
            int startI = starts.get(i);
            int endI = ends.get(i);

            // insertAt is computed from the unchanged countB for each first-range span. So the j
            // loop never reaches pieces added for this span, and pieces added for a later i go in
            // front of earlier ones.
            int insertAt = spanB + countB;
            for (int j = spanB; j < insertAt; j++) {
                int startJ = starts.get(j);
                int endJ = ends.get(j);

                boolean overlaps = false;
                int firstStart = 0;
                int firstEnd = 0;
                int secondStart = 0;
                int secondEnd = 0;
                // Case one: the span starts inside the first-range span, or at its start, and ends
                // beyond it. The outside piece is (endI, endJ) and the inside piece is (startJ,
                // endI); over "hello world" with I = (0,5) and J = (3,8), they are " wo" and "lo".
                if (startI <= startJ && startJ < endI && endJ > endI) {
                    firstStart = endI;
                    firstEnd = endJ;
                    secondStart = startJ;
                    secondEnd = endI;
                    overlaps = true;
                } else if (startJ < startI && startI < endJ && endJ <= endI) {
                    firstStart = startJ;
                    firstEnd = startI;
                    secondStart = startI;
                    secondEnd = endJ;
                    overlaps = true;
                }

                if (overlaps) {
                    // With J = (3,6) over "hello world", the outside piece is the single space
                    // (5,6), which prints nothing, so J shrinks to its inside piece (3,5).
                    if (!TextUtils.isGraphic(builder.substring(firstStart, firstEnd))) {
                        starts.set(j, secondStart);
                        ends.set(j, secondEnd);
                    } else if (!TextUtils.isGraphic(builder.substring(secondStart, secondEnd))) {
                        starts.set(j, firstStart);
                        ends.set(j, firstEnd);
                    } else {
                        starts.set(j, firstStart);
                        ends.set(j, firstEnd);
                        starts.add(insertAt, secondStart);
                        ends.add(insertAt, secondEnd);
                        added++;
                    }
                }
            }
        }

        return countB + added;
    }

    /**
     * Replaces the text range of each span with the HTML that span appends to replacement,
     * starting at list index index. It returns the index after the group. Each replacement changes
     * the text length by the HTML length minus the range length, and all later entries are moved
     * by that amount.
     */
    public final int applyReplacements(HtmlAppendable[] spans, StringBuilder builder, StringBuilder replacement,
        List<Integer> startList, List<Integer> endList, int index) {

        int spanIndex = index;
        for (int i = 0; i < spans.length; i++, spanIndex++) {
            int to = endList.get(spanIndex);
            int from = startList.get(spanIndex);
            // A newline right after the range becomes U+200B before the replace. The length stays
            // the same, and toHtml strips that character at the end, so no <br/> follows the
            // inserted HTML.
            replaceNewlineAt(builder, to);
            spans[i].appendHtml(replacement);
            // Example: replacing a range (4,6) with 10 characters gives an offset of 10 - 2 = 8.
            int offset = replacement.length() - (to - from);
            builder.replace(from, to, replacement.toString());
            // Only entries after spanIndex move; earlier ones are already emitted, and their
            // positions are not read again.
            shiftPositions(startList, endList, spanIndex + 1, offset);
        }

        return spanIndex;
    }

    /**
     * Puts openAfter at the end of each of count ranges and openBefore at its start, starting from
     * list index index, and returns the index after them. As in applyReplacements, a newline right
     * after each range first becomes U+200B.
     */
    public final int wrapWithTags(StringBuilder builder, List<Integer> startList, List<Integer> endList,
        String openBefore, String openAfter, int index, int count) {

        int spanIndex = index;
        int closeLen = openAfter.length();
        int openLen = openBefore.length();

        for (int i = 0; i < count; i++, spanIndex++) {
            int to = endList.get(spanIndex);
            int from = startList.get(spanIndex);
            replaceNewlineAt(builder, to);
            // The end insert comes first, so from, which is never after to, still points at the
            // right character when openBefore goes in.
            builder.insert(to, openAfter);
            builder.insert(from, openBefore);
            // closeLen and openLen tell the shift how far later ranges move, depending on where
            // each sits relative to this range.
            shiftPositionsWithTags(startList, endList, spanIndex + 1, closeLen, openLen);
        }

        return spanIndex;
    }

    /**
     * Same tag insertion as wrapWithTags without the newline step; toHtml uses it for bold,
     * italic, strikethrough and headline. A newline after such a range stays and later becomes
     * <br/>.
     */
    public final int insertTagPairs(StringBuilder builder, List<Integer> startList, List<Integer> endList,
        String openBefore, String openAfter, int index, int count) {

        int spanIndex = index;
        int closeLen = openAfter.length();
        int openLen = openBefore.length();

        for (int i = 0; i < count; i++, spanIndex++) {
            builder.insert(endList.get(spanIndex), openAfter);
            builder.insert(startList.get(spanIndex), openBefore);
            shiftPositionsWithTags(startList, endList, spanIndex + 1, closeLen, openLen);
        }

        return spanIndex;
    }

    /**
     * Shows the text in the TextView and reattaches URL, bold, italic, strikethrough, headline and
     * smiley spans by walking the grouped layout. Separator, quote, bullet, mention, image,
     * external-image and emoticon ranges are not attached; counting past them keeps the index on
     * the next group that is attached.
     */
    public void applyToTextView(TextView textView, SmileyManager smileyManager) {
        // The text must be set first: every offset refers to it, and the Spannable below is taken
        // from the view after this call.
        textView.setText(text);

        Spannable spannable = RichTextUtils.getSpannable(textView);
        int spanIndex = 0;
        // Skips the separator, quote, bullet and mention groups; with 1 separator and 2 quotes,
        // the URL ranges start at index 3.
        spanIndex = spanIndex + (separatorSpans == null ? 0 : separatorSpans.length);
        spanIndex = spanIndex + (quoteSpans == null ? 0 : quoteSpans.length);
        spanIndex = spanIndex + (bulletSpans == null ? 0 : bulletSpans.length);
        spanIndex = spanIndex + (userMentionSpans == null ? 0 : userMentionSpans.length);
        // URL spans use INCLUSIVE_EXCLUSIVE, so text typed right after a link does not extend it.
        // The formatting spans below use INCLUSIVE_INCLUSIVE and grow at both ends.
        spanIndex = applySpans(spannable, urlSpans, starts, ends, Spannable.SPAN_INCLUSIVE_EXCLUSIVE, spanIndex);
        // The image and external-image groups are skipped the same way.
        spanIndex = spanIndex + (imageSpans == null ? 0 : imageSpans.length);
        spanIndex = spanIndex + (externalImageSpans == null ? 0 : externalImageSpans.length);
        spanIndex = applySpans(spannable, boldSpans, starts, ends, Spannable.SPAN_INCLUSIVE_INCLUSIVE, spanIndex);
        spanIndex = applySpans(spannable, italicSpans, starts, ends, Spannable.SPAN_INCLUSIVE_INCLUSIVE, spanIndex);
        spanIndex = applySpans(spannable, strikethroughSpans, starts, ends, Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            spanIndex);
        spanIndex = applySpans(spannable, headlineSpans, starts, ends, Spannable.SPAN_INCLUSIVE_INCLUSIVE, spanIndex);
        // Smiley spans are sized with the view paint's font metrics; the emoticon group after them
        // is not attached.
        applySmileySpans(textView.getContext(), smileyManager, spannable, smileyIndices, starts, ends, spanIndex,
            textView.getPaint().getFontMetricsInt());
    }

    /**
     * Renders HTML in stages on a copy of the text and list copies of the offsets. It escapes the
     * text, adds one list range per bullet, then clips, merges and splits the bold, italic and
     * strikethrough ranges. Finally it inserts markup group by group in layout order. Each
     * insertion moves only the entries after the current one, so the groups must be emitted in
     * this order. As a side effect, it refills imageUrls.
     */
    public String toHtml() {
        StringBuilder text = new StringBuilder(this.text);
        StringBuilder buffer = new StringBuilder();

        // Ampersands are escaped first, so the & that begins each &gt; and &lt; added by the next
        // two calls is not escaped again.
        RichTextUtils.replaceAndShift(text, starts, ends, "&", "&amp;");
        RichTextUtils.replaceAndShift(text, starts, ends, ">", "&gt;");
        RichTextUtils.replaceAndShift(text, starts, ends, "<", "&lt;");

        // Linked lists, because list ranges and split pieces are inserted mid-list and clipped
        // ranges are removed.
        LinkedList<Integer> startList = new LinkedList<>();
        LinkedList<Integer> endList = new LinkedList<>();

        // Sum of all thirteen groups, the number of ranges before any list range exists.
        int count = separatorSpans.length + quoteSpans.length + bulletSpans.length
            + userMentionSpans.length + urlSpans.length + imageSpans.length + externalImageSpans.length
            + boldSpans.length + italicSpans.length + strikethroughSpans.length + headlineSpans.length
            + smileyIndices.length + emoticonIndices.length;

        for (int i = 0; i < count; i++) {
            startList.add(starts[i]);
            endList.add(ends[i]);
        }

        // These counts are fixed. listCount, boldCount, italicCount and strikeCount below change
        // as ranges are added, clipped, merged or split, and every offset after such a change is
        // summed from the current counts.
        int separatorCount = separatorSpans.length;
        int quoteCount = quoteSpans.length;
        int bulletCount = bulletSpans.length;
        int mentionCount = userMentionSpans.length;
        int urlCount = urlSpans.length;
        int imageCount = imageSpans.length;
        int externalImageCount = externalImageSpans.length;
        int headlineCount = headlineSpans.length;
        int smileyCount = smileyIndices.length;

        // Every bullet gets an enclosing list span, inserted in front of the bullet spans
        int listOffset = separatorCount + quoteCount;
        int insertIndex = listOffset;
        int bulletListEnd = text.length();
        int listCount = 0;
        int bulletEnd = listOffset + bulletCount;
        // Each pass inserts one list range at insertIndex, pushing the bullets one slot right;
        // stepping i by 2 reaches the next bullet, and bulletEnd++ keeps the bound, so there is
        // one list range per bullet. Example with bullets (0,4) and (5,9) at listOffset 0: pass
        // one reads index 0 and inserts (0,5); pass two reads index 2, now holding (5,9), and
        // inserts (5,10) at index 1.
        for (int i = listOffset; i < bulletEnd; i += 2, bulletEnd++) {
            int start = startList.get(i);
            int end = endList.get(i);
            // Widening a list range by one character makes the ranges of consecutive items touch,
            // so mergeSpans joins them into one list: (0,5) and (5,10) become (0,10). A bullet
            // ending at 9 in a text of length 10 is not widened.
            if (end + 1 < bulletListEnd) {
                end++;
            }
            startList.add(insertIndex, start);
            endList.add(insertIndex, end);
            listCount++;
            insertIndex++;
        }

        // Clipping runs for bold, italic and strikethrough in turn. Each offset uses the counts
        // left by the step before, because removals move later groups left.
        int boldCount = clipSpans(startList, endList, sumSpanCounts8(separatorCount, quoteCount, listCount,
            bulletCount, mentionCount, urlCount, imageCount, externalImageCount), boldSpans.length, text.length());
        int italicCount = clipSpans(startList, endList, sumSpanCounts9(separatorCount, quoteCount, listCount,
            bulletCount, mentionCount, urlCount, imageCount, externalImageCount, boldCount), italicSpans.length,
            text.length());
        int strikeCount = clipSpans(startList, endList, sumSpanCounts10(separatorCount, quoteCount, listCount,
            bulletCount, mentionCount, urlCount, imageCount, externalImageCount, boldCount, italicCount),
            strikethroughSpans.length, text.length());

        // The list group is merged first, because its new size moves every later group; the bold,
        // italic and strikethrough offsets below are summed with it.
        listCount = mergeSpans(startList, endList, listOffset, listCount);
        boldCount = mergeSpans(startList, endList, sumSpanCounts8(separatorCount, quoteCount, listCount,
            bulletCount, mentionCount, urlCount, imageCount, externalImageCount), boldCount);
        italicCount = mergeSpans(startList, endList, sumSpanCounts9(separatorCount, quoteCount, listCount,
            bulletCount, mentionCount, urlCount, imageCount, externalImageCount, boldCount), italicCount);
        strikeCount = mergeSpans(startList, endList, sumSpanCounts10(separatorCount, quoteCount, listCount,
            bulletCount, mentionCount, urlCount, imageCount, externalImageCount, boldCount, italicCount), strikeCount);

        // Bold, italic and strikethrough ranges are split at the borders of the merged list ranges
        // here. The same happens next at bullet, mention and URL borders, and finally among the
        // formatting groups. This way a formatting range does not open inside one of those
        // elements and close outside it. Each call's result feeds the next offset sum.
        boldCount = fixSpanOverlaps(text, startList, endList, listOffset, listCount,
            sumSpanCounts8(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount),
            boldCount);
        italicCount = fixSpanOverlaps(text, startList, endList, listOffset, listCount,
            sumSpanCounts9(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount),
            italicCount);
        strikeCount = fixSpanOverlaps(text, startList, endList, listOffset, listCount,
            sumSpanCounts10(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount, italicCount),
            strikeCount);

        int bulletOffset = listOffset + listCount;
        // bulletOffset uses the merged listCount, since the bullet group now starts right after
        // the remaining list ranges.
        boldCount = fixSpanOverlaps(text, startList, endList, bulletOffset, bulletCount,
            sumSpanCounts8(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount),
            boldCount);
        italicCount = fixSpanOverlaps(text, startList, endList, bulletOffset, bulletCount,
            sumSpanCounts9(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount),
            italicCount);
        strikeCount = fixSpanOverlaps(text, startList, endList, bulletOffset, bulletCount,
            sumSpanCounts10(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount, italicCount),
            strikeCount);

        // Mentions serve as the first range here; they start after separators, quotes, lists and
        // bullets.
        boldCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts4(separatorCount, quoteCount, listCount, bulletCount), mentionCount,
            sumSpanCounts8(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount),
            boldCount);
        italicCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts4(separatorCount, quoteCount, listCount, bulletCount), mentionCount,
            sumSpanCounts9(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount),
            italicCount);
        strikeCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts4(separatorCount, quoteCount, listCount, bulletCount), mentionCount,
            sumSpanCounts10(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount, italicCount),
            strikeCount);

        // URLs serve as the first range; they start right after the mention group.
        boldCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts5(separatorCount, quoteCount, listCount, bulletCount, mentionCount), urlCount,
            sumSpanCounts8(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount),
            boldCount);
        italicCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts5(separatorCount, quoteCount, listCount, bulletCount, mentionCount), urlCount,
            sumSpanCounts9(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount),
            italicCount);
        strikeCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts5(separatorCount, quoteCount, listCount, bulletCount, mentionCount), urlCount,
            sumSpanCounts10(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount, italicCount),
            strikeCount);

        // Italic and strikethrough ranges are split at bold borders, and strikethrough then at
        // italic borders; bold ranges are not split against the later formatting groups.
        italicCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts8(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount), boldCount,
            sumSpanCounts9(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount),
            italicCount);
        strikeCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts8(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount), boldCount,
            sumSpanCounts10(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount, italicCount),
            strikeCount);
        strikeCount = fixSpanOverlaps(text, startList, endList,
            sumSpanCounts9(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount), italicCount,
            sumSpanCounts10(separatorCount, quoteCount, listCount, bulletCount, mentionCount, urlCount, imageCount,
                externalImageCount, boldCount, italicCount),
            strikeCount);

        // offset walks the groups in layout order, starting at the separators at index 0. Each
        // emitter returns, and each loop below advances to, the first index of the next group.
        int offset = 0;
        if (separatorCount > 0) {
            // Separators and quotes are replaced by the HTML their spans produce, so later
            // positions shift by the difference in length.
            offset = applyReplacements(separatorSpans, text, buffer, startList, endList, 0);
        }
        if (quoteCount > 0) {
            offset = applyReplacements(quoteSpans, text, buffer, startList, endList, offset);
        }
        // Each merged list range is wrapped in <ul> before the bullets get <li>. The bullets
        // inside a list range are shifted past its opening tag, so their tags end up inside the
        // list's tags.
        if (listCount > 0) {
            offset = wrapWithTags(text, startList, endList, "<ul>", "</ul>", offset, listCount);
        }
        if (bulletCount > 0) {
            offset = wrapWithTags(text, startList, endList, "<li>", "</li>", offset, bulletCount);
        }
        // Mentions are wrapped in anchors built in buffer; unlike wrapWithTags, no newline is
        // turned into U+200B here.
        if (mentionCount > 0) {

            for (int i = 0; i < mentionCount; offset++, i++) {
                PepperUserMentionSpan mention = userMentionSpans[i];

                // Only mentions with a user id above -1 get an anchor, with an href when a
                // username exists and always with the user id attribute; others get no tags.
                buffer.setLength(0);
                if (mention.userId > -1L) {
                    buffer.append("</a>");
                }
                // Length of the closing tag, 0 when no anchor is built; the two lengths drive the
                // shift of later ranges.
                int closeLength = buffer.length();

                String close = buffer.toString();


                if (mention.userId > -1L) {
                    buffer.setLength(0);
                    buffer.append("<a");
                    buffer.append(" ");
                    if (!TextUtils.isEmpty(mention.username)) {
                        buffer.append("href=\"");
                        String href = HtmlEscaper.escape(RichTextUtils.toHref(mention.username));
                        buffer.append(href);
                        buffer.append("\"");
                        buffer.append(" ");
                    }
                    buffer.append("data-mention-user-id=\"");
                    buffer.append(mention.userId);
                    buffer.append("\"");
                    buffer.append(">");
                }
                // With userId 42 and an empty username, the opening tag is <a
                // data-mention-user-id="42">. A user id of -1 or less leaves both tags empty, so
                // the inserts and the shift change nothing.
                int openLength = buffer.length();

                String open = buffer.toString();

                int to = endList.get(offset);
                int from = startList.get(offset);
                // The closing tag goes in first, at to, and then the opening tag at from, so from
                // stays valid.
                text.insert(to, close);
                text.insert(from, open);
                shiftPositionsWithTags(startList, endList, offset + 1, closeLength, openLength);
            }
        }
        if (urlCount > 0) {
            // Each URL range is wrapped in an anchor whose href is the span's URL passed through
            // RichTextUtils.toHref and then HtmlEscaper.escape.
            for (int i = 0; i < urlCount; offset++, i++) {
                PepperURLSpan urlSpan = urlSpans[i];
                buffer.setLength(0);
                buffer.append("</a>");
                int closeLength = buffer.length();
                String close = buffer.toString();

                buffer.setLength(0);
                buffer.append("<a");
                buffer.append(" ");
                buffer.append("href=\"");
                buffer.append(HtmlEscaper.escape(RichTextUtils.toHref(urlSpan.getURL())));
                buffer.append("\"");
                buffer.append(">");
                int openLength = buffer.length();
                String open = buffer.toString();

                int to = endList.get(offset);
                int from = startList.get(offset);
                text.insert(to, close);
                text.insert(from, open);
                shiftPositionsWithTags(startList, endList, offset + 1, closeLength, openLength);
            }
        }
        // Image and external-image ranges are replaced by their spans' HTML.
        if (imageCount > 0) {
            offset = applyReplacements(imageSpans, text, buffer, startList, endList, offset);
        }
        if (externalImageCount > 0) {
            offset = applyReplacements(externalImageSpans, text, buffer, startList, endList, offset);
        }
        // Bold, italic, strikethrough and headline ranges get plain tag pairs; the split pieces
        // added earlier are emitted like any other range.
        if (boldCount > 0) {
            offset = insertTagPairs(text, startList, endList, "<strong>", "</strong>", offset, boldCount);
        }
        if (italicCount > 0) {
            offset = insertTagPairs(text, startList, endList, "<em>", "</em>", offset, italicCount);
        }
        if (strikeCount > 0) {
            offset = insertTagPairs(text, startList, endList, "<del>", "</del>", offset, strikeCount);
        }
        if (headlineCount > 0) {
            offset = insertTagPairs(text, startList, endList, "<h1>", "</h1>", offset, headlineCount);
        }
        if (smileyCount > 0) {
            // smileys are kept apart from neighbouring text by spaces
            for (int i = 0; i < smileyCount; offset++, i++) {
                // Example: text "a:)b" with a smiley at (1,3) gets a space at 3 and then at 1,
                // giving "a :) b". Both spaces were inserted, so later ranges move as if wrapped
                // in one-character tags.
                int from = startList.get(offset);
                int to = endList.get(offset);

                boolean insertedAfter = false;
                if (to < text.length() && text.charAt(to) != ' ') {
                    text.insert(to, " ");
                    insertedAfter = true;
                }

                boolean insertedBefore = true;
                // A smiley at the very start of the text always gets a leading space.
                if (from == 0 || text.charAt(from - 1) != ' ') {
                    text.insert(from, " ");
                } else {
                    insertedBefore = false;
                }

                // With both spaces, later positions at or past the old end move by two, and those
                // between start and end move by one. With one space, positions at or past the old
                // end move by one.
                if (insertedBefore && insertedAfter) {
                    shiftPositionsWithTags(startList, endList, offset + 1, 1, 1);
                } else if (insertedBefore || insertedAfter) {
                    shiftPositions(startList, endList, offset + 1, 1);
                }
            }
        }
        // imageUrls is rebuilt on every call, one location per image span in imageSpans order;
        // external images are not listed.
        imageUrls.clear();
        for (PepperImageLocationSpan imageSpan : imageSpans) {
            imageUrls.add(imageSpan.getLocation());
        }
        // A newline is added after each list before newlines are converted, so each list is
        // followed by a <br/>.
        RichTextUtils.replaceAll(text, "</ul>", "</ul>\n");
        // All remaining newlines become <br/>, including the ones added after lists.
        RichTextUtils.replaceAll(text, "\n", "<br/>");
        // Zero-width spaces, including those that replaced newlines after spans and list items,
        // are removed last, so those newlines leave no <br/>.
        RichTextUtils.replaceAll(text, "\u200B", "");
        return text.toString();
    }

    /**
     * Swaps a newline at index for U+200B. This one-for-one replacement keeps every stored
     * position valid; an index at or past the end changes nothing.
     */
    public final void replaceNewlineAt(StringBuilder builder, int index) {
        if (index < builder.length() && builder.charAt(index) == '\n') {
            builder.replace(index, index + 1, "\u200B");
        }
    }

    /**
     * Moves the starts and ends of entries from fromIndex on by shift when they are at or past the
     * end of the entry just before fromIndex, which is the range that was edited. Example: after
     * (4,6) became 10 characters, a shift of 8 turns a later (6,9) into (14,17) and leaves (0,3)
     * alone.
     */
    public final void shiftPositions(List<Integer> starts, List<Integer> ends, int fromIndex, int shift) {
        for (int i = fromIndex; i < starts.size(); i++) {
            // The reference end is read on each pass, but this loop never changes entry fromIndex
            // - 1, so the value stays the same.
            if (starts.get(i) >= ends.get(fromIndex - 1)) {
                starts.set(i, starts.get(i) + shift);
            }
            if (ends.get(i) >= ends.get(fromIndex - 1)) {
                ends.set(i, ends.get(i) + shift);
            }
        }
    }

    /**
     * Moves later entries after tags were placed around the entry at fromIndex - 1: closeShift
     * characters at its end and openShift characters at its start. Positions at or past its end
     * move by both, positions inside it move by openShift only, and earlier positions stay.
     * Example with <em> (4) and </em> (5) around (2,5): a later (2,5) becomes (6,9), inside the
     * tags, and a later (5,7) becomes (14,16).
     */
    public final void shiftPositionsWithTags(List<Integer> starts, List<Integer> ends, int fromIndex, int closeShift,
        int openShift) {

        for (int i = fromIndex; i < starts.size(); i++) {
            // A start equal to the reference start counts as inside, so a range that starts at the
            // same place opens after the tag and nests within it.
            if (starts.get(i) >= ends.get(fromIndex - 1)) {
                starts.set(i, starts.get(i) + openShift + closeShift);
            } else if (starts.get(i) >= starts.get(fromIndex - 1)) {
                starts.set(i, starts.get(i) + openShift);
            }
            // Ends use strict comparisons. An end equal to the reference end stays before the
            // closing tag, and an end equal to the reference start stays before the opening tag.
            if (ends.get(i) > ends.get(fromIndex - 1)) {
                ends.set(i, ends.get(i) + openShift + closeShift);
            } else if (ends.get(i) > starts.get(fromIndex - 1)) {
                ends.set(i, ends.get(i) + openShift);
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the key, the text, the eleven span arrays, the four int arrays and imageUrls. The
     * Parcel constructor must read them back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(key, flags);
        dest.writeString(text);
        dest.writeParcelableArray(separatorSpans, flags);
        dest.writeParcelableArray(quoteSpans, flags);
        dest.writeParcelableArray(bulletSpans, flags);
        dest.writeParcelableArray(userMentionSpans, flags);
        dest.writeParcelableArray(urlSpans, flags);
        dest.writeParcelableArray(imageSpans, flags);
        dest.writeParcelableArray(externalImageSpans, flags);
        dest.writeParcelableArray(boldSpans, flags);
        dest.writeParcelableArray(italicSpans, flags);
        dest.writeParcelableArray(strikethroughSpans, flags);
        dest.writeParcelableArray(headlineSpans, flags);
        dest.writeIntArray(smileyIndices);
        dest.writeIntArray(emoticonIndices);
        dest.writeIntArray(starts);
        dest.writeIntArray(ends);
        dest.writeStringList(imageUrls);
    }

    /**
     * Filled by toHtml and kept across parceling. Because it is final, toHtml clears and refills
     * the same list object.
     */
    public final ArrayList<String> imageUrls;


    public RichContentHolder(Parcel in) {
        // Runs before the field reads below, which start with the text, the value writeToParcel
        // writes right after the key.
        super(in);
        text = in.readString();
        // readParcelableArray returns a Parcelable[], and casting that array to a span array type
        // throws ClassCastException. So unless the instanceof check holds, the elements are copied
        // one by one into a new array of the span type before the cast; a null array stays null.
        // The same steps repeat for each span group below.
        Parcelable[] separatorSpanParcels = in.readParcelableArray(PepperSeparatorSpan.class.getClassLoader());
        if (separatorSpanParcels != null) {
            if (!(separatorSpanParcels instanceof PepperBoldSpan[])) {
                PepperSeparatorSpan[] tmp = new PepperSeparatorSpan[separatorSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperSeparatorSpan) separatorSpanParcels[i];
                }
                separatorSpanParcels = tmp;
            }
        }
        separatorSpans = (PepperSeparatorSpan[]) separatorSpanParcels;
        Parcelable[] quoteSpanParcels = in.readParcelableArray(PepperQuoteSpan.class.getClassLoader());
        if (quoteSpanParcels != null) {
            if (!(quoteSpanParcels instanceof PepperBoldSpan[])) {
                PepperQuoteSpan[] tmp = new PepperQuoteSpan[quoteSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperQuoteSpan) quoteSpanParcels[i];
                }
                quoteSpanParcels = tmp;
            }
        }
        quoteSpans = (PepperQuoteSpan[]) quoteSpanParcels;
        Parcelable[] bulletSpanParcels = in.readParcelableArray(PepperBulletSpan.class.getClassLoader());
        if (bulletSpanParcels != null) {
            if (!(bulletSpanParcels instanceof PepperBoldSpan[])) {
                PepperBulletSpan[] tmp = new PepperBulletSpan[bulletSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperBulletSpan) bulletSpanParcels[i];
                }
                bulletSpanParcels = tmp;
            }
        }
        bulletSpans = (PepperBulletSpan[]) bulletSpanParcels;
        Parcelable[] userMentionSpanParcels = in.readParcelableArray(PepperUserMentionSpan.class.getClassLoader());
        if (userMentionSpanParcels != null) {
            if (!(userMentionSpanParcels instanceof PepperBoldSpan[])) {
                PepperUserMentionSpan[] tmp = new PepperUserMentionSpan[userMentionSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperUserMentionSpan) userMentionSpanParcels[i];
                }
                userMentionSpanParcels = tmp;
            }
        }
        userMentionSpans = (PepperUserMentionSpan[]) userMentionSpanParcels;
        Parcelable[] urlSpanParcels = in.readParcelableArray(PepperURLSpan.class.getClassLoader());
        if (urlSpanParcels != null) {
            if (!(urlSpanParcels instanceof PepperBoldSpan[])) {
                PepperURLSpan[] tmp = new PepperURLSpan[urlSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperURLSpan) urlSpanParcels[i];
                }
                urlSpanParcels = tmp;
            }
        }
        urlSpans = (PepperURLSpan[]) urlSpanParcels;
        Parcelable[] imageSpanParcels = in.readParcelableArray(PepperImageLocationSpan.class.getClassLoader());
        if (imageSpanParcels != null) {
            if (!(imageSpanParcels instanceof PepperBoldSpan[])) {
                PepperImageLocationSpan[] tmp = new PepperImageLocationSpan[imageSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperImageLocationSpan) imageSpanParcels[i];
                }
                imageSpanParcels = tmp;
            }
        }
        imageSpans = (PepperImageLocationSpan[]) imageSpanParcels;
        Parcelable[] externalImageSpanParcels =
            in.readParcelableArray(ExternalUrlImageLocationSpan.class.getClassLoader());
        if (externalImageSpanParcels != null) {
            if (!(externalImageSpanParcels instanceof PepperBoldSpan[])) {
                ExternalUrlImageLocationSpan[] tmp = new ExternalUrlImageLocationSpan[externalImageSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (ExternalUrlImageLocationSpan) externalImageSpanParcels[i];
                }
                externalImageSpanParcels = tmp;
            }
        }
        externalImageSpans = (ExternalUrlImageLocationSpan[]) externalImageSpanParcels;
        Parcelable[] boldSpanParcels = in.readParcelableArray(PepperBoldSpan.class.getClassLoader());
        if (boldSpanParcels != null) {
            // For the bold group, the instanceof check names its own type, so an array that is
            // already a PepperBoldSpan[] is cast without copying.
            if (!(boldSpanParcels instanceof PepperBoldSpan[])) {
                PepperBoldSpan[] tmp = new PepperBoldSpan[boldSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperBoldSpan) boldSpanParcels[i];
                }
                boldSpanParcels = tmp;
            }
        }
        boldSpans = (PepperBoldSpan[]) boldSpanParcels;
        Parcelable[] italicSpanParcels = in.readParcelableArray(PepperItalicSpan.class.getClassLoader());
        if (italicSpanParcels != null) {
            if (!(italicSpanParcels instanceof PepperBoldSpan[])) {
                PepperItalicSpan[] tmp = new PepperItalicSpan[italicSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperItalicSpan) italicSpanParcels[i];
                }
                italicSpanParcels = tmp;
            }
        }
        italicSpans = (PepperItalicSpan[]) italicSpanParcels;
        Parcelable[] strikethroughSpanParcels = in.readParcelableArray(PepperStrikethroughSpan.class.getClassLoader());
        if (strikethroughSpanParcels != null) {
            if (!(strikethroughSpanParcels instanceof PepperBoldSpan[])) {
                PepperStrikethroughSpan[] tmp = new PepperStrikethroughSpan[strikethroughSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperStrikethroughSpan) strikethroughSpanParcels[i];
                }
                strikethroughSpanParcels = tmp;
            }
        }
        strikethroughSpans = (PepperStrikethroughSpan[]) strikethroughSpanParcels;
        Parcelable[] headlineSpanParcels = in.readParcelableArray(PepperHeadlineSpan.class.getClassLoader());
        if (headlineSpanParcels != null) {
            if (!(headlineSpanParcels instanceof PepperBoldSpan[])) {
                PepperHeadlineSpan[] tmp = new PepperHeadlineSpan[headlineSpanParcels.length];
                for (int i = 0; i < tmp.length; i++) {
                    tmp[i] = (PepperHeadlineSpan) headlineSpanParcels[i];
                }
                headlineSpanParcels = tmp;
            }
        }
        headlineSpans = (PepperHeadlineSpan[]) headlineSpanParcels;
        // The int arrays and the image URL list come last, as in writeToParcel; an int array
        // written as null comes back as null.
        smileyIndices = in.createIntArray();
        emoticonIndices = in.createIntArray();
        starts = in.createIntArray();
        ends = in.createIntArray();
        imageUrls = in.createStringArrayList();
    }
}
