/*
 * Sets a view's top margin to the pixel size of a dimension resource id, keeping the other three
 * margins and requesting layout; views without margin layout params are left unchanged.
 */
package com.daltelix.lockscreen.ios.notification;

import android.view.View;
import android.view.ViewGroup;

public class UiUtils {
    public static void setTopMargins(View v, int margin) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(p.leftMargin, (int) v.getContext().getResources().getDimension(margin), p.rightMargin, p.bottomMargin);
            v.requestLayout();
        }
    }
}
