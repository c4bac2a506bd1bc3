/*
 * Starts LoginActivity under Robolectric and checks its view tree and its forms. The content
 * root's first child must be an ImageBinding frame whose content stub holds an
 * ActivityAuthBinding, and header text set on the activity must land in that binding's title. The
 * second test goes from the landing to the log-in form and then to the sign-up form by clicking
 * words. It idles the main looper after each click so the fragment transaction runs before the new
 * form is searched.
 */
package com.galroro.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import com.galroro.app.ScreenWords;

import app.databinding2.ActivityAuthBinding;
import app.databinding2.ImageBinding;

/**
 * The log-in screen, a BaseActivity started in the deals app from its manifest: its layout is
 * inflated into the stub of the dd_layout frame and bound, and the auth landing is shown in it;
 * its log-in and sign-up forms name each field by a hint and each button by a word.
 */
@RunWith(DealsTestRunner.class)
public class LoginActivityStartTest {

    @Test
    public void startsWithItsBindingInflated() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // getBinding gives null for a view that carries no binding, so a wrong root fails the
        // instanceof check below instead of throwing.
        ViewDataBinding frame = DataBindingUtil.getBinding(content.getChildAt(0));
        assertTrue(frame instanceof ImageBinding);
        assertTrue(((ImageBinding) frame).contentStub.getBinding() instanceof ActivityAuthBinding);

        // Only the text is read back; the colour argument is not asserted.
        activity.setHeaderText("Welcome", 0xff000000);
        // The binding is fetched again after setHeaderText so the check reads the stub's current
        // binding.
        ActivityAuthBinding binding = (ActivityAuthBinding) ((ImageBinding) frame).contentStub.getBinding();
        assertEquals("Welcome", binding.titleText.getText().toString());
        // A fragment must already be in frame_layout straight after setup, before any click.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(com.galroro.app.R.id.frame_layout) != null);
    }

    @Test
    public void theLogInAndSignUpFormsNameEachFieldAndButton() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ScreenWords.word(activity, "Log in").performClick();
        // Without idling, the form fragment would not be attached yet and the word lookups below
        // would not find its views.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is kept from these lookups, so the loop checks a word only through the lookup
        // itself failing when that word is absent.
        for (String word : new String[] {"Email", "Password", "Forgot password?"}) {
            ScreenWords.word(activity, word);
        }
        ScreenWords.word(activity, "New here? Sign up").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String word : new String[] {"User name", "Email", "Password", "Password again",
                "Email me the day's best deals", "Sign up", "Have an account? Log in"}) {
            ScreenWords.word(activity, word);
        }
    }
}
