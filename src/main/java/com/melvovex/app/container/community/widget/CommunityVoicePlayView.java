/*
 * Draws a voice clip as a rounded bubble with a gradient outline, holding an icon, a length label
 * and a CommunityWaveView, and ties it to the shared EffectManager player. bindVoice picks the
 * colours and icon from a style code, shows the length and registers a PlayCallback. After that,
 * clicks start, pause or resume the clip, and the callback starts or stops the wave animation and
 * rewrites the label as player events for this clip's url arrive. onMeasure sizes the bubble from
 * the clip length between minWidth and maxWidth. dispatchDraw paints a soft outer outline, a faint
 * fill and a border, then the children.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.VoiceCallbacks.PlayCallback;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.util.TimeFormatter;

public class CommunityVoicePlayView extends LinearLayout {

    /**
     * The exact pixel height given to the bubble in both branches of onMeasure.
     */
    private int height;

    /**
     * Width limits in pixels. onMeasure may raise minWidth to fit the icon and the label, and it
     * never lowers it again.
     */
    private int minWidth;
    private int maxWidth;
    private int strokeWidth;
    private int cornerRadius;
    private int iconSize;

    private Paint fillPaint;
    private Paint strokePaint;

    private ImageView voiceImage;

    private TextView lenText;

    private CommunityWaveView waveView;

    /**
     * Pixel margin between the view edge and the bubble; dispatchDraw also uses it as the number
     * of fading outline passes.
     */
    private int inset;
    /**
     * Two colours: index 0 tints the label and starts the gradient, and index 1 colours the outer
     * outline and ends the gradient. It stays null until bindVoice runs, which keeps dispatchDraw
     * from drawing.
     */
    private int[] gradientColors;

    private int stateIdle = 0;
    private int stateReady = 1;
    private int statePlaying = 2;

    /**
     * Only dispatchDraw reads this, and it picks a fainter outer outline in the idle state.
     */
    private int state = stateIdle;

    private MomentContentVoice voice;
    private PlayCallback externalListener;

    /**
     * Enabled when a click starts a new clip, and disabled when this clip's stop event arrives.
     */
    private ToggleControl playListener;

    /**
     * bindVoice clears this. While it is true, onMeasure uses the fixed fallback width, the same
     * as when no voice is bound.
     */
    private boolean pendingMeasure = false;

    private ImageView tipIcon;

    private TextView tipText;

    public CommunityVoicePlayView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public CommunityVoicePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean autoWidth;
    private int widthMode;

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        // Attributes are read by their position in the MomentVoicePlayView styleable. The defaults
        // are 48dp height, 18dp corners, 280dp maximum width, 100dp minimum width, 2dp stroke,
        // 24dp icon and 6dp text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MomentVoicePlayView,
                defStyleAttr, 0);


        height = (int) typedArray.getDimension(1,
                ScreenUtils.dp2px(context, 48));
        cornerRadius = (int) typedArray.getDimension(5,
                ScreenUtils.dp2px(context, 9 * 2));
        maxWidth = (int) typedArray.getDimension(3,
                ScreenUtils.dp2px(context, 140 * 2));
        minWidth = (int) typedArray.getDimension(4,
                ScreenUtils.dp2px(context, 50 * 2));
        strokeWidth = (int) typedArray.getDimension(7,
                ScreenUtils.dp2px(context, 1 * 2));
        iconSize = (int) typedArray.getDimension(2,
                ScreenUtils.dp2px(context, 12 * 2));

        int textSize = typedArray.getDimensionPixelSize(8,
                ScreenUtils.dp2px(context, 3 * 2));

        // autoWidth is only passed on to the wave view. widthMode 1 fixes the width at maxWidth, 2
        // fixes it at minWidth, and any other value scales it with the clip length.
        autoWidth = typedArray.getBoolean(6, true);

        widthMode = typedArray.getInt(0, 0);


        typedArray.recycle();


        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);

        inset = ScreenUtils.dp2px(context, 5);

        LayoutInflater.from(context).inflate(R.layout.moment_voice_play_view, this);
        voiceImage = findViewById(R.id.voice_image);
        // Both icons are given iconSize square layout params after inflation.
        voiceImage.setLayoutParams(new LayoutParams(iconSize, iconSize));

        tipIcon = findViewById(R.id.voice_tip_icon);
        tipIcon.setLayoutParams(new LayoutParams(iconSize, iconSize));

        lenText = findViewById(R.id.voice_len);

        tipText = findViewById(R.id.voice_tip_text);

        Typeface fontRes = FontManager.getInstance().getFuturaFont(getContext());
        lenText.setTypeface(fontRes);

        lenText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        waveView = findViewById(R.id.wave_view);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a voice is bound.
                if (voice == null) {
                    return;
                }

                if (EffectManager.getInstance().isCurrentPath(voice.getUrl())) {
                    if (EffectManager.getInstance().isPlayPaused()) {
                        EffectManager.getInstance().resumePlay();
                    } else {
                        // Calling the callback directly stops the wave and passes the pause on to
                        // externalListener right away.
                        EffectManager.getInstance().pausePlay();
                        if (playerCallback != null) {
                            playerCallback.onPauseChanged(voice.getUrl(), true);
                        }
                    }
                } else {
                    EffectManager.getInstance().startPlay(voice.getUrl());
                    if (playListener != null) {
                        playListener.enable();
                    }
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (voice != null) {
            EffectManager.getInstance().removePlayCallback(playerCallback);
            EffectManager.getInstance().addPlayCallback(playerCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        waveView.stopAnimator();

        EffectManager.getInstance().removePlayCallback(playerCallback);
    }

    public void setMomentVoicePlayListener(ToggleControl playListener) {
        this.playListener = playListener;
    }

    /**
     * Uses the white style with no external listener.
     */
    public void setVoiceContent(MomentContentVoice voice) {
        bindVoice(-100, voice, null);
    }

    // drawColorType: -100 white style, 0 girl style, 1 and anything else boy style
    public void bindVoice(int drawColorType, MomentContentVoice voice, PlayCallback playerCallback) {
        // voice must not be null, because its url is read below. Clearing pendingMeasure lets the
        // next onMeasure size the bubble from this clip.
        this.pendingMeasure = false;
        this.voice = voice;
        voiceImage.setVisibility(VISIBLE);
        lenText.setVisibility(VISIBLE);

        waveView.setVisibility(VISIBLE);

        tipText.setVisibility(GONE);
        tipIcon.setVisibility(GONE);

        this.externalListener = playerCallback;
        if (drawColorType == -100) {
            gradientColors = new int[]{0xFFFFFFFF, 0xFFFFFFFF};
            voiceImage.setImageResource(R.mipmap.moment_voice_icon_white);

            // Only the white style uses the idle state. The coloured styles use the playing state,
            // which gives dispatchDraw a stronger outer outline.
            state = stateIdle;

        } else if (drawColorType == 1) {
            gradientColors = new int[]{0xFFA3BDFF, 0xFF5E2DDB};
            voiceImage.setImageResource(R.mipmap.moment_voice_icon_boy);

            state = statePlaying;

        } else if (drawColorType == 0) {
            gradientColors = new int[]{0xFFFF9DA9, 0xFF5D2DDA};
            voiceImage.setImageResource(R.mipmap.moment_voice_icon_girl);

            state = statePlaying;
        } else {
            //默认
            gradientColors = new int[]{0xFFA3BDFF, 0xFF5E2DDB};
            voiceImage.setImageResource(R.mipmap.moment_voice_icon_boy);

            state = statePlaying;
        }

        // Dropping the shader makes dispatchDraw build a new gradient from the new colours on its
        // next pass.
        fillPaint.setShader(null);

        updateTimeText();

        lenText.setTextColor(gradientColors[0]);

        waveView.configure(autoWidth,gradientColors);

        // The wave is stopped first and restarted only when this clip is the player's current clip
        // and is not paused, so a rebound view does not keep animating for an earlier clip.
        waveView.stopAnimator();


        if (EffectManager.getInstance().isCurrentPath(voice.getUrl())) {
            if (!EffectManager.getInstance().isPlayPaused()) {
                waveView.startAnimator();
            }
        }

        EffectManager.getInstance().addPlayCallback(this.playerCallback);
    }

    /**
     * For the current clip the label shows the time left: getPlayDuration 30000 and position 12500
     * leave 17500, so formatMmSs gets 17, and a remainder that is not positive gives 0. Any other
     * clip shows voice.getSec() / 1000.
     */
    private void updateTimeText() {
        if (voice == null) {
            return;
        }

        if (EffectManager.getInstance().isCurrentPath(voice.getUrl())) {
            int playPosition = EffectManager.getInstance().getPlayPosition();
            int restTime = EffectManager.getInstance().getPlayDuration() - playPosition;
            int sec = restTime > 0 ? restTime / 1000 : 0;
            String time = TimeFormatter.formatMmSs(sec);
            lenText.setText(time);
        } else {
            String time = TimeFormatter.formatMmSs((int) (voice.getSec() / 1000));
            lenText.setText(time);
        }
    }

    /**
     * This runs for every progress event whatever its path, and the current-path check here keeps
     * other clips' progress off this label. It shows elapsed seconds and restarts the wave if the
     * wave has stopped.
     */
    private void updateProgress(int position, int duration) {
        if (voice != null && EffectManager.getInstance().isCurrentPath(voice.getUrl())
                && !EffectManager.getInstance().isPlayPaused()) {
            int sec = position / 1000;
            String time = TimeFormatter.formatMmSs(sec);
            lenText.setText(time);

            if (!waveView.isAnimating()) {
                waveView.startAnimator();
            }
        }
    }

    private PlayCallback playerCallback = new PlayCallback() {

        public boolean isCurrentVoice(String path) {
            // Checks both nulls, so events that arrive before bindVoice, or that carry no path,
            // are ignored.
            return voice != null && path != null && voice.getUrl().equals(path);
        }

        @Override
        public void onPlayStart(String path) {
            if (isCurrentVoice(path)) {

                waveView.startAnimator();

                if (externalListener != null) {
                    externalListener.onPlayStart(path);
                }
            }
        }

        @Override
        public void onPauseChanged(String path, boolean pause) {
            if (isCurrentVoice(path)) {

                if (pause) {
                    waveView.stopAnimator();
                } else {
                    waveView.startAnimator();
                }

                if (externalListener != null) {
                    externalListener.onPauseChanged(path, pause);
                }
            }
        }

        @Override
        public void onPlayProgress(String path, int position, int duration) {
            updateProgress(position, duration);

            if (isCurrentVoice(path)) {
                if (externalListener != null) {
                    externalListener.onPlayProgress(path, position, duration);
                }
            }
        }

        @Override
        public void onPlayStop(String path) {
            if (isCurrentVoice(path)) {

                if (voice != null) {
                    int sec = (int) (voice.getSec() / 1000);
                    lenText.setText(TimeFormatter.formatMmSs(sec));
                }

                waveView.stopAnimator();

                if (externalListener != null) {
                    externalListener.onPlayStop(path);
                }
                // Only a stop disables playListener; onPlayCancel resets the label and the wave
                // but leaves playListener enabled.
                if (playListener != null) {
                    playListener.disable();
                }
            }
        }

        @Override
        public void onPlayCancel(String path) {
            if (isCurrentVoice(path)) {
                // voice is not null here, because isCurrentVoice has already checked it.
                String time = TimeFormatter.formatMmSs((int) (voice.getSec() / 1000));
                lenText.setText(time);

                waveView.stopAnimator();

                if (externalListener != null) {
                    externalListener.onPlayCancel(path);
                }
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Before a voice is bound, the view takes a fixed 180dp width and the configured height.
        if (voice == null || pendingMeasure) {
            int width = ScreenUtils.dp2px(getContext(), 90 * 2);
            int widthMeasurement = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int heightMeasurement = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            measureChildren(widthMeasurement, heightMeasurement);
            setMeasuredDimension(widthMeasurement, heightMeasurement);
            return;
        }

        if (lenText != null) {
            // The label is measured without constraints to get its natural width. minWidth then
            // rises to at least 34dp plus iconSize plus that width; for example, a 68px base, a
            // 48px icon and 60px of text lift it to 176.
            int zero = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            lenText.measure(zero, zero);
            int sec = ScreenUtils.dp2px(getContext(), 17 * 2)
                    + iconSize
                    + lenText.getMeasuredWidth();
            minWidth = Math.max(minWidth, sec);
        }
        int width;
        if (widthMode == 1) {
            width = maxWidth;
        } else if (widthMode == 2) {
            width = minWidth;
        } else {
                    /* 根据录制时长动态计算控件宽度 */
            int sec = (int) (voice.getSec() / 1000);
            // The step per second uses integer division before the multiply. For example, minWidth
            // 200 and maxWidth 560 give 360 / 60 = 6, so a 15 second clip measures 200 + 90 = 290.
            // Sixty seconds or more reaches maxWidth, and the clamps cover lengths outside that
            // range.
            width = minWidth + (maxWidth - minWidth) / 60 * sec;
            if (width > maxWidth) {
                width = maxWidth;
            }
            if (width < minWidth) {
                width = minWidth;
            }
        }
        int widthMeasurement = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightMeasurement = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        measureChildren(widthMeasurement, heightMeasurement);
        setMeasuredDimension(widthMeasurement, heightMeasurement);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // With no colours yet, the method returns before super.dispatchDraw, so the children are
        // not drawn until bindVoice has run.
        if (strokePaint == null || fillPaint == null || gradientColors == null) {
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(gradientColors[1]);
        // The outer outline uses one and a half times the corner radius after integer halving, so
        // 18 becomes 27.
        int borderRadius = cornerRadius / 2 * 3;

        // Fading outlines drawn around the bubble as a soft shadow
        for (int i = 0; i < inset; i++) {
            // Each pass widens the rectangle by i / 2 on the left and right and by i at the
            // bottom, while the top stays fixed, so the glow sits mostly below the bubble.
            int leftI = -i / 2;
            int rightI = i / 2;
            int alphaK = state == stateIdle ? 2 : 5;

            RectF rectF = new RectF(
                    leftI + inset + strokeWidth / 2,
                    0 + inset + strokeWidth / 2,
                    width - inset - strokeWidth / 2 + rightI,
                    height - inset - strokeWidth / 2 + i);
            // The alpha fades step by step outward: with inset 10 it runs from 50 down to 5 in the
            // playing state, and from 20 down to 2 in the idle state.
            int alpha = (inset - i) * alphaK;
            strokePaint.setAlpha(alpha);

            canvas.drawRoundRect(rectF, borderRadius, borderRadius, strokePaint);
        }

        // The gradient runs left to right across the width measured at the first draw after
        // bindVoice, and it is kept until the next bind clears it.
        if (gradientColors != null && fillPaint.getShader() == null) {
            Shader linearGradient = new LinearGradient(
                    0f, 0f,
                    width, 0f,
                    gradientColors,
                    null,
                    Shader.TileMode.CLAMP
            );
            fillPaint.setShader(linearGradient);
        }

        RectF rectF = new RectF(inset, inset, width - inset, height - inset);
        RectF strokeRect = new RectF(
                inset + strokeWidth / 2,
                inset + strokeWidth / 2,
                width - inset - strokeWidth / 2,
                height - inset - strokeWidth / 2);

        // The same gradient paint draws a see-through fill at alpha 80 of 255, then an opaque
        // border. The border is inset by half the stroke so that it stays inside the fill
        // rectangle.
        fillPaint.setAlpha(80);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, fillPaint);

        fillPaint.setAlpha(255);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, fillPaint);

        // The children are drawn last, on top of the bubble.
        super.dispatchDraw(canvas);
    }


}
