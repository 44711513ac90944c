// Stand-in for AndroidX FragmentManager: the fragments shown in an AppCompatActivity's containers, and the
// back stack.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FragmentManager {

    public final FragmentHostCallback host;
    /** Fragment and view shown in each container, by container id. */
    public final SparseArray<Object[]> shown = new SparseArray<>();
    /** Back stack: container id and what it showed before. */
    public final ArrayList<Object[]> backStack = new ArrayList<>();

    public FragmentManager(AppCompatActivity activity) {
        host = new FragmentHostCallback(activity);
    }

    /** Replaces what the container shows; remembers the previous content when addToBackStack. */
    void replace(int containerId, Fragment fragment, boolean addToBackStack) {
        ViewGroup container = host.activity.findViewById(containerId);
        fragment.mHost = host;
        View view = fragment.onCreateView(LayoutInflater.from(host.activity), container, null);
        if (addToBackStack) {
            backStack.add(new Object[] {containerId, shown.get(containerId)});
        }
        show(container, containerId, new Object[] {fragment, view});
    }

    void show(ViewGroup container, int containerId, Object[] content) {
        shown.put(containerId, content);
        container.removeAllViews();
        if (content != null && content[1] != null) {
            container.addView((View) content[1]);
        }
    }

    /** Undoes the last back stack entry; false when the back stack is empty. */
    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        Object[] entry = backStack.remove(backStack.size() - 1);
        int containerId = (Integer) entry[0];
        show((ViewGroup) host.activity.findViewById(containerId), containerId, (Object[]) entry[1]);
        return true;
    }
}
