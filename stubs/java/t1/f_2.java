// Stand-in for Volley's URL-connection HTTP stack: hands on to com.android.volley.toolbox.HurlStack
// (com.mcxiaoke.volley:library:1.0.19).
package t1;

import com.android.volley.toolbox.HurlStack;

public class f_2 extends HurlStack {
}
