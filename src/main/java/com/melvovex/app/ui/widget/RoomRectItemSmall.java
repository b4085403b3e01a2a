/*
 * Supplies only a smaller card layout to AbsRoomRectItem; the Context-only constructor is the one
 * RoomItemsGroup uses when it creates cards in code.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

public class RoomRectItemSmall extends AbsRoomRectItem {

    public RoomRectItemSmall(Context context) {
        super(context);
    }

    public RoomRectItemSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_list_rect_item_small;
    }

}
