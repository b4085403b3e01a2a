/*
 * Shows the url passed in the intent extra inside a web fragment, in a window pinned to the bottom
 * of the screen, and a close view finishes the activity. onCreate sets the window layout and
 * gravity, inflates the layout, and checks the url before any view lookup or fragment work, so an
 * empty url finishes the activity at once. The container height is set before the fragment is
 * added.
 */
package com.melvovex.app.arepository.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;

public class BottomWebActivity extends HyBaseActivity {
    /**
     * Intent extra key for the url to load. HyWebViewActivity.launch fills it for urls containing
     * "hey_wm=half".
     */
    public final static String EXTRAURL = "extraurl";
    private String url;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.activity_web_bottom);
        url = getIntent().getStringExtra(EXTRAURL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        findViewById(R.id.bottom_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        container = (FrameLayout) findViewById(com.keyboard.view.R.id.container);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // The web page takes three quarters of the measured screen size
        params.height = (int) (net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenWidth(this) * 0.75);
        container.setLayoutParams(params);

        WebViewFragment webFragment = WebViewFragment.create(url, true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added only when it does not close on JS and no fragment with this tag is
        // already attached. A fragment that the FragmentManager restored after recreation is
        // therefore not added a second time.
        if (!webFragment.isCloseOnJs() && fragmentManager.findFragmentByTag("BOTTOMWEBDIALOG_TAG") == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.keyboard.view.R.id.container, webFragment, "BOTTOMWEBDIALOG_TAG");
            transaction.commit();
        }
    }
}
