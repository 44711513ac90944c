// Stand-in for Volley's basic network: hands on to com.android.volley.toolbox.BasicNetwork
// (com.mcxiaoke.volley:library:1.0.19).
package t1;

import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {

    public b_2(f_2 stack) {
        super(stack);
    }
}
