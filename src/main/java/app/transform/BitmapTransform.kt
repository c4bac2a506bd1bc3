package app.transform

import android.graphics.Bitmap
import K.i_2

interface BitmapTransform {
    /**
     * Produces the transformed bitmap; bitmapPool is passed in for the implementation to use.
     */
    suspend fun transform(inBitmap: Bitmap, bitmapPool: i_2): Bitmap

    /**
     * Identifies this transform so its results can be keyed separately.
     */
    val cacheKey: String
}
