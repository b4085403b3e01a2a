/*
 * Introductory screen for skill verification: it loads a background image from a remote address,
 * fits a transparent toolbar under the status bar, and opens HyTPerGameListActivity when the start
 * button is tapped. The static start method refuses to open it without a network connection.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ImageUtil;

public class HyTPerPreVerifyActivity extends HyBaseActivity {

    private BToolBar toolBar;
    private ImageView backgroundImage;
    private TextView startButton;

    private TextView titleView;

    /**
     * 大神技能认证入口
     */
    public static void start(Context context) {
        // Without a connection only a toast is shown and the screen is not opened.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyTPerPreVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_player_pre_verify_layout);

        initToolBar();
        initViews();
    }


    private void initViews () {
        final String url = "http://files.voicechat.example/media/resource/android/1524542026/god_bg.jpg";
        // The image view is looked up and assigned to the field in the same expression that hands
        // it to the loader.
        ImageUtil.loadWithGlideDefault(this, url, backgroundImage = findViewById(R.id.image));

        startButton = findViewById(R.id.btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next step on top of this screen without finishing it, so going back
                // returns here.
                HyTPerGameListActivity.start(HyTPerPreVerifyActivity.this);
            }
        });
    }

    private void initToolBar () {
        // API 19 及以上为状态栏留出顶部空间
        toolBar = findViewById(R.id.toolBar);
        titleView = findViewById(R.id.title);
        final int toolBarHeight = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        // The toolbar grows by a fixed 25dp and is padded down by the same amount. For example,
        // with a 168px toolbar at density 3, it becomes 168 + 75 = 243px tall, with its content
        // starting 75px down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final int statusHeight = UiUtils.dp2px(this, 25.0);
            toolBar.getLayoutParams().height = toolBarHeight + statusHeight;
            toolBar.setPadding(0, statusHeight, 0, 0);
        }

        toolBar.setTransparentTheme(true);
        toolBar.setTitle("技能认证");
    }


}
