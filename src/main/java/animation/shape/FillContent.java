/*
 * Fills a shape layer's path with an animated colour, and can override the paint's colour filter
 * through a value callback. The constructor builds the colour animation from the fill model,
 * registers it with the layer and subscribes this content to its updates. addValueCallback swaps
 * or clears the colour and colour-filter sources. draw copies their current values into the paint
 * held by BaseShapeContent just before the base class draws, so the filter set last wins for that
 * frame.
 */
package animation.shape;

import property.LottieProperty;
import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import model.ShapeFill;
import layers.BaseLayer;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieDrawable;
import value.LottieValueCallback;

public class FillContent extends BaseShapeContent {
    private final BaseLayer layer;

    private final String name;
    private final boolean hidden;

    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private @Nullable BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public FillContent(LottieDrawable drawable, BaseLayer layer, ShapeFill fill) {
        // The fill model supplies every stroke-style argument, including opacity and dash data, to
        // the base constructor, which owns the paint that draw writes into.
        super(drawable, layer, fill.getCapType().toPaintCap(), fill.getJoinType().toPaintJoin(),
                fill.getMiterLimit(), fill.getOpacity(), fill.getWidth(), fill.getLineDashPattern(), fill.getDashOffset());

        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();

        this.colorAnimation = fill.getColor().createAnimation();
        // Listening to the colour animation routes its changes to the update handling inherited
        // from BaseShapeContent.
        this.colorAnimation.addUpdateListener(this);

        layer.addAnimation(colorAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // The base class handles its own properties first; this override only adds COLOR and
        // COLOR_FILTER on top.
        super.addValueCallback(property, callback);

        if (property == LottieProperty.COLOR){
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER){
            // The earlier filter animation is unregistered before it is replaced, so the layer
            // does not keep driving a discarded one.
            if (colorFilterAnimation != null){
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback removes the override; draw then leaves whatever colour filter the
            // paint already has.
            if (callback == null){
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);

                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden fill draws nothing, and the base draw is skipped too.
        if (hidden) {
            return;
        }

        // 1. 刷新colorAnimation的值==》结果赋值给paint变量
        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getColor());

        // 2. 覆盖paint变量中的color filter
        if (colorFilterAnimation != null){
            // Only applied when a COLOR_FILTER callback is set; the value comes from that callback
            // on each draw.
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
