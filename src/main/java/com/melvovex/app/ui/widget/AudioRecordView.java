/*
 * Shows a floating voice-recording overlay that is driven by the touch events of a separate
 * push-to-talk button. bindButton puts a touch listener on that button and a listener on the
 * shared CommentRecorder instance. Pressing starts recording and mutes the voice engine's audio.
 * Moving updates the hint according to how far the finger has slid up. Release or cancel then
 * cancels or finishes the recording and turns engine audio back on. The recorder's callbacks hide
 * the overlay, update the mic level or countdown, and pass results to the RecordCallback.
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
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.audio.CommentRecorder;
import com.melvovex.app.manager.voice.VoiceEngineManager;

public class AudioRecordView extends LinearLayout {

    private ImageView micImage;
    private ImageView cancelImage;
    private ImageView warningImage;
    private TextView hintText;
    private ImageView textBackground;
    private Button speakButton;
    /**
     * While true, every show method except hide returns early, so the too-short hint stays on
     * screen until hide clears the flag.
     */
    private boolean tooShort = false;

    public interface RecordCallback {
        void onRecordCancelled();
        void onRecordFinished(String filePath, int duration);
    }

    /**
     * Receives the recorder's outcome; it is null before bindButton and after unbind, so each use
     * is null-checked.
     */
    private RecordCallback callback;

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the overlay layout into this view itself, then caches the child views that the show
     * methods toggle.
     */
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
     * Must run before the overlay does anything, because the recorder listener it installs is the
     * only path that reports results to recordCallback.
     */
    public void bindButton(Button button, RecordCallback recordCallback) {
        speakButton = button;
        callback = recordCallback;
        speakButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float touchY = event.getY();
                // Sliding further up than this distance cancels the recording
                int threshold = (int) AudioRecordView.this.getY() + AudioRecordView.this.speakButton.getHeight();
                // The codes are MotionEvent actions: 0 is down (handled after the switch), 1 is
                // up, 2 is move and 3 is cancel.
                int action = event.getAction();
                if (action != 0) {
                    switch (action) {
                        case 1:
                            // Once the recorder reports its maximum, this listener neither hides
                            // the view nor finishes the recording; up only restores the button and
                            // engine audio.
                            if (CommentRecorder.getInstance().isMaxReached()) {
                                speakButton.setPressed(false);
                                speakButton.setText(R.string.btn_text_speak);
                                VoiceEngineManager.getInstance().enableAudio(true);
                                return false;
                            }
                            hide();
                            speakButton.setPressed(false);
                            speakButton.setText(R.string.btn_text_speak);
                            // Cancels only when the finger ends above the button by more than
                            // threshold; for example, with this view at y 200 and a 100 px button,
                            // the threshold is 300, so a release at y -301 cancels and a release
                            // at y -300 finishes.
                            if (touchY < ((float) (-threshold))) {
                                CommentRecorder.getInstance().cancel();
                            } else {
                                CommentRecorder.getInstance().finish(false);
                            }
                            VoiceEngineManager.getInstance().enableAudio(true);
                            return true;
                        case 2:
                            if (CommentRecorder.getInstance().isMaxReached()) {
                                return false;
                            }
                            // Uses the same comparison as release, so the hint shown while moving
                            // matches what release would do.
                            if (touchY < ((float) (-threshold))) {
                                showReleaseToCancelHint();
                                speakButton.setText(R.string.btn_text_speak_over);
                            } else if (CommentRecorder.getInstance().isWarning()) {
                                CommentRecorder.getInstance().notifyRemaining();
                            } else {
                                showCancelHint();
                                speakButton.setText(R.string.chat_btn_text_speak_will_over);
                            }
                            return true;
                        // A system-cancelled gesture always discards the recording, whatever the
                        // finger position.
                        case 3:
                            CommentRecorder.getInstance().cancel();
                            hide();
                            speakButton.setPressed(false);
                            speakButton.setText(R.string.btn_text_speak);
                            VoiceEngineManager.getInstance().enableAudio(true);
                            return true;
                        default:
                            return false;
                    }
                }
                // Down: engine audio is muted before the recorder starts, and every up or cancel
                // path turns it back on.
                VoiceEngineManager.getInstance().enableAudio(false);
                showCancelHint();
                speakButton.setPressed(true);
                speakButton.setText(R.string.chat_btn_text_speak_will_over);
                CommentRecorder.getInstance().start();
                return true;
            }
        });
        // The directory is set on the shared recorder before any press can call start.
        CommentRecorder.getInstance().setDirPath(AppEnv.getRecordDirPath());
        CommentRecorder.getInstance().setListener(new CommentRecorder.CommentListener() {
            @Override
            public void onTick(int second) {
            }

            @Override
            public void onVolumeChanged(float volume, float maxVolume) {
                updateVolumeLevel(volume, maxVolume);
            }

            @Override
            public void onComplete(String amrPath, int duration) {
                // The overlay is hidden before the caller is notified, so the callback sees it
                // already gone.
                AudioRecordView.this.hide();
                if (callback != null) {
                    callback.onRecordFinished(amrPath, duration);
                }
            }

            @Override
            public void onCancel() {
                AudioRecordView.this.hide();
                if (callback != null) {
                    callback.onRecordCancelled();
                }
            }

            @Override
            public void onError(String message) {
                // On error the button is also released and the caller gets a cancellation, then
                // the recorder's message is shown as a toast.
                AudioRecordView.this.hide();
                speakButton.setPressed(false);
                if (callback != null) {
                    callback.onRecordCancelled();
                }
                ToastUtils.show(message);
            }

            @Override
            public void onRemaining(int remaining) {
                showRemainingTime(remaining);
            }

            @Override
            public void onTooShort() {
                showTooShortHint();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbind();
    }

    /**
     * Also clears the recorder's listener, so later recorder events no longer reach this view; it
     * runs automatically when the view is detached.
     */
    public void unbind() {
        speakButton = null;
        callback = null;
        CommentRecorder.getInstance().setListener(null);
    }

    /**
     * Shows the mic image with no text background, which is the normal state while recording.
     */
    private void showCancelHint() {
        if (!tooShort) {
            setVisibility(View.VISIBLE);
            cancelImage.setVisibility(View.GONE);
            warningImage.setVisibility(View.GONE);
            micImage.setVisibility(View.VISIBLE);
            textBackground.setVisibility(View.GONE);
            hintText.setText("手指上滑，取消发送");
        }
    }

    /**
     * Swaps the mic for the cancel image and shows the text background, marking that a release
     * here would cancel.
     */
    private void showReleaseToCancelHint() {
        if (!tooShort) {
            setVisibility(View.VISIBLE);
            warningImage.setVisibility(View.GONE);
            micImage.setVisibility(View.GONE);
            cancelImage.setVisibility(View.VISIBLE);
            textBackground.setVisibility(View.VISIBLE);
            hintText.setText("松开手指，取消发送");
        }
    }

    /**
     * Sets tooShort first, so the move events that follow cannot replace this hint during its
     * one-second display.
     */
    private void showTooShortHint() {
        if (!tooShort) {
            tooShort = true;
            setVisibility(View.VISIBLE);
            warningImage.setVisibility(View.VISIBLE);
            micImage.setVisibility(View.GONE);
            cancelImage.setVisibility(View.GONE);
            textBackground.setVisibility(View.GONE);
            hintText.setText("说话时间太短");
            // The delayed hide clears tooShort again, so the other hints work again on the next
            // press.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    AudioRecordView.this.hide();
                }
            }, 1000);
        }
    }

    /**
     * Reuses the warning image and puts the seconds count into the hint text.
     */
    private void showRemainingTime(int seconds) {
        if (!tooShort) {
            setVisibility(View.VISIBLE);
            warningImage.setVisibility(View.VISIBLE);
            micImage.setVisibility(View.GONE);
            cancelImage.setVisibility(View.GONE);
            textBackground.setVisibility(View.GONE);
            hintText.setText("还可以说" + seconds + "秒");
        }
    }

    /**
     * This is the only place that resets tooShort.
     */
    private void hide() {
        setVisibility(View.GONE);
        tooShort = false;
    }

    private void updateVolumeLevel(float currentVolume, float maxVolume) {
        // Maps the volume ratio to an image level of 0 to 5 by truncating; for example, volume 0.5
        // with a maximum of 1.0 gives 2.5, which becomes level 2.
        int volumeLevel = (int) ((5.0f * currentVolume) / maxVolume);
        micImage.setImageLevel(volumeLevel);
    }
}
