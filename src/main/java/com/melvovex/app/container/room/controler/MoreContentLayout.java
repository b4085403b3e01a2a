/*
 * Holds at most one function sub-panel at a time for the more panel. Each show method removes the
 * current children, makes the layout visible and adds a newly built container. The effect and
 * quality panels are built from every value of their enum, with the current setting marked, and
 * their picks are relayed to the Callback2 set by the owner. reset empties and hides the layout
 * and detaches the listeners of the effect and quality containers.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovex.app.type.AudioQuality;
import com.melvovex.app.type.VoiceType;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.model.QualityInfo;
import com.melvovex.app.util.AppPreferences;
import com.keyboard.lib.data.EmoticonEntity;

import java.util.ArrayList;

public class MoreContentLayout extends FrameLayout {

    private Callback2 callBack;
    private VoiceKaraokeContainer karaokeContainer;

    public MoreContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initClickListener(context);
    }

    public MoreContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickListener(context);
    }

    private void initClickListener(Context context) {
        //非常简单的拦截事件，就是事件不往下走了，在上方截取
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Each field keeps the most recent container of its kind, and a later show call replaces it.
     */
    private VoiceEffectContainer effectContainer;
    private VoiceQualityContainer qualityContainer;
    private VoiceVolumeContainer volumeContainer;

    public void setCallBack(Callback2 callBack) {
        this.callBack = callBack;
    }

    /**
     * Called when the owning view detaches. Only the effect and quality containers are given
     * listeners here, so only those two fields are cleared and released.
     */
    public void reset() {
        removeAllViews();
        setVisibility(GONE);
        if (effectContainer != null) {
            effectContainer.clearCallBack();
            effectContainer = null;
        }
        if (qualityContainer != null) {
            qualityContainer.clearCallBack();
            qualityContainer = null;
        }
    }

    /**
     * An entry is marked selected (first argument 1) when its VoiceType id equals the stored
     * voice-effect preference, and 0 otherwise. Example: if the stored type matches the second
     * VoiceType, only that entry carries 1; if no id matches, none is marked.
     */
    public void showEffects() {
        removeAllViews();
        setVisibility(VISIBLE);
        int voiceEffectType = AppPreferences.getInstance().getVoiceEffectType();
        ArrayList<EmoticonEntity> emoticonEntities = new ArrayList<>();
        for (VoiceType item : VoiceType.values()) {
            EmoticonEntity selected = null;
            if (voiceEffectType == item.getId()) {
                selected = new EmoticonEntity(1, item.getId(), null, item.getName(), item.getIconRes());
            } else {
                selected = new EmoticonEntity(0, item.getId(), null, item.getName(), item.getIconRes());
            }
            emoticonEntities.add(selected);
        }
        effectContainer = new VoiceEffectContainer(getContext(), emoticonEntities);
        effectContainer.setCallBack(new VoiceEffectContainer.OnEffectSelectedListener() {
            @Override
            public void onEffectSelected(int effectType, String typeName) {
                if (callBack != null) {
                    callBack.onEffectSelected(effectType, typeName);
                }
            }
        });
        addView(effectContainer);
    }

    /**
     * Marks as selected the AudioQuality whose id equals the engine's current audio status. The
     * int flag is turned into the boolean that the QualityInfo constructor takes.
     */
    public void showQuality() {
        removeAllViews();
        setVisibility(VISIBLE);
        int audioQuality = VoiceEngineManager.getInstance().getAudioStatus();
        ArrayList<QualityInfo> qualityInfoList = new ArrayList<>();
        for (AudioQuality item : AudioQuality.values()) {
            int selected = 0;
            if (audioQuality == item.getId()) {
                selected = 1;
            }
            qualityInfoList.add(new QualityInfo(item.getId(), item.getName(), item.getDescription(), item.getIconRes(), selected == 1));
        }

        qualityContainer = new VoiceQualityContainer(getContext(), qualityInfoList);
        qualityContainer.setCallBack(new VoiceQualityContainer.OnQualitySelectedListener() {
            @Override
            public void onQualitySelected(int id, String nickname) {
                if (callBack != null) {
                    callBack.onQualitySelected(id, nickname);
                }
            }
        });
        addView(qualityContainer);
    }

    /**
     * The volume and karaoke panels get no listener, so nothing from them reaches Callback2.
     */
    public void showVolume() {
        removeAllViews();
        setVisibility(VISIBLE);
        volumeContainer = new VoiceVolumeContainer(getContext());
        addView(volumeContainer);
    }

    public void showKaraoke() {
        removeAllViews();
        setVisibility(VISIBLE);
        karaokeContainer = new VoiceKaraokeContainer(getContext());
        addView(karaokeContainer);
    }

    public interface Callback2 {
        void onEffectSelected(int effectType, String typeName);

        void onQualitySelected(int id, String nickname);
    }

}
