// Stand-in for Glide's RequestOptions: options a load request applies.
package q2;

import a2.k_2;
import h2.i_2;
import h2.l_2;

public class e_2 {
    public Class<?> decodeAs;
    public l_2 downsample;
    public i_2 transformation;
    public int errorId;
    public k_2 diskCache;

    /** Downsample strategy and transformation (centre crop). */
    public e_2 p(l_2 strategy, i_2 transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        return this;
    }

    /** Drawable resource shown when the load fails. */
    public e_2 f(int errorId) {
        this.errorId = errorId;
        return this;
    }

    public e_2 d(k_2 strategy) {
        this.diskCache = strategy;
        return this;
    }
}
