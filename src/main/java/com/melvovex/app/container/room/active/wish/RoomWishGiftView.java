/*
 * Shows a room wish gift as an icon with a progress bar. setWishGift stores the gift and fills the
 * bar with the user's current value as a percentage of the total value, and getRoomWishGift
 * returns the stored gift.
 */
package com.melvovex.app.container.room.active.wish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.redpacket.rain.RPProgressbar;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.UserWishGift;

public class RoomWishGiftView extends FrameLayout {
    private ImageView iconView;
    private RPProgressbar progressBar;

    private RoomWishGift wishGift;

    public RoomWishGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomWishGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Both constructors call this, so iconView and progressBar are set before setWishGift can run.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.room_wish_gift_icon_layout, this);
        iconView = findViewById(R.id.icon);
        progressBar = findViewById(R.id.progress);
    }

    public void setWishGift(RoomWishGift wishGift) {
        this.wishGift = wishGift;

        UserWishGift userWishGift = wishGift.getUserWishGift();
        long totalValue = userWishGift.getTotalValue();
        // The bar shows only for a positive total and status 1 or 2; the positive check also keeps
        // the division below from dividing by zero.
        if (totalValue > 0 && (userWishGift.getStatus() == 1 || userWishGift.getStatus() == 2)) {
            progressBar.setVisibility(View.VISIBLE);

            // Multiplying by 100 before the long division keeps the whole-number percentage:
            // current 37 of total 150 gives 3700 / 150 = 24. A current value above the total gives
            // more than 100.
            int progress = (int)(100 * userWishGift.getCurrentValue() / totalValue);
            progressBar.setMax(100);
            progressBar.setProgress(progress);

        } else {
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public RoomWishGift getRoomWishGift() {
        return wishGift;
    }
}
