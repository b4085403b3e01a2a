/*
 * Inflates the gift section of the account detail page and looks up its title, empty-state view
 * and three gift containers. getGiftCount reports the giftCount field, which starts at 0 and is
 * not assigned by the code shown here.
 */
package com.melvovex.app.container.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvovex.app.R;

public class AccountGiftView extends FrameLayout {
    private View emptyView;
    private View titleView;
    private ViewGroup giftLayout0;
    private ViewGroup giftLayout1;
    private ViewGroup giftLayout2;
    private long giftCount;

    public AccountGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.account_detail_item_gift, this);

        titleView = findViewById(R.id.gift_title);
        emptyView = findViewById(R.id.gift_empty);
        giftLayout0 = findViewById(R.id.gift_layout0);
        giftLayout1 = findViewById(R.id.gift_layout1);
        giftLayout2 = findViewById(R.id.gift_layout2);
    }

    public long getGiftCount() {
        return giftCount;
    }
}
