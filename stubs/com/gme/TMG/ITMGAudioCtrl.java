// Stand-in for com.gme.TMG.ITMGAudioCtrl of the Tencent GME voice SDK: microphone, speaker and audio stream switches (no audio device here).
package com.gme.TMG;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ITMGAudioCtrl {

    private boolean audioSend;
    private boolean audioRecv;
    private boolean captureDevice;
    private boolean playDevice;
    private boolean loopBack;
    private int micVolume = 100;
    private int speakerVolume = 100;
    private final Map<String, Integer> speakerVolumeByOpenId = new HashMap<>();
    private final Set<String> blackList = new HashSet<>();

    public int EnableMic(boolean enable) {
        captureDevice = enable;
        audioSend = enable;
        return ITMGContext.AV_OK;
    }

    public int EnableSpeaker(boolean enable) {
        playDevice = enable;
        audioRecv = enable;
        return ITMGContext.AV_OK;
    }

    public int EnableAudioCaptureDevice(boolean enable) {
        captureDevice = enable;
        return ITMGContext.AV_OK;
    }

    public int EnableAudioPlayDevice(boolean enable) {
        playDevice = enable;
        return ITMGContext.AV_OK;
    }

    public int EnableAudioSend(boolean enable) {
        audioSend = enable;
        return ITMGContext.AV_OK;
    }

    public int EnableAudioRecv(boolean enable) {
        audioRecv = enable;
        return ITMGContext.AV_OK;
    }

    public boolean IsAudioSendEnabled() {
        return audioSend;
    }

    public boolean IsAudioRecvEnabled() {
        return audioRecv;
    }

    public int EnableLoopBack(boolean enable) {
        loopBack = enable;
        return ITMGContext.AV_OK;
    }

    /**
     * The GME SDK takes microphone and speaker volumes from 0 to 200, with 100 leaving the sound
     * unchanged. This stub stores any int without a range check and always returns AV_OK.
     */
    public int SetMicVolume(int volume) {
        micVolume = volume;
        return ITMGContext.AV_OK;
    }

    public int SetSpeakerVolume(int volume) {
        speakerVolume = volume;
        return ITMGContext.AV_OK;
    }

    public int GetSpeakerVolume() {
        return speakerVolume;
    }

    public int SetSpeakerVolumeByOpenID(String openId, int volume) {
        speakerVolumeByOpenId.put(openId, volume);
        return ITMGContext.AV_OK;
    }

    /** Starts reporting who speaks (ITMG_MAIN_EVNET_TYPE_USER_VOLUMES); nobody's voice reaches this stand-in, so none is reported. */
    public int TrackingVolume(float fTime) {
        return ITMGContext.AV_OK;
    }

    public int StopTrackingVolume() {
        return ITMGContext.AV_OK;
    }

    public int AddAudioBlackList(String openId) {
        blackList.add(openId);
        return ITMGContext.AV_OK;
    }

    public int RemoveAudioBlackList(String openId) {
        blackList.remove(openId);
        return ITMGContext.AV_OK;
    }
}
