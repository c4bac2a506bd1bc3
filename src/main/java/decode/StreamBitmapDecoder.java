/*
 * Decodes an input stream into a bitmap with the platform ImageDecoder, which is why API 28 is
 * required. The a method turns the stream into an ImageDecoder source via E0.a_2.b. It then hands
 * that source, with the requested width, height and options, to an ImageDecoderBitmapDecoder.
 */
package decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link Bitmap Bitmaps} from {@link InputStream InputStreams} using framework
 * {@link ImageDecoder ImageDecoders}.
 */
@RequiresApi(api = 28)
public final class StreamBitmapDecoder implements i0.j<InputStream, Bitmap> {
    private final ImageDecoderBitmapDecoder decoder = new ImageDecoderBitmapDecoder();

    @Override
    public k0.v<Bitmap> a(
            @NonNull InputStream source,
            int width,
            int height,
            @NonNull i0.h options)
            throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(E0.a_2.b(source));
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean b(
            @NonNull InputStream source, @NonNull i0.h options) throws IOException {
        // Accepts every stream without reading it, so any decoding failure appears only when a
        // runs.
        return true;
    }
}
