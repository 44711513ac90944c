package utils;

import android.content.Context;

/**
 * Holds the context that tiles are shared from.
 */
public class ShareHelper {
    public Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }
}
