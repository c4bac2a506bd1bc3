/*
 * Builds an alert that shows the hosting detail activity's URL and, when confirmed, sends that URL
 * as plain text through a system chooser.
 */
package com.pelnono.apps.android.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import base.BaseDetailActivity;

import ru.pepper.R;

/**
 * Offers to share the page of the item its detail screen shows; sharing hands the link to the
 * system's share sheet.
 */
public class ShareDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast makes this dialog usable only from a BaseDetailActivity. The url is read once,
        // when the dialog is built, and both the message and the share use that value.
        final String url = ((BaseDetailActivity) requireActivity()).url;
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.event_share)
                .setMessage(url)
                .setPositiveButton(R.string.event_share, (dialog, which) -> {
                    // The chooser asks the user to pick an app each time and is titled with the
                    // same share string as the dialog.
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, url);
                    startActivity(Intent.createChooser(send, getString(R.string.event_share)));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
