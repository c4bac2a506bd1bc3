/*
 * Hosts the account-deletion fragment and keeps a reference to it across recreation. Once that
 * fragment reports the account as deleted, back no longer returns to the previous screen; it
 * launches the main activity instead.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pelnono.apps.android.presentation.MainActivity;

import base.BaseActivity3;

import ff.DeleteAccountFragment;

import ru.pepper.R;

public class DeleteAccountActivity extends BaseActivity3
{
    public static final int DEFAULT_VALUE = 0;
    public DeleteAccountFragment accountFragment;

    @Override
    public void onBackPressed()
    {
        // After deletion, back starts the main activity and skips the base back handling. setFlags
        // replaces any flags on the intent with this fixed value.
        if (accountFragment.isAccountDeleted())
        {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(268468224);
            startActivity(intent);
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState == null)
        {
            // The tag matches the one used in the lookup below on recreation. It is the same
            // string the intro activity uses for its own fragment.
            accountFragment = new DeleteAccountFragment();
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.content, accountFragment, "DeleteAccountIntroFragment");
            transaction.commit();
        }
        else
        {
            // After recreation the reference comes from the restored fragment rather than a new
            // instance.
            accountFragment = (DeleteAccountFragment)fm.findFragmentByTag("DeleteAccountIntroFragment");
        }
    }
}
