// Stand-in for the mobile ads SDK's client registry: the flag reader and the client factory.
package a4;

public class pl2 {

    public static final pl2 j = new pl2();

    public final a_2 f = new a_2();
    public final cl2 b = new cl2();

    /** Reads flags: the stand-in answers each flag's default. */
    public static class a_2 {
        public <T> T a(p_2<T> flag) {
            return flag.b;
        }
    }
}
