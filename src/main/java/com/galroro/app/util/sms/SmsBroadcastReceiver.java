/*
 * Turns SMS Retriever results into EventBus events. For a retrieved-SMS broadcast it reads the
 * status extra and fills a fresh SmsResult with one of three outcomes: the last six-digit code in
 * the message, a timeout flag, or a localized error. It then posts that object on the default
 * EventBus. Subscribers learn the outcome only through those posted objects.
 */
package com.galroro.app.util.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;

import com.galroro.app.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives SMS Retriever broadcasts and posts one SmsResult per broadcast on the EventBus,
 * carrying either an otp, a timeout flag or an error message.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Most recent result object; replaced on each retrieved-SMS broadcast and never cleared.
     */
    private SmsResult smsResult;

    /**
     * Returns the last standalone run of exactly six digits, or an empty string when there is
     * none. For "Code 123456, ref 654321" it returns "654321". For "1234567" it returns "",
     * because the word boundaries reject six digits inside a longer number.
     */
    private static String extractOtp(String message) {

        Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
        Matcher matcher = pattern.matcher(message);

        String val = "";
        while (matcher.find()) {
            val = matcher.group(0);  // last 6 digit number
        }
        return val;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.trace();
        // Broadcasts with any other action, or without extras, post nothing.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            // A new object per broadcast, so a result already handed to subscribers is not changed
            // by a later broadcast.
            smsResult = new SmsResult();
            try {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // If the status extra is absent, getStatusCode throws and the catch block
                    // posts the error result instead.
                    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    switch (status.getStatusCode()) {
                        case CommonStatusCodes.SUCCESS:
                            // Get SMS message contents
                            String otpMessage = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                            if (smsResult != null) {
                                // Extract one-time code from the message and post it
                                smsResult.otp = extractOtp(otpMessage);
                                EventBus.getDefault().post(smsResult);
                            }
                            break;
                        case CommonStatusCodes.TIMEOUT:
                            // Waiting for SMS timed out
                            if (smsResult != null) {
                                smsResult.timedOut = true;
                                EventBus.getDefault().post(smsResult);
                            }
                            break;
                        // Any status other than success or timeout reports the generic OTP error
                        // string.
                        default:
                            if (smsResult != null) {
                                smsResult.errorMessage = context.getString(R.string.error_sms_otp);
                                EventBus.getDefault().post(smsResult);
                            }
                    }
                }
            } catch (Exception e) {
                if (smsResult != null) {
                    smsResult.errorMessage = context.getString(R.string.error_sms_otp);
                    EventBus.getDefault().post(smsResult);
                }
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    public class SmsResult {
        public boolean timedOut;
        public String errorMessage;
        public String otp;
    }
}
