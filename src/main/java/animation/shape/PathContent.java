/*
 * Supplies the current outline of an animated shape, built from its shape animation, set to
 * even-odd fill and cut by any simultaneous trim paths found among earlier sibling contents.
 * setContents collects those trim paths and any shape modifiers, and subscribes to the trim paths.
 * Shape and trim changes both arrive at onValueChanged, which clears the dirty flag and
 * invalidates the drawable so the next getPath call rebuilds. The same Path instance is reset and
 * refilled on every rebuild, so a reference a caller keeps changes along with it.
 */
package animation.shape;

import property.LottieProperty;
import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;
import keypath.KeyPath;
import model.ShapePath;
import model.ShapeTrimPath;
import layers.BaseLayer;
import android.graphics.Path;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieDrawable;
import utils.KeyPathResolver;
import value.LottieValueCallback;
import java.util.ArrayList;
import java.util.List;

public class PathContent implements ShapeChangeListener, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    private final String name;
    private final boolean hidden;
    private final LottieDrawable drawable;
    private final ShapeKeyframeAnimation shapePath;

    private final Path path = new Path();
    /**
     * While true, the path holds a built result; getPath reuses it only when this is set and
     * shapePath.isValid() returns false.
     */
    private boolean dirty;

    /**
     * Holds only the trim paths whose merge mode is SIMULTANEOUSLY; getPath applies them after
     * copying the shape.
     */
    private final TrimPaths trimPaths = new TrimPaths();

    public PathContent(LottieDrawable drawable, BaseLayer layer, ShapePath shape) {
        this.name = shape.getName();
        this.hidden = shape.isHidden();
        this.drawable = drawable;

        this.shapePath = shape.getShapePath().createAnimation();

        layer.addAnimation(this.shapePath);
        this.shapePath.addUpdateListener(this);
    }

    private void markPathDirty() {
        // Clearing the flag makes the next getPath rebuild rather than return the cached path;
        // invalidateSelf asks the drawable to redraw.
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        // path已变化，需要重新生成
        markPathDirty();
    }

    /**
     * 收集需要同时裁剪的trim path，以及作用于形状的修饰器
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Stays null when no modifier is found, and that null is passed as is to
        // setShapeModifiers.
        List<ShapeModifier> contentsAfterModifier = null;

        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);

            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Trim paths with any other merge mode are not collected here.
                if (trimPath.getMergeMode() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.addTrimPath(trimPath);

                    // Subscribing means a change to the trim's start, end or offset also marks
                    // this path for rebuilding.
                    trimPath.addUpdateListener(this);
                }
            } else if (content instanceof ShapeModifier) {
                if (contentsAfterModifier == null) {
                    contentsAfterModifier = new ArrayList<>();
                }
                // Modifiers keep the order in which they appear in contentsBefore; contentsAfter
                // is not read.
                contentsAfterModifier.add((ShapeModifier) content);
            }
        }

        shapePath.setShapeModifiers(contentsAfterModifier);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Only PATH is handled; any other property is ignored without error.
        if (property == LottieProperty.PATH) {
            shapePath.setValueCallback((LottieValueCallback<Path>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // 优化，如果这一帧路径没有变化，则返回同一个path
        if (dirty && !shapePath.isValid()){
            return path;
        }

        // 重置path
        path.reset();

        // Hidden代表影藏
        if (hidden) {
            // A hidden shape yields an empty path, and setting the flag lets later calls reuse it.
            dirty = true;
            return path;
        }

        // 取动画当前的path，为null时返回空path
        Path shapePathData = shapePath.getValue();
        if (shapePathData == null) {
            // The flag is left as it was here, so the next call tries again once the animation has
            // a value.
            return path;
        }

        path.set(shapePathData);
        // Under even-odd filling, areas covered by an even number of overlapping subpaths are left
        // unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);

        // 对path应用trim
        trimPaths.apply(path);
        // Set only after a full build, so the next call can reuse the result.
        dirty = true;

        return path;
    }
}
