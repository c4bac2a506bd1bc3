package app.util;

import com.bumptech.glide.request.RequestOptions;

import res.DrawableIds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.chip.Chip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import logging.Logger;
import app.ui.widgets.ResultCallback;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import res.ViewIds;

/**
 * Utility class for image loading using Glide.
 */
public class ImageUtils {

    /**
     * Width asked of Glide for the images of HTML text: their own size; the text view scales them.
     */
    public static final int defaultSize = Target.SIZE_ORIGINAL;

    /**
     * Whether an image URL points at an emoji picture, which HTML text draws icon-sized.
     */
    public static boolean isEmoji(String url) {
        return url != null && url.toLowerCase(Locale.ROOT).contains("emoji");
    }

    /**
     * Converts density-independent pixels to whole pixels of the context's display.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Used as the close-button click handler. The isShowing check makes a repeated tap do nothing
     * once the dialog is gone.
     */
    private static void dismissDialog(@NonNull AppCompatDialog dialog, @NonNull View v) {
        if (dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Clears the Glide request for the given ImageView.
     *
     * @param imageView the ImageView to clear
     */
    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext()).clear(imageView);
    }

    /**
     * Displays a full-screen image dialog.
     *
     * @param context the context
     * @param imRef   the image reference URL
     */
    public static void showImageDialog(Context context, String imRef) {
        try {
            // A null or blank reference, or the literal "null", opens no dialog at all.
            if (StringUtils.isValidString(imRef)) {
                AppCompatDialog dialog = new AppCompatDialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setContentView(LayoutIds.imagePreviewDialog);

                // The views are looked up after show(). Each lookup can return null, so every use
                // below is guarded.
                dialog.show();

                ProgressBar progressBar = dialog.findViewById(ViewIds.progressBar);

                // Both callbacks only hide the spinner, on failure and on success. Each returns
                // false, so the request's own handling of the result still runs.
                RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                      boolean isFirstResource) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        return false;
                    }
                };

                View closeButton = dialog.findViewById(ViewIds.closeButton);
                if (closeButton != null) {
                    closeButton.setOnClickListener(v -> dismissDialog(dialog, v));
                }

                ImageView imgLarge = dialog.findViewById(ViewIds.largeImage);
                RequestOptions options = new RequestOptions()
                        .dontAnimate();

