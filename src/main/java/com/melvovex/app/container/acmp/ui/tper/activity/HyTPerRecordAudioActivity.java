/*
 * Full-screen voice recorder that is opened for a result. Holding the RecordAudioButtonLayout
 * records a clip, and when the layout hands back a finished clip through uploadAudio, the play and
 * confirm buttons slide in. Play loops the clip through SoundPlayer while VoiceEngineManager audio
 * is turned off. Confirm returns the path and duration to the caller under AUDIO_PATH and
 * AUDIO_DURATION. AudioRecorder's static minimum and maximum lengths are set to 5 and 15 seconds
 * in onCreate and written back in onDestroy, so the changed limits do not outlive this screen.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.acmp.ui.tper.contract2.RecordAudioListener;
import com.melvovex.app.container.acmp.ui.tper.widget.RecordAudioButtonLayout;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.PermissionUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.audio.AudioRecorder;
import com.melvovex.app.manager.audio.SoundPlayer;
import com.melvovex.app.manager.voice.VoiceEngineManager;

public class HyTPerRecordAudioActivity extends HyBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys under which confirm returns the clip's path and duration to the caller.
     */
    public static final String AUDIO_PATH = "AUDIO_PATH";
    public static final String AUDIO_DURATION = "AUDIO_DURATION";

    /**
     * Request code that start passes to startActivityForResult; the caller matches it when reading
     * the returned extras.
     */
    public static final int REQUEST_CODE_RECORD_AUDIO = 123;

    /**
     * Holds the delayed replays queued by the play loop. onDestroy and resetBtnAnimator clear it
     * so no replay runs after those points.
     */
    private Handler handler = new Handler();

    private FrameLayout rootLayout;
    private RecordAudioButtonLayout recordButton;
    private TextView durationText, statusText, hintText;
    private ImageView playButton, confirmButton;
    private View closeButton;
    private ImageView backButton;

    private String audioPath;
    private int audioDuration;

    private int buttonSize;

    /**
     * Captured when the activity object is constructed, which is before onCreate calls
     * setRecordLimits, so these hold the limits in force before this screen; onDestroy writes them
     * back. If they were read after setRecordLimits, they would save 5 and 15 and restore those
     * instead.
     */
    private int savedMaxDuration = AudioRecorder.maxSeconds;
    private int savedMinDuration = AudioRecorder.minSeconds;

    /**
     * True while the clip is looping. It decides whether a play tap starts or stops playback and
     * whether teardown must turn voice-engine audio back on.
     */
    private boolean isPlaying = false;
    /**
     * True from a finished recording until a reset or a new recording starts; only while it is set
     * does tapping the status text reset the screen.
     */
    private boolean hasRecorded = false;


    /**
     * 大神录音功能，可控录制时长
     *
     * 长按录音5~15秒
     */
    public static void start(Activity context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyTPerRecordAudioActivity.class);
        // Opened for a result with a slide-in animation that the finish override mirrors with a
        // slide-out.
        context.startActivityForResult(intent, REQUEST_CODE_RECORD_AUDIO);
        context.overridePendingTransition(R.anim.camera_activity_translate_in, 0);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_player_record_audio_layout);

        // Full-screen and translucent-navigation flags let the recorder draw over the status and
        // navigation bar areas.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        initViews();
        setRecordLimits();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued replay so none fires after the screen is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // If the clip was still looping, the play button had turned voice-engine audio off; it is
        // turned back on here so it is not left muted.
        if (isPlaying) {
            isPlaying = false;
            VoiceEngineManager.getInstance().enableAudio(true);
        }

        if (recordButton != null) {
            recordButton.release();
        }

        SoundPlayer.getInstance().release();

        // 恢复初始录音最大/最小时长
        AudioRecorder.minSeconds = savedMinDuration;
        AudioRecorder.maxSeconds = savedMaxDuration;
    }

    private void setRecordLimits () {

        // 大神要求的声音时长设为5~15秒
        AudioRecorder.minSeconds = 5;
        AudioRecorder.maxSeconds = 15;

    }

    private void initViews () {
        rootLayout = findViewById(R.id.audio_record_root_layout);
        hintText = findViewById(R.id.audio_record_desc);
        recordButton = findViewById(R.id.audio_record_btn_layout);
        durationText = findViewById(R.id.audio_record_duration);
        statusText = findViewById(R.id.audio_record_desc);
        closeButton = findViewById(R.id.close_btn);
        backButton = findViewById(R.id.back_btn);
        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        statusText.setOnClickListener(this);

        // buttonSize is 72dp in pixels; the play and confirm buttons are built in code at half
        // that size.
        buttonSize = UiUtils.dp2px(this, 72.0);


        playButton = new ImageView(this);
        playButton.setImageResource(R.mipmap.record_play);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(buttonSize/2, buttonSize/2);
        layoutParams.gravity = Gravity.BOTTOM;
        // The play button sits at the bottom left, with a left margin of a quarter of the screen
        // width minus half of buttonSize. On a 1080px screen at density 3, buttonSize is 216px and
        // the margin is 270 − 108 = 162px. The confirm button mirrors this with the same right
        // margin.
        layoutParams.setMargins(UiUtils.getScreenWidth(this) / 4 - buttonSize/2, 0, 0,  UiUtils.dp2px(this, buttonSize/4 + 54));
        playButton.setLayoutParams(layoutParams);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap turns voice-engine audio off, swaps to the pause icon and starts
                // playback. Each completion queues another play 500 ms later, so the clip loops
                // until stopped.
                if (!isPlaying) {
                    isPlaying = true;
                    VoiceEngineManager.getInstance().enableAudio(false);
                    playButton.setImageResource(R.mipmap.record_pause);

                    SoundPlayer.getInstance().play(audioPath);
                    SoundPlayer.getInstance().setListener(new SoundPlayer.PlayerCallback() {
                        @Override
                        public void onComplete() {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SoundPlayer.getInstance().play(audioPath);
                                }
                            }, 500);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    // A second tap cancels the current sound and turns voice-engine audio back on.
                    isPlaying = false;
                    playButton.setImageResource(R.mipmap.record_play);

                    SoundPlayer.getInstance().cancel();
                    VoiceEngineManager.getInstance().enableAudio(true);
                }

            }
        });
        // Both code-built buttons start hidden and appear only through startTypeBtnAnimator.
        playButton.setVisibility(View.GONE);
        rootLayout.addView(playButton);


        confirmButton = new ImageView(this);
        confirmButton.setImageResource(R.mipmap.record_confirm);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(buttonSize/2, buttonSize/2);
        layoutParams2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams2.setMargins(0, 0, UiUtils.getScreenWidth(this) / 4 - buttonSize/2, UiUtils.dp2px(this, buttonSize/4 + 54));
        confirmButton.setLayoutParams(layoutParams2);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Five matches the minSeconds set in setRecordLimits. Shorter clips are not
                // returned to the caller.
                if(audioDuration < 5) {
                    ToastUtils.showToast("录音最短5秒哦");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(AUDIO_PATH, audioPath);
                intent.putExtra(AUDIO_DURATION, audioDuration);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        confirmButton.setVisibility(View.GONE);
        rootLayout.addView(confirmButton);



        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Until storage read, storage write and record-audio permissions are all granted,
                // touches are consumed by returning true and a permission request is made, so the
                // record button's own touch handling never runs. Once all are granted, returning
                // false lets the touch reach the button.
                if (!PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        !PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    PermissionUtils.requestPermissions(
                        HyTPerRecordAudioActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                        1);
                    return true;
                }

                return false;
            }
        });

        recordButton.setRecordAudioListener(new RecordAudioListener() {
            @Override
            public void release() {
                // Puts the duration and status texts back to the idle state and shows the
                // 5-second-minimum toast.
                durationText.setText("0");
                statusText.setText("长按录音");
                statusText.setTextColor(0xFF7F7F7F);

                ToastUtils.showToast("录音最短5秒哦");
            }

            @Override
            public void onRecordStart() {
                if (statusText != null) {
                    statusText.setText("录音中");
                    statusText.setTextColor(0xFF7F7F7F);
                }
                playButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);

                recordButton.resetButton();

                statusText.setVisibility(View.VISIBLE);
                durationText.setText("0");
                isPlaying = false;
                hasRecorded = false;
                playButton.setImageResource(R.mipmap.record_play);
                SoundPlayer.getInstance().cancel();
            }

            @Override
            public void uploadAudio(String path, int duration) {
                // Stores the finished clip's path and duration, which confirm returns later, then
                // slides the play and confirm buttons in.
                durationText.setText(duration + "");
                audioPath = path;
                audioDuration = duration;
                startTypeBtnAnimator();
            }

            @Override
            public void loadPlayerGameState(int duration) {
                // Shows the duration passed in by the record button layout.
                if (durationText != null) {
                    durationText.setText(duration + "");
                }
            }

            @Override
            public void refreshSettings() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
            case R.id.back_btn:
                finish();
                break;

            case R.id.audio_record_desc:
                // The status text acts as a reset only once a clip exists; before that the tap is
                // ignored.
                if (hasRecorded) {
                    resetBtnAnimator();
                }
                break;

            default:
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Slide-out animation matching the slide-in used by start. It is applied on every finish,
        // including after confirm.
        overridePendingTransition(0, R.anim.camera_activity_translate_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed and stops playback and turns voice-engine audio on
        // whether or not anything was playing.
        SoundPlayer.getInstance().cancel();
        VoiceEngineManager.getInstance().enableAudio(true);
    }

    /**
     * Returns the screen to the idle state: stops the loop and any queued replay, hides the play
     * and confirm buttons, resets the texts and clears hasRecorded.
     */
    public void resetBtnAnimator() {
        if (isPlaying) {
            isPlaying = false;
            playButton.setImageResource(R.mipmap.record_play);
            handler.removeCallbacksAndMessages(null);
            SoundPlayer.getInstance().cancel();
            VoiceEngineManager.getInstance().enableAudio(true);
        }
        playButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);

        durationText.setText("0");
        statusText.setText("长按录音");
        statusText.setTextColor(0xFF7F7F7F);

        hasRecorded = false;
    }

    public void startTypeBtnAnimator() {
        statusText.setText("重新录音");
        statusText.setTextColor(0xFFD2D2D2);

        hasRecorded = true;
        playButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);

        // Both buttons ignore taps while sliding in and become clickable again in onAnimationEnd,
        // after the 200 ms animation.
        playButton.setClickable(false);
        confirmButton.setClickable(false);

        // The play button starts a quarter of the screen width to the right and the confirm button
        // a quarter to the left, and both move back to their laid-out spots. On a 1080px screen,
        // each slides 270px outward.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(playButton, "translationX", UiUtils.getScreenWidth(this)/4, 0);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(confirmButton, "translationX", -UiUtils.getScreenWidth(this)/4, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator, objectAnimator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playButton.setClickable(true);
                confirmButton.setClickable(true);
            }
        });
        animatorSet.setDuration(200);
        animatorSet.start();
    }
}
