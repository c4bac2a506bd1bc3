/*
 * Hosts the festival list fragment in a single container and can be started from any context. The
 * fragment is added only on a fresh start; after recreation the fragment manager restores it.
 */
package com.galroro.app.festival;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding2.CoordinatorFrameBinding;
import app.festival.FestivalListFragment;

/**
 * The list of sale festivals (FestivalListFragment), opened from the navigation drawer and from
 * the /festivals deep links.
 */
public class FestivalsActivity extends AppCompatActivity {

    /**
     * The context needs no activity; the intent carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FestivalsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatorFrameBinding binding = CoordinatorFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // Replace is used so the container ends up with exactly this fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.container.getId(), FestivalListFragment.newInstance())
                    .commit();
        }
    }
}
