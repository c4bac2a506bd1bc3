/*
 * Asks a list of image header parsers, in order, for an image's orientation or its image type,
 * reading from one of three sources: a file descriptor rewinder, an InputStream or a ByteBuffer.
 * Each public method wraps its source-specific read in a one-parser callback (g for orientation, h
 * for type), and d or h walks the list and returns the first real answer. Between parsers the
 * source goes back to its start: the descriptor is rewound, the stream is reset to its mark, and
 * the buffer is rewound. A null stream or buffer returns -1 or UNKNOWN without asking any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import buffers.ByteBuffers;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import decode.BufferedMarkStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BufferPool;

public final class a_2 {
    /**
     * Each parser gets a new BufferedMarkStream over the freshly rewound descriptor. On success
     * and on failure the stream is released and the descriptor rewound, so the next parser, or a
     * later caller, starts reading from the beginning.
     */
    @RequiresApi(21)
    public static int a(@NonNull List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final BufferPool options) throws IOException {
        return d(list, new g() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                BufferedMarkStream stream = null;
                int orientation;
                try {
                    stream = new BufferedMarkStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), options);
                    orientation = imageHeaderParser.getOrientation(stream, options);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    // The descriptor is rewound before rethrowing, so a failed parser still leaves
                    // it at the start.
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * This is the type counterpart of a and follows the same steps. Only getType is called, so the
     * pool is used only for the stream's buffer.
     */
    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final BufferPool options) throws IOException {
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                BufferedMarkStream stream = null;
                ImageHeaderParser.ImageType type;
                try {
                    stream = new BufferedMarkStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), options);
                    type = imageHeaderParser.getType(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * A callback result of -1 means no answer. The first other value is returned and the remaining
     * parsers are skipped. An empty list, or no parser answering, gives -1. An IOException from
     * any parser ends the loop and propagates.
     */
    private static int d(@NonNull List<ImageHeaderParser> list, g orientationCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationCallback.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @NonNull
    private static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> list, h typeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = typeCallback.a(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int b(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull final BufferPool options) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Every parser must start from the same position, so mark and reset are required. A stream
        // without mark support is wrapped in a pooled BufferedMarkStream.
        if (!inputStream.markSupported()) {
            inputStream = new BufferedMarkStream(inputStream, options);
        }
        final InputStream inputStream2 = inputStream;
        // The read limit is 5242880 bytes (5 × 1024 × 1024). Under the InputStream contract, reset
        // may fail once a parser has read past this limit.
        inputStream2.mark(5242880);
        return d(list, new g() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(inputStream2, options);
                } finally {
                    // The reset runs in finally, so the next parser sees the stream from the mark
                    // even after an exception.
                    inputStream2.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull final BufferPool options) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new BufferedMarkStream(inputStream, options);
        }
        final InputStream inputStream2 = inputStream;
        inputStream2.mark(5242880);
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(inputStream2);
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    /**
     * The buffer is rewound in finally after each parser, so every parser reads from position
     * zero.
     */
    public static int c(@NonNull List<ImageHeaderParser> list, @Nullable final ByteBuffer byteBuffer, @NonNull final BufferPool options) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(byteBuffer, options);
                } finally {
                    ByteBuffers.rewind(byteBuffer);
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> list, @Nullable final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    ByteBuffers.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * This callback returns one parser's orientation for a fixed source, with -1 meaning unknown.
     */
    private interface g {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * This callback returns one parser's image type for a fixed source, with UNKNOWN meaning no
     * answer.
     */
    private interface h {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
