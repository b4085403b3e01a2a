/*
 * Describes a music track that is either remote, with a URL and a target file under the music
 * directory, or local, with url set to "Local" and locale true. A remote track also gets a backup
 * path built from its raw id, and reLoadMusicForBadIds moves a file found there to targetFilePath.
 * It is Serializable, so the whole object can be stored or passed as one value.
 */
package com.melvovex.app.model;

import android.text.TextUtils;

import com.melvovex.app.acore.env.AppEnv;
import com.sobot.chat.utils.MD5Util;

import java.io.File;
import java.io.Serializable;

public class MusicInfo implements Serializable {
    private String url;
    private String id;
    private String name;
    private String uper;
    private int size;
    private int type;
    private String artist;
    private int duration;
    private int state;
    private boolean locale;
    private String targetFilePath;
    private String backTargetFilePath;

    public void setTargetFilePath(String targetFilePath){
        this.targetFilePath = targetFilePath;
    }

    public int getState() {
        return state;
    }

    public String getTargetFilePath(){
        return targetFilePath;
    }

    /**
     * Only remote tracks have a backTargetFilePath; local ones leave it null, and the isLocale
     * guard keeps new File(null) from throwing. The renameTo result is ignored, so a failed move
     * leaves the file where it was.
     */
    public void reLoadMusicForBadIds(){
        if(!isLocale()){
            File file = new File(backTargetFilePath);
            if(file.exists() && file.isFile()){
                file.renameTo(new File(targetFilePath));
            }
        }
    }

    public MusicInfo(String url, String artist, int type, int size, String uper, String name, String id, int state){
        // The default target path is the music directory plus MD5Util.encode(id) and ".mp3".
        this(url, artist, type, size, uper, name, id, state, AppEnv.getMusicDir() + File.separator + MD5Util.encode(id) + ".mp3");
    }

    /**
     * Sets targetFilePath twice with the same value. type, state and size come from the caller,
     * and duration stays 0 until setDuration is called.
     */
    public MusicInfo(String url, String artist, int type, int size, String uper, String name, String id, int state, String targetFilePath){
        this.url = url;
        this.artist = artist;
        this.type = type;
        this.size = size;
        this.uper = uper;
        this.name = name;
        this.id = id;
        this.state = state;
        this.targetFilePath = targetFilePath;
        // The ".mp3" suffix is added at most once: id "abc.mp3" and id "abc" both give
        // musicDir/abc.mp3. A null id throws NullPointerException here.
        if(id.endsWith(".mp3")){
            backTargetFilePath = AppEnv.getMusicDir()+ File.separator+id;
        }else {
            backTargetFilePath = AppEnv.getMusicDir()+ File.separator+id+".mp3";
        }
        this.targetFilePath = targetFilePath;
        locale = false;
    }

    /**
     * Local-track constructor: type and state stay 0 and backTargetFilePath stays null, which is
     * why reLoadMusicForBadIds skips local tracks.
     */
    public MusicInfo(String id, String name, String artist, int size, int duration, String targetFilePath){
        this.size = size;
        this.name = name;
        this.id = id;
        this.artist = artist;
        this.duration = duration;
        this.url = "Local";
        this.targetFilePath = targetFilePath;
        locale = true;
        // A null or empty artist is replaced with a fixed placeholder label, so getArtist never
        // returns empty for local tracks.
        if(TextUtils.isEmpty(artist))
            this.artist = "未知";
    }

    public String getArtist() {
        return artist;
    }

    public int getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public String getUper() {
        return uper;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
