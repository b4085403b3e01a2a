/*
 * Plain data holder for one app entry: label, package name, display name, icon, data directory and
 * a selection flag. Only the name and the package name can be read back. toString reports the
 * package name, name and data directory, and leaves out the label, icon and selection flag.
 */
package com.melvovex.app.container.room.playgame;

import android.graphics.drawable.Drawable;

public class AppBean {
    private String label;

    private String packageName;

    private String name;

    private Drawable icon;

    private String dataDir;

    private boolean selected;


    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "AppBean [packageName=" + packageName + ", name=" + name
                + ", dataDir=" + dataDir + "]";
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
