/*
 * Shows a push notice as a centered card with an optional title, text and image over a full-screen
 * root view. Tapping the root or the close button finishes the activity; when a jump URL was
 * passed, tapping the card opens it in HyWebViewActivity and then finishes.
 */
package com.melvovex.app.arepository.push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.util.ImageUtil;

public class HyPushActivity extends HyBaseActivity {
    private TextView titleView;
    private TextView contentView;
    private ImageView imageView;
    private ImageView closeButton;

    private String title;
    private String content;
    private String imageUrl;
    private String jumpUrl;
    private FrameLayout container;

    /**
     * NEW_TASK lets it start from a non-Activity context, and any failure to start is swallowed.
     * Only imageUrl and jumpUrl are put, so title and content stay hidden unless another intent
     * carries them.
     */
    public static void start(Context context, String imageUrl, String jumpUrl) {
        try {
            Intent intent = new Intent(context, HyPushActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("imageUrl", imageUrl);
            intent.putExtra("jumpUrl", jumpUrl);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_activity);

        int sw = ScreenUtils.UiUtils.getScreenWidth(getContext2());
        int sh = ScreenUtils.UiUtils.getScreenHeight(getContext2());

        // The card is five sixths of the screen width with a 2:3 width-to-height ratio: on a
        // 1080-pixel-wide screen, 1080 - 180 = 900 wide and 900 * 3 / 2 = 1350 high.
        int vWidth = sw - sw / 6;
        int vHeight = vWidth * 3 / 2;


        View rootView = findViewById(R.id.root_view);
        // The root fills the whole screen, so a tap anywhere it receives closes the activity.
        FrameLayout.LayoutParams rootLp = new FrameLayout.LayoutParams(sw, sh);
        rootLp.gravity = Gravity.CENTER;
        rootView.setLayoutParams(rootLp);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        container = findViewById(R.id.container);
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(vWidth, vHeight);
        containerLp.gravity = Gravity.CENTER;
        container.setLayoutParams(containerLp);
        imageView = findViewById(R.id.image);

        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        imageUrl = getIntent().getStringExtra("imageUrl");
        jumpUrl = getIntent().getStringExtra("jumpUrl");

        // INVISIBLE rather than GONE keeps the view's space, so the card layout does not shift
        // when title or content is empty.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.INVISIBLE);
        } else {
            contentView.setText(content);
            contentView.setVisibility(View.VISIBLE);
        }

        // Without an image URL, the image area is painted black and nothing is loaded.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setBackgroundColor(Color.BLACK);
        } else {
            ImageUtil.loadWithGlideDefault(this, imageUrl, imageView);
        }
        // The card gets a click listener only when jumpUrl is non-empty; the web screen is started
        // before finish is called.
        if (!TextUtils.isEmpty(jumpUrl)) {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyWebViewActivity.start(getActivity(), null, jumpUrl);
                    finish();
                }
            });
        }
    }
}
