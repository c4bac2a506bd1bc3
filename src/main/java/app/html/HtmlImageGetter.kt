/*
 * Supplies drawables for images in HTML rendered into a TextView, loading each source through
 * Glide. loadDrawable returns a placeholder-backed UrlDrawable at once and hands it to a
 * DrawableTarget. When Glide delivers the image, the target sizes it, swaps it into the
 * UrlDrawable and makes the TextView lay out its text again so the new bounds take effect. The
 * target holds the UrlDrawable, the getter and the view only through weak references, so a pending
 * load does not keep them alive.
 */
package app.html

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import htmlparser.HtmlParser
import java.lang.ref.WeakReference

class HtmlImageGetter(private val textView: TextView) : HtmlParser.ImageGetter {
    private val logTag = "AreImageGetter"
    /**
     * Returns before Glide finishes, handing back the same UrlDrawable that the target fills
     * later. fitWidth is always true here, so images that are not emoji are scaled to the view's
     * content width.
     */
    override fun loadDrawable(source: String): Drawable {
        val urlDrawable = UrlDrawable(textView.context)

        Glide.with(textView.context).asDrawable().load(source)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(
                DrawableTarget(
                    urlDrawable, this, textView,
                    true, ImageUtils.isEmoji(source),
                    ImageUtils.defaultSize
                )
            )

        return urlDrawable
    }


    /**
     * Draws whatever drawable it currently wraps, starting with the placeholder, until setDrawable
     * swaps in the loaded image.
     */
    inner class UrlDrawable(context: Context) : BitmapDrawable() {
        private var drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.image_placeholder)!!

        fun setDrawable(b: Drawable) {
            drawable = b
        }

        /**
         * Exceptions from the wrapped drawable are printed and swallowed, so one bad image does
         * not stop the rest of the TextView from drawing.
         */
        override fun draw(canvas: Canvas) {
            try {
                drawable.draw(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The requested width is defaultSize and the height is Int.MIN_VALUE, which Glide's Target
     * treats as the original size.
     */
    private class DrawableTarget(
        urlDrawable: UrlDrawable,
        imageGetter: HtmlImageGetter,
        container: View,
        fitWidth: Boolean,
        isIconSized: Boolean,
        defaultSize: Int
    ): CustomTarget<Drawable>(defaultSize, Int.MIN_VALUE) {
        private val urlDrawableRef: WeakReference<UrlDrawable>
        private val imageGetterRef: WeakReference<HtmlImageGetter>
        private val containerRef: WeakReference<View>
        private val fitWidth: Boolean
        private val iconSized: Boolean
        private var scale = 1.0f


        init {
            this.urlDrawableRef = WeakReference(urlDrawable)
            this.imageGetterRef = WeakReference(imageGetter)
            this.containerRef = WeakReference(container)
            this.fitWidth = fitWidth
            this.iconSized = isIconSized
        }

        /**
         * Example: a 1080 px view with 20 px padding on each side and a 520 px wide image gives
         * 1040 / 520 = 2.0.
         */
        private fun computeScale(resource: Drawable): Float {
            val view = containerRef.get()
            if (!fitWidth || view == null) return 1f

            // use view width minus paddings
            return (view.width - view.paddingLeft - view.paddingRight) / resource.intrinsicWidth.toFloat()
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val urlDrawable = urlDrawableRef.get() ?: return

            // Emoji sources are forced to a 24 dp square whatever their intrinsic size. If the
            // container is already collected, no bounds are set at all.
            if (iconSized) {
                if (containerRef.get() != null) {
                    val size =
                        ImageUtils.dpToPx(containerRef.get()?.context, 24f)
                    resource.setBounds(0, 0, size, size)
                    urlDrawable.setBounds(0, 0, resource.bounds.right, resource.bounds.bottom)
                }
            } else {
                // Both drawables get the same truncated bounds, so with scale 2.0 a 300×200 image
                // becomes 600×400.
                scale = computeScale(resource)
                resource.setBounds(
                    0, 0, (resource.intrinsicWidth * scale).toInt(),
                    (resource.intrinsicHeight * scale).toInt()
                )
                urlDrawable.setBounds(
                    0, 0, (resource.intrinsicWidth * scale).toInt(),
                    (resource.intrinsicHeight * scale).toInt()
                )
            }

            urlDrawable.setDrawable(resource)
            // If the getter has been collected, the new image is in place but the TextView is not
            // refreshed.
            val imageGetter = imageGetterRef.get() ?: return

            // redraw the image by invalidating
            getTextView(imageGetter).invalidate()
            // Setting the text again and briefly bumping its size by 1 px forces a new layout so
            // the new bounds are used; the size is then restored.
            getTextView(imageGetter).text = getTextView(imageGetter).text
            getTextView(imageGetter).setTextSize(COMPLEX_UNIT_PX, getTextView(imageGetter).textSize + 1f)
            getTextView(imageGetter).setTextSize(COMPLEX_UNIT_PX, getTextView(imageGetter).textSize - 1f)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    companion object {
        private fun getTextView(d: HtmlImageGetter): TextView {
            return d.textView
        }
    }
}
