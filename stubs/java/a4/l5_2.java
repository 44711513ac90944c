// Stand-in for the mobile ads SDK's native ad listener wrapper.
package a4;

public class l5_2 {

    public final b3.j_2.a_2 a;

    public l5_2(b3.j_2.a_2 listener) {
        this.a = listener;
    }
}
