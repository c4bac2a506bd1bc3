/*
 * Checks RichContentHolder built from a stored cursor row and from edited Spannable text, each
 * rendered with toHtml. A stored tag record has nine "<<"-separated fields: a type letter, start
 * and end offsets into the text, then further fields where "-" means empty; the link record's
 * fourth field holds its percent-encoded URL. The Spannable case goes through a Parcel round trip
 * before rendering.
 */
package com.pelnono.apps.android.api.content

import android.database.MatrixCursor
import android.graphics.Color
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.text.style.PepperBulletSpan
import com.pelnono.apps.android.text.style.PepperQuoteSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Reading stored rich content (text plus "<<"-separated tag records) and writing it as HTML. */
@RunWith(ThreadsTestRunner::class)
class RichContentHolderTest {

    private fun stored(content: String, tagsInfo: String): RichContentHolder {
        val cursor = MatrixCursor(arrayOf("rich_content_object_id", "rich_content_object_type",
            "rich_content_content", "rich_content_tags_info"))
        cursor.addRow(arrayOf<Any>(7L, 1, content, tagsInfo))
        return RichContentHolder.fromCursor(RuntimeEnvironment.getApplication(), cursor)
    }

    @Test
    fun recordsInAnyOrderBecomeTagsAndTextIsEscaped() {
        // In "Hello world & co" the bold record covers 0..5 ("Hello") and the link record 6..11
        // ("world"), though the link record comes first.
        val holder = stored("Hello world & co",
            "l<<6<<11<<http%3A%2F%2Fex.test%2Fa<<-<<-<<-<<-<<-<<b<<0<<5<<-<<-<<-<<-<<-<<-")
        assertEquals("<strong>Hello</strong> <a href=\"http://ex.test/a\">world</a> &amp; co", holder.toHtml())
    }

    @Test
    fun tagsThatDoNotSplitIntoRecordsAreIgnored() {
        // "b<<0<<1" has three fields, not nine, so no bold is applied and only the escaped "<"
        // remains.
        assertEquals("a&lt;b", stored("a<b", "b<<0<<1").toHtml())
    }

    @Test
    fun editedTextKeepsQuotesAndJoinsBulletsIntoOneListAcrossAParcel() {
        // Offsets: "quoted" is 6..12, "one" 13..16 and "two" 17..20, with newlines at 5, 12, 16
        // and 20.
        val text = SpannableStringBuilder("Intro\nquoted\none\ntwo\nend")
        text.setSpan(PepperQuoteSpan("quoted", null, Color.GRAY, 4, 2, 0), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(PepperBulletSpan(Color.GRAY, 4, 2), 13, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(PepperBulletSpan(Color.GRAY, 4, 2), 17, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val parcel = Parcel.obtain()
        RichContentHolder.fromSpannable(null, text).writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)
        val holder = RichContentHolder.CREATOR.createFromParcel(parcel)
        // The newlines at 5 and 20 become <br/>; those at 12 and 16 are absorbed by the quote and
        // the list.
        assertEquals("Intro<br/><blockquote>quoted</blockquote><ul><li>one</li><li>two</li></ul><br/>end", holder.toHtml())
    }
}
