/*
 * Callback receiving the adapter position of a tapped grid item.
 */
package com.daltelix.lockscreen.ios.notification.theme;

public interface IRecyclerClickListener {
    void onClick(int pos);
}
