/*
 * A screen-less activity, started for a result, that exchanges the stored refresh token for new
 * auth tokens. On success it stores the tokens in ApiServiceFactory and the session preferences,
 * marks migration done, starts the messaging service and returns -1 (RESULT_OK). On error it
 * returns 0 (RESULT_CANCELED). It closes through onBackPressed in both cases.
 */
package com.galroro.app.auth;

import app.core.AppPreferences;

import api.AuthTokenPresenter;

import network.client.ApiServiceFactory;

import app.network.ApiError;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.DDApplication;
import com.galroro.app.fcm.DDMessagingService;
import com.galroro.network.model.user.AuthTokens;

public class MigrationActivity extends AppCompatActivity implements AuthTokenPresenter.AuthTokenListener {
    /**
     * The caller receives the outcome in onActivityResult under request code i.
     */
    public static void startForResult(AppCompatActivity appCompatActivity, int i) {
        appCompatActivity.startActivityForResult(new Intent(appCompatActivity, MigrationActivity.class), i);
    }

    @Override
    public void onTokens(AuthTokens authTokens) {
        AppPreferences sessionManager = DDApplication.getInstance().getSessionManager();
        ApiServiceFactory.setTokens(authTokens.getAccessToken(), authTokens.getRefreshToken());
        sessionManager.setDdAccessToken(authTokens.getAccessToken());
        sessionManager.setRefreshToken(authTokens.getRefreshToken());
        sessionManager.markMigrationDone();
        startService(new Intent(this, DDMessagingService.class));
        setResult(-1);
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The request uses the refresh token held by ApiServiceFactory, and its reply arrives in
        // onTokens or onTokenError.
        new AuthTokenPresenter(this).requestTokens(ApiServiceFactory.getRefreshToken());
    }

    @Override
    public void onTokenError(ApiError apiError) {
        setResult(0);
        onBackPressed();
    }
}
