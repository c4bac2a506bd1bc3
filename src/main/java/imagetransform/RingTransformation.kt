/*
 * Paints a stroked circle on a mutable ARGB copy of the input; colour and thickness go into the
 * cache key, so each pair is cached apart.
 */
package imagetransform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import coil.size.Size
import coil.transform.Transformation

/** Draws a ring of [color], [thickness] pixels wide, along the edge of a round image. */
class RingTransformation(private val color: Int, private val thickness: Int) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$color-$thickness"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = input.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = thickness.toFloat()
            this.color = this@RingTransformation.color
        }
        val radius = minOf(output.width, output.height) / 2f
        // A stroke is centred on its path, so the radius shrinks by half the thickness to keep the
        // ring inside: side 100 and thickness 4 give radius 48, painting from 46 to 50.
        Canvas(output).drawCircle(output.width / 2f, output.height / 2f, radius - thickness / 2f, paint)
        return output
    }
}
