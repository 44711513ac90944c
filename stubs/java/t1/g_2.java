// Stand-in for Volley's JSON array request: hands on to com.android.volley.toolbox.JsonArrayRequest
// (com.mcxiaoke.volley:library:1.0.19).
package t1;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

public class g_2 extends JsonArrayRequest {

    @SuppressWarnings("unchecked")
    public g_2(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
