/*
 * Contract for suspending bitmap transforms that can draw on Glide's BitmapPool, identified by
 * cacheKey.
 */
package app.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

interface BitmapTransform {
    suspend fun transform(inBitmap: Bitmap, bitmapPool: BitmapPool): Bitmap

    val cacheKey: String
}
