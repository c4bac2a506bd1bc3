/*
 * Opens a system chooser for picking one or more images and starts it for a result with request
 * code 2000.
 */
package app.login2;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.R;

public class ImagePicker {

    public static void startImagePicker(AppCompatActivity activity, boolean multiple) {
        Intent intent = createImagePickerIntent(activity.getString(R.string.choose_image_chooser_text), multiple);
        activity.startActivityForResult(intent, 2000);
    }

    /**
     * The multiple flag sets EXTRA_ALLOW_MULTIPLE on the GET_CONTENT request, and the returned
     * intent is the chooser that wraps it.
     */
    public static Intent createImagePickerIntent(String title, boolean multiple) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        return Intent.createChooser(intent, title);
    }
}
