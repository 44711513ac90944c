// Stand-in for Material's Shapeable: something that takes a shape model.
package com.google.android.material.shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
