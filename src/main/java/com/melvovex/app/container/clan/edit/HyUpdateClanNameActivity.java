/*
 * Edits a clan name on a separate screen and returns it to the caller as the activity result.
 * startForResult sends the current name under the "extra" key, and onCreate prefills the editor
 * with it. The toolbar confirm action returns the trimmed name under the same key, and
 * parseNameIntent reads it back.
 */
package com.melvovex.app.container.clan.edit;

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
import com.melvovex.app.ui.widget.UserNameEditor;

public class HyUpdateClanNameActivity extends HyBaseActivity {

    public static void startForResult(Activity activity, String content, int requestCode) {
        Intent intent = new Intent(activity, HyUpdateClanNameActivity.class);
        intent.putExtra("extra", content);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String parseNameIntent(Intent intent) {
        return intent.getStringExtra("extra");
    }

    private UserNameEditor nameEditor = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clan_update_name_activity);

        String extra = getIntent().getStringExtra("extra");

        BToolBar mToolBar = findViewById(R.id.toolbar);
        mToolBar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection no result is returned, and the screen stays open.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                // A name that is empty after trimming, such as three spaces, is rejected with a
                // toast, and the screen stays open.
                if (TextUtils.isEmpty(nameEditor.getText().trim())) {
                    ToastUtils.show("Name is required");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("extra", nameEditor.getText().trim());
                    HyUpdateClanNameActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        nameEditor = findViewById(R.id.user_name_edit);
        nameEditor.setChineseLimit(10);
        if (!TextUtils.isEmpty(extra)) {
            nameEditor.setText(extra);
            try {
                // Puts the cursor after the prefilled text. Any exception here is ignored, so the
                // screen still opens.
                nameEditor.get().setSelection(extra.length());
            } catch (Exception ignore) {
            }
        }

        nameEditor.setKeyboardAutoShow(true);
    }
}
