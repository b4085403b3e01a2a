package com.melvovex.app.manager.location;

import android.os.Handler;
import android.os.Looper;

import com.melvovex.app.util.AppPreferences;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Process-wide singleton. Listeners are held through soft references, so being registered does not
 * by itself keep a listener alive.
 */
public class SessionManager {

    private static SessionManager instance;
    private final List<String> codes = new ArrayList<>(Arrays.asList("11","12","31","50"));
    private int counter = 0;
    private LocationItem primary = null;
    private List<SoftReference<SessionManager.Listener>> listeners = new ArrayList<>();
    private LocationInfo settings = null;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Any exception from init or from reading preferences is swallowed, so settings can stay null
     * here. getSettings covers that case.
     */
    private SessionManager(){
        try {
            init();
            this.settings = AppPreferences.getInstance().getLocationInfo();
        } catch (Exception ex1){}
    }

    public LocationItem getPrimary(){
        return primary;
    }

    public LocationInfo getSettings(){
        // A null settings is replaced by an empty LocationInfo, so this method never returns null.
        if(settings == null){
            settings = new LocationInfo();
        }

        return settings;
    }

    public void addListener(SessionManager.Listener listener){

        // Duplicates are matched by identity (==), so one instance is registered at most once.
        if(!hasListener(listener)) {
            listeners.add(new SoftReference<>(listener));
        }
    }

    public void removeListener(SessionManager.Listener listener){
        // The loop runs backwards, so removing an entry does not shift the entries still to be
        // visited.
        for(int i = listeners.size() - 1; i >= 0; i--) {
            SoftReference<SessionManager.Listener> softRef = listeners.get(i);
            if(softRef != null) {
                SessionManager.Listener temp = softRef.get();
                if(temp == listener) {
                    listeners.remove(softRef);
                }
            }
        }
    }

    private boolean hasListener(SessionManager.Listener listener){

        int i = 0;
        for(int size = listeners.size(); i < size; ++i) {
            SoftReference<SessionManager.Listener> listenerSoftReference = listeners.get(i);
            if(listenerSoftReference != null) {
                SessionManager.Listener temp = listenerSoftReference.get();
                if(temp == listener) {
                    return true;
                }
            }
        }

        return false;
    }

    public static SessionManager getInstance(){

        // The lock is taken only while instance is null. The inner check stops two threads that
        // both saw null from each building one.
        if(instance == null) {
            synchronized(SessionManager.class) {
                if(instance == null) {
                    instance = new SessionManager();
                }
            }
        }

        return instance;
    }

    public  String getLabel(final String code){

        return "";
    }

    public LocationItem loadState(final String code){

        return null;
    }

    public void release(){
    }

    public void init(){
    }

    public boolean isEnabled(){

        return false;
    }

    public interface Listener {
        default void onLocationSucc(LocationInfo info) {
        }

        default void onLocationFailed(int code, String msg) {
        }
    }
}
