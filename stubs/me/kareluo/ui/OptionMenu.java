// Stand-in for me.kareluo.ui.OptionMenu of the PopupMenuView library (kareluo): one menu entry, a title by resource id or text.
package me.kareluo.ui;

import android.content.Context;

public class OptionMenu {

    private int titleRes;
    private String title;

    public OptionMenu(int titleRes) {
        this.titleRes = titleRes;
    }

    public OptionMenu(String title) {
        this.title = title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getTitle() {
        return title;
    }

    /** The title to show: the text, or the string of the resource. */
    public CharSequence getTitle(Context context) {
        if (title != null) {
            return title;
        }
        return titleRes != 0 ? context.getText(titleRes) : "";
    }
}
