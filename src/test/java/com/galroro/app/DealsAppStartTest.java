/*
 * Starts the app the way a launcher would, checks that the home feed shows deal cards, then saves
 * a picture of the screen. One backend serves the whole class, started in @BeforeClass and stopped
 * in @AfterClass, with the API property set and cleared around it. The test resolves the
 * MAIN/LAUNCHER intent through the package manager instead of naming the activity. It runs the
 * main looper until rows() finds deal rows, checks the first card's binding through firstCard(),
 * and draws the decor view into a bitmap written as a PNG. Both helpers walk the view tree
 * depth-first and never enter the navigation drawer.
 */
package com.galroro.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.databinding2.VoteItemBinding3;
import app.deals.ui.DealsAdapter;
import dealsbackend.DealsBackend;

/**
 * The README's start of the deals app: the stand-in backend on a free port of 127.0.0.1, the API
 * setting pointed at it, then the application of the manifest (DDApplication) and its launcher
 * (HomeActivity, as the manifest names it) under Robolectric. Once the home feed shows the seeded
 * deals, the screen is drawn to target/screens/deals-home.png.
 */
@RunWith(DealsTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealsAppStartTest {

    private static DealsBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Static, as @BeforeClass requires, so one server lives across every test method of the
        // class.
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    @Test
    public void homeScreenShowsTheSeededDeals() throws Exception {
        // The launcher is the activity the manifest names for MAIN/LAUNCHER (HomeActivity).
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null when no activity in the package answers the launcher
        // intent, which the next assert reports.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        assertTrue("the manifest names no launcher", launcher != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass =
                (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcherClass, launch).setup();
        Activity activity = controller.get();
        View decor = activity.getWindow().getDecorView();

        // The feed arrives over the network; the main looper runs until a list shows rows.
        long end = System.currentTimeMillis() + 20000;
        // Unlike the 10 second waits elsewhere, this loop stops quietly after 20 seconds and
        // leaves the verdict to the assert below.
        while (rows(decor) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the home feed shows no deals", rows(decor) > 0);
        // A card lays out its title, price, store and vote box.
        VoteItemBinding3 card = firstCard(decor);
        // A width above zero shows the card has been laid out, not just bound.
        assertTrue(card.txtTitle.getText().length() > 0 && card.txtTitle.getWidth() > 0);
        assertTrue(card.txtStoreName.getText().length() > 0 && card.voteActions.getHeight() > 0);

        // The bitmap takes the decor's laid-out size. NATIVE graphics mode is what makes draw()
        // render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/deals-home.png");
        // mkdirs creates target/screens when it does not exist yet, which FileOutputStream needs.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows that compress wrote an image.
        assertTrue(file.length() > 0);
    }

    /** The binding of the first deal card shown outside the drawer, null if none shows. */
    private static VoteItemBinding3 firstCard(View view) {
        // The drawer can hold lists of its own, so its subtree is never searched.
        if (view.getId() == R.id.navigation_drawer) {
            return null;
        }
        // A view whose parent is a RecyclerView is a row. isShown requires the view and every
        // ancestor to be visible, so rows on hidden pages are skipped.
        if (view.getParent() instanceof RecyclerView && view.isShown()) {
            RecyclerView.ViewHolder holder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
            // Rows with other holder types fall through to the child search below.
            if (holder instanceof DealsAdapter.DealViewHolder) {
                return ((DealsAdapter.DealViewHolder) holder).getBinding();
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                VoteItemBinding3 found = firstCard(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The deal rows of the first shown list outside the drawer, 0 if none shows deals yet. */
    private static int rows(View view) {
        if (view.getId() == R.id.navigation_drawer) {
            return 0;
        }
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            // Deal cards only: headers, slots and placeholders of the feed are not counted.
            int deals = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                // A holder counts when its class is nested directly in DealsAdapter. That takes in
                // any of the adapter's holder types, not only DealViewHolder.
                if (list.getChildViewHolder(list.getChildAt(i)).getClass().getEnclosingClass() == DealsAdapter.class) {
                    deals++;
                }
            }
            // A shown list with no deal rows does not end the search. Its children and later
            // siblings are still searched.
            if (deals > 0) {
                return deals;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                int found = rows(group.getChildAt(i));
                if (found > 0) {
                    return found;
                }
            }
        }
        return 0;
    }
}
