/*
 * Single-method callback that receives an item position as an int.
 */
package net.fenvilor.app.ui.listener;

public interface OnDataDeleteListener {
    void ondelete(int pos);
}
