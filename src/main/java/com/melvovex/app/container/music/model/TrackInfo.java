/*
 * Holds one track's descriptive data, such as identifiers, display text, file location, media
 * properties and a favorite flag, as plain fields with a getter and a setter for each. It has no
 * behavior beyond storing values: nothing here validates, copies or links fields, and nothing
 * relates it to MusicInfo or the player. Objects are either built empty and filled by setters, or
 * built in one step by the full constructor.
 */
package com.melvovex.app.container.music.model;

public class TrackInfo {


    /**
     * A boxed Long, so it can be null when unset, for example after the no-arg constructor.
     */
    private Long id;

    private String title;

    /**
     * kind and index are both plain ints, and this class fixes no meaning for either.
     */
    private int kind;

    private int index;

    private String artist;

    private String album;

    private String coverUrl;

    private String path;

    /**
     * duration, size, year and bitrate default to 0 when not set; their units are whatever callers
     * store.
     */
    private int duration;

    private int size;

    private String lyricUrl;

    private String lyrics;

    private String genre;

    private int year;

    private int bitrate;

    private boolean favorite;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getKind() {
        return kind;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public int getSize() {
        return size;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Assigns every field in declared order. kind and index are adjacent int parameters, as are
     * duration and size, so swapping either pair still compiles without error.
     */
    public TrackInfo(Long id, String title, int kind, int index, String artist, String album, String coverUrl, String path, int duration, int size, String lyricUrl, String lyrics, String genre, int year, int bitrate, boolean favorite) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.index = index;
        this.artist = artist;
        this.album = album;
        this.coverUrl = coverUrl;
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.lyricUrl = lyricUrl;
        this.lyrics = lyrics;
        this.genre = genre;
        this.year = year;
        this.bitrate = bitrate;
        this.favorite = favorite;
    }


    /**
     * Leaves references null, numbers 0 and favorite false until setters run.
     */
    public TrackInfo() {
        super();
    }

    public String getGenre() {
        return genre;
    }

    public String getLyrics() {
        return lyrics;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
