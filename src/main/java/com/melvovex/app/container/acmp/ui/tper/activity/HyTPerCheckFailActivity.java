/*
 * Shows why a verification check failed and lets the user retry it. start packs the failure reason
 * and a game id into the intent. onCreate binds the views, and readExtras then shows the reason
 * and keeps the game id. The confirm button uses that id to reopen the verify screen with type 2
 * and close this one.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;

public class HyTPerCheckFailActivity extends HyBaseActivity {

    public static void start(Context context, int gameId, String reason) {
        if (!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyTPerCheckFailActivity.class);
        // These keys must match the ones readExtras reads back.
        intent.putExtra("failReason", reason);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    private TextView reasonText;
    private Button confirmButton;
    private int gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_player_check_fail_layout);
        // initViews must run first. readExtras returns without reading the extras while
        // reasonText is unbound.
        initViews();
        readExtras();
    }

    private void readExtras() {
        if (getIntent() == null)
            return;
        if (reasonText == null)
            return;
        String failReason = getIntent().getStringExtra("failReason");
        // A missing extra leaves gameId at -1, which the confirm handler treats as no game.
        gameId = getIntent().getIntExtra("gameId", -1);
        reasonText.setText(failReason);
    }

    private void initViews() {
        reasonText = findViewById(R.id.text);
        confirmButton = findViewById(R.id.button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With gameId -1 the tap does nothing and the screen stays open. With gameId 7 it
                // starts verification for game 7 with type 2, and finish removes this screen so
                // Back does not return here.
                if (gameId > -1) {
                    HyTPerVerifyActivity.start(HyTPerCheckFailActivity.this, gameId, 2);
                    finish();
                }
            }
        });
    }
}
