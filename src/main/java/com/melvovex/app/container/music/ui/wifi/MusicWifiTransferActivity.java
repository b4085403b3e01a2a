/*
 * Thin subclass of the Wi-Fi transfer screen: start hands the context and callback unchanged to
 * the parent's static start, and onCreate only calls through.
 */
package com.melvovex.app.container.music.ui.wifi;

import android.content.Context;
import android.os.Bundle;

import com.baidusoso.wifitransfer.WifiTransferActivity;

public class MusicWifiTransferActivity extends WifiTransferActivity {

    public static void start(Context context, CallBack callBack) {
        WifiTransferActivity.start(context, callBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
