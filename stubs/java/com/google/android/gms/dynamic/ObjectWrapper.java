// Stand-in for the mobile ads SDK's object wrapper: holds one object.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {

    public final T wrapped;

    public ObjectWrapper(T object) {
        this.wrapped = object;
    }
}
