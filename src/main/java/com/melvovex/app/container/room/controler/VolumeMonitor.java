/*
 * Watches the music stream volume and reports each change to one listener. register creates a
 * receiver that holds this monitor only weakly and registers it for the volume-changed broadcast
 * on the stored context. On each such broadcast the receiver reads the current music volume and
 * passes it on, but only when a listener is set and the volume is not negative. unregister removes
 * the receiver and drops the listener, so a listener must be set again after a later register.
 */
package com.melvovex.app.container.room.controler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class VolumeMonitor {

    private Context context;
    private AudioManager audioManager;

    private VolumeReceiver receiver;
    private boolean registered = false;
    private VolumeListener listener;

    public VolumeMonitor(Context context){
        this.context = context;
        // The audio service is taken from the application context, while the receiver is
        // registered on the context passed in here.
        audioManager = (AudioManager)context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getVolume(){
        // Returns -1 when no audio service was found; the receiver treats any negative value as
        // "do not notify".
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public VolumeListener getListener() {
        return listener;
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    public void register(){
        receiver = new VolumeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(receiver,filter);
        registered = true;
    }

    public void unregister(){
        // The flag keeps unregister from removing a receiver that was never registered; if
        // unregisterReceiver throws, the error is printed and both the flag and the listener stay
        // as they were.
        if(registered) {
            try {
                context.unregisterReceiver(receiver);
                listener = null;
                registered = false;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private static class VolumeReceiver extends BroadcastReceiver{

        /**
         * Held weakly so that the registered receiver does not keep the monitor reachable; once
         * the monitor is collected, broadcasts are ignored.
         */
        private WeakReference<VolumeMonitor> controller;

        public VolumeReceiver(VolumeMonitor controller){
            this.controller = new WeakReference<>(controller);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("android.media.VOLUME_CHANGED_ACTION".equals(action)){
                VolumeMonitor monitor = controller.get();
                if(monitor != null){
                    VolumeListener listener = monitor.getListener();
                    if(listener == null) {
                        return;
                    }
                    int volume = monitor.getVolume();
                    if(volume >= 0){
                        listener.onVolumeChanged(volume);
                    }
                }
            }
        }
    }

    public interface VolumeListener{
        void onVolumeChanged(int volume);
    }

}
