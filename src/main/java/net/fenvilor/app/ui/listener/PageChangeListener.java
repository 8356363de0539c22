/*
 * Single-method callback receiving a selected page index; HomeBottomBar passes 0 to 2.
 */
package net.fenvilor.app.ui.listener;

public interface PageChangeListener{
    void onPageSelect(int position);
}
