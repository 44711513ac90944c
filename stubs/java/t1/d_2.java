// Stand-in for Volley's disk cache: hands on to com.android.volley.toolbox.DiskBasedCache
// (com.mcxiaoke.volley:library:1.0.19).
package t1;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {

    public d_2(File rootDirectory) {
        super(rootDirectory);
    }
}
