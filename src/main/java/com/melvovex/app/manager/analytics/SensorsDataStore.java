/*
 * A string-keyed analytics map: put and putValue keep only Integer, Long, Double, Float, Boolean
 * or String values, putPair stores a Pair without that check, and the typed getters return -1
 * rather than failing.
 */
package com.melvovex.app.manager.analytics;

import android.util.Pair;

import com.melvovex.app.lib.core.utils.LogUtil;

import java.util.HashMap;

public class SensorsDataStore extends HashMap {

    @Override
    public Object put(Object key, Object value) {
        // Casts the key, so a non-String key throws ClassCastException before anything is stored.
        return putValue((String)key,value);
    }


    public Object putValue(String key,Object value){
        // A null value stores nothing and returns null, as does an unsupported type at the end; in
        // both cases any existing entry under the key stays as it was.
        if ( value == null){
            return null;
        }
        if (value instanceof Integer
                || value instanceof Long
                || value instanceof Double
                || value instanceof Float
                || value instanceof Boolean
                || value instanceof String ){
            return super.put(key,value);
        }
        return null;
    }

    public void putPair(String key,Pair pair){
        super.put(key,pair);
    }

    private Object getValue(String key){
        return get(key);
    }

    public int getInt(String key){
        try {
            if (containsKey(key)){
                Object object = getValue(key);
                // Only an Integer matches, so a Long stored under the same key reads as -1, as
                // does a missing key.
                if (object instanceof Integer)
                    return (int) object;
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.error("SensorsDataAPI","removeLong error",e);
        }
        return -1;
    }

    public long getLong(String key){
        try {
            if (containsKey(key)){
                Object object = getValue(key);
                if ( object instanceof Long){
                    return (long) object;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.error("SensorsDataAPI","removeLong error",e);
        }

        return -1L;
    }

}
