/*
 * Device-level helpers: capitalizing text, random form ids, fallback ids built from the build
 * serial and the clock, a hashed device id, and the push-token sync that AccountUtils.logOut
 * depends on. The device id is derived from the Android ID, falling back to the build serial.
 * Checked failures are rethrown undeclared through sneakyThrow.
 */
package com.pelnono.apps.android.tools;

import sync.SyncTask;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pelnono.apps.android.api.sync.base.Syncable;

import logging.Logger;

import java.util.ArrayList;

import session.ApiSession;

import tasks.TokenSyncTask;

public class DeviceUtils
{
    @NonNull
    public static String capitalize(String s)
    {
        if (s != null && s.length() != 0)
        {
            char c = s.charAt(0);
            // Example: "abc" gives "Abc", while "Abc" is returned as it is; null or empty input
            // gives "".
            return Character.isUpperCase(c) ? s : Character.toUpperCase(c) + s.substring(1);
        }
        else
        {
            return "";
        }
    }

    /**
     * A new id for one form's submission, so the server can tell a resent form from a new one.
     */
    @NonNull
    public static String getFormId()
    {
        return java.util.UUID.randomUUID().toString();
    }

    @NonNull
    public static String generateFallbackId()
    {
        try
        {
            // If the serial is missing, getDeviceSerial throws, and that is caught here like a
            // digest failure. The fallback is then the digest of the time alone, and failing that,
            // the raw milliseconds as a decimal string.
            return Logger.digest(getDeviceSerial() + System.currentTimeMillis());
        }
        catch (Exception e)
        {
            try
            {
                return Logger.digest(String.valueOf(System.currentTimeMillis()));
            }
            catch (Exception ignored)
            {
            }

            return String.valueOf(System.currentTimeMillis());
        }
    }

    // throws NullBuildSerialException without declaring it
    public static String getDeviceSerial()
    {
        try
        {
            String serial = Build.SERIAL;
            if (TextUtils.isEmpty(serial))
            {
                throw new NullBuildSerialException();
            }
            // The serial "unknown" is replaced by "genymotion"; any other non-empty serial is
            // returned unchanged.
            return "unknown".equals(serial) ? "genymotion" : serial;
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    @NonNull
    public static String getHashedAndroidId(@NonNull ContentResolver contentResolver)
    {
        String string = Settings.Secure.getString(contentResolver, "android_id");
        if (TextUtils.isEmpty(string))
        {
            // An empty Android ID falls back to the serial, which throws NullBuildSerialException
            // undeclared when that is empty too.
            string = getDeviceSerial();
        }
        return Logger.hash(string, "MD5");
    }

    // an empty push token counts as success; otherwise the tasks run in order while they return 1 or 2
    @NonNull
    public static boolean syncSyncables(@NonNull Context context, @Nullable String email, @Nullable String password)
    {
        String token;
        try
        {
            // Tasks.await blocks until the token arrives and throws IllegalStateException if
            // called on the main thread. Any failure reaches callers undeclared.
            token = Tasks.await(FirebaseMessaging.getInstance().getToken());
        }
        catch (Exception e)
        {
            throw sneakyThrow(e);
        }
        if (!TextUtils.isEmpty(token))
        {
            ArrayList<SyncTask> list = new ArrayList<>();
            list.add(new TokenSyncTask(context, false, email, password, token, null, null, null, null, null));
            SyncTask[] tasks = list.toArray(new SyncTask[list.size()]);
            ApiSession session = ApiSession.from(context);
            int result = 0;
            for (int index = 0; index < tasks.length; index++)
            {
                SyncTask task = tasks[index];
                // Tasks that are Syncable share one ApiSession built from the context before they
                // run.
                if (task instanceof Syncable)
                {
                    ((Syncable) task).session = session;
                }
                result = task.run();
                if (result != 1 && result != 2)
                {
                    break;
                }
            }
            // Only 1 counts as success. For example, a lone task that returns 2 ends the loop and
            // gives false.
            return result == 1;
        }
        return true;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static class NullBuildSerialException extends Exception
    {
        public NullBuildSerialException()
        {
            super("Device SERIAL is null.");
        }
    }
}
