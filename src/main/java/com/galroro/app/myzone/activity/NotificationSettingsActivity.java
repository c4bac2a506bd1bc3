/*
 * Notification settings list: onCreate fetches the settings for this device, and onSuccess turns
 * each Settings entry into a row. When a check box changes, onToggleChanged writes the new value
 * into that row's Settings object. If the value really changed, it sends the permalink and channel
 * field through AccountSettingsApi. Fetch results come back through ResponseCallback, update
 * results through SettingsListener, and both end in a snackbar or a redraw.
 */
package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.AccountSettingsApi;
import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.settings.items.NotificationSettingItem;
import app.util.AndroidUtils;
import eu.davidea.flexibleadapter.items.IFlexible;
import listeners.RecyclerListeners;

/**
 * The signed-in user's notification settings: one row per kind of notification, with a check box
 * per channel (app, email, site, WhatsApp). A change is sent at once as the kind's permalink and
 * the channel's field; the row keeps the new state.
 */
public class NotificationSettingsActivity extends BaseActivity implements ResponseCallback<DDModel>,
        AccountSettingsApi.SettingsListener, RecyclerListeners.ToggleListener {

    /**
     * Holds the rows and forwards check box changes to toggleListener.
     */
    private final RecyclerListeners adapter = new RecyclerListeners();
    private AccountSettingsApi presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationSettingsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_settings;
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Notification Settings";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notification_settings_title);
        RecyclerView list = findViewById(R.id.settings_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Set before the adapter is attached, so no change can reach a null listener.
        adapter.toggleListener = this;
        list.setAdapter(adapter);
        // The request callback receives the fetch; the settings listener receives the updates.
        presenter = new AccountSettingsApi().setRequestCallback(this).setSettingsListener(this);
        presenter.fetchSettings(AndroidUtils.getDeviceId(this), 1);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        // Replaces the whole data set, one row per Settings in server order.
        List<IFlexible> items = new ArrayList<>();
        for (Settings settings : model.settings) {
            items.add(new NotificationSettingItem(settings));
        }
        adapter.updateDataSet(items);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        SnackbarUtils.showMessage(rootView, message);
    }

    /**
     * Keeps the row's new state and sends it; check boxes 1-4 are app, email, site and WhatsApp.
     * A box set to the state the row already holds (as binding the row does) sends nothing.
     */
    @Override
    public void onToggleChanged(CompoundButton view, boolean checked, int position) {
        // Positions holding anything other than a notification row are ignored.
        if (!(adapter.getItem(position) instanceof NotificationSettingItem)) {
            return;
        }
        Settings settings = ((NotificationSettingItem) adapter.getItem(position)).settings;
        String field;
        boolean current;
        int id = view.getId();
        if (id == R.id.check_box1) {
            field = "notify_on_app";
            current = settings.getNotifyOnApp();
            settings.setNotifyOnApp(checked);
        } else if (id == R.id.check_box2) {
            field = "notify_on_email";
            current = settings.getNotifyOnEmail();
            settings.setNotifyOnEmail(checked);
        } else if (id == R.id.check_box3) {
            field = "notify_on_site";
            current = settings.getNotifyOnSite();
            settings.setNotifyOnSite(checked);
        } else {
            field = "notify_on_whatsapp";
            current = settings.getNotifyOnWhatsapp();
            settings.setNotifyOnWhatsapp(checked);
        }
        // The model is written before this check, so row and box always agree. For example,
        // checking box 1 while getNotifyOnApp is false gives current false and checked true, so it
        // sends permalink and "notify_on_app" = "true". Rebinding the row to a value it already
        // holds gives current equal to checked, and nothing is sent.
        if (current == checked) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("permalink", settings.getPermalink());
        data.put(field, String.valueOf(checked));
        // A failure only shows a message, and the row keeps the new state.
        presenter.updateSettings(data);
    }

    @Override
    public void onSettingsUpdated(CommonResponse responseBody) {
        SnackbarUtils.showMessage(rootView, responseBody.getMessage());
    }

    @Override
    public void onSettingsError(String error) {
        SnackbarUtils.showMessage(rootView, error);
    }

    @Override
    public void onDeviceRegistered(CommonResponse responseBody) {
    }
}
