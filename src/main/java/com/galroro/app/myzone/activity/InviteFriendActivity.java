/*
 * Invite screen built on the base layout's content stub: it sets three texts and wires the button.
 * A tap asks LinkShareHelper for a short link to INVITE_LINK; the helper answers in onLinkReady.
 * That callback puts the link into the invitation message and opens a share chooser.
 */
package com.galroro.app.myzone.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;

import app.databinding2.TextLinesBinding;
import app.login2.LinkShareHelper;

/**
 * The "invite friends" screen of the ".../invite-friend" link: two lines of text and a button
 * that makes a share link to the app (LinkShareHelper) and shares it through the system's share
 * sheet.
 */
public class InviteFriendActivity extends BaseActivity implements LinkShareHelper.LinkShareCallback {

    /** The deep link the invitation opens: the app's home. */
    static final String INVITE_LINK = "https://www.deals.example/";
    /** Request code of the invitation's link. */
    private static final int REQUEST_INVITE_LINK = 1;

    /** The form's views. */
    TextLinesBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the stub inflated a TextLinesBinding; the views below are reached only
        // through it.
        binding = (TextLinesBinding) ddLayoutBinding.contentStub.getBinding();
        setTitle(R.string.invite_friend_title);
        binding.firstLine.setText(R.string.invite_friend_first_line);
        binding.secondLine.setText(R.string.invite_friend_second_line);
        binding.actionButton.setText(R.string.invite_friend_action);
        // Each tap creates a new helper and asks for a new link; nothing stops repeated taps.
        binding.actionButton.setOnClickListener(v ->
                new LinkShareHelper(this, this).createShortLink(INVITE_LINK, REQUEST_INVITE_LINK));
    }

    @Override
    public void onLinkReady(String link, int requestCode) {
        // The link fills the placeholder of the invitation message string.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friend_message, link));
        // The chooser lets the user pick any app that takes plain text.
        startActivity(Intent.createChooser(send, getString(R.string.invite_friend_title)));
    }
}
