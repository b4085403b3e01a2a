/*
 * A rounded-corner header banner that shows notice images in a RollBanner and routes taps on them.
 * setData passes the image URLs and installs a click handler. The handler first offers the node to
 * an optional ClickInterceptor, then opens the redirect as a web page or a deep-link intent, then
 * logs a tracking event. dispatchDraw clips all children to a rounded rectangle.
 */
package com.melvovex.app.ui.main.home;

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
import com.melvovex.app.proto.RetNoticeIndex;
import com.melvovex.app.ui.widget.BFrameLayout;
import com.melvovex.app.ui.widget.RollBanner;
import com.melvovex.app.util.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class HyEntertainmentBannerView extends BFrameLayout {

    private RollBanner banner;
    private final Context context;
    private final float cornerRadius = 10;
    float radius = 10.0f;

    /**
     * Returning true consumes the tap, so no navigation and no tracking event follow.
     */
    public interface ClickInterceptor {
        boolean intercept(RetNoticeIndex.Node node);
    }

    public ClickInterceptor callback = null;

    public HyEntertainmentBannerView(Context context) {
        this(context, null);
    }

    public HyEntertainmentBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs after context is stored, so banner is found before any setData call.
        initView();
    }

    public void setCallBack(ClickInterceptor call) {
        callback = call;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.entertainment_head_banner_layout, this);
        banner = findViewById(R.id.banner);
        setAspectRatio(4.6f);
    }



    private boolean interceptNodeClick(RetNoticeIndex.Node node) {
        //return true 则 不 触发跳转
        // return false  触发跳转
        if (callback != null) {
            return callback.intercept(node);
        }
        return false;
    }



    public void setData(final List<RetNoticeIndex.Node> nodes) {

        List<String> urls = new ArrayList<>();
        // An empty list hides only the inner banner, not this view, and installs no click handler.
        if (nodes.size() < 1) {
            banner.setVisibility(GONE);
        } else {
            banner.setVisibility(VISIBLE);
            for (int i = 0; i < nodes.size(); i++) {
                urls.add(nodes.get(i).Url);
            }

            banner.setImagesUrl(urls);

            banner.setOnItemClickListener(new RollBanner.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // position indexes the list given to this setData call, which the listener
                    // keeps. Image URLs were added in the same order.
                    RetNoticeIndex.Node node = nodes.get(position);
                    if (interceptNodeClick(node)) {
                        return;
                    }

                    String url = node.RedirectUrl;
                    // The "http" prefix also covers "https", opened in the in-app web activity
                    // with an empty title. A "melvovex" prefix goes through an ACTION_VIEW intent.
                    // Any other prefix navigates nowhere but is still tracked.
                    if (url.startsWith("http")) {
                        HyWebViewActivity.start(context, "", url);
                    } else if (url.startsWith("melvovex")) {
                        {
                            // If no activity handles the link, startActivity throws. The exception
                            // is swallowed so the tracking call below still runs.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // NEW_TASK lets startActivity work from a non-Activity context.
                                // SINGLE_TOP reuses the target if it is already on top.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                banner.getContext().startActivity(intent);
                            } catch (Exception e) {
                            }
                        }

                    }

                    // Logs the tap with the node id as a string, after any navigation attempt.
                    EventTracker.INSTANCE.trackWithDefineId(1, 2, ""+node.Id);
                }
            });
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path clipPath = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        // The 10 dp radius is converted to px for both the x and y corner radii. Clipping before
        // super.dispatchDraw keeps children inside the rounded shape.
        clipPath.addRoundRect(new RectF(0, 0, w, h), UiUtils.dp2px(getContext(), cornerRadius), UiUtils.dp2px(getContext(), cornerRadius), Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

}
