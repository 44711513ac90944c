/*
 * Forwards a tap on a row of the app list to the adapter's callback, passing the row position
 * captured when the row was bound.
 */
package gallery;

import android.view.View;

public class MoreAppClickListener implements View.OnClickListener {

    public final int position;
    public final MoreAppsAdapter adapter;

    public MoreAppClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onAppSelected(position);
    }
}
