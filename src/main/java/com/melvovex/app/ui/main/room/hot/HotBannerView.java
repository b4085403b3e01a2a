/*
 * Shows the rotating banner at the top of the hot page and routes taps by link type. setData pulls
 * the image urls into the RollBanner and keeps the banner list, so a tapped position can be mapped
 * back to its redirect url. Links starting with "http" open in the in-app web view, and links
 * starting with "melvovex" are sent as a view intent. dispatchDraw clips all children to a rounded
 * rectangle.
 */
package com.melvovex.app.ui.main.room.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.HotBannerInfo;
import com.melvovex.app.model.team.TeamMember;
import com.melvovex.app.ui.widget.BFrameLayout;
import com.melvovex.app.ui.widget.RollBanner;

import java.util.ArrayList;
import java.util.List;

public class HotBannerView extends BFrameLayout {

    private RollBanner banner;
    private List<List<TeamMember>> iconsList;
    public BannerCallback callBack = null;
    private final Context context;

    public void setCallBack(BannerCallback callBack) {
        this.callBack = callBack;
    }

    public HotBannerView(Context context) {
        this(context,null);
    }

    public HotBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconsList = new ArrayList<>();
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.hot_head_banner_layout,this);
        banner = findViewById(R.id.banner);
        setAspectRatio(4.6f);

    }

    /**
     * An empty list hides the banner and returns before setting images, so the previous listener
     * stays attached but cannot be reached.
     */
    public void setData(final List<HotBannerInfo> banners){
        List<String> list = new ArrayList<>();
        if(banners.size() < 1){
            banner.setVisibility(GONE);
            return;
        } else {
            banner.setVisibility(VISIBLE);
        }
        for (int i = 0;i < banners.size() ; i++ ){
            list.add(banners.get(i).getUrl());
        }
        banner.setImagesUrl(list);
        // The listener indexes into the banners list it captured, so positions must match the
        // order of the url list built above.
        banner.setOnItemClickListener(new RollBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String url = banners.get(position).getRedirecturl();
                // web links open in the in-app browser, app-scheme links go through an intent
                if(url.startsWith("http")){
                    HyWebViewActivity.start(context,"",url);
                }else if(url.startsWith("melvovex")){
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // NEW_TASK lets the activity start from a context that may not be an
                        // activity; SINGLE_TOP reuses an instance already on top.
                        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        banner.getContext().startActivity(browserIntent);
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    private final float defaultRadius = 10f;
    float cornerRadius = defaultRadius;


    // clips the children to rounded corners
    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // Both corner radii are 10dp, converted to pixels on each draw, so the corners stay the
        // same size at any density.
        path.addRoundRect(new RectF(0, 0, w, h), UiUtils.dp2px(getContext(),10.0), UiUtils.dp2px(getContext(),10.0), Path.Direction.CW);
        // Clipping must come before super.dispatchDraw so that the children are drawn inside the
        // rounded path.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }


    public interface BannerCallback{
    }

}
