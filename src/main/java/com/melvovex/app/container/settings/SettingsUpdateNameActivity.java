/*
 * Edits the user's nickname and returns it to the caller. startForResult passes the current name
 * under "extra", and onCreate loads it into a length-limited editor with the cursor at the end.
 * The toolbar confirm action returns the trimmed name under the same key with RESULT_OK, and
 * parseNameIntent reads it back.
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
import com.melvovex.app.ui.widget.UserNameEditor;

public class SettingsUpdateNameActivity extends HyBaseActivity {
    private UserNameEditor nameEditor = null;

    public static void startForResult(Activity activity, String originName, int requestCode){
        Intent intent = new Intent(activity, SettingsUpdateNameActivity.class);
        intent.putExtra("extra", originName);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String parseNameIntent(Intent intent){
        return intent.getStringExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_update_name_activity);
        String name = getIntent().getStringExtra("extra");

        BToolBar toolbar = (BToolBar) findViewById(R.id.toolbar);
        toolbar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable()){
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                // Trimming first means a name of spaces alone counts as empty and is rejected.
                if (TextUtils.isEmpty(nameEditor.getText().trim())){
                    ToastUtils.show("昵称不能为空");
                    return;
                }

                Intent intent = new Intent();
                // The same trimmed text is returned, so leading and trailing spaces never reach
                // the caller.
                intent.putExtra("extra", nameEditor.getText().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Assigned after the confirm listener is set, but that listener reads it only on tap, by
        // which time onCreate has finished.
        nameEditor = (UserNameEditor) findViewById(R.id.user_name_edit);
        nameEditor.setChineseLimit(10);

        if (!TextUtils.isEmpty(name)){
            nameEditor.setText(name);
            // Cursor placement failures are ignored; the name stays loaded.
            try {
                nameEditor.get().setSelection(name.length());
            }catch (Exception e){}
        }

        nameEditor.setCounterEnabled(true);
    }
}
