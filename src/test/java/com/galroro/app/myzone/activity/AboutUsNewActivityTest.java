/*
 * Builds AboutUsNewActivity under Robolectric and checks how its layout is bound. The first child
 * of the content view is bound as ImageBinding, and that binding's contentStub holds the screen's
 * MainContentBinding. The first test reads the version text and the action bar title through that
 * binding, then follows a page link to the intent it starts. The second test inflates the screen
 * layout by its numeric id and checks that the binding's fields are the same views that
 * findViewById returns.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ImageBinding;
import app.databinding2.MainContentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import com.galroro.app.ScreenWords;

/**
 * The about screen, a BaseActivity: its layout goes into the stub of the dd_layout frame and is
 * bound through the app's mapper, with the numeric ids (views and strings) the code uses.
 */
@RunWith(DealsTestRunner.class)
public class AboutUsNewActivityTest {

    @Test
    public void startsWithItsLayoutBoundInTheFrame() {
        AboutUsNewActivity activity = Robolectric.buildActivity(AboutUsNewActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // getBinding returns null when the view has no binding, and the instanceof check that
        // follows then fails.
        ViewDataBinding frame = DataBindingUtil.getBinding(content.getChildAt(0));
        assertTrue(frame instanceof ImageBinding);
        // The stub's binding is non-null only after the stub was inflated, so this also shows the
        // screen layout went into the frame.
        ViewDataBinding screen = ((ImageBinding) frame).contentStub.getBinding();
        assertTrue(screen instanceof MainContentBinding);

        MainContentBinding binding = (MainContentBinding) screen;
        // setupViews wrote the version, and the included toolbar is the action bar with the title.
        assertEquals("7.00.31", binding.subtitleText.getText().toString());
        // assertSame requires the very same title object, which shows the included toolbar was set
        // as the action bar.
        assertSame(binding.toolbarBinding.toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertEquals("About the platform", String.valueOf(activity.getSupportActionBar().getTitle()));

        // Each page is named on the screen and opens at its address.
        ScreenWords.word(activity, "Privacy policy").performClick();
        assertEquals("https://www.dealsite.example/privacy",
                shadowOf(activity).getNextStartedActivity().getStringExtra("extra.url"));
    }

    @Test
    public void numericLayoutAndViewIdsFindTheBoundViews() {
        AboutUsNewActivity activity = Robolectric.buildActivity(AboutUsNewActivity.class).setup().get();

        // 2131558428 is the layout id the screen returns; the mapper binds it to MainContentBinding,
        // whose views carry the numeric ids its binding class was made with.
        MainContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), 2131558428, null, false);
        assertSame(binding.infoText, binding.getRoot().findViewById(2131362739));
        assertSame(binding.firstTintLabel, binding.getRoot().findViewById(2131363309));
        assertSame(binding.statusText, binding.getRoot().findViewById(2131362741));
    }
}
