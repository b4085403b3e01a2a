/*
 * Stores just a boxed Long id, which may be null, and a title, set through either constructor or
 * the setters.
 */
package com.melvovex.app.container.music.model;

public class TrackRef {


    private Long id;

    private String title;

    public TrackRef(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public TrackRef() {
        super();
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

}
