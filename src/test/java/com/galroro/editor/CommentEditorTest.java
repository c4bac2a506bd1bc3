/*
 * Exercises the comment editor end to end and its parts on their own. The first test signs in
 * through SignedInBackend, formats text with the toolbar, inserts a smiley and a mention, posts
 * the comment and then opens the topic to check the rendered HTML. The other two drive
 * AztecToolbar directly on a plain EditText and probe MentionTokenizer's rules for where a mention
 * may start and end, with no backend at all.
 */
package com.galroro.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.topicdetails.view.QuoteActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.network.model.deals.CommentsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mention.MentionConfig;
import app.mention.MentionTokenizer;
import app.spans.MentionSpan;

/**
 * The comment editor (QuoteActivity): formatting from its toolbar, smileys from the emoji popup,
 * @mentions suggested by the users search, against the stand-in backend.
 */
@RunWith(DealsTestRunner.class)
public class CommentEditorTest {

    @Test
    @Config(qualifiers = "h2000dp") // the deal's header row and both comments fit on one screen
    public void aFormattedCommentWithASmileyAndAMentionIsPostedAndShown() throws Exception {
        // Started and stopped by the test itself, inside try/finally, so a failed assertion still
        // stops it.
        SignedInBackend backend = new SignedInBackend();
        backend.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteActivity.class)
                    .putExtra(QuoteActivity.EXTRA_PERMALINK, "steel-kadai-set");
            QuoteActivity editor = Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
            EditText input = editor.findViewById(R.id.quote_input);
            // A new comment with no quoted one titles the editor Reply.
            assertEquals("Reply", editor.getSupportActionBar().getTitle().toString());
            input.setText("Great deal\nkadai\nlids");
            // 0..5 covers "Great"; index 11 starts "kadai" ("Great deal" is 10 characters plus the
            // newline), so the list covers the last two lines.
            input.setSelection(0, 5);
            editor.findViewById(R.id.format_bold).performClick();
            input.setSelection(11, input.length());
            editor.findViewById(R.id.format_list).performClick();

            // A smiley from the catalog goes in at the cursor and into the recent ones.
            input.setSelection(input.length());
            editor.findViewById(R.id.format_smiley).performClick();
            // The popup is the latest one Robolectric recorded; its content holds the recent page
            // at index 0 and the catalog at index 1.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ViewGroup pages = (ViewGroup) popup.getContentView();
            GridView catalog = pages.getChildAt(1).findViewById(R.id.smiley_grid);
            // The cell is built straight from the adapter and its image tapped, which inserts the
            // first catalog entry at the cursor.
            catalog.getAdapter().getView(0, null, catalog).findViewById(R.id.smiley_image).performClick();
            String smiley = app.emoji.EmojiCatalog.emojis[0].getText();
            assertTrue(input.getText().toString().endsWith("lids" + smiley));
            GridView recent = pages.getChildAt(0).findViewById(R.id.smiley_grid);
            // After one pick the recent page holds exactly that smiley.
            assertEquals(1, recent.getAdapter().getCount());

            // Typing "@ra" suggests ravi from the users search; picking him completes the mention.
            input.append(" @ra");
            RecyclerView mentions = editor.findViewById(R.id.quote_mentions);
            // Suggestions appear only after the users search answers, so visibility is polled.
            SignedInBackend.await(() -> mentions.getVisibility() == View.VISIBLE);
            // A holder is created and bound by hand for position 0, so the first suggestion can be
            // read and tapped without laying out the list.
            RecyclerView.ViewHolder row = mentions.getAdapter().createViewHolder(mentions, 0);
            mentions.getAdapter().bindViewHolder(row, 0);
            assertEquals("@ravi", ((TextView) row.itemView).getText().toString());
            row.itemView.performClick();
            // Picking completes "@ra" to "@ravi" followed by a space and marks it with a single
            // MentionSpan.
            assertTrue(input.getText().toString().endsWith(" @ravi "));
            assertEquals(1, input.getText().getSpans(0, input.length(), MentionSpan.class).length);

            editor.findViewById(R.id.quote_send).performClick();
            SignedInBackend.await(editor::isFinishing);
            CommentsData posted = shadowOf(editor).getResultIntent().getParcelableExtra(QuoteActivity.RESULT_QUOTE);
            // Bold becomes <b>, the newline after the first line <br>, and the two list lines <li>
            // items in one <ul>; the smiley and the mention go out as plain text in the last item.
            assertEquals("<b>Great</b> deal<br><ul><li>kadai</li><li>lids" + smiley + " @ravi </li></ul>",
                    posted.getContent());

