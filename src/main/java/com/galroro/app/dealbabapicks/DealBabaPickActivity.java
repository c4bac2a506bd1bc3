/*
 * Shows one switch that mirrors the stored daily-picks subscription and sends every flip to the
 * server. The stored preference changes only when the server accepts; a failed request sets the
 * switch back to the stored value. Because the switch is set from the preference before its
 * listener is attached, opening the screen sends no request.
 */
package com.galroro.app.dealbabapicks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import api.ApiService;
import app.core.AppPreferences;
import app.network.ApiError;
import app.network.api.ApiCallback;
import com.galroro.app.R;
import com.galroro.network.model.DDModel;
import network.client.ApiServiceFactory;

/**
 * The daily picks screen, opened from the drawer and by its deep link: the user subscribes to (or
 * leaves) the daily picks; the choice is sent to the server and kept once it has accepted it.
 */
public class DealBabaPickActivity extends AppCompatActivity {

    /**
     * The local copy of the subscription state, updated only after a successful request.
     */
    private AppPreferences preferences;
    private SwitchCompat subscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DealBabaPickActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_picks);
        setTitle(R.string.navigation_daily_picks);
        preferences = new AppPreferences(this);
        subscription = findViewById(R.id.daily_picks_subscription);
        // Set before the listener is attached, so showing the stored state does not count as a
        // user flip.
        subscription.setChecked(preferences.isDealBabaPickSubscription());
        subscription.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                subscribe(checked);
            }
        });
    }

    /** Sends the choice; a refused request puts the switch back. */
    private void subscribe(final boolean subscribe) {
        // A new service is made for each flip; the request runs asynchronously and reports through
        // the callback below.
        ApiServiceFactory.createDefaultService(ApiService.DealBabaApi.class).subscribeDealBabaPick(subscribe)
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel model) {
                        // Only now is the choice stored, so the preference always holds the last
                        // choice the server accepted.
                        preferences.setDealBabaPickSubscription(subscribe);
                    }

                    @Override
                    public void onError(ApiError<?> error) {
                        // Returns the switch to the last accepted state.
                        subscription.setChecked(preferences.isDealBabaPickSubscription());
                    }
                });
    }
}
