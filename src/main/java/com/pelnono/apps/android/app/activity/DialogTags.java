/*
 * Keeps dialog tag strings in one place, so showing and finding a dialog use the same value.
 */
package com.pelnono.apps.android.app.activity;

/**
 * Tags the screens' dialogs are shown under.
 */
final class DialogTags {

    /** The event screen's share dialog. */
    static final String EVENT_SHARE = "dialog:event_share";

    private DialogTags() {
    }
}
