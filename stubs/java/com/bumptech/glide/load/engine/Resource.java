// Stand-in for Glide's Resource: a loaded value handed between decoders and transcoders.
package a2;

public interface w_2<T> {
    T get();
}
