/*
 * Draws a resource drawable in place of spanned text, scaled to a fixed height with its aspect
 * ratio kept. getDrawable loads and sizes the drawable once, and draw places it either vertically
 * centred in the line or resting on the line's bottom.
 */
package app.smiley;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

class SmileySpan extends DynamicDrawableSpan {

	private final Context context;
	private final int resId;
	private final int size;
	private final int lineHeight;

	private WeakReference<Drawable> drawableRef;
	private Drawable drawable;
	private int width;
	private int height;
	private int verticalOffset;

	public SmileySpan(Context context, int resId, int size, int span, int lineHeight) {
		super(span);

		this.context = context;
		this.resId = resId;
		this.size = size;
		this.height = this.size;
		this.width = this.size;
		this.lineHeight = lineHeight;
	}


	private Drawable getCachedDrawable() {
		WeakReference<Drawable> wr = drawableRef;
		Drawable d = null;

		if (wr != null)
			d = wr.get();

		if (d == null) {
			d = getDrawable();
			drawableRef = new WeakReference<Drawable>(d);
		}

		return d;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getCachedDrawable();
		canvas.save();

		// Without baseline alignment the drawable's bottom edge sits at the line bottom; with it,
		// the bounds offset is subtracted back because setBounds already shifted the drawable down
		// by it. With top 0, bottom 60, height 40 and offset 0, transY is 10.
		int transY = bottom - b.getBounds().bottom;
		if (mVerticalAlignment == ALIGN_BASELINE) {
			// baseline-aligned spans are drawn centred in the line
			int transY2 = top + (bottom - top)/2 -
					(b.getBounds().bottom - b.getBounds().top)/2;
			transY = transY2 - verticalOffset;
		}

		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

	@Override
	public Drawable getDrawable() {
		if (drawable == null) {
			try {

				drawable = ContextCompat.getDrawable(context, resId);

				height = size;
				// Width follows the intrinsic aspect ratio: height 40 and a 64 by 32 drawable give
				// width 80.
				width = ((height*drawable.getIntrinsicWidth())/drawable.getIntrinsicHeight());

					verticalOffset = (lineHeight - height) / 2;

				drawable.setBounds(0, verticalOffset, width, verticalOffset + height);

			} catch (Exception e) {
				return drawable;
			}
		}

		return drawable;
	}
}
