/*
 * Edit text that accepts GIFs from the keyboard, hands back-key presses and selection changes to
 * registered listeners, and turns pasted clipboard content into plain text. A GIF committed by the
 * input method has its read permission requested, and its URI is passed to the commit listener.
 * The back key goes to the back-key listeners before the keyboard sees it. A paste first rewrites
 * the clipboard as plain text and then lets the normal paste run.
 */
package com.pelnono.apps.android.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import java.util.ArrayList;

public class RichContentEditText extends AppCompatEditText {
    public static final int DEFAULT_FLAGS = 0;
    public final ArrayList<BackKeyListener> backKeyListeners = new ArrayList<>();
    public final ArrayList<SelectionListener> selectionListeners = new ArrayList<>();
    /**
     * Fetched once from the context. Paste uses it both to read the primary clip and to replace
     * it.
     */
    public final ClipboardManager clipboardManager;

    /**
     * GIF support is offered only if this listener is set when an input connection is created.
     */
    public CommitContentListener commitContentListener;

    public RichContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);
        if (ic == null) {
            return null;
        }

        if (commitContentListener != null) {
            // Tells the keyboard that GIF is the only rich content type this field accepts.
            EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/gif"});

            // A GIF picked on the keyboard is read with the permission the keyboard grants, then
            // handed to the listener.
            return InputConnectionCompat.createWrapper(ic, editorInfo, (info, flags, opts) -> {
                // When the keyboard grants temporary read access, the permission is requested
                // before the URI is used. If that throws, the content is refused by returning
                // false.
                if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                    try {
                        info.requestPermission();
                    } catch (Exception e) {
                        return false;
                    }
                }
                commitContentListener.onContentCommitted(info.getContentUri());
                return true;
            });
        }
        return ic;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Listeners are asked in the order they were added, and the first one that returns true
        // consumes the key. Otherwise false is returned, so the event carries on to the keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK && backKeyListeners != null) {
            for (BackKeyListener listener : backKeyListeners) {
                if (listener.consumeBackKey()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Listeners receive the larger index first
        if (selEnd > selStart) {
            int tmp = selEnd;
            selEnd = selStart;
            selStart = tmp;
        }

        // The parent constructor can report a selection before this class's fields are
        // initialized, so the list may still be null here.
        if (selectionListeners != null) {
            for (SelectionListener listener : selectionListeners) {
                listener.selectionChanged(selStart, selEnd);
            }
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // Replace the clipboard content with its plain-text form before pasting
            ClipData clip = clipboardManager.getPrimaryClip();
            if (clip != null) {
                int count = clip.getItemCount();
                int index;
                ClipData clipData = null;
                // Each item is coerced to text. The first item creates the plain-text clip, and
                // later items are appended to it in order.
                for (index = 0; index < count; index++) {
                    ClipData.Item item = clip.getItemAt(index);
                    if (clipData == null) {
                        clipData = ClipData.newPlainText(null, item.coerceToText(getContext()));
                    } else {
                        ClipData.Item newItem = new ClipData.Item(item.coerceToText(getContext()));
                        clipData.addItem(newItem);
                    }
                }
                // A clip with no items leaves the clipboard untouched.
                if (clipData != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public void setOnCommitContentListener(CommitContentListener listener) {
        commitContentListener = listener;
    }

    public interface SelectionListener {
        /**
         * The first argument is the larger index, matching the swap in onSelectionChanged.
         */
        void selectionChanged(int end, int start);
    }

    public interface CommitContentListener {
        void onContentCommitted(Uri contentUri);
    }

    public interface BackKeyListener {
        /**
         * @return <code>true</code> if back key should be consumed.
         */
        boolean consumeBackKey();

    }
}
