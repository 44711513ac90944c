// Stand-in for the mobile ads SDK's load error: a code and a message.
package z2;

public class m_2 {

    /** Error code 3: no ad to show. */
    public static final int NO_FILL = 3;

    public final int a;
    public final String b;

    public m_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
