package q0;

import android.content.Context;

import androidx.annotation.NonNull;

import i0.l_2;

import java.security.MessageDigest;

import k0.v;

/**
 * A transformation that does nothing but return the input
 * resource passed to {@link #b(Context, v, int, int)}.
 *
 * @param <T> A resource data type.
 */
public final class UnitTransformation<T> implements l_2<T> {
    /**
     * One shared instance serves every T. The cast in get() holds because b() never reads or
     * creates a T.
     */
    private static final l_2<?> b = new UnitTransformation<>();

    private UnitTransformation() {
    }

    @NonNull
    public static <T> UnitTransformation<T> get() {
        return (UnitTransformation<T>) b;
    }

    @NonNull
    @Override
    public v<T> b(@NonNull Context context, @NonNull v<T> resource, int outWidth,
                                                int outHeight) {
        // Returns the same resource object it was given. outWidth and outHeight are ignored.
        return resource;
    }

    /**
     * Writes nothing, so this transformation adds no bytes to the digest.
     */
    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
