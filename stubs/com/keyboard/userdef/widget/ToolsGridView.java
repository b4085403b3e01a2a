// Stand-in for com.keyboard.userdef.widget.ToolsGridView of the XhsEmoticonsKeyboard sample code: the tools panel of the chat keyboard.
package com.keyboard.userdef.widget;

import android.content.Context;
import android.widget.GridView;
import android.widget.RelativeLayout;

public class ToolsGridView extends RelativeLayout {

    protected final GridView gridView;

    /** The panel holds a four-column grid; the app gives it no tools, so it stays empty. */
    public ToolsGridView(Context context) {
        super(context);
        gridView = new GridView(context);
        gridView.setNumColumns(4);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
