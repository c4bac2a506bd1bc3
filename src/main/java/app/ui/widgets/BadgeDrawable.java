/*
 * Draws a badge: a filled circle near the top-right of its bounds, with optional centered white
 * text. The constructor builds the fill and text paints from resources. setVisible clears the
 * text, toggles drawing and requests a redraw, and draw does nothing while the badge is hidden.
 */
package app.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.R;
import app.util.StringUtils;

public class BadgeDrawable extends Drawable {

	private boolean visible;
	private Paint circlePaint;
	private Paint textPaint;
	private Rect textBounds = new Rect();

	private String badgeText = "";

	public BadgeDrawable(Context applicationContext) {
		float textSize = applicationContext.getResources().getDimension(R.dimen.badge_text_size);

		circlePaint = new Paint();
		circlePaint.setColor(ContextCompat.getColor(applicationContext.getApplicationContext(), R.color.badge_color));
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.FILL);

		textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setVisible(boolean show) {
		badgeText = "";
		visible = show;
		invalidateSelf();
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		if (!visible) {
			return;
		}
		Rect bounds = getBounds();
		float width = bounds.right - bounds.left;
		float height = bounds.bottom - bounds.top;
		// The radius is a quarter of the larger side: for 40x40 bounds, radius is 10, centerX is
		// 40-10-1+5=34 and centerY is 5.
		float radius = Math.max(width, height) / 2 / 2;
		float centerX = (width - radius - 1) + 5;
		float centerY = radius - 5;
		// With those numbers, blank text gives a circle of radius 10, one or two characters give
		// 15, and longer text gives 16.
		if (StringUtils.isBlank(badgeText)) {
			canvas.drawCircle(centerX, centerY, (int) (radius + 0.5), circlePaint);
		} else {
			if (badgeText.length() <= 2)
				canvas.drawCircle(centerX, centerY, (int) (radius + 5.5), circlePaint);
			else
				canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), circlePaint);
			textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBounds);
			// The baseline moves down by half the text height so the glyphs sit centered on
			// centerY.
			float textCenterY = centerY + (textBounds.bottom - textBounds.top) / 2.0f;
			// Text longer than two characters is always drawn as "99+".
			if (badgeText.length() > 2)
				canvas.drawText("99+", centerX, textCenterY, textPaint);
			else
				canvas.drawText(badgeText, centerX, textCenterY, textPaint);
		}
	}

	/**
	 * Alpha and color filters are ignored, so callers cannot tint or fade the badge.
	 */
	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		// 0 is PixelFormat.UNKNOWN.
		return 0;
	}
}
