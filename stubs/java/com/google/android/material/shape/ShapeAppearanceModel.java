// Stand-in for Material's ShapeAppearanceModel: here only one corner size for all corners.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public final float cornerSize;

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
