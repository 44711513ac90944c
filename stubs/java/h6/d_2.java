// Stand-in name for Universal Image Loader's fuzzy memory cache key comparator (served library).
package h6;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

public class d_2 implements Comparator<String> {

    public final Comparator<String> comparator = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return comparator.compare(key1, key2);
    }
}
