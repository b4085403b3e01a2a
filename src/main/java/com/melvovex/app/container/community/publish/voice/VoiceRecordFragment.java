/*
 * Shows the elapsed recording time and drives recording through the EffectManager singleton.
 * Callers pass elapsed milliseconds to updateTime, which shows minutes and seconds and, from 55
 * seconds on, starts an endless blink once. The recording flag tracks whether this fragment
 * started a recording, so pause and resume reach the manager only while a recording was started
 * here and is still running there. onDestroy stops the blink.
 */
package com.melvovex.app.container.community.publish.voice;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.VoiceCallbacks;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.TimeFormatter;

public class VoiceRecordFragment extends VoiceBaseFragment {


    private ViewAnimator blinkAnimator;
    private TextView recordTimeView;
    private boolean warningShown;
    /**
     * Set by startRecording and cleared at once by stopRecording, before the manager reports that
     * the stop has finished.
     */
    private boolean recording;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.moment_voice_record_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        recordTimeView = (TextView) view.findViewById(R.id.record_time);
        Typeface font = FontManager.getInstance().getFuturaFont(getContext());
        recordTimeView.setTypeface(font);
    }

    public void updateTime(long time) {
        if (recordTimeView != null) {
            // Integer division truncates the value, so 61999 ms shows as 61 seconds.
            int second = (int) (time / 1000);
            recordTimeView.setText(TimeFormatter.formatMmSs(second));
            // start blinking the timer once 55 seconds have been recorded
            if (!warningShown && time >= 55000L) {
                startWarningBlink();
            }
        }
    }

    private void startWarningBlink() {
        // stopBlink cancels any earlier animator and clears warningShown, so the flag has to be
        // set after this call.
        stopBlink();
        warningShown = true;
        if (recordTimeView != null) {
            // Fades alpha from 1.0 to 0.4 over 1000 ms and back again (REVERSE mode, INFINITE
            // count) until it is cancelled.
            blinkAnimator = ViewAnimator.animate(recordTimeView)
                    .alpha(1.0f, 0.4f)
                    .duration(1000L)
                    .repeatMode(2)
                    .repeatCount(-1)
                    .start();
        }
    }


    private void stopBlink() {
        warningShown = false;
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
            blinkAnimator.removeAllListeners();
        }
    }

    public void setErrorListener(VoiceCallbacks.ErrorCallback disposable) {
        // The error callback is stored on the shared EffectManager, not on this fragment.
        EffectManager.getInstance().setErrorCallback(disposable);
    }

    public void startRecording() {
        recording = true;
        EffectManager.getInstance().startRecording();
    }

    public void stopRecording(VoiceCallbacks.RecordStopCallback callback) {
        recording = false;
        // Because recording is already false, pauseRecording and resumeRecording do nothing while
        // the manager finishes the stop.
        EffectManager.getInstance().requestStopRecord(callback);
    }

    public void resumeRecording() {
        if (recording && EffectManager.getInstance().isRecording()) {
            EffectManager.getInstance().resumeRecord();
        }
    }

    public void pauseRecording() {
        if (recording && EffectManager.getInstance().isRecording()) {
            EffectManager.getInstance().pauseRecord();
        }
    }

    /**
     * Reports only the manager's state and ignores this fragment's recording flag.
     */
    public boolean hasRecording() {
        return EffectManager.getInstance().isRecording();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The blink is stopped and warningShown reset whenever onDestroy() runs.
        stopBlink();
    }
}
