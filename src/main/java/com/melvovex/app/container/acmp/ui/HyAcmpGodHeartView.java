/*
 * A small sort switch with a popular label and a newest label, inflated into a FrameLayout.
 * Tapping either label colors it with the theme's color_accent attribute, colors the other with
 * color_ignore, and then forwards the tap to the HeartViewCallback. setCallBack has to be called
 * before the view can be tapped, since both listeners call the callback without a null check.
 */
package com.melvovex.app.container.acmp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;

public class HyAcmpGodHeartView extends FrameLayout {
    private HeartViewCallback callback;
    private TextView popularText;
    private TextView newestText;

    public void setCallBack(HeartViewCallback heartViewCallback) {
        this.callback = heartViewCallback;
    }

    public HyAcmpGodHeartView(final Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.accompany_god_heart_view, this);
        this.popularText = (TextView) findViewById(R.id.by_hot);
        this.newestText = (TextView) findViewById(R.id.by_new);
        // Both listeners keep the constructor's context and resolve the theme colors again on each
        // tap.
        this.newestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyAcmpGodHeartView.this.popularText.setTextColor(UiUtils.getThemeColorAttr(context, R.attr.color_ignore));
                HyAcmpGodHeartView.this.newestText.setTextColor(UiUtils.getThemeColorAttr(context, R.attr.color_accent));
                HyAcmpGodHeartView.this.callback.onNewestClick(view);
            }
        });
        this.popularText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyAcmpGodHeartView.this.popularText.setTextColor(UiUtils.getThemeColorAttr(context, R.attr.color_accent));
                HyAcmpGodHeartView.this.newestText.setTextColor(UiUtils.getThemeColorAttr(context, R.attr.color_ignore));
                HyAcmpGodHeartView.this.callback.onPopularClick(view);
            }
        });
    }

    /**
     * The activity maps onPopularClick to sort type 1 and onNewestClick to sort type 0, and
     * reloads in both.
     */
    interface HeartViewCallback {
        void onPopularClick(View view);

        void onNewestClick(View view);
    }
}
