/*
 * Turns a push-to-talk button into a voice recorder with an on-screen status overlay. setup
 * installs a touch listener on the supplied button that drives the shared AudioRecorder singleton:
 * start on press, stop or cancel on release, and cancel on a system cancel. The voice engine's
 * audio is muted while the finger is down. setup also registers the view as the recorder's
 * listener, so completion, cancel, error, volume, remaining-time and too-short events flow back
 * here to update the overlay and reach the caller's VoiceRecordCallback. The tooShort flag is
 * shared state: once the too-short notice is shown, the other overlay states are ignored until
 * hideView clears it.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.env.AppEnv;
import com.melvovex.app.manager.audio.AudioRecorder;
import com.melvovex.app.manager.voice.VoiceEngineManager;

public class ChatHorVoiceView extends LinearLayout {
    /**
     * Receives the outcome of one recording: either a finished file path with its duration, or a
     * cancel, which is also what the caller gets when the recorder signals an error.
     */
    public interface VoiceRecordCallback {
        void onRecordFinish(String url, int duration);

        void onRecordCancel();
    }

    private ImageView micImage;

    private ImageView cancelImage;

    private ImageView warningImage;

    private TextView hintText;

    private ImageView textBackground;

    private Button button;

    private VoiceRecordCallback callback;

    /**
     * Set while the too-short notice is on screen; every show method returns early while it is
     * true, so the notice stays up for its full second, and only hideView resets it.
     */
    private boolean tooShort = false;

    public ChatHorVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChatHorVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_record_voice_view, this);
        micImage = findViewById(R.id.mic_image);
        cancelImage = findViewById(R.id.cancel_image);
        warningImage = findViewById(R.id.warning_image);
        hintText = findViewById(R.id.text);
        textBackground = findViewById(R.id.text_bg);
    }

    /**
     * Must be called before the button can record. It also points the recorder's output at the app
     * voice directory and replaces whatever listener the singleton had, so only the most recently
     * set-up view receives recorder events.
     */
    public void setup(Button button, final VoiceRecordCallback callback) {
        this.button = button;
        this.callback = callback;

        button.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Y is relative to the button's top edge, so dragging the finger above the button
                // makes it negative; anything below -80 pixels counts as the cancel gesture, both
                // while moving and on release.
                float currentY = event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Voice engine audio stays off for the whole press and is turned back on
                        // in each release and cancel branch; a new exit path that skips
                        // re-enabling would leave it muted.
                        VoiceEngineManager.getInstance().enableAudio(false);
                        showSlideToCancel();
                        ChatHorVoiceView.this.button.setPressed(true);
                        ChatHorVoiceView.this.button.setText(R.string.chat_btn_text_speak_will_over);
                        AudioRecorder.getInstance().startRecording();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Once the recorder has hit its maximum length, the release only restores
                        // the button and the audio: no stop or cancel is issued and the overlay is
                        // not hidden here. Returning false leaves the event unconsumed.
                        if (AudioRecorder.getInstance().isMaxReached()) {
                            ChatHorVoiceView.this.button.setPressed(false);
                            ChatHorVoiceView.this.button.setText(R.string.btn_text_speak);
                            VoiceEngineManager.getInstance().enableAudio(true);
                            return false;
                        }
                        hideView();
                        ChatHorVoiceView.this.button.setPressed(false);
                        ChatHorVoiceView.this.button.setText(R.string.btn_text_speak);
                        // Example: releasing with the finger 120 pixels above the button gives
                        // currentY -120, so the take is discarded; releasing at -40 or on the
                        // button stops and keeps it.
                        if (currentY < -80) {
                            AudioRecorder.getInstance().cancelRecording();
                        } else {
                            AudioRecorder.getInstance().stopRecording();
                        }
                        VoiceEngineManager.getInstance().enableAudio(true);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (AudioRecorder.getInstance().isMaxReached()) {
                            return false;
                        }
                        if (currentY < -80) {
                            showReleaseToCancel();
                            ChatHorVoiceView.this.button.setText(R.string.btn_text_speak_over);
                        } else if (AudioRecorder.getInstance().isWarning()) {
                            AudioRecorder.getInstance().notifyRemaining();
                        } else {
                            showSlideToCancel();
                            ChatHorVoiceView.this.button.setText(R.string.chat_btn_text_speak_will_over);
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // The system took the gesture away, for example because a parent
                        // intercepted it, so the recording is always discarded rather than kept.
                        AudioRecorder.getInstance().cancelRecording();
                        hideView();
                        ChatHorVoiceView.this.button.setPressed(false);
                        ChatHorVoiceView.this.button.setText(R.string.btn_text_speak);
                        VoiceEngineManager.getInstance().enableAudio(true);
                        return true;
                }
                return false;
            }
        });

        AudioRecorder.getInstance().setDirPath(AppEnv.getVoiceDir());
        AudioRecorder.getInstance().setListener(new AudioRecorder.RecorderCallback() {
            @Override
            public void onComplete(String filePath, int duration) {
                hideView();
                if (ChatHorVoiceView.this.callback != null) {
                    ChatHorVoiceView.this.callback.onRecordFinish(filePath, duration);
                }
            }

            @Override
            public void onCancel() {
                hideView();
                if (ChatHorVoiceView.this.callback != null) {
                    ChatHorVoiceView.this.callback.onRecordCancel();
                }
            }

            @Override
            public void onError(String error) {
                // An error reaches the caller as a cancel; unlike onComplete, it also clears the
                // button's pressed state.
                hideView();
                ChatHorVoiceView.this.button.setPressed(false);
                if (ChatHorVoiceView.this.callback != null) {
                    ChatHorVoiceView.this.callback.onRecordCancel();
                }
            }

            @Override
            public void onVolumeChanged(float volume, float max) {
                updateVolumeLevel(volume, max);
            }

            @Override
            public void onTick(int duration) {
            }

            @Override
            public void onRemaining(int remainingSeconds) {
                showCountdown(remainingSeconds);
            }

            @Override
            public void onTooShort() {
                showTooShort();
            }
        });
    }

    /**
     * Drops the button and callback references and detaches from the recorder singleton, so no
     * further recorder events reach this view; setup must run again before the view is reused.
     */
    public void release() {
        this.button = null;
        this.callback = null;
        AudioRecorder.getInstance().setListener(null);
    }

    private void showSlideToCancel() {
        if (tooShort) {
            return;
        }
        this.setVisibility(VISIBLE);
        cancelImage.setVisibility(GONE);
        warningImage.setVisibility(GONE);
        micImage.setVisibility(VISIBLE);
        textBackground.setVisibility(GONE);
        hintText.setText("手指上滑，取消发送");
    }
    
    private void showReleaseToCancel() {
        if (tooShort) {
            return;
        }
        this.setVisibility(VISIBLE);
        warningImage.setVisibility(GONE);
        micImage.setVisibility(GONE);
        cancelImage.setVisibility(VISIBLE);
        textBackground.setVisibility(VISIBLE);
        hintText.setText("松开手指，取消发送");
    }
    
    /**
     * The notice hides itself after 1000 ms through a runnable posted to this view. Calling it
     * again while the notice is shown does nothing, so the delay is not restarted.
     */
    private void showTooShort() {
        if (tooShort) {
            return;
        }
        
        tooShort = true;
        this.setVisibility(VISIBLE);
        warningImage.setVisibility(VISIBLE);
        micImage.setVisibility(GONE);
        cancelImage.setVisibility(GONE);
        textBackground.setVisibility(GONE);
        hintText.setText("说话时间太短");
        
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideView();
            }
        }, 1000);
    }
    
    private void showCountdown(int seconds) {
        if (tooShort) {
            return;
        }
        
        this.setVisibility(VISIBLE);
        warningImage.setVisibility(VISIBLE);
        micImage.setVisibility(GONE);
        cancelImage.setVisibility(GONE);
        textBackground.setVisibility(GONE);
        hintText.setText("还可以说" + seconds + "秒");
    }
    
    /**
     * This is the only place tooShort is cleared. Because complete, cancel and error all call it,
     * any recorder outcome also ends a pending too-short notice early.
     */
    private void hideView() {
        this.setVisibility(GONE);
        tooShort = false;
    }
    
    /**
     * Maps the volume onto mic image levels 0 to 5, truncating: a volume of 30 with a max of 100
     * gives 30*5/100 = 1.5, which becomes level 1, and full volume gives level 5.
     */
    private void updateVolumeLevel(float volume, float max) {
        int level = (int) (volume * 5 / max);
        micImage.setImageLevel(level);
    }
}
