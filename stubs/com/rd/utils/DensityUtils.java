// Stand-in for com.rd.utils.DensityUtils (PageIndicatorView, com.romandanylyk:pageindicatorview), which no
// registry serves: dpToPx only.
package com.rd.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
