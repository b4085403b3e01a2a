// Stand-in for com.baidusoso.wifitransfer.WifiTransferManager of WifiTransfer (baidusoso): where files received over Wi-Fi are kept.
package com.baidusoso.wifitransfer;

import android.os.Environment;

import java.io.File;

public class WifiTransferManager {

    private static final WifiTransferManager INSTANCE = new WifiTransferManager();

    private final String path = new File(Environment.getExternalStorageDirectory(), "WifiTransfer").getAbsolutePath();

    public static WifiTransferManager getInstance() {
        return INSTANCE;
    }

    /** The folder the received files go to. */
    public String getPath() {
        return path;
    }
}
