package com.galroro.app.myzone.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;

import app.databinding2.TextLinesBinding;

/**
 * The "invite friends" screen of the ".../invite-friend" link: two lines of text and a button
 * that shares a link to the app's store listing through the system's share sheet.
 */
public class InviteFriendActivity extends BaseActivity {

    /** The form's views. */
    TextLinesBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TextLinesBinding) ddLayoutBinding.contentStub.getBinding();
        setTitle(R.string.invite_friend_title);
        binding.firstLine.setText(R.string.invite_friend_first_line);
        binding.secondLine.setText(R.string.invite_friend_second_line);
        binding.actionButton.setText(R.string.invite_friend_action);
        binding.actionButton.setOnClickListener(v -> {
            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friend_message, link));
            startActivity(Intent.createChooser(send, getString(R.string.invite_friend_title)));
        });
    }
}
