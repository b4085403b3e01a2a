/*
 * Callback interface that reports a single selected int through onSelected.
 */
package com.melvovex.app.container.account;

public interface IntCallback {
    void onSelected(int data);
}
