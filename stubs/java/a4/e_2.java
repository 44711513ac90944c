// Stand-in for the mobile ads SDK's request configuration parcel.
package a4;

public class e_2 {

    public final z2.p_2 a;

    public e_2(z2.p_2 configuration) {
        this.a = configuration;
    }
}