                if (imgLarge != null) {
                    Glide.with(context)
                            .asBitmap()
                            .load(imRef)
                            .apply(options)
                            .listener(requestListener)
                            .into(imgLarge);
                }
            }
        } catch (Exception e) {
            // The reference is recorded along with the exception, so the report shows which image
            // failed.
            FirebaseCrashlytics.getInstance().log(imRef);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Downloads a bitmap from the given image URL on the calling thread.
     *
     * @param imgUrl the image URL
     * @return the downloaded Bitmap or null if failed
     */
    @Nullable
    public static Bitmap downloadBitmap(String imgUrl) {
        // The download blocks the calling thread, so this must not run on the main thread. The
        // result is null on an I/O error, and also when decodeStream cannot read the bytes as an
        // image.
        Bitmap bm;
        try {
            URL url = new URL(imgUrl);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bm = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            Logger.d(e.toString());
            bm = null;
        }
        return bm;
    }

    /**
     * Loads a thumbnail bitmap from the given URL and delivers it via a callback on success.
     *
     * @param context  the context
     * @param imageUrl the image URL
     * @param listener callback on success
     */
    public static void loadThumbnail(final Context context, final String imageUrl, final ResultCallback listener) {
        // The network work runs on a new thread and the result is posted back to the UI thread.
        // The context must be an AppCompatActivity, or the cast below throws.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(imageUrl);
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();

                    InputStream input = connection.getInputStream();
                    final Bitmap bm = BitmapFactory.decodeStream(input);
                    if (bm == null) return;

                    // The thumbnail is always 55 by 55 pixels, whatever the source aspect ratio.
                    final Bitmap bitmap = Bitmap.createScaledBitmap(bm, 55, 55, false);
                    ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(new BitmapDrawable(context.getResources(), bitmap), imageUrl);
                        }
                    });
                } catch (IOException e) {
                    // The listener is never called when a load fails.
                    Logger.d(e.toString());
                }
            }
        });
        t.start();
    }

    /**
     * Loads an image into an ImageView with placeholder and error drawable support.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     * @param placeholder     placeholder drawable resource
     * @param errorDrawable   error drawable resource
     */
    public static void loadImage(Context context,
                                 ImageView targetImageView,
                                 String imageUrl,
                                 @DrawableRes int placeholder, @DrawableRes int errorDrawable) {
        loadImageInternal(context, targetImageView, imageUrl, placeholder, errorDrawable, false);
    }

    /**
     * Loads an image with placeholder and error drawable.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     * @param placeholder     placeholder drawable resource
     * @param errorDrawable   error drawable resource
     * @param isFlagged       whether the image is flagged
     */
    public static void loadImageFlagged(Context context,
                                        ImageView targetImageView,
                                        String imageUrl,
                                        @DrawableRes int placeholder, @DrawableRes int errorDrawable, boolean isFlagged) {
        loadImageInternal(context, targetImageView, imageUrl, placeholder, errorDrawable, isFlagged);
    }

    /**
     * Loads an image, showing the placeholder when the URL is empty or loading fails.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     * @param placeholder     placeholder drawable resource
     * @param errorDrawable   error drawable resource
     * @param isFlagged       whether the image is flagged
     */
    private static void loadImageInternal(Context context,
                                          ImageView targetImageView,
                                          String imageUrl,
                                          @DrawableRes int placeholder, @DrawableRes int errorDrawable, boolean isFlagged) {
        // The placeholder is resolved before the try, so the catch block can fall back to it.
        Drawable placeholderDrawable = ContextCompat.getDrawable(context, placeholder);
        try {
            // A null or empty URL skips the request and shows the placeholder directly.
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestOptions glideOptions = new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholderDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fallback(placeholderDrawable)
                        .dontTransform();

                glideOptions = glideOptions.fitCenter();
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl).apply(glideOptions)
                        .into(targetImageView);
            } else {
                targetImageView.setImageDrawable(placeholderDrawable);
            }
        } catch (Exception ex) {
            targetImageView.setImageDrawable(placeholderDrawable);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Loads an image into the ImageView directly from the given URL.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     */
    public static void loadImageDirect(Context context,
                                       ImageView targetImageView,
                                       String imageUrl) {
        // There is no placeholder and no catch here, so any exception reaches the caller.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(imageUrl);
        RequestBuilder<Drawable> transitionDrawable = drawableRequestBuilder.centerCrop();
        transitionDrawable.into(targetImageView);
    }

    /**
     * Loads a raw resource into the ImageView using the given resource ID.
     *
     * @param iv            the ImageView to set
     * @param resourceIdRaw raw resource ID
     */
    public static void loadRawResource(ImageView iv, @RawRes int resourceIdRaw) {
        // A null view or a resource id of 0 is ignored silently.
        if (iv == null) return;
        if (resourceIdRaw == 0) return;
        try {
            Glide.with(iv)
                    .asGif()
                    .load(resourceIdRaw)
                    .into(iv);
        } catch (Exception e) {
            if (e.getMessage() != null) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
            e.printStackTrace();
        }

    }

    /**
     * Loads an icon into a Chip.
     *
     * @param context  the context
     * @param imageUrl the image URL
     * @param chip     the Chip to set the icon
     */
    public static void loadChipIcon(Context context, String imageUrl, final Chip chip) {
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(context)
                        .asDrawable()
                        .centerCrop();
        // Only the resource callback acts. The other callback leaves the chip's current icon as it
        // is.
        requestBuilder.load(imageUrl).into(
                new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        chip.setChipIcon(resource);
                    }
                });
    }

    /**
     * Loads an image into an ImageView with rounded corners.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     * @param placeholder     placeholder drawable resource
     * @param errorDrawable   error drawable resource
     * @param isFlagged       whether the image is flagged
     */
    public static void loadImageRounded(Context context,
                                        ImageView targetImageView,
                                        String imageUrl,
                                        @DrawableRes int placeholder,
                                        @DrawableRes int errorDrawable,
                                        boolean isFlagged) {
        Drawable placeholderDrawable = ContextCompat.getDrawable(context, placeholder);
        try {
            RequestOptions glideOptions = new RequestOptions()
                    .dontAnimate()
                    .placeholder(placeholderDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(placeholderDrawable)
                    .dontTransform()
                    .transform(new RoundedCorners(20));
            glideOptions = glideOptions.fitCenter();

            RequestBuilder<Bitmap> drawableRequestBuilder = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(glideOptions);
            RequestBuilder<Bitmap> transitionDrawable = drawableRequestBuilder.transform(new CenterCrop(), new RoundedCorners(20));
            transitionDrawable.into(targetImageView);
        } catch (Exception ex) {
            targetImageView.setImageDrawable(placeholderDrawable);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Loads a blurred image into the ImageView.
     *
     * @param context         the context
     * @param imageUrl        the image URL
     * @param targetImageView the ImageView to set
     */
    public static void loadBlurredImage(Context context, String imageUrl,
                                        ImageView targetImageView) {
        final Drawable placeholderDrawable = ContextCompat.getDrawable(context, DrawableIds.imagePlaceholder);

        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                // From Android S up, this branch sets a blur effect of radius 35 on the view and
                // loads the image unblurred into it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    targetImageView.setRenderEffect(
                            RenderEffect.createBlurEffect(35f, 35f,
                                    Shader.TileMode.CLAMP)
                    );
                    Glide.with(context)
                            .load(imageUrl)
                            .fallback(placeholderDrawable)
                            .into(targetImageView);
                } else {
                    // The view size is read now. Before layout both values are 0.
                    RequestOptions glideOptions = new RequestOptions()
                            .dontAnimate()
                            .override(targetImageView.getWidth(), targetImageView.getHeight())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .fallback(placeholderDrawable)
                            .transform(new BlurTransformation(30, 3));
                    if (imageUrl.contains("https://") && imageUrl.contains(".gif?")) {
                        Glide.with(context)
                                .asGif()
                                .load(imageUrl)
                                .apply(glideOptions)
                                .fallback(placeholderDrawable)
                                .override(targetImageView.getWidth(), targetImageView.getHeight())
                                .transform(new BlurTransformation(30, 3))
                                .into(targetImageView);
                    } else {
                        Glide.with(context)
                                .asBitmap()
                                .load(imageUrl)
                                .apply(glideOptions)
                                .fallback(placeholderDrawable)
                                .override(targetImageView.getWidth(), targetImageView.getHeight())
                                .transform(new BlurTransformation(30, 3))
                                .into(targetImageView);
                    }
                }
            }
        } catch (Exception ex) {
            targetImageView.setImageDrawable(placeholderDrawable);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Clears any render effect and loads the image with the default placeholder.
     *
     * @param context         the context
     * @param targetImageView the ImageView to reset
     * @param imageUrl        the image URL
     */
    public static void resetImage(Context context,
                                  ImageView targetImageView,
                                  String imageUrl) {
        // This removes any blur left by loadBlurredImage, for example on a reused view, before
        // loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            targetImageView.setRenderEffect(
                    null
            );
        }
        loadImage(context, targetImageView, imageUrl, DrawableIds.imagePlaceholder, DrawableIds.imagePlaceholder);
    }

    /**
     * Loads a resource image into the ImageView with circle crop transformation.
     *
     * @param context  the context
     * @param resource resource ID
     * @param iv       the ImageView to set
     */
    public static void loadResourceImage(Context context, @DrawableRes int resource, ImageView iv) {
        try {
            RequestOptions glideOption = new RequestOptions()
                    .dontAnimate()
                    .placeholder(resource)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(new CropCircleTransformation());

            glideOption = glideOption.fitCenter();

            Glide.with(context)
                    .asBitmap()
                    .load(resource)
                    .apply(glideOption)
                    .transform(new CropCircleTransformation())
                    .into(iv);
        } catch (Exception ex) {
            // The fallback shows the raw resource, without the circle transform.
            iv.setImageDrawable(ContextCompat.getDrawable(context, resource));
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Loads an image into the ImageView using a placeholder and circle crop transformation.
     *
     * @param context     the context
     * @param imageUrl    the image URL
     * @param placeholder placeholder drawable resource
     * @param iv          the ImageView to set
     */
    public static void loadImageWithPlaceholder(Context context, String imageUrl,
                                                @DrawableRes int placeholder,
                                                ImageView iv) {
        Drawable placeholderDrawable = ContextCompat.getDrawable(context, placeholder);

        // Any earlier blur effect is cleared first, so the image shows unblurred.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            iv.setRenderEffect(
                    null
            );
        }

        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestOptions glideOption = new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholderDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fallback(placeholderDrawable)
                        .transform(new CropCircleTransformation());
                glideOption = glideOption.fitCenter();

                if (imageUrl.contains("https://") && imageUrl.contains(".gif?")) {
                    Glide.with(context)
                            .asGif()
                            .load(imageUrl)
                            .apply(glideOption)
                            .transform(new CropCircleTransformation())
                            .into(iv);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(glideOption)
                            .transform(new CropCircleTransformation())
                            .into(iv);
                }

            } else {
                iv.setImageDrawable(placeholderDrawable);
            }
        } catch (Exception ex) {
            iv.setImageDrawable(placeholderDrawable);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Loads an image into the ImageView with circle crop transformation.
     *
     * @param context         the context
     * @param imageUrl        the image URL
     * @param targetImageView the ImageView to set
     */
    public static void loadImageTransformed(Context context, String imageUrl,
                                            ImageView targetImageView) {
        Drawable placeholderDrawable = ContextCompat.getDrawable(context, DrawableIds.imagePlaceholder);

        // Any earlier blur effect is cleared before loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            targetImageView.setRenderEffect(
                    null
            );
        }
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestOptions glideOptions = new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fallback(placeholderDrawable)
                        .transform(new CropCircleTransformation());
                glideOptions = glideOptions.fitCenter();
                if (imageUrl.contains("https://") && imageUrl.contains(".gif?")) {
                    Glide.with(context)
                            .asGif()
                            .load(imageUrl)
                            .apply(glideOptions)
                            .transform(new CropCircleTransformation())
                            .into(targetImageView);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(glideOptions)
                            .transform(new CropCircleTransformation())
                            .into(targetImageView);
                }
            }
        } catch (Exception ex) {
            targetImageView.setImageDrawable(placeholderDrawable);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Converts the image to grayscale.
     *
     * @param imageView the ImageView to convert
     */
    public static void makeGrayscale(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 leaves only luminance, which renders the image in grayscale.
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);
    }

    /**
     * Loads an image with the default placeholder and error drawables.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     */
    public static void loadImageDefault(Context context,
                                        ImageView targetImageView,
                                        String imageUrl) {
        loadImage(context, targetImageView, imageUrl, DrawableIds.defaultPlaceholder, DrawableIds.defaultPlaceholder);
    }

    /**
     * Loads an image with the default placeholder and error drawables.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     * @param isFlagged       whether the image is flagged
     */
    public static void loadDefaultImageFlagged(Context context, ImageView targetImageView, String imageUrl, boolean isFlagged) {
        loadImageFlagged(context, targetImageView, imageUrl, DrawableIds.defaultPlaceholder, DrawableIds.defaultPlaceholder, isFlagged);
    }

    /**
     * Loads an image with the secondary placeholder and error drawables.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param imageUrl        the image URL
     */
    public static void loadImageSecondary(Context context,
                                          ImageView targetImageView,
                                          String imageUrl) {
        loadImage(context, targetImageView, imageUrl, DrawableIds.secondaryPlaceholder, DrawableIds.secondaryPlaceholder);
    }

    /**
     * Loads an image into the ImageView with a visible progress bar until the image is loaded.
     *
     * @param context         the context
     * @param targetImageView the ImageView to set
     * @param progressBar     the ProgressBar to show/hide
     * @param imageUrl        the image URL
     */
    public static void loadImageWithProgress(Context context,
                                             ImageView targetImageView,
                                             final ProgressBar progressBar,
                                             String imageUrl) {
        // Loading stops only for a finishing activity. Other context types always load.
        if (context instanceof AppCompatActivity) {
            if (((AppCompatActivity) context).isFinishing()) return;
        }

        // progressBar must not be null, because it is hidden unconditionally on both success and
        // failure.
        RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                              boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        };
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .listener(requestListener)
                .into(targetImageView);
    }

    /**
     * Loads an image with a placeholder drawable and rounded corners.
     *
     * @param context       the context
     * @param iv            the ImageView to set
     * @param imageUrl      the image URL
     * @param placeholderId placeholder drawable resource
     */
    public static void loadImageWithDrawable(Context context, ImageView iv, String imageUrl,
                                             @DrawableRes int placeholderId) {
        // The same drawable serves the empty-URL case, the exception case and the request's
        // fallback.
        Drawable errorDrawable = ContextCompat.getDrawable(context, placeholderId);

        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestOptions glideOptions = new RequestOptions()
                        .transform(new RoundedCorners(13));

                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(glideOptions)
                        .placeholder(errorDrawable)
                        .into(iv);
            } else {
                iv.setImageDrawable(errorDrawable);
            }
        } catch (Exception ex) {
            iv.setImageDrawable(errorDrawable);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Loads an image into the ImageView at the view's current size.
     *
     * @param context         the context
     * @param targetImageView the ImageView to load into
     * @param imageUrl        the image URL
     */
    public static void preloadImage(Context context, ImageView targetImageView, String imageUrl) {
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .fitCenter();

                // The size is taken from the view as it is now, so it is 0 by 0 before layout.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .override(targetImageView.getWidth(), targetImageView.getHeight())
                        .load(imageUrl)
                        .apply(requestOptions);
                requestBuilder.preload();
                requestBuilder.into(targetImageView);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Tints an AppCompatImageView with the specified color.
     *
     * @param context  the context
     * @param imageView the AppCompatImageView to tint
     * @param colorId   the color resource ID to apply as tint
     */
    public static void tintImage(Context context, final AppCompatImageView imageView, @ColorRes int colorId) {
        // If the view or the context is null, the call is ignored.
        if (imageView == null || context == null) return;
        // SRC_ATOP keeps the image's alpha, so only its non-transparent pixels take the color.
        imageView.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * AsyncTask to load a Bitmap from a given image URL.
     */
    public static class BitmapLoadTask extends AsyncTask<String, String, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... imgUrl) {
            // Only the first URL argument is used.
            return downloadBitmap(imgUrl[0]);
        }
    }
}
