/*
 * Gives single-fragment screens one creation path: subclasses supply a fragment for the intent and
 * its tag, and onCreate puts that fragment into R.id.content.
 */
package common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.BaseActivity3;

import ru.pepper.R;

/**
 * Base of the screens that show one fragment built from their intent: on a fresh start the
 * screen's fragment is added under its tag, and a screen whose intent gives no fragment closes.
 */
public abstract class BaseFragmentActivity extends BaseActivity3 {

    /** The tag the fragment is added under. */
    public abstract String getFragmentTag();

    /** The fragment for the intent, or null when the intent does not say what to show. */
    public abstract Fragment createFragment(Intent intent);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(getIntent());
            if (fragment == null) {
                // Returning here means no transaction runs for a closing screen.
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, getFragmentTag())
                    .commit();
        }
    }
}
