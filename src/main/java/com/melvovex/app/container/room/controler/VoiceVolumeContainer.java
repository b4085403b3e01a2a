/*
 * Provides two volume controls. The first is the in-app speaker volume, a 0 to 200 bar with
 * buttons that step by 10. Its changes go through setSpeakerVolume, which writes the engine and
 * the saved preference and shows a rate-limited toast while the mic is off. The second is the
 * system volume, a bar whose maximum is the engine's maximum system volume. It writes to the
 * engine on every progress change, including the changes VolumeMonitor reports while the view is
 * attached. The view also watches the room's quality LiveData, saving the audio type and hiding
 * the system volume row in high quality. Its context must be a FragmentActivity, because it is
 * cast to one.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.type.AudioQuality;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.util.AppPreferences;

public class VoiceVolumeContainer extends FrameLayout implements VolumeMonitor.VolumeListener {

    private ImageView heyVolumeAddIcon;
    private ImageView heyVolumeRemoveIcon;

    private ImageView sysVolumeAddIcon;
    private ImageView sysVolumeRemoveIcon;

    private SeekBar heyVolumeBar;

    private SeekBar sysVolumeBar;

    private View sysVolumeLayout;

    private View gapView;

    /**
     * Registered when the view is attached and unregistered when it is detached, so volume
     * callbacks arrive only while the view is on screen.
     */
    private VolumeMonitor volumePresenter;
    /**
     * Time in milliseconds of the last "mic off" toast, used to keep toasts at least 2000 ms
     * apart.
     */
    private long lastToastTime;


    public VoiceVolumeContainer(Context context) {
        super(context);
        initView(context);
    }

    public VoiceVolumeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoiceVolumeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (volumePresenter != null) {
            volumePresenter.register();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (volumePresenter != null) {
            volumePresenter.unregister();
        }
    }

    private void initView(Context context) {
        // The monitor and its listener are set up before inflation. onVolumeChanged null-checks
        // sysVolumeBar for any callback that arrives before the bar is found.
        volumePresenter = new VolumeMonitor(getContext());
        volumePresenter.setListener(this);
       LayoutInflater.from(context).inflate(R.layout.room_controler_voice_volume_laytou,this);

       heyVolumeAddIcon = findViewById(R.id.hey_volume_add);
       heyVolumeRemoveIcon = findViewById(R.id.hey_volume_remove);

       sysVolumeAddIcon = findViewById(R.id.sys_volume_add);
       sysVolumeRemoveIcon = findViewById(R.id.sys_volume_remove);

       heyVolumeBar = findViewById(R.id.hey_volume_bar);
       sysVolumeBar = findViewById(R.id.sys_volume_bar);

       sysVolumeLayout = findViewById(R.id.sys_volume_layout);

       gapView = findViewById(R.id.gap);

        heyVolumeAddIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the speaker volume up by 10. For example, progress 120 becomes 130 on the
                // bar and in the engine.
                int volume = heyVolumeBar.getProgress() + 10;
                // The animated setProgress(int, boolean) exists only from API 24 (N), so older
                // devices use the plain overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    heyVolumeBar.setProgress(volume,true);
                }else{
                    heyVolumeBar.setProgress(volume);
                }
                setSpeakerVolume(volume);
            }
        });

        heyVolumeRemoveIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int volume = heyVolumeBar.getProgress() - 10;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    heyVolumeBar.setProgress(volume,true);
                }else{
                    heyVolumeBar.setProgress(volume);
                }
                setSpeakerVolume(volume);
            }
        });

        sysVolumeAddIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step is one tenth of the maximum system volume, using integer division. With
                // a maximum of 15 the step is 1, so volume 7 becomes 8. Only the bar is set here,
                // and its onProgressChanged listener pushes the new value to the engine.
                int volume = VoiceEngineManager.getInstance().getSystemVolume()+VoiceEngineManager.getInstance().getMaxSystemVolume()/10;
                sysVolumeBar.setProgress(volume);
            }
        });

        sysVolumeRemoveIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same one-tenth step as adding. This path also writes the engine
                // directly before moving the bar, whose listener then writes the value again.
                int volume = VoiceEngineManager.getInstance().getSystemVolume()-VoiceEngineManager.getInstance().getMaxSystemVolume()/10;
                VoiceEngineManager.getInstance().setSystemVolume(volume);
                sysVolumeBar.setProgress(volume);
            }
        });


        int speakVolume = VoiceEngineManager.getInstance().getSpeakerVolume();
        // The speaker bar runs from 0 to 200, and the starting progress comes from the engine.
        heyVolumeBar.setMax(200);
        heyVolumeBar.setProgress(speakVolume);
        heyVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The speaker volume is applied only when the finger lifts, so a drag ends in one
                // engine write and at most one toast.
                int progress = heyVolumeBar.getProgress();
                setSpeakerVolume(progress);
            }
        });

        int systemVolume = VoiceEngineManager.getInstance().getSystemVolume();
        int systemMaxVolume = VoiceEngineManager.getInstance().getMaxSystemVolume();
        // The bar's maximum is set to the system maximum here, so progress maps one to one onto
        // system volume steps.
        sysVolumeBar.setMax(systemMaxVolume);
        sysVolumeBar.setProgress(systemVolume);
        sysVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is scaled by the maximum read again at this moment. This also runs
                // for progress set in code, including onVolumeChanged and the buttons, so those
                // values are written to the engine too.
                int sysMaxVolume = VoiceEngineManager.getInstance().getMaxSystemVolume();
                float ratio = (float)sysVolumeBar.getProgress() / sysVolumeBar.getMax();
                int volume = (int)(ratio * sysMaxVolume);
                VoiceEngineManager.getInstance().setSystemVolume(volume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // This cast throws if the view is created with any context other than a FragmentActivity.
        observeAudioType((FragmentActivity) getContext());

        updateGapVisibility();
    }

    private void observeAudioType(FragmentActivity fragmentActivity){
        // The observer is tied to the activity's lifecycle. Each value is cast to Integer, saved
        // under "key_room_audiotype", and then used to refresh the visibility of the gap and the
        // system row.
        RoomEngine.getInstance().getRoomViewModel(fragmentActivity).getQuality2().observe(fragmentActivity, new Observer() {
            @Override
            public void onChanged(Object o) {
                saveAudioType((Integer) o);
            }

            public void saveAudioType(Integer audioType){
                PrefsHelper.putInt("key_room_audiotype", audioType);
                updateGapVisibility();
            }
        });

    }

    /**
     * 更新gap的显示状态。
     */
    private void updateGapVisibility(){
        // This compares the engine's current audio type, not the value just observed, with the
        // high-quality id. A match hides the system volume row and the gap; any other type shows
        // both.
        if(VoiceEngineManager.getInstance().getAudioType() == AudioQuality.AUDIO_TYPE_HIGH.getId()){ //高音质的时候隐藏音量调节布局。
            gapView.setVisibility(GONE);
            sysVolumeLayout.setVisibility(GONE);
        }else{
            sysVolumeLayout.setVisibility(VISIBLE);
            gapView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onVolumeChanged(int currentVolume) {
        // Reflects a system volume change reported by VolumeMonitor on the bar. The bar's listener
        // then writes that value to the engine as well.
        if(sysVolumeBar!= null){
            sysVolumeBar.setProgress(currentVolume);
        }

    }

    /**
     * Applies the volume to the engine, saves it as the user's value, and shows a toast if the
     * room's mic LiveData holds false. The toast is skipped when the value is null or fewer than
     * 2000 ms have passed since the last one. For example, with a toast at 0 ms, a change at 1500
     * ms shows nothing and one at 2500 ms toasts again.
     */
    public void setSpeakerVolume(int volume){
        VoiceEngineManager.getInstance().setSpeakerVolume(volume);
        //用户自定义的值
        AppPreferences.getInstance().setSpeakerVolume(volume);
        RoomViewModel roomVm = RoomEngine.getInstance().getRoomViewModel((FragmentActivity) getContext());
        long curTimestamp = System.currentTimeMillis();
        if(roomVm.getMicOn().getValue() != null && !roomVm.getMicOn().getValue() && (curTimestamp - lastToastTime) > 2000L){
            ToastUtils.show("派对声音关啦");
            lastToastTime = curTimestamp;
        }
    }
}
