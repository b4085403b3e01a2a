/*
 * Placeholder shown when a screen has no content: inflates empty_layout, wires its button to an
 * optional listener, and can swap the empty message for a no-network panel. The owner must call
 * updateNetworkState to refresh that swap. The set methods only change which view a field refers
 * to; they add or remove nothing in the layout.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;

public class EmptyView extends FrameLayout {

    private TextView titleText;
    private TextView emptyText;
    private LinearLayout emptyButton;
    private ImageView emptyImage;
    private LinearLayout emptyLayout;
    private LinearLayout noNetLayout;
    /**
     * Read at click time, so it can be set or replaced after construction; while it is null,
     * clicks do nothing.
     */
    private OnBtClickListener listener;

    public interface OnBtClickListener {
        void onBtnClick(View v);
    }


    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.empty_layout, this);

        titleText = (TextView) findViewById(R.id.tv_empty);
        emptyText = (TextView) findViewById(R.id.tv_empty_text);
        emptyImage = (ImageView) findViewById(R.id.iv_empty);
        emptyButton = (LinearLayout) findViewById(R.id.btv_empty);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        noNetLayout = (LinearLayout) findViewById(R.id.ll_nonet);
        emptyButton.setClickable(true);

        emptyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) listener.onBtnClick(v);
            }
        });
    }

    public void setEmptyText(String s) {
        emptyText.setText(s);
    }

    public void updateNetworkState() {
        // Shows exactly one of the empty text and the no-network layout; the title, image and
        // button keep their visibility.
        if (NetworkUtils.isNetworkAvailable()) {
            emptyText.setVisibility(VISIBLE);
            noNetLayout.setVisibility(GONE);
        } else {
            emptyText.setVisibility(GONE);
            noNetLayout.setVisibility(VISIBLE);
        }
    }

    public void setOnBtClickLisener(OnBtClickListener listener) {
        this.listener = listener;
    }

    //set

    public void setLinearLayout(LinearLayout v) {
        // Replaces the reference only; getLinearLayout then returns v while the inflated layout
        // stays on screen.
        this.emptyLayout = v;
    }

    public void setTextView(TextView v) {
        this.titleText = v;
    }

    public void setImageView(ImageView v) {
        // Changes which view setImageViewReResource updates.
        this.emptyImage = v;
    }

    public void setImageViewReResource(int resId) {
        emptyImage.setImageResource(resId);
    }

    public void setBtn(LinearLayout v) {
        // The click listener set in the constructor stays on the inflated button, not on v.
        this.emptyButton = v;
    }


    //get

    public LinearLayout getLinearLayout() {
        return emptyLayout;
    }

    public TextView getTextView() {
        return titleText;
    }

    public ImageView getImageView() {
        return emptyImage;
    }

    public LinearLayout getBtn() {
        return emptyButton;
    }
}
