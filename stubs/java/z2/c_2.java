// Stand-in for the mobile ads SDK's ad listener: every callback does nothing unless overridden.
package z2;

public abstract class c_2 {

    /** Ad loaded. */
    public void E() {
    }

    /** Load failed. */
    public void w(m_2 error) {
    }

    /** Load failed, with the error code. */
    public void u(int errorCode) {
    }

    /** Reports a failed load: w, then u. */
    void fail(m_2 error) {
        w(error);
        u(error.a);
    }
}
