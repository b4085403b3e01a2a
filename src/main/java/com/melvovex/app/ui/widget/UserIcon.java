/*
 * Avatar widget stacking a circular picture, an animated SVGA frame and an optional plus image,
 * all inflated from R.layout.user_icon. onMeasure fits everything into a square of the smaller
 * measured side, with the picture at two thirds of it. setBaseInfo fills all three from one
 * BaseInfo.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.SeatSVGAImageView;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserIcon extends FrameLayout {

    private CircleImageView icon;
    private SeatSVGAImageView widget;
    private ImageView plus;
    /**
     * Theme colour for default_black, applied to the picture border when no plus image is shown.
     */
    private int defaultBorderColor;

    public UserIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.user_icon, this);
        icon = findViewById(R.id.user_icon_image);
        widget = findViewById(R.id.user_icon_widget);
        plus = findViewById(R.id.user_icon_plus);

        defaultBorderColor = UiUtils.getThemeColorAttr(getContext(), R.attr.default_black);
    }

    public CircleImageView getIcon(){
        return icon;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout measures first; the children are then measured again, and layout uses these
        // later sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int size = Math.min(w, h);
        int widgetSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        // Example: measured 90 by 120 gives size 90, so the frame and plus are 90 square and the
        // picture is 60 square.
        int width = (int)(size * 0.6666667f);
        int iconSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

        widget.measure(widgetSpec, widgetSpec);
        // A hidden plus is not measured.
        if (plus.getVisibility() == VISIBLE) {
            plus.measure(widgetSpec, widgetSpec);
        }

        icon.measure(iconSpec, iconSpec);
        // Border width is reset to zero on every measure pass.
        icon.setBorderWidth(0);
    }


    public void setBaseInfo(BaseInfo baseInfo) {
        // baseInfo and its level must be non-null.
        setHeader(baseInfo.getIcon());
        setWidget(baseInfo.getDynamicWidget());
        setPlus(baseInfo.getLevel().getPlus());
    }

    public void setPlus(String url){
        if(!TextUtils.isEmpty(url)){
            plus.setVisibility(View.VISIBLE);
            ImageUtil.loadWithSizeAndPlaceholder(this.getContext(), url, 0,0, plus);
        }else{
            plus.setVisibility(View.GONE);
            icon.setBorderColor(defaultBorderColor);
        }
    }

    public void setHeader(String header) {
        // The picture is requested at 300 by 300.
        ImageUtil.loadPicResized(this.getContext(), header, icon, 300, 300);
    }

    public void setHeader(int header) {
        icon.setImageResource(header);
    }

    public void setWidget(String widgetUrl) {
        if (!TextUtils.isEmpty(widgetUrl)) {
            widget.showUrl(widgetUrl);
        } else {
            widget.hide();
        }
    }
}
