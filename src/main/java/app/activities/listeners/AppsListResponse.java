/*
 * Fills the shared app list on the start screen from a JSON array. Each object becomes an AppItem.
 * The recycler's observers are then notified and the adapter is set on the recycler again, so the
 * new list is shown.
 */
package app.activities.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.lorlatra.photosplitter.activities.StartActivity;

import model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppsListResponse implements Response.Listener<JSONArray> {

    public final StartActivity activity;

    public AppsListResponse(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        // The static list is emptied before parsing, so each response replaces the earlier entries
        // rather than adding to them.
        StartActivity.appList.clear();
        Log.d("DD", jsonArray.toString());
        try {

            for (int i = 0; i < jsonArray.length(); i++) {
                AppItem app = new AppItem();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("apps_name");
                String icon = jsonObject.getString("app_icon");
                String link = jsonObject.getString("app_links");
                app.appIcon = icon;
                app.appName = name;
                app.appLink = link;
                // skip the entry that links to this app itself
                if (!link.contains(activity.getPackageName())) {
                    StartActivity.appList.add(app);

                }
            }
            // This is reached only when every entry parsed. A missing key makes getString throw
            // JSONException, which ends the loop early. The entries added before it stay in the
            // list, but the recycler is never refreshed.
            activity.appAdapter.mObservable.notifyChanged();
            activity.appRecycler.setAdapter(activity.appAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
