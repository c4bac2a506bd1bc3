/*
 * Puts the three sources an image can be decoded from (a stream, a byte buffer and a parcel file
 * descriptor) behind one interface for decoding a bitmap and reading header data. Callers may read
 * the header and decode from the same reader. The stream and descriptor readers therefore rewind
 * through Glide rewinders before every read, and the buffer reader passes the buffer through the
 * E0.a_2 helpers on each call instead of keeping a rewinder. stopBuffering does work only in the
 * stream reader.
 */
package decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * An interface for retrieving image data from different types of sources.
 */
interface ImageReader {
    /**
     * Returns null when BitmapFactory cannot decode the data.
     */
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    void stopBuffering();

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * An ImageReader implementation backed by an {@link InputStream}.
     */
    final class StreamImageReader implements ImageReader {
        private final InputStreamRewinder rewinder;
        private final l0.b_2 arrayPool;
        private final List<ImageHeaderParser> parsers;

        /**
         * The same pool is handed to the rewinder and kept for header parsing.
         */
        StreamImageReader(InputStream is, List<ImageHeaderParser> parsers,
                          l0.b_2 byteArrayPool) {
            this.arrayPool = E0.k_2.d(byteArrayPool);
            this.parsers = E0.k_2.d(parsers);
            rewinder = new InputStreamRewinder(is, byteArrayPool);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // The stream is rewound before decoding, so header reads made earlier do not shift
            // where decoding starts.
            return BitmapFactory.decodeStream(rewinder.rewindAndGet(), null /*outPadding*/, options);
        }

        @Override
        public void stopBuffering() {
            // Delegates to the rewinder; the other two readers have no equivalent step.
            rewinder.c();
        }

        @Override
        public int getImageOrientation() throws IOException {
            // Each header query also rewinds first, so orientation and type can be read in either
            // order.
            return ImageHeaderParserUtils.getOrientation(parsers, rewinder.rewindAndGet(), arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(parsers, rewinder.rewindAndGet(), arrayPool);
        }
    }

    /**
     * An ImageReader implementation backed by an {@link ByteBuffer}.
     */
    final class ByteBufferImageReader implements ImageReader {
        private final l0.b_2 arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ByteBuffer buffer;

        /**
         * Unlike the other two readers, the arguments are stored as given without passing through
         * E0.k_2.d.
         */
        ByteBufferImageReader(ByteBuffer buffer, List<ImageHeaderParser> parsers,
                              l0.b_2 byteArrayPool) {
            this.buffer = buffer;
            this.parsers = parsers;
            this.arrayPool = byteArrayPool;
        }


        private InputStream openStream() {
            return E0.a_2.g(E0.a_2.d(buffer));
        }

        @Nullable
        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeStream(openStream(), null /*outPadding*/, options);
        }

        @Override
        public void stopBuffering() {
            // Do nothing.
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(parsers, E0.a_2.d(buffer), arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // Called without the array pool, unlike the orientation lookup above.
            return ImageHeaderParserUtils.getType(parsers, E0.a_2.d(buffer));
        }
    }

    @RequiresApi(21)
    final class FileDescriptorImageReader implements ImageReader {
        private final l0.b_2 arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ParcelFileDescriptorRewinder rewinder;

        FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor,
                                  List<ImageHeaderParser> parsers, l0.b_2 byteArrayPool) {
            this.arrayPool = E0.k_2.d(byteArrayPool);
            this.parsers = E0.k_2.d(parsers);
            rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // The descriptor is rewound before its raw FileDescriptor is handed to BitmapFactory,
            // so decoding starts at the beginning of the file.
            FileDescriptor fileDescriptor = rewinder.rewindAndGet().getFileDescriptor();
            return BitmapFactory.decodeFileDescriptor(fileDescriptor, null /*outPadding*/, options);
        }

        @Override
        public void stopBuffering() {
            // Do nothing.
        }

        @Override
        public int getImageOrientation() throws IOException {
            // The rewinder itself is passed to the header utilities rather than a bare descriptor.
            return ImageHeaderParserUtils.getOrientation(parsers, rewinder, arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool);
        }
    }
}
