// Stand-in for AndroidX static helpers (null checks).
package d;

public class k_2 {

    public static class i_2 {

        public static void q(Object value, Object message) {
            if (value == null) {
                throw new NullPointerException(String.valueOf(message));
            }
        }
    }
}
