/*
 * A text view for a voucher code that, after drawing its text, adds a scissors icon at the
 * top-left and a dashed rounded outline. The outline starts to the right of the icon and ends just
 * left of it, leaving a gap where the icon sits. All sizes, colours and both tinted icon copies
 * are prepared once in the constructor. onDraw reuses one Path, RectF and Paint on every frame,
 * and the expired flag chooses between the normal and the expired colour and icon.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import compat.ContextColors;

import drawables.DrawableUtils;

import ru.pepper.R;

public class VoucherCodeTextView extends AppCompatTextView {
    public int cornerRadius;
    public final int textColor;
    public final int expiredTextColor;
    public final Paint paint;
    public final int lineTop;
    public final int scissorsLeft;
    public final int scissorsRight;
    public Path path = new Path();
    public RectF bounds = new RectF();
    public Drawable scissorsDrawable;
    public Drawable expiredScissorsDrawable;
    public DashPathEffect dashEffect;
    public boolean expired;

    public VoucherCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        // The view is drawn on a software layer, so the dashed path and icon are rendered by the
        // software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final Resources res = getResources();

        final float dashSize = res.getDimension(R.dimen.text_view_voucher_code_dash_size);
        final float spaceSize = res.getDimension(R.dimen.text_view_voucher_code_space_size);
        final float strokeWidth = res.getDimension(R.dimen.text_view_voucher_code_stroke_width);
        cornerRadius = res.getDimensionPixelSize(R.dimen.text_view_voucher_corner_radius);
        textColor = ContextColors.Impl.getColor(context, R.color.text_view_voucher_code);
        expiredTextColor = ContextColors.Impl.getColor(context, R.color.text_view_voucher_code_expired);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        dashEffect = new DashPathEffect(new float[]{dashSize, spaceSize}, 0);

        scissorsDrawable = DrawableUtils.getDrawable(context, R.drawable.ic_scissors_16dp);
        // Two copies of the same icon are tinted once here, so onDraw only has to choose one
        // instead of changing a colour filter on every frame.
        scissorsDrawable.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        expiredScissorsDrawable = DrawableUtils.getDrawable(context, R.drawable.ic_scissors_16dp);
        expiredScissorsDrawable.setColorFilter(expiredTextColor, PorterDuff.Mode.SRC_IN);

        lineTop = res.getDimensionPixelSize(R.dimen.text_view_voucher_code_line_top);

        scissorsLeft = res.getDimensionPixelSize(R.dimen.text_view_voucher_code_scissors_left);
        // The outline's top edge starts at scissorsRight and ends at scissorsLeft, so the gap in
        // the dashed line is exactly the icon's intrinsic width.
        scissorsRight = scissorsLeft + scissorsDrawable.getIntrinsicWidth();

        final int scissorsTop = 0;
        final int scissorsBottom = scissorsTop + scissorsDrawable.getIntrinsicHeight();

        // Both icons share the same bounds with top 0, so whichever one is drawn sits in the same
        // spot at the top edge.
        scissorsDrawable.setBounds(scissorsLeft, scissorsTop, scissorsRight, scissorsBottom);
        expiredScissorsDrawable.setBounds(scissorsLeft, scissorsTop, scissorsRight, scissorsBottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Text is drawn first, then the icon and the outline on top of it.
        super.onDraw(canvas);

        (expired ? expiredScissorsDrawable : scissorsDrawable).draw(canvas);

        paint.setPathEffect(dashEffect);
        paint.setColor(expired ? expiredTextColor : textColor);

        // Inset by the stroke width so that the stroke on the outer edges is not cut off by the
        // canvas bounds.
        final int left = (int) paint.getStrokeWidth();
        final int right = (int) (canvas.getWidth() - paint.getStrokeWidth());
        final int bottom = (int) (canvas.getHeight() - paint.getStrokeWidth());

        // Dashed rounded outline that starts right of the scissors icon and ends at its left edge
        path.reset();
        path.moveTo(scissorsRight, lineTop);
        path.lineTo(right - cornerRadius / 2, lineTop);
        bounds.top = lineTop;
        bounds.left = right - cornerRadius;
        bounds.bottom = lineTop + cornerRadius;
        bounds.right = right;
        // Each corner oval is cornerRadius wide, so the visible radius is half of that. For
        // example, with cornerRadius 16 and right 200, the line ends at x 192, which is the top
        // point of the oval from 184 to 200. With forceMoveTo true, each arc starts a new contour,
        // but every line ends exactly at that arc's start point, so the outline looks continuous.
        path.arcTo(bounds, 270, 90, true);

        path.lineTo(right, bottom - cornerRadius / 2);
        bounds.top = bottom - cornerRadius;
        bounds.left = right - cornerRadius;
        bounds.bottom = bottom;
        bounds.right = right;
        path.arcTo(bounds, 0, 90, true);

        path.lineTo(left + cornerRadius / 2, bottom);
        bounds.top = bottom - cornerRadius;
        bounds.left = left;
        bounds.bottom = bottom;
        bounds.right = left + cornerRadius;
        path.arcTo(bounds, 90, 90, true);

        path.lineTo(left, lineTop + cornerRadius / 2);
        bounds.top = lineTop;
        bounds.left = left;
        bounds.bottom = lineTop + cornerRadius;
        bounds.right = left + cornerRadius;
        path.arcTo(bounds, 180, 90, true);

        // Closes the top edge at the icon's left side rather than at the starting point, which
        // leaves the gap for the scissors.
        path.lineTo(scissorsLeft, lineTop);

        canvas.drawPath(path, paint);
    }

    /**
     * Only stores the flag; onDraw reads it to pick the colour and the icon.
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
