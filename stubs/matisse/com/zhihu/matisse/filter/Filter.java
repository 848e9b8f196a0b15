// Plain stand-in for the Matisse library (own code): a check each picked uri must pass.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/**
 * Matisse's Filter instead judges an Item and returns an IncapableCause.
 */
public abstract class Filter {
    public static final int K = 1024;

    /** True = keep the uri. */
    public abstract boolean accept(Context context, Uri uri);
}
