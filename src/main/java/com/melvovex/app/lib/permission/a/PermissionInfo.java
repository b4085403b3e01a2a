/*
 * Holds the icon resource id and four texts for one request: a title and content, plus a second
 * pair whose names tie them to settings.
 */
package com.melvovex.app.lib.permission.a;

public class PermissionInfo {

    public int icon;
    public String title;
    public String content;
    public String settingTitle;
    public String settingContent;

    public PermissionInfo(int icon, String title, String content, String settingTitle, String settingContent) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.settingTitle = settingTitle;
        this.settingContent = settingContent;
    }
}
