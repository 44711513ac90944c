// Stand-in for Material's Shapeable: something that takes a shape model.
package b5;

public interface n_2 {
    void setShapeAppearanceModel(j_2 model);
}
