/*
 * Runs a three-second countdown before voice recording. Creating the view stops all effects and
 * starts the timer. Each tick writes the remaining whole seconds to timeView and forwards them to
 * an optional TickListener, and at the end the host is switched to RECORDING. onPause and onResume
 * pause and resume the timer so it follows the fragment's foreground state.
 */
package com.melvovex.app.container.community.publish.voice;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.community.settings.RecordMode;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.CountdownTimer;

public class VoicePrepareFragment extends VoiceBaseFragment {

    public interface TickListener {
        void onTick(int time);
    }

    private TextView timeView;
    private TickListener tickListener;
    /**
     * Counts down 3000 ms in 1000 ms steps; on finish the host is switched to RECORDING, or
     * nothing happens if no host was set through setHost.
     */
    private CountdownTimer countDownTimer = new CountdownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Adding 1000 before dividing rounds the remaining time up to whole seconds: 2999 ms
            // gives 3999 / 1000 = 3, and 999 ms gives 1.
            int time = (int) ((millisUntilFinished + 1000)/1000);
            if (tickListener != null) {
                tickListener.onTick(time);
            }
            if (timeView != null) {
                timeView.setText(String.valueOf(time));
            }
        }

        @Override
        public void onFinish() {
            if (voiceHost != null) {
                voiceHost.setMode(RecordMode.RECORDING);
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.moment_voice_prepare_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any effect that is still playing is stopped before the countdown begins.
        EffectManager.getInstance().stopAll();

        timeView = (TextView) view.findViewById(R.id.time_view);
        // timeView starts out GONE, and ticks still update its text.
        timeView.setVisibility(View.GONE);
        Typeface font = FontManager.getInstance().getFuturaFont(getContext());
        timeView.setTypeface(font);
        // Started after timeView is assigned, so the first tick can write to it.
        countDownTimer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    /**
     * Replaces any earlier tick listener; passing null stops the forwarding.
     */
    public void setListener(TickListener baseCallback) {
        this.tickListener = baseCallback;
    }
}
