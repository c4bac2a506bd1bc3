/*
 * show packs the URI, a two-column projection (title first, description second), the selection and
 * its arguments into the fragment's arguments, then shows the dialog. onCreateDialog runs the
 * query from those arguments and builds a plain AlertDialog with an OK button. Because everything
 * is kept in the arguments, a re-created dialog runs the same query again.
 */
package dialogs;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import shared.EventsContract;

/**
 * Shows the title and the full description of a stored row, queried by its URI and selection.
 */
public class DescriptionDialog extends DialogFragment {

    /** Shows the row's titleColumn and descriptionColumn of the rows under uri that selection picks. */
    public static void show(FragmentManager fm, Uri uri, String titleColumn, String descriptionColumn,
            String selection, String[] selectionArgs) {
        Bundle args = new Bundle();
        args.putParcelable("arg:uri", uri);
        args.putStringArray("arg:projection", new String[]{titleColumn, descriptionColumn});
        args.putString("arg:selection", selection);
        args.putStringArray("arg:selection_args", selectionArgs);
        DescriptionDialog dialog = new DescriptionDialog();
        dialog.setArguments(args);
        dialog.show(fm, "DescriptionDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String title = null;
        String description = null;
        // try-with-resources closes the cursor. Only the first row is read, and with no row both
        // the title and the message stay null.
        try (Cursor cursor = EventsContract.query((Uri) args.getParcelable("arg:uri"),
                args.getStringArray("arg:projection"), args.getString("arg:selection"),
                args.getStringArray("arg:selection_args"), null)) {
            if (cursor.moveToFirst()) {
                // Indexes 0 and 1 follow the projection order set in show.
                title = cursor.getString(0);
                description = cursor.getString(1);
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
