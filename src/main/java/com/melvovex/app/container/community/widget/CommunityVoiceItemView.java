/*
 * Shows one voice clip as a tappable item with a play icon, a frame animation and a seconds label,
 * and keeps that display in step with the shared EffectManager player. A click starts, pauses or
 * resumes playback through EffectManager. A PlayCallback registered with EffectManager changes the
 * icon, animation and label as events for this item's url arrive. VoiceItemRegistry holds the
 * items that started playback, so a click can first clear the playing look on all of them. Clicks
 * and callbacks do nothing until setVoice has stored a non-empty url and a positive length.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.community.operate.VoiceItemRegistry;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.VoiceCallbacks.PlayCallback;
import com.melvovex.app.ui.widget.ApngImageView;

public class CommunityVoiceItemView extends LinearLayout {

    private String animFileName = "moment_voice_anim.png";

    private ImageView playIcon;

    private TextView timeText;

    /**
     * Holds the drawn state; setPlaying compares against it and skips the work when nothing
     * changes.
     */
    private boolean playing = false;

    /**
     * Enabled when a click starts a new clip, and disabled when this clip's stop event arrives.
     */
    private ToggleControl playListener;

    private String voiceUrl;
    private int duration;

    private ApngImageView animView;

    /**
     * If set, it receives each callback event for this item's url after the view has updated
     * itself.
     */
    private PlayCallback externalListener;

    public CommunityVoiceItemView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public CommunityVoiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.moment_voice_item_view, this);
        playIcon = findViewById(R.id.play_icon);
        animView = findViewById(R.id.anim);
        timeText = findViewById(com.dl7.tag.R.id.time);

        // This runs before setVoice, while the url is still empty, so it returns without changing
        // anything; the real refresh happens in setVoice.
        refreshState();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click before a valid setVoice is ignored.
                if (TextUtils.isEmpty(voiceUrl) || duration <= 0) {
                    return;
                }

                // Only one item shows the playing state at a time
                for (CommunityVoiceItemView view : VoiceItemRegistry.getInstance().getItems()) {
                    view.setPlaying(false);
                }

                // If this clip is the player's current path, the click toggles pause; otherwise it
                // starts this clip in the player.
                if (EffectManager.getInstance().isCurrentPath(voiceUrl)) {
                    if (EffectManager.getInstance().isPlayPaused()) {
                        EffectManager.getInstance().resumePlay();
                        setPlaying(true);
                    } else {
                        // Pausing also calls the local callback directly so that externalListener
                        // hears about the pause at once. The setPlaying(false) inside that
                        // callback does nothing, because the state is already false.
                        setPlaying(false);
                        EffectManager.getInstance().pausePlay();
                        if (playerCallback != null) {
                            playerCallback.onPauseChanged(voiceUrl, true);
                        }
                    }
                } else {
                    setPlaying(true);
                    // Registering here lets the next click on any item reset this one before the
                    // new clip starts.
                    VoiceItemRegistry.getInstance().getItems().add(CommunityVoiceItemView.this);
                    EffectManager.getInstance().startPlay(voiceUrl);
                    if (playListener != null) {
                        playListener.enable();
                    }
                }
            }
        });

    }

    /**
     * The early return means repeated calls with the same value do not reload the animation asset
     * or reset the icons.
     */
    public void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;

        if (playing) {
            LogUtil.log("MomentVoiceItemView", "start===");
            animView.loadAsset(animFileName);
            playIcon.setImageResource(R.mipmap.moment_voice_off_icon);
        } else {
            // Releases the running animation and puts back the static drawable and the play icon.
            animView.releaseDrawable();
            animView.setImageResource(R.drawable.moment_voice_anim);
            playIcon.setImageResource(R.mipmap.moment_voice_play_icon);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view with no url has no callback to register. Otherwise the callback is registered
        // again after each attach, because onDetachedFromWindow removes it.
        if (!TextUtils.isEmpty(voiceUrl)) {
            EffectManager.getInstance().removePlayCallback(playerCallback);
            EffectManager.getInstance().addPlayCallback(playerCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching clears the playing look and removes this item from the registry and from
        // EffectManager, so a removed or reused view gets no more events.
        setPlaying(false);
        VoiceItemRegistry.getInstance().getItems().remove(CommunityVoiceItemView.this);
        EffectManager.getInstance().removePlayCallback(playerCallback);
    }

    public void setMomentVoicePlayListener(ToggleControl playListener) {
        this.playListener = playListener;
    }

    /**
     * An empty path or a length that is not positive leaves the previous voice, label and callback
     * registration as they were.
     */
    public void setVoice(String voicePath, int voiceSec) {

        if (TextUtils.isEmpty(voicePath) || voiceSec <= 0) {
            return;
        }

        this.voiceUrl = voicePath;
        this.duration = voiceSec;

        playIcon.setVisibility(VISIBLE);
        timeText.setVisibility(VISIBLE);

        refreshState();

        // Removing the callback before adding it lets setVoice be called again on the same view
        // without a second registration piling on top of the first.
        EffectManager.getInstance().removePlayCallback(playerCallback);
        EffectManager.getInstance().addPlayCallback(playerCallback);
    }

    private void setTimeText(int sec) {
        String time = sec + "s";
        timeText.setText(time);
    }


    /**
     * For the player's current clip, the label shows whole seconds left: getPlayDuration 20000 and
     * position 7400 leave 12600, shown as 12s, and a negative remainder shows 0s. Any other clip
     * shows duration / 1000, so 15500 gives 15s.
     */
    private void refreshState() {

        if (TextUtils.isEmpty(voiceUrl) || duration <= 0) {
            return;
        }

        if (EffectManager.getInstance().isCurrentPath(voiceUrl)) {
            int playPosition = EffectManager.getInstance().getPlayPosition();
            int restTime = EffectManager.getInstance().getPlayDuration() - playPosition;
            int sec = restTime > 0 ? restTime / 1000 : 0;
            setTimeText(sec);

            // A paused current clip keeps its label here but is not switched to the playing look.
            if (!EffectManager.getInstance().isPlayPaused()) {
                setPlaying(true);
            }
        } else {
            setTimeText(duration / 1000);
            setPlaying(false);
        }
    }

    /**
     * During playback the label counts position / 1000, the elapsed part, and only for the current
     * clip while it is not paused.
     */
    private void updateProgress(int position, int duration) {

        if (TextUtils.isEmpty(voiceUrl) || this.duration <= 0) {
            return;
        }

        if (EffectManager.getInstance().isCurrentPath(voiceUrl)
                && !EffectManager.getInstance().isPlayPaused()) {
            int sec = position / 1000;
            setTimeText(sec);
        }
    }

    private PlayCallback playerCallback = new PlayCallback() {

        // A null or empty url never matches, so a view without a voice ignores every event.
        public boolean isCurrentVoice(String path) {
            return !TextUtils.isEmpty(voiceUrl) && voiceUrl.equals(path);
        }

        @Override
        public void onPlayStart(String path) {
            if (isCurrentVoice(path)) {
                setPlaying(true);

                if (externalListener != null) {
                    externalListener.onPlayStart(path);
                }
            }
        }

        @Override
        public void onPauseChanged(String path, boolean pause) {
            if (isCurrentVoice(path)) {
                // pause true shows the idle look, and pause false shows the playing look.
                setPlaying(!pause);

                if (externalListener != null) {
                    externalListener.onPauseChanged(path, pause);
                }
            }
        }

        @Override
        public void onPlayProgress(String path, int position, int duration) {
            if (isCurrentVoice(path)) {
                updateProgress(position, duration);

                if (externalListener != null) {
                    externalListener.onPlayProgress(path, position, duration);
                }
            }
        }

        @Override
        public void onPlayStop(String path) {
            if (isCurrentVoice(path)) {
                // A stop for this item's voice resets it whether it was playing or paused, and
                // calls playListener.disable.
                int sec = duration / 1000;

                setTimeText(sec);

                setPlaying(false);

                if (externalListener != null) {
                    externalListener.onPlayStop(path);
                }

                if (playListener != null) {
                    playListener.disable();
                }
            }
        }

        @Override
        public void onPlayCancel(String path) {
            if (isCurrentVoice(path)) {
                // A cancel resets the label and the look the same way a stop does, but it leaves
                // playListener enabled.
                int sec = duration / 1000;

                setTimeText(sec);

                setPlaying(false);

                if (externalListener != null) {
                    externalListener.onPlayCancel(path);
                }
            }
        }
    };
}
