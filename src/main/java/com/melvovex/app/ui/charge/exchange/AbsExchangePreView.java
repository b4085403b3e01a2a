/*
 * Base FrameLayout for an exchange preview card. It inflates a layout supplied by the subclass
 * into itself, fills a title, a count and an icon from the abstract getters, and sends clicks on
 * the root view to onPreviewClick. The layout must contain root, coin_title, coin_icon and
 * count_text.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.util.ImageUtil;

public abstract class AbsExchangePreView extends FrameLayout {

    abstract String getPreTitle();

    abstract String getPreCount();

    abstract String getPreUrl();

    abstract void onPreviewClick();

    public AbsExchangePreView(Context context, AttributeSet attrs, int layoutRes) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutRes, this);

        // bindViews runs inside this super constructor, before the subclass's own fields are
        // initialized. The getters therefore must not depend on subclass fields.
        bindViews();

        findViewById(R.id.root).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onPreviewClick();
            }
        });
    }

    public View getView(){
        return this;
    }

    protected void bindViews() {
        TextView titleText = findViewById(R.id.coin_title);
        ImageView coinIcon = findViewById(R.id.coin_icon);
        TextView countText = findViewById(R.id.count_text);

        titleText.setText(getPreTitle());
        countText.setText(getPreCount());
        ImageUtil.loadWithGlideDefault(getContext(), getPreUrl(), coinIcon);
    }
}
