/*
 * Lays out one square seat cell from room_square_seat_layout and hands its layers to callers
 * through getters, so callers can bind images and listeners. onMeasure fixes the side to
 * seatWidthSize, which comes from the first measured width unless setSeatWidthSize supplies it.
 * The widget, plus icon and wave fill the whole square. The status, avatar, microphone frame and
 * anim effect get two thirds of it. seatId is only stored here for callers to read back.
 */
package com.melvovex.app.container.room.seat2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.SeatSVGAImageView;
import com.melvovex.app.manager.anim.AnimEffectView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SquareSeatLayout extends FrameLayout {

    /**
     * 0 means "not yet fixed". The first measure latches the width, and later measures keep it
     * even if the parent offers a different width.
     */
    private int seatWidthSize = 0;
    private long seatId = 0;

    private SeatWaveView waveLayout;
    private MicrophoneLayout microphoneLayout;
    private CircleImageView seatStatusView;
    private CircleImageView userIconView;
    private ImageView userIconPlusView;
    private SeatSVGAImageView seatWidgetView;

    private AnimEffectView animEffectView;

    public SquareSeatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SquareSeatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.room_square_seat_layout, this);

        waveLayout = findViewById(R.id.wave_layout);
        microphoneLayout = findViewById(R.id.microphone_layout);
        seatStatusView = findViewById(R.id.seat_status);
        userIconView = findViewById(R.id.user_icon);
        userIconPlusView = findViewById(R.id.user_icon_plus);
        seatWidgetView = findViewById(R.id.seat_widget);

        animEffectView = findViewById(R.id.anim_effect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize returns the spec size for EXACTLY and AT_MOST, and 0
        // for UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Only the width sets the side; the measured height is ignored for sizing.
        if(seatWidthSize == 0) {
            seatWidthSize = getMeasuredWidth();
        }

        int sizeMeasureSpec = MeasureSpec.makeMeasureSpec(seatWidthSize, MeasureSpec.EXACTLY);
        // An exact square spec makes FrameLayout report seatWidthSize by seatWidthSize, overriding
        // the dimension set above.
        super.onMeasure(sizeMeasureSpec, sizeMeasureSpec);

        // These explicit measures run after super, so they replace the sizes the children's layout
        // params produced. FrameLayout then lays the children out at these sizes.
        seatWidgetView.measure(sizeMeasureSpec, sizeMeasureSpec);
        userIconPlusView.measure(sizeMeasureSpec, sizeMeasureSpec);
        waveLayout.measure(sizeMeasureSpec, sizeMeasureSpec);
        // For example, a side of 150 gives 100, and 100 gives 66 because the cast truncates 66.67.
        int childSize = (int) (seatWidthSize * ((float) 2 / (float) 3));
        int childSizeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);

        seatStatusView.measure(childSizeMeasureSpec, childSizeMeasureSpec);
        userIconView.measure(childSizeMeasureSpec, childSizeMeasureSpec);
        // MicrophoneLayout then sizes its icon at 30% of this, so a side of 150 leads to a
        // 30-pixel icon.
        microphoneLayout.measure(childSizeMeasureSpec, childSizeMeasureSpec);

        animEffectView.measureScaled(childSize, childSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the click listeners callers attached to these children once the cell leaves the
        // window.
        seatStatusView.setOnClickListener(null);
        userIconView.setOnClickListener(null);
        userIconPlusView.setOnClickListener(null);
        waveLayout.setOnClickListener(null);

        animEffectView.setOnClickListener(null);
    }

    public void setSeatId(long seatId) {
        this.seatId = seatId;
    }

    public long getSeatId() {
        return seatId;
    }

    /**
     * requestLayout makes onMeasure run again with the new side. Passing 0 lets the next measure
     * latch the parent's width again.
     */
    public void setSeatWidthSize(int seatWidthSize) {
        this.seatWidthSize = seatWidthSize;
        requestLayout();
    }

    public AnimEffectView getAnimEffectView() {
        return animEffectView;
    }

    public SeatSVGAImageView getSeatWidget() {
        return seatWidgetView;
    }

    public CircleImageView getSeatStatus() {
        return seatStatusView;
    }

    public CircleImageView getUserIcon() {
        return userIconView;
    }

    public ImageView getUserIconPlus() {
        return userIconPlusView;
    }

    /**
     * Returns the inner icon of the microphone frame, not the frame itself.
     */
    public ImageView getMicrophone(){
        return microphoneLayout.getMicrophone();
    }

    public SeatWaveView getWaveLayout() {
        return waveLayout;
    }

}
