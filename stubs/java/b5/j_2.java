// Stand-in for Material's ShapeAppearanceModel: here only one corner size for all corners.
package b5;

public final class j_2 {
    public final float cornerSize;

    public j_2(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
