/*
 * A Coil image transformation that returns the input bitmap unchanged, whatever size is requested.
 */
package f6

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Stands in for an obfuscated image transformation of the original build (its work is not
 * known); it keeps the image as it is.
 */
class b_2 : Transformation {

    /**
     * The class name is the cache key, so every instance gets the same key.
     */
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = input
}
