// Stand-in for AndroidX FragmentTransaction (BackStackRecord): one replace, committed by e().
package q0;

import androidx.fragment.app.Fragment;

public class a_2 {

    public final k_2 manager;
    /** May be added to the back stack. */
    public boolean i = true;
    /** Add to the back stack. */
    public boolean h;
    /** Back stack name. */
    public String j;
    int containerId;
    Fragment fragment;
    int op;

    public a_2(k_2 manager) {
        this.manager = manager;
    }

    /** Queues an operation on a container; op 2 is replace. */
    public void c(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.op = op;
    }

    /** Commits: performs the queued operation. */
    public int e(boolean allowStateLoss) {
        if (op != 2) {
            throw new UnsupportedOperationException("op " + op);
        }
        manager.replace(containerId, fragment, h);
        return 0;
    }
}
