/*
 * Shows two switch rows, karaoke and loopback, tied to the VoiceEngineManager singleton. Each
 * switch takes its starting state from the engine when the view is inflated, and every toggle
 * writes the new value straight back. Each of the three constructors ends in initView, so the view
 * works both when built in code and when inflated from XML.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.melvovex.app.R;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.manager.voice.VoiceEngineManager;

public class VoiceKaraokeContainer extends FrameLayout {

    private SettingItem karaokeSwitch;
    private SettingItem loopBackSwitch;

    public VoiceKaraokeContainer(Context context) {
        super(context);
        initView(context);
    }

    public VoiceKaraokeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoiceKaraokeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_controler_voice_karaoke_laytou,this);

        karaokeSwitch = this.findViewById(R.id.karaoke_switcher);
        loopBackSwitch = this.findViewById(R.id.loopBack_switcher);
        // Title and summary colors are set in code with fixed hex values instead of being taken
        // from the layout.
        karaokeSwitch.setTitleTextColor(Color.parseColor("#7D7B7C"));
        loopBackSwitch.setTitleTextColor(Color.parseColor("#7D7B7C"));
        karaokeSwitch.setSummaryColor(Color.parseColor("#727272"));
        loopBackSwitch.setSummaryColor(Color.parseColor("#727272"));

        // The checked state is set before the listener is attached, so restoring the engine's
        // current value does not write it back again.
        karaokeSwitch.setChecked(VoiceEngineManager.getInstance().isKaraokeEnabled());
        karaokeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is applied to the engine at once, with no confirm step.
                VoiceEngineManager.getInstance().setKaraokeEnabled(isChecked);
            }
        });

        loopBackSwitch.setChecked(VoiceEngineManager.getInstance().isLoopbackEnabled());
        loopBackSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Loopback works the same way as karaoke, writing each change straight to the
                // engine.
                VoiceEngineManager.getInstance().setLoopbackEnabled(isChecked);
            }
        });

    }
}
