/*
 * Content that returns a modified version of the shape data it is given.
 */
package animation.shape;

import model.ShapeData;

public interface ShapeModifier extends Content {
    ShapeData modifyShape(ShapeData shapeData);
}
