/*
 * Shows a menu of three setting rows and routes a tap on each row to a different screen. The
 * static start entry point checks connectivity first, then shows a toast and launches nothing if
 * the network is down. onCreate sets the layout, binds the rows and registers the activity itself
 * as their one shared click listener.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.acmp.ui.HyFierceListActivity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;

public class HyMyAcmpActivity extends HyBaseActivity implements View.OnClickListener {

    /**
     * The network check runs before any intent is built, and the caller gets no result telling it
     * whether the screen opened.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, HyMyAcmpActivity.class));
    }

    private SettingItem verifyItem;
    private SettingItem orderSettingItem;
    private SettingItem orderListItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up the rows, or findViewById finds
        // nothing.
        setContentView(R.layout.my_accompany_layout);
        initCore();
        initViews();
    }

    private void initViews() {
        verifyItem = findViewById(R.id.top_player_verify);
        orderSettingItem = findViewById(R.id.top_player_order_setting);
        orderListItem = findViewById(R.id.top_player_order_list);

        verifyItem.setOnClickListener(this);
        orderSettingItem.setOnClickListener(this);
        orderListItem.setOnClickListener(this);
    }

    private void initCore() {

    }

    @Override
    public void onClick(View view) {
        // The activity listens for all three rows, so it tells them apart by view id. A click from
        // any other view matches no case and does nothing.
        switch (view.getId()){
            case R.id.top_player_verify:
                HyTPerPreVerifyActivity.start(this);
                break;
            case R.id.top_player_order_setting:
                HyTPerOrderSettingActivity.start(this);
                break;
            case R.id.top_player_order_list:
                HyFierceListActivity.start(this);
                break;
        }
    }
}
