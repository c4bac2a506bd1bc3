/*
 * Declares the extra keys that open a user's profile and builds the intent that carries them.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The profile of a user, opened from a mention in rich content. It is started with the user's id
 * and the page of the profile to show first.
 */
public class UserProfileActivity extends AppCompatActivity {

    public static final String EXTRA_USER_ID = "ru.pepper.extra:user_id";

    public static final String EXTRA_PAGE = "ru.pepper.extra:page";

    /**
     * The intent that opens the profile of userId on the given page (0 the first one).
     */
    public static Intent createIntent(Context context, long userId, int page) {
        // userId goes in as a long and page as an int, so whoever reads the intent must use
        // getLongExtra and getIntExtra under these keys.
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_PAGE, page);
        return intent;
    }
}
