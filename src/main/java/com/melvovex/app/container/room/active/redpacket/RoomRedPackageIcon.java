/*
 * Room badge that shows a red packet count. It inflates its own layout into itself and hides
 * entirely when the count is not positive.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;

public class RoomRedPackageIcon extends FrameLayout {

    private ImageView icon;
    private TextView countView;

    public RoomRedPackageIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomRedPackageIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_active_redpacket_icon, this);
        icon = findViewById(com.dl7.tag.R.id.icon);
        countView = findViewById(R.id.count_view);
    }

    /**
     * A positive count is written and the view shown. Zero or a negative count hides the whole
     * view and leaves the old text in place.
     */
    public void setCount(int count){
        if(count > 0){
            countView.setText(String.valueOf(count));
            setVisibility(VISIBLE);
        }else{
            setVisibility(GONE);
        }
    }
}
