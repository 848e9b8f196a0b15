/*
 * Converts dp to pixels using the display density, rounded to the nearest pixel: 10 dp at density
 * 2.75 gives 27.5 + 0.5, which is 28 px.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;

/** Unit conversion for screen sizes. */
public class Se_ScreenUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
