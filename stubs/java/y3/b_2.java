// Stand-in for the mobile ads SDK's object wrapper: holds one object.
package y3;

public class b_2<T> {

    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
