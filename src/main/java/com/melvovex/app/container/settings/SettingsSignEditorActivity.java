/*
 * Edits the user's signature text and returns it to the caller. startForResult passes the current
 * text under EXTRA, and onCreate loads it into a counting editor with the cursor at its end. When
 * the network is up, the toolbar confirm action returns the editor's text under the same key with
 * RESULT_OK, and parseSignIntent reads it back.
 */
package com.melvovex.app.container.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;

public class SettingsSignEditorActivity extends HyBaseActivity {
    private TextCounterEditor signEditor = null;
    public static final String EXTRA = "extra";

    public static void startForResult(Activity activity, String originSign, int requestCode){
        Intent intent = new Intent(activity, SettingsSignEditorActivity.class);
        intent.putExtra(EXTRA, originSign);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String parseSignIntent(Intent intent){
        return intent.getStringExtra(EXTRA);
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_update_sign_activity);
        BToolBar toolbar = (BToolBar) findViewById(R.id.toolbar);
        toolbar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable()){
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                Intent intent = new Intent();
                // The text goes back untrimmed and with no emptiness check, so an empty signature
                // can be returned.
                intent.putExtra(EXTRA, signEditor.getText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        String origin = getIntent().getStringExtra(EXTRA);

        signEditor = (TextCounterEditor) findViewById(R.id.sign_edit);
        signEditor.setChineseLimit(100);
        // Blank characters are allowed in the signature.
        signEditor.get().setSupportBlank(true);

        if (!TextUtils.isEmpty(origin)){
            signEditor.setText(origin);

            // Any exception from placing the cursor is swallowed, leaving the text loaded and the
            // cursor where the editor put it.
            try {
                signEditor.get().setSelection(origin.length());
            }catch (Exception e){}
        }
        signEditor.setCounterEnabled(true);
        signEditor.setHint(R.string.login_edit_activity_sign_hint);
    }
}
