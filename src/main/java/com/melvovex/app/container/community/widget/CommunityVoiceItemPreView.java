/*
 * Wraps a CommunityVoiceItemView and a close button in a horizontal row centered on the vertical
 * axis. Callers show the row with a voice and hide it again, and a click on the close button goes
 * to whatever listener has been set.
 */
package com.melvovex.app.container.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovex.app.R;

public class CommunityVoiceItemPreView extends LinearLayout {

    private CommunityVoiceItemView voiceItemView;

    private View.OnClickListener closeClickListener;

    public CommunityVoiceItemPreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityVoiceItemPreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.moment_voice_item_pre_view, this);
        voiceItemView = findViewById(R.id.voice_item_view);
        // The listener is read at click time, so setCloseClickListener may be called before or
        // after inflation. A click with no listener set does nothing.
        findViewById(R.id.close_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClickListener != null) {
                    closeClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * The inner view ignores an empty path or a length that is not positive, but this row still
     * becomes visible in that case.
     */
    public void showVoice(String voicePath, int voiceSec) {
        voiceItemView.setVoice(voicePath, voiceSec);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setCloseClickListener(OnClickListener listener) {
        this.closeClickListener = listener;
    }
}
