/*
 * Draws a speaking wave behind a seat in one of two ways. The first plays an SVGA animation from a
 * dress URL and stops it after one second. The second fires a pulse on a PulseDrawable installed
 * as the view's background. startWave picks the path with the superclass's isSvgaUrl check. On the
 * SVGA path, waveHandler posts a delayed message that calls stopWave. stopWave and detaching both
 * clear pending pulses.
 */
package com.melvovex.app.container.room.seat2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.melvovex.app.container.room.SVGACustomImageView;
import com.melvovex.app.lib.ui.drawable.PulseDrawable;

import java.net.MalformedURLException;
import java.security.NoSuchAlgorithmException;

public class SeatWaveView extends SVGACustomImageView {

    /**
     * The message code shared by startWave and waveHandler to schedule and cancel the delayed
     * stop.
     */
    private static int waveMessage = 1;
    private PulseDrawable waveDrawable;

    public SeatWaveView(Context context, AttributeSet attrs) throws MalformedURLException, NoSuchAlgorithmException {
        super(context, attrs);
        initBackground(context);
    }

    public SeatWaveView(Context context, AttributeSet attrs, int defStyleAttr) throws MalformedURLException, NoSuchAlgorithmException {
        super(context, attrs, defStyleAttr);
        initBackground(context);
    }

    private void initBackground(Context context) {
        waveDrawable = createWaveDrawable(context);
        // setBackground needs API 16, so older devices use setBackgroundDrawable for the same
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(waveDrawable);
        } else {
            setBackgroundDrawable(waveDrawable);
        }
    }

    private PulseDrawable createWaveDrawable(Context context) {

        PulseDrawable pulseDrawable = new PulseDrawable(context, 2f / 3f, 1f);
        // Tints the pulses with SRC_ATOP; setWaveColor later replaces this filter.
        pulseDrawable.setColorFilter(Color.parseColor("#33ffffff"), PorterDuff.Mode.SRC_ATOP);
        return pulseDrawable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        waveDrawable.clearPulses();
    }

    public void startWave(String dressUrl) {
        if (isSvgaUrl(dressUrl)) {
            playSvga(dressUrl);
            // Removing the pending stop first keeps at most one in the queue, so repeated calls
            // push the stop to one second after the latest call. For example, calls at 0 ms and
            // 600 ms stop the animation at 1600 ms.
            waveHandler.removeMessages(waveMessage);
            waveHandler.sendEmptyMessageDelayed(waveMessage, 1000);
        } else {
            // Any URL not recognised as SVGA fires one pulse, and no delayed stop is scheduled on
            // this path.
            waveDrawable.pulse(1);
        }
    }

    public void stopWave() {
        stopSvga();
        waveDrawable.clearPulses();
    }

    public void setWaveColor(String color) {
        // Color.parseColor throws IllegalArgumentException if the string is not a colour it can
        // parse.
        waveDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * delayed stopWave runs on that thread.
     */
    private Handler waveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == waveMessage) {
                stopWave();
            }
        }
    };
}
