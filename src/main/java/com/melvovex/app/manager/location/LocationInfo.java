/*
 * Plain value object for one location fix, with no setters, so its values are fixed once it is
 * built. The no-argument constructor leaves latitude and longitude at 0.0 and all strings null.
 * The six-argument constructor sets every field at once.
 */
package com.melvovex.app.manager.location;

/**
 * The device's last known place: coordinates, city id, a description of the place, the text shown
 * with a published moment, and the area value that can be saved as the user's area. Kept in the
 * preferences as JSON.
 */
public class LocationInfo {
    private double latitude;
    private double longitude;
    private String cityId;
    private String description;
    private String locationText;
    /**
     * Kept apart from cityId; this is the string saved as the user's area.
     */
    private String value;

    public LocationInfo() {
    }

    public LocationInfo(double latitude, double longitude, String cityId, String description, String locationText, String value) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityId = cityId;
        this.description = description;
        this.locationText = locationText;
        this.value = value;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
    }

    public String getLocationText() {
        return locationText;
    }

    public String getValue() {
        return value;
    }
}
