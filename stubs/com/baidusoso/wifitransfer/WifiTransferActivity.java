// Stand-in for com.baidusoso.wifitransfer.WifiTransferActivity of WifiTransfer (baidusoso): shows the address a browser on the same Wi-Fi uploads files to, while it takes them.
package com.baidusoso.wifitransfer;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class WifiTransferActivity extends AppCompatActivity {

    /** Told of each file received, on the main thread. */
    public interface CallBack {
        void onFileReceived(File file);
    }

    private static CallBack callBack;

    private WifiTransferServer server;
    private TextView statusView;

    public static void start(Context context, CallBack callBack) {
        WifiTransferActivity.callBack = callBack;
        Intent intent = new Intent(context, WifiTransferActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        statusView.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        statusView.setPadding(padding, padding, padding, padding);
        setContentView(statusView);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager != null ? wifiManager.getConnectionInfo().getIpAddress() : 0;
        if (ip == 0) {
            statusView.setText(string("wifi_transfer_no_wifi"));
            return;
        }
        String address = String.format(Locale.US, "http://%d.%d.%d.%d:%d", ip & 0xFF, (ip >> 8) & 0xFF,
                (ip >> 16) & 0xFF, (ip >> 24) & 0xFF, WifiTransferServer.PORT);
        statusView.setText(getString(string("wifi_transfer_address"), address));
        server = new WifiTransferServer(new File(WifiTransferManager.getInstance().getPath()), new WifiTransferServer.Listener() {
            @Override
            public void onFileReceived(final File file) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        statusView.setText(getString(string("wifi_transfer_received"), file.getName()));
                        if (callBack != null) {
                            callBack.onFileReceived(file);
                        }
                    }
                });
            }
        });
        try {
            server.start();
        } catch (IOException e) {
            statusView.setText(e.getMessage());
            server = null;
        }
    }

    /** The app's string resource of that name (this library's strings are among the app's). */
    private int string(String name) {
        return getResources().getIdentifier(name, "string", getPackageName());
    }

    @Override
    protected void onDestroy() {
        if (server != null) {
            server.stop();
        }
        super.onDestroy();
    }
}
