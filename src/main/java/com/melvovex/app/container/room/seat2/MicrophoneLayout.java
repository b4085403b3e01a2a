/*
 * Shows a non-clickable "forbidden microphone" icon pinned to the bottom-right corner of the
 * frame. The icon starts hidden, and callers get it through getMicrophone to change its
 * visibility. Whatever size the frame is given, onMeasure re-measures the icon as a square whose
 * side is 30% of the frame's measured width.
 */
package com.melvovex.app.container.room.seat2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;

public class MicrophoneLayout extends FrameLayout {

    private ImageView microphone;

    public MicrophoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MicrophoneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        microphone = new ImageView(context);
        microphone.setImageResource(R.mipmap.room_seat_forbid_microphone);
        microphone.setLayoutParams(layoutParams);
        // Starts GONE, so the icon takes no space and draws nothing until a caller shows it.
        microphone.setVisibility(GONE);
        // Not clickable, so the icon does not consume taps that land on it.
        microphone.setClickable(false);
        addView(microphone);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super has measured the frame, so this exact square replaces the icon's
        // wrap_content size. For example, a width of 200 gives 60, and 199 gives 59 because the
        // cast truncates 59.7.
        int size = (int) (getMeasuredWidth() * .3f);
        int sizeMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        microphone.measure(sizeMeasureSpec, sizeMeasureSpec);
    }

    public ImageView getMicrophone() {
        return microphone;
    }
}
