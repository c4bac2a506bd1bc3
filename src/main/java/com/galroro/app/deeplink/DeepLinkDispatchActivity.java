/*
 * Receives a link as intent data, turns it into the intent for the matching screen, starts that
 * intent and closes itself. The static start methods build the intent for this activity; onCreate
 * hands the link to intentFor, which either builds the web-view intent or copies the route's
 * parameters into extras and asks the route for a class or a static factory method. A topic owner
 * id given at start is carried over to the target intent.
 */
package com.galroro.app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.util.chrometabs.WebViewActivity;

import java.lang.reflect.Method;
import java.util.Map;

import app.deeplink.DeepLinkRoutes;
import app.deeplink.SingleRouteMatcher;

import routing.Route;
import routing.RouteMatcher;

/**
 * Opens the screen that a deep link names. The link travels as the intent's data; the first of
 * DeepLinkRoutes that matches it gives the screen. A CLASS route starts its activity with the
 * link as data and the link's parameters as extras; a METHOD route asks the named static method
 * of its class, (Context, Bundle) or (Context), for the intent. A link no route knows opens in the
 * in-app web view. The dispatcher finishes at once.
 */
public class DeepLinkDispatchActivity extends AppCompatActivity {

    /** The id of the user who posted the topic a link was opened from; passed on to the screen. */
    public static final String EXTRA_TOPIC_OWNER = "topic_owner_id";

    /** Set on every intent a route builds, so the screen knows it was opened from a link. */
    public static final String EXTRA_IS_DEEP_LINK = "is_deep_link_flag";

    /**
     * Shared by every dispatch; built once when the class loads, from the full route list.
     */
    private static final RouteMatcher MATCHER = new SingleRouteMatcher(new DeepLinkRoutes());

    public static void start(Context context, String link) {
        // A flags value of 0 adds no launch flags.
        startWithFlags(context, link, 0);
    }

    /**
     * Builds the same intent as startWithFlags, without flags, but with the owner id that onCreate
     * copies onto the target.
     */
    public static void startWithTopicOwner(Context context, String link, String ownerId) {
        Intent intent = new Intent(context, DeepLinkDispatchActivity.class);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        intent.putExtra(EXTRA_TOPIC_OWNER, ownerId);
        context.startActivity(intent);
    }

    /**
     * A null link starts the activity without data.
     */
    public static void startWithFlags(Context context, String link, int flags) {
        Intent intent = new Intent(context, DeepLinkDispatchActivity.class);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        // Flags are added to any the intent already has, never replacing them.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // Without data there is nothing to open, and the activity only finishes.
        if (data != null) {
            Intent target = intentFor(this, data.toString());
            // Copied after intentFor, so the owner id sits alongside the route's extras.
            if (getIntent().hasExtra(EXTRA_TOPIC_OWNER)) {
                target.putExtra(EXTRA_TOPIC_OWNER, getIntent().getStringExtra(EXTRA_TOPIC_OWNER));
            }
            startActivity(target);
        }
        // Called on both paths, so the dispatcher never stays on screen.
        finish();
    }

    /** The intent that opens the link's screen, or the web view for a link no route knows. */
    static Intent intentFor(Context context, String link) {
        Route route = MATCHER.findRoute(link);
        if (route == null) {
            return new Intent(context, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, link);
        }
        Bundle extras = new Bundle();
        // Every route parameter becomes a string extra under its own name.
        for (Map.Entry<String, String> param : route.getParameters(link).entrySet()) {
            extras.putString(param.getKey(), param.getValue());
        }
        extras.putBoolean(EXTRA_IS_DEEP_LINK, true);
        Intent intent;
        if (route.getType() == Route.Type.CLASS) {
            intent = new Intent(context, route.getTarget());
        } else {
            // A METHOD route builds the intent itself and receives the extras, including the
            // deep-link flag.
            intent = callRouteMethod(context, route, extras);
        }
        // Overwrites whatever data the factory method set, and putExtras replaces any of its
        // extras with the same key. The factory must return a non-null intent.
        return intent.setData(Uri.parse(link)).putExtras(extras);
    }

    private static Intent callRouteMethod(Context context, Route route, Bundle extras) {
        try {
            try {
                // The two-argument form is tried first; invoke is called with a null receiver, so
                // the method must be static.
                Method method = route.getTarget().getMethod(route.getMethod(), Context.class, Bundle.class);
                return (Intent) method.invoke(null, context, extras);
            } catch (NoSuchMethodException e) {
                // Reached only when no (Context, Bundle) method exists; a missing one-argument
                // form throws NoSuchMethodException, which the outer catch turns into the
                // IllegalStateException.
                Method method = route.getTarget().getMethod(route.getMethod(), Context.class);
                return (Intent) method.invoke(null, context);
            }
        } catch (ReflectiveOperationException e) {
            // Covers a missing or inaccessible method and an exception thrown inside it, all as
            // one unchecked failure.
            throw new IllegalStateException("Route " + route + " names no usable method", e);
        }
    }
}
