// Stand-in for com.gvoice.effect.GVoiceEffectEventHandler of the Tencent GVoice effect SDK: the events of recording and playback.
package com.gvoice.effect;

public class GVoiceEffectEventHandler {

    public void onWarning(int warn) {
    }

    public void onError(int error) {
    }

    public void onRecordVolumeIndication(int volume) {
    }

    public void onAudioPlayStop(String path) {
    }

    public void onAudioRecordStop(String path, int durationMs) {
    }

    public void onSaveAudioFileComplete(int errorCode, String path) {
    }
}
