/*
 * Replaces the rating bar's progress drawable, right after construction, with a copy whose star
 * images are drawn as rounded ShapeDrawables filled by a horizontally repeating BitmapShader, and
 * sizes the bar's width to fit the stars. fixDrawable walks the drawable tree recursively and
 * rasterizes vectors through toBitmapDrawable first. The first bitmap it meets is stored in the
 * bitmap field, which onMeasure then reads.
 */
package android.support.v7.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.R;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.view.ViewCompat;

public class RatingBarVectorFix
        extends AppCompatRatingBar
{

    public RatingBarVectorFix(Context context)
    {
        this(context, null);
    }

    public RatingBarVectorFix(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public RatingBarVectorFix(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        applyProgressFix();
    }

    private void applyProgressFix()
    {
        Drawable progressDrawable = getProgressDrawable();
        LayerDrawable fixedProgressDrawable =
                (LayerDrawable) fixDrawable(progressDrawable, false);
        // The cast requires the style's progress drawable to be a LayerDrawable; the top level is
        // never clipped.
        setProgressDrawable(fixedProgressDrawable);
    }

    private Drawable fixDrawable(Drawable drawable, boolean clip)
    {
        // A wrapper is edited in place and then falls through to return itself.
        if (drawable instanceof DrawableWrapperCompat)
        {
            Drawable inner = ((DrawableWrapperCompat) drawable).getDrawable();
            if (inner != null)
            {
                ((DrawableWrapperCompat) drawable).setDrawable(fixDrawable(inner, clip));
            }
        }
        else if (drawable instanceof LayerDrawable)
        {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            final int num = layerDrawable.getNumberOfLayers();
            Drawable[] drawables = new Drawable[num];

            for (int i = 0; i < num; i++)
            {
                int id = layerDrawable.getId(i);
                Drawable inner = layerDrawable.getDrawable(i);

                // Only the progress layers are clipped; other layers, such as the background, are
                // drawn whole.
                boolean clipInner = id == android.R.id.progress || id == android.R.id
                        .secondaryProgress;
                drawables[i] = fixDrawable(inner, clipInner);
            }

            // Ids are copied onto the new list so the bar can still look up its progress layers by
            // id.
            LayerDrawable result = new LayerDrawable(drawables);
            for (int i = 0; i < num; i++)
            {
                result.setId(i, layerDrawable.getId(i));
            }

            return result;
        }
        else if (drawable instanceof BitmapDrawable)
        {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            // Layers are visited in index order, so layer 0's bitmap wins when it has one.
            if (this.bitmap == null)
            {
                this.bitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            // REPEAT on x tiles one star across the whole shape width; CLAMP on y repeats the edge
            // row.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // With LEFT gravity, level 5000 of 10000 reveals the left half, 2.5 of 5 stars.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable
                    .HORIZONTAL) : shapeDrawable;
        }
        else if (drawable instanceof VectorDrawable)
        {
            BitmapDrawable bitmapDrawable = toBitmapDrawable(drawable);
            return fixDrawable(bitmapDrawable, clip);
        }
        return drawable;
    }

    private BitmapDrawable toBitmapDrawable(Drawable inner)
    {
        // Intrinsic sizes must be positive, or createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(inner.getIntrinsicWidth(), inner
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        inner.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        inner.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }

    private Shape getDrawableShape()
    {
        // An x/y radius pair for each corner, all 5 px; a null inset gives a solid shape.
        final float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};

        return new RoundRectShape(roundedCorners, null, null);
    }

    private Bitmap bitmap;

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (bitmap != null)
        {
            // Example: a 48 px star with 5 stars asks for 240 px, bounded by the width spec;
            // height stays as super measured it.
            setMeasuredDimension(ViewCompat.resolveSizeAndState(bitmap.getWidth() *
                    getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }

}
