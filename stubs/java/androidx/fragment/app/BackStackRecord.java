// Stand-in for AndroidX BackStackRecord (a FragmentTransaction): one replace, committed by commitInternal().
package androidx.fragment.app;

public class BackStackRecord {

    public static final int OP_REPLACE = 2;

    public final FragmentManager manager;
    /** May be added to the back stack. */
    public boolean mAllowAddToBackStack = true;
    /** Add to the back stack. */
    public boolean mAddToBackStack;
    /** Back stack name. */
    public String mName;
    int containerId;
    Fragment fragment;
    int op;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Queues an operation on a container. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.op = op;
    }

    /** Commits: performs the queued operation. */
    public int commitInternal(boolean allowStateLoss) {
        if (op != OP_REPLACE) {
            throw new UnsupportedOperationException("op " + op);
        }
        manager.replace(containerId, fragment, mAddToBackStack);
        return 0;
    }
}
