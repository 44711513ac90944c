// Stand-in name for Universal Image Loader's HashCodeFileNameGenerator (served library).
package v5;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class a_2 extends HashCodeFileNameGenerator {
}
