/*
 * Builds and shows a fresh AlertDialog on every show call and keeps no reference to it. Button
 * presses go to one ConfirmationDialogListener together with the id given to show. The second
 * constructor wraps a ConfirmDialogListener in a ConfirmationDialogListener, so both listener
 * kinds take the same path.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog asking the user to confirm an action, with a positive and an optional negative button.
 * The id given when showing it is passed back to the listener, so one listener can serve several
 * dialogs.
 */
public class ConfirmDialog {

    /**
     * Read on every show call, so it must still be able to host a dialog whenever show runs.
     */
    private final Context context;
    private final ConfirmationDialogListener listener;

    public ConfirmDialog(Context context, ConfirmationDialogListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public ConfirmDialog(Context context, final ConfirmDialogListener listener) {
        // Forwards onConfirm to onPositiveClick and onCancel to onNegativeClick with the same id;
        // the wrapped listener is captured here and only called when a button is pressed.
        this(context, new ConfirmationDialogListener() {
            @Override
            public void onConfirm(int id) {
                listener.onPositiveClick(id);
            }

            @Override
            public void onCancel(int id) {
                listener.onNegativeClick(id);
            }
        });
    }

    /** Shows the dialog; the user may dismiss it without choosing. */
    public void show(String title, String message, String positive, String negative, int id) {
        // A String message reaches the CharSequence overload unchanged, and cancelable is always
        // true on this path.
        show(title, message, positive, negative, true, id);
    }

    /** The same as show. */
    public void showDialog(String title, String message, String positive, String negative, int id) {
        show(title, message, positive, negative, true, id);
    }

    /**
     * Shows the dialog. A null negative text leaves out the negative button; with cancelable
     * false the user has to press a button.
     */
    public void show(String title, CharSequence message, String positive, String negative,
                     boolean cancelable, final int id) {
        // When cancelable, dismissing with back or an outside tap calls neither listener method,
        // because only the button click handlers below reach the listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm(id);
                    }
                });
        // With a null negative text only the positive button appears, so onCancel is never called
        // for that dialog.
        if (negative != null) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onCancel(id);
                }
            });
        }
        builder.show();
    }

    /** Told which button was pressed. */
    public interface ConfirmationDialogListener {
        void onConfirm(int id);

        void onCancel(int id);
    }

    /** Told which button was pressed, under the names of the positive and negative buttons. */
    public interface ConfirmDialogListener {
        void onPositiveClick(int id);

        void onNegativeClick(int id);
    }
}
