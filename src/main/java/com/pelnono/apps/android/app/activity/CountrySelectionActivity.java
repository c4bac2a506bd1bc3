/*
 * Hosts the country picker used when posting deals. The picker is seeded with the currently
 * selected country ISO code from the intent. The fragment reference is kept and found again by its
 * tag after recreation.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity3;

import ff.CountrySelectionFragment;

import analytics.AnalyticsTracker;

import ru.pepper.R;

public class CountrySelectionActivity extends BaseActivity3
{
    public static final int DEFAULT_VALUE = 0;
    public CountrySelectionFragment countryFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();

        if (savedInstanceState == null)
        {
            Bundle args = getIntent().getExtras();
            // Without extras there is no starting selection to pass, so the activity closes.
            if (args == null)
            {
                finish();
                return;
            }

            // If the key is absent this is null, and the fragment receives a null arg:iso.
            String countryIso = args.getString("ru.pepper.extra:selected_country_iso");
            CountrySelectionFragment fragment = new CountrySelectionFragment();
            Bundle fragmentArgs = new Bundle(1);
            fragmentArgs.putString("arg:iso", countryIso);
            fragment.setArguments(fragmentArgs);
            countryFragment = fragment;

            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            // The same tag string is used for the lookup on recreation, so both must stay
            // identical.
            transaction.add(R.id.content, countryFragment, "CountrySelectionFragmen");
            transaction.commit();
        }
        else
        {
            countryFragment = (CountrySelectionFragment)fm.findFragmentByTag("CountrySelectionFragmen");
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reports the deal_post_countries screen each time the picker comes back to the
        // foreground.
        AnalyticsTracker.trackScreen(this, "deal_post_countries");
    }
}
