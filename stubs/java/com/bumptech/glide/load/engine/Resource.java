// Stand-in for Glide's Resource: a loaded value handed between decoders and transcoders.
package com.bumptech.glide.load.engine;

public interface Resource<T> {
    T get();
}
