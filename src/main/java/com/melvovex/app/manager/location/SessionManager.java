/*
 * Keeps a province and city tree read from an asset, the current location settings and a list of
 * listeners, behind a double-checked singleton. The constructor loads the tree through init and
 * the saved LocationInfo from AppPreferences. release picks the newest last-known location and
 * matches the Geocoder's address against the tree on a background thread. Back on the main thread
 * it stores the result and notifies the listeners. loadState and getLabel look areas up by value
 * in the same tree, so init must have succeeded before they are called.
 */
package com.melvovex.app.manager.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.util.AppPreferences;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SessionManager {

    private static SessionManager instance;
    private final List<String> codes = new ArrayList<>(Arrays.asList("11","12","31","50"));
    private int counter = 0;
    private LocationItem primary = null;
    /**
     * Soft references, so a listener that nothing else holds can be collected; collected entries
     * stay in the list and are skipped when notifying.
     */
    private List<SoftReference<SessionManager.Listener>> listeners = new ArrayList<>();
    private LocationInfo settings = null;
    private Handler handler = new Handler(Looper.getMainLooper());

    private SessionManager(){
        // Exceptions from either step are swallowed, leaving primary or settings null; getSettings
        // later substitutes a new LocationInfo.
        try {
            init();
            this.settings = AppPreferences.getInstance().getLocationInfo();
        } catch (Exception ex1){}
    }

    public LocationItem getPrimary(){
        return primary;
    }

    /**
     * Never returns null: when nothing is saved, a default LocationInfo is created and kept.
     */
    public LocationInfo getSettings(){
        if(settings == null){
            settings = new LocationInfo();
        }

        return settings;
    }

    public void addListener(SessionManager.Listener listener){

        // hasListener compares by identity, so the same object is added only once.
        if(!hasListener(listener)) {
            listeners.add(new SoftReference<>(listener));
        }
    }

    public void removeListener(SessionManager.Listener listener){
        // Walking backwards lets entries be removed without skipping the next one; every entry
        // that holds this object is dropped, and passing null removes entries whose listener has
        // been collected.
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

        if(instance == null) {
            synchronized(SessionManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if(instance == null) {
                    instance = new SessionManager();
                }
            }
        }

        return instance;
    }

    public  String getLabel(final String code){

        // A city reads with its province ("广东 深圳"), a province by its name; an unknown code
        // gives "".
        LocationItem item = loadState(code);
        if (item == null) {
            return "";
        }
        return item.getParent() == primary ? item.getName() : item.getParent().getName() + " " + item.getName();
    }

    /**
     * Searches two levels only, provinces and then their cities, and returns the first match in
     * file order; primary must have been loaded.
     */
    public LocationItem loadState(final String code){

        // The saved area is the value of a province or of a city in it.
        for (LocationItem province : primary.getChildren()) {
            if (province.getValue().equals(code)) {
                return province;
            }
            if (province.getChildren() != null) {
                for (LocationItem city : province.getChildren()) {
                    if (city.getValue().equals(code)) {
                        return city;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Takes the newest location that an enabled provider of Android's LocationManager holds. The
     * Geocoder names its place off the main thread; the result is kept in the settings and handed
     * to the listeners on the main thread. With no location, the listeners are told at once.
     */
    public void release(){
        final Context context = HyApplicationProxy.getInstance().getApplicationContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // getProviders(true) lists only enabled providers, and the fix with the latest
            // timestamp wins over older fixes from any other provider.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException ex1) {
        }
        // Without location permission the loop stops early and whatever was found so far is used;
        // when nothing was found, listeners get onLocationFailed(-1, ...) on the calling thread.
        if (location == null) {
            for (SoftReference<SessionManager.Listener> softRef : listeners) {
                SessionManager.Listener listener = softRef.get();
                if (listener != null) {
                    listener.onLocationFailed(-1, "no location");
                }
            }
            return;
        }

        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        // getFromLocation blocks, so each call to release starts its own thread for the lookup.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LocationItem item = findArea(context, latitude, longitude);
                // When no area matches, only the coordinates are kept; otherwise the code, label,
                // name and value of the matched province or city are stored.
                final LocationInfo info = item == null ? new LocationInfo(latitude, longitude, null, null, null, null)
                        : new LocationInfo(latitude, longitude, item.getCode(), getLabel(item.getValue()), item.getName(), item.getValue());
                // Storing and notifying are posted to the main looper, so on this path the
                // settings and the listener list are touched only on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        settings = info;
                        AppPreferences.getInstance().setLocationInfo(info);
                        for (SoftReference<SessionManager.Listener> softRef : listeners) {
                            SessionManager.Listener listener = softRef.get();
                            if (listener != null) {
                                listener.onLocationSucc(info);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The area of the Geocoder's address: the province its admin area begins with ("广东省" for
     * 广东), and in it the city its locality begins with, or the province itself when none does.
     * Null when the Geocoder names no place or no province matches.
     */
    private LocationItem findArea(Context context, double latitude, double longitude) {
        Address address;
        try {
            // One address is requested in the Chinese locale, so the admin area and locality come
            // back in names that can be prefix-matched against the tree.
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            address = addresses.get(0);
        } catch (IOException ex1) {
            // A Geocoder I/O failure counts as no area, which release stores as coordinates only.
            return null;
        }
        for (LocationItem province : primary.getChildren()) {
            if (address.getAdminArea() != null && address.getAdminArea().startsWith(province.getName())) {
                if (province.getChildren() != null) {
                    for (LocationItem city : province.getChildren()) {
                        // Prefix match: a locality of 深圳市 matches the city named 深圳, and the first
                        // matching city in file order wins.
                        if (address.getLocality() != null && address.getLocality().startsWith(city.getName())) {
                            return city;
                        }
                    }
                }
                // A matching province with no matching city, or with no cities at all, is returned
                // itself.
                return province;
            }
        }
        return null;
    }

    /**
     * Reads the area tree from assets/area.json: the country at the root, its provinces as its
     * children and their cities as theirs (a municipality has none).
     */
    public void init(){
        // try-with-resources closes the asset stream; an I/O failure leaves primary as it was,
        // which is null on the first load.
        try (Reader reader = new InputStreamReader(HyApplicationProxy.getInstance().getApplicationContext()
                .getAssets().open("area.json"), StandardCharsets.UTF_8)) {
            LocationItem root = new Gson().fromJson(reader, LocationItem.class);
            root.link(null);
            // Assigned only after link returns, so a tree whose linking threw is never kept.
            primary = root;
        } catch (IOException ex1) {
        }
    }

    public boolean isEnabled(){

        // AppPreferences keeps 0/0 while no location is known.
        return getSettings().getLatitude() != 0 || getSettings().getLongitude() != 0;
    }

    public interface Listener {
        /**
         * Both methods default to doing nothing, so a listener overrides only the outcome it
         * needs.
         */
        default void onLocationSucc(LocationInfo info) {
        }

        default void onLocationFailed(int code, String msg) {
        }
    }
}
