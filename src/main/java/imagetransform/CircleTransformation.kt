/*
 * A Coil transformation that returns a new square bitmap holding only the centred circle of the
 * input; the input bitmap is drawn from but never changed.
 */
package imagetransform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import coil.size.Size
import coil.transform.Transformation

/** Crops the image to the largest centered circle. */
class CircleTransformation : Transformation {

    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val side = minOf(input.width, input.height)
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(android.graphics.Matrix().apply {
                    // Shifts the shader so the square's centre lies on the input's centre: for a
                    // 300x200 input the side is 200, so the image moves left 50 and up 0.
                    setTranslate(-(input.width - side) / 2f, -(input.height - side) / 2f)
                })
            }
        }
        Canvas(output).drawCircle(side / 2f, side / 2f, side / 2f, paint)
        return output
    }
}
