// Stand-in for RoudBridgeWebView of the X5 JsBridge fork (com.com.github.lzyzsd.jsbridge): a BridgeWebView with rounded corners.
package com.com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoudBridgeWebView extends BridgeWebView {

    private static final float RADIUS_DP = 12;

    public RoudBridgeWebView(Context context) {
        super(context);
        round();
    }

    public RoudBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        round();
    }

    private void round() {
        final float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
