/*
 * Displays a fixed screen that highlights one step of its layout, holding no state and reading no
 * extras. start launches it only when the network is available and otherwise shows a toast.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;

public class HyTPerCheckActivity extends HyBaseActivity {

    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, HyTPerCheckActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_player_check_layout);
        highlightCheckStep();
    }

    /**
     * Must run after setContentView, since both views are looked up in that layout. The text
     * colour is a literal ARGB int rather than a colour resource.
     */
    private void highlightCheckStep() {
        findViewById(R.id.top_player_check_step).setBackgroundResource(R.drawable.top_player_id_selected_bg_shape);
        TextView contentTxt = findViewById(R.id.top_player_check_txt);
        contentTxt.setTextColor(0xFFD2C2C2);
    }
}
