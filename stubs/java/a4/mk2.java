// Stand-in for the mobile ads SDK's ad listener wrapper.
package a4;

public class mk2 {

    public final z2.c_2 a;

    public mk2(z2.c_2 listener) {
        this.a = listener;
    }
}
