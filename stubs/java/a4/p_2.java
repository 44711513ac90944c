// Stand-in for the mobile ads SDK's feature flag: a name and a default value.
package a4;

public class p_2<T> {

    public final String a;
    public final T b;

    public p_2(String name, T defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
