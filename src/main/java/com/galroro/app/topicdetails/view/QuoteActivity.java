package com.galroro.app.topicdetails.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galroro.app.R;
import com.galroro.app.common.activities.DDActivity;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.editor.emoji.EmojiEditText;
import com.galroro.editor.mention.ui.PopupRecyclerView;
import com.galroro.network.model.deals.CommentsData;

import java.util.HashMap;

import api.PostActions;
import app.mention.MentionSuggestions;
import app.network.ApiError;
import app.smiley.EmojiPopup;

/**
 * Writes a comment on a topic: a new comment, a reply quoting another comment, or an edit of the
 * user's own comment. The result goes back to the caller under "quote" (the comment as the server
 * stored it), with the "position", "reply_position" and "is_reply" it was launched with.
 */
public class QuoteActivity extends DDActivity implements PostActions.ReplyListener {

    public static final String EXTRA_COMMENT = "comment";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_PERMALINK = "permalink";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_REPLY_POSITION = "reply_position";
    public static final String EXTRA_IS_REPLY = "is_reply";
    public static final String EXTRA_EDIT = "edit";
    public static final String RESULT_QUOTE = "quote";

    private EmojiEditText input;
    private EmojiPopup smileys;
    private TextView quoted;
    private TextView error;
    private Button send;
    private CommentsData comment;
    private String permalink;
    private boolean edit;

    /** Opens the editor to quote (reply to) the comment; a null comment writes a new comment. */
    public static void launchReplyFromFragment(Fragment fragment, CommentsData comment, String text, String permalink,
                                               int position, int requestCode, boolean isReply, int replyPosition) {
        Intent intent = new Intent(fragment.requireContext(), QuoteActivity.class)
                .putExtra(EXTRA_COMMENT, comment)
                .putExtra(EXTRA_TEXT, text)
                .putExtra(EXTRA_PERMALINK, permalink)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_IS_REPLY, isReply)
                .putExtra(EXTRA_REPLY_POSITION, replyPosition);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Opens the editor on the user's own comment (a reply at replyPosition when isReply), to change its text. */
    public static void launchEditFromFragment(Fragment fragment, CommentsData comment, String text, String permalink,
                                              int position, int requestCode, boolean isReply, int replyPosition) {
        Intent intent = new Intent(fragment.requireContext(), QuoteActivity.class)
                .putExtra(EXTRA_COMMENT, comment)
                .putExtra(EXTRA_TEXT, text)
                .putExtra(EXTRA_PERMALINK, permalink)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_IS_REPLY, isReply)
                .putExtra(EXTRA_REPLY_POSITION, replyPosition)
                .putExtra(EXTRA_EDIT, true);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quote_editor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        input = findViewById(R.id.quote_input);
        quoted = findViewById(R.id.quote_quoted);
        error = findViewById(R.id.quote_error);
        send = findViewById(R.id.quote_send);

        Intent intent = getIntent();
        comment = intent.getParcelableExtra(EXTRA_COMMENT);
        permalink = intent.getStringExtra(EXTRA_PERMALINK);
        edit = intent.getBooleanExtra(EXTRA_EDIT, false);
        if (edit && comment != null) {
            // The editor starts from the comment's own text.
            input.setText(comment.getContent());
        } else {
            input.setText(intent.getStringExtra(EXTRA_TEXT));
            if (comment != null) {
                quoted.setText(comment.getContent());
            }
        }
        send.setOnClickListener(v -> submit());

        // Formatting, smileys and @mentions of the comment editor.
        AztecToolbar toolbar = findViewById(R.id.quote_toolbar);
        toolbar.setEditor(input);
        smileys = new EmojiPopup(this);
        smileys.setOnSmileySelectedListener(smiley -> {
            input.getText().insert(Math.max(input.getSelectionStart(), 0), smiley.getText());
            input.applyEmojis();
            smileys.dismiss();
        });
        toolbar.setOnSmileyClickListener(v -> smileys.showAsDropDown(toolbar));
        new MentionSuggestions(input, (PopupRecyclerView) findViewById(R.id.quote_mentions));
    }

    /** Sends the text; an empty comment is refused before any request. */
    void submit() {
        String text = AztecToolbar.toHtml(input.getText()).trim();
        if (TextUtils.isEmpty(text)) {
            error.setText(R.string.quote_empty_comment);
            return;
        }
        error.setText("");
        send.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("content", text);
        PostActions actions = new PostActions().setReplyListener(this);
        if (edit) {
            actions.submitReply(permalink, comment.getId(), params, text, 0, false, 0);
        } else {
            if (comment != null) {
                params.put("parent_post_id", String.valueOf(comment.getId()));
            }
            actions.submitComment(permalink, params, text, 0, comment != null, 0);
        }
    }

    /** A new comment or reply was posted. */
    @Override
    public void onReplyUpdated(CommentsData commentsData, int position, boolean isReply, int parentIndex) {
        finishWith(commentsData);
    }

    /** An edit was saved. */
    @Override
    public void onReplyAdded(CommentsData commentsData, int position, boolean isReply, int parentIndex) {
        finishWith(commentsData);
    }

    /** The text stays in the editor with the server's message below it. */
    @Override
    public void onReplyError(ApiError apiError, CharSequence errorContent) {
        send.setEnabled(true);
        error.setText(apiError.getMessage());
    }

    private void finishWith(CommentsData result) {
        Intent intent = getIntent();
        Intent data = new Intent()
                .putExtra(RESULT_QUOTE, result)
                .putExtra(EXTRA_POSITION, intent.getIntExtra(EXTRA_POSITION, -1))
                .putExtra(EXTRA_REPLY_POSITION, intent.getIntExtra(EXTRA_REPLY_POSITION, -1))
                .putExtra(EXTRA_IS_REPLY, intent.getBooleanExtra(EXTRA_IS_REPLY, false));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