            // On the topic the comment shows bold and as a list.
            TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class,
                    TopicDetailsActivity.intent(RuntimeEnvironment.getApplication(), "steel-kadai-set", "homeHot", 0))
                    .setup().get();
            // Two comments: the one the topic already has and the new one, which sits at position
            // 2 after the header.
            SignedInBackend.await(() -> topic.getCommentCount() == 2);
            topic.binding.comments.measure(0, 0);
            topic.binding.comments.layout(0, 0, 1080, 4000);
            TextView shown = topic.binding.comments.getLayoutManager().findViewByPosition(2).findViewById(R.id.content_text);
            // Polled until the mention appears, so the whole HTML has been rendered into the row.
            SignedInBackend.await(() -> shown.getText().toString().contains("@ravi"));
            Spanned html = (Spanned) shown.getText();
            // The first StyleSpan must cover exactly "Great", and the two list items give one
            // BulletSpan each.
            StyleSpan bold = html.getSpans(0, html.length(), StyleSpan.class)[0];
            assertEquals("Great", html.subSequence(html.getSpanStart(bold), html.getSpanEnd(bold)).toString());
            assertEquals(2, html.getSpans(0, html.length(), BulletSpan.class).length);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSecondTapTakesTheFormatOffOnlyTheSelectionAndPlainTextIsSentAsItIs() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        AztecToolbar toolbar = new AztecToolbar(RuntimeEnvironment.getApplication());
        toolbar.setEditor(input);
        input.setText("one two\nthree");
        // Plain text is sent unchanged: no tags, the newline kept as it is.
        assertEquals("one two\nthree", AztecToolbar.toHtml(input.getText()));

        input.setSelection(0, 7);
        toolbar.findViewById(R.id.format_italic).performClick();
        input.setSelection(4, 7);
        // Italic on 0..7, then again on 4..7, leaves it only on "one " (0..4): the second tap
        // takes the format off the selection alone.
        toolbar.findViewById(R.id.format_italic).performClick();
        assertEquals("<i>one </i>two<br>three", AztecToolbar.toHtml(input.getText()));
        // An empty selection formats nothing.
        input.setSelection(9);
        // A bare cursor at 9, inside "three", changes nothing.
        toolbar.findViewById(R.id.format_bold).performClick();
        assertEquals("<i>one </i>two<br>three", AztecToolbar.toHtml(input.getText()));

        // Lines that are all items become plain lines again; a mixed selection makes every line an item.
        input.setSelection(0, input.length());
        toolbar.findViewById(R.id.format_list).performClick();
        // With no line an item, selecting all turns both lines into items and the <br> gives way
        // to separate <li> elements.
        assertEquals("<ul><li><i>one </i>two</li><li>three</li></ul>", AztecToolbar.toHtml(input.getText()));
        // The same selection again, now all items, removes every BulletSpan.
        toolbar.findViewById(R.id.format_list).performClick();
        assertEquals(0, input.getText().getSpans(0, input.length(), BulletSpan.class).length);
        input.setSelection(9);
        // The cursor at 9 makes only "three" an item; the full selection that follows is mixed, so
        // both lines end up as items, 2 BulletSpans.
        toolbar.findViewById(R.id.format_list).performClick();
        input.setSelection(0, input.length());
        toolbar.findViewById(R.id.format_list).performClick();
        assertEquals(2, input.getText().getSpans(0, input.length(), BulletSpan.class).length);
    }

    @Test
    public void theTokenizerFindsMentionsOnlyAtWordStartsAndUpToTheLastMention() {
        // A default MentionConfig from the builder; the expectations below hold for its defaults.
        MentionTokenizer tokenizer = new MentionTokenizer(new MentionConfig.Builder().build());
        SpannableStringBuilder text = new SpannableStringBuilder("hi @ra");
        // In "hi @ra" with the cursor at 6, the token starts at 3, the position of the '@'.
        assertEquals(3, tokenizer.findTokenStart(text, 6));
        assertTrue(tokenizer.isValidMention(text, 3, 6));
        // Both "@ra" (3..6) and a bare "@" (3..4) count as valid mentions.
        assertTrue(tokenizer.isValidMention(text, 3, 4));
        // A trigger inside a word starts no mention; a short plain word is none either.
        SpannableStringBuilder mail = new SpannableStringBuilder("a@b");
        // In "a@b" the '@' follows a letter, so no trigger is found and '\0' comes back.
        assertEquals('\0', tokenizer.findTriggerBefore(mail, 3));
        assertFalse(tokenizer.isValidMention(mail, 0, 3));
        // "hi" (0..2) is too short to be a plain-word mention while four letters "abcd" are
        // enough; "ab-d" fails on its hyphen.
        assertFalse(tokenizer.isValidMention(text, 0, 2));
        assertTrue(tokenizer.isValidMention(new SpannableStringBuilder("abcd"), 0, 4));
        assertFalse(tokenizer.isValidMention(new SpannableStringBuilder("ab-d"), 0, 4));
        // A finished mention bounds the search: nothing before its end is looked at again.
        text.append(" x");
        // The text is now "hi @ra x", and a MentionSpan over 3..6 marks "@ra" as finished.
        text.setSpan(new MentionSpan(null, 0), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The search from 6 now stops at the span's end and returns 6 instead of 3.
        assertEquals(6, tokenizer.findTokenStart(text, 6));
    }
}
