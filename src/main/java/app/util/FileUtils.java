/*
 * Turns a picked Uri into something file-like: a display name, a filesystem path, or a copy in the
 * cache directory. getPath2 sorts the Uri by document provider, scheme and authority. It then
 * builds the path from the document id, looks up the _data column through getDataColumn, or
 * streams the content into a temp file through copyUriToTempFile. Most failures come back as null
 * or an empty string, while copy propagates IOException.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.android.gms.common.internal.Preconditions;
import logging.Logger;

public class FileUtils {
    /**
     * Leaves both streams open for the caller to close.
     */
    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        Preconditions.checkNotNull(inputStream);
        Preconditions.checkNotNull(outputStream);
        // Each read takes at most 16384 bytes. Example: a 40000-byte source read in full chunks
        // gives 16384, 16384 and 7232, and the method returns 40000.
        byte[] buffer = new byte[16384];
        long count = 0;
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
            count += read;
        }
        return count;
    }

    /**
     * Returns the first row's _data value, or null when the resolver gives no cursor or no rows.
     * The finally closes the cursor on every path, including when getColumnIndexOrThrow throws
     * because the column is missing.
     */
    private static String getDataColumn(Context context, Uri uri, String str, String[] selectionArgs) {
        Cursor query = null;
        String[] projection = {"_data"};
        try {
            query = context.getContentResolver().query(uri, projection, str, selectionArgs, null);
            if (query == null || !query.moveToFirst()) {
                return null;
            }
            String columnData = query.getString(query.getColumnIndexOrThrow("_data"));
            return columnData;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    public static String getFileName(Context context, Uri uri) {
        String result = "";
        try {
            // A null cursor leaves the result empty without raising anything.
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            if (returnCursor != null) {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();
                result = returnCursor.getString(nameIndex);
                returnCursor.close();
            }
            Logger.d("asd" + result);
        }catch (Exception e){
            Logger.logError();
        e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // Any failure, such as a missing DISPLAY_NAME column or an empty cursor, ends here.
            // Callers then get the same empty string as for a null cursor.
            result = "";
        }
        return result;
    }

    private static String copyUriToTempFile(Context context, Uri uri){
        InputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        String path = "";
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // createTempFile picks a unique temp*.jpg name in the cache directory, and the .jpg
            // suffix is the same for any content.
            File file = File.createTempFile("temp", ".jpg", context.getCacheDir());
            path = file.getPath();
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(path));
            byte[] buffer = new byte[2048];
            int len;
            while (true) {
                // The loop stops when read returns anything below 1, which covers the -1
                // end-of-stream value.
                if (!((len = inputStream.read(buffer)) > 0)) break;
                bufferedOutputStream.write(buffer, 0, len);
            }
        } catch (IOException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            // On an IOException the caller gets an empty path instead of a partly written file's
            // path.
            path = "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            // Each close has its own try, so a failure closing the input still lets the output
            // close. Closing the output flushes its buffer, so the file is complete only after
            // this step.
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
        return path;
    }

    /**
     * Tries to turn a Uri into a filesystem path. Document Uris are split on ':'. For example, id
     * primary:DCIM/a.jpg maps to the external storage root plus /DCIM/a.jpg. Non-primary volumes
     * fall through to null. Downloads document ids with a raw: prefix carry the path; other
     * non-numeric ids give null.
     */
    public static String getPath2(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    // A numeric id such as 42 is appended to the public downloads content Uri, and
                    // that row's _data is looked up.
                    return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri)) {
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String type2 = split2[0];
                Uri contentUri = null;
                // An id such as image:123 selects the images table, and 123 becomes the _id
                // argument. Types other than image, video and audio return null.
                if ("image".equals(type2)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type2)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type2)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split2[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Uris matched by isGooglePhotosUri or isGoogleGalleryUri are copied into the cache.
            // isGooglePhotosContentUri matches return the last path segment as is. Any other
            // content Uri tries the _data column.
            if (isGooglePhotosUri(uri)) {
                return copyUriToTempFile(context, uri);
            } else if (isGooglePhotosContentUri(uri)) {
                return uri.getLastPathSegment();
            } else if (isGoogleGalleryUri(uri)) {
                return copyUriToTempFile(context, uri);
            } else {
                return getDataColumn(context, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // For file Uris the path part is already the filesystem path.
            return uri.getPath();
        }
        return null;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.contentprovider".equals(uri.getAuthority());
    }

    private static boolean isGooglePhotosContentUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isGoogleGalleryUri(Uri uri) {
        // Matches by authority prefix, and returns false for a null Uri or an empty authority.
        return uri != null && !TextUtils.isEmpty(uri.getAuthority()) && (uri.getAuthority().startsWith("com.android.gallery3d") || uri.getAuthority().startsWith("com.google.android.gallery3d"));
    }
}
