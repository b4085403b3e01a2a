/*
 * Lets the user pick a sex from two radio buttons and returns it to the calling activity as an
 * int. startForResult passes the current value under "extra", and onCreate checks the matching
 * button. The toolbar confirm action puts the chosen value back under the same key with RESULT_OK,
 * and parseSexIntent reads it on the caller's side.
 */
package com.melvovex.app.container.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BToolBar;

public class SettingsSexEditorActivity extends HyBaseActivity {
    private RadioGroup sexGroup = null;

    public static void startForResult(Activity activity, int originSex, int requestCode){
        Intent intent = new Intent(activity, SettingsSexEditorActivity.class);
        intent.putExtra("extra", originSex);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * defaultSex is returned only when the result has no "extra" entry.
     */
    public static int parseSexIntent(Intent intent, int defaultSex){
        return intent.getIntExtra("extra", defaultSex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_update_sex_activity);
        BToolBar toolbar = (BToolBar) findViewById(R.id.toolbar);
        toolbar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, no result is set and the screen stays open.
                if (!NetworkUtils.isNetworkAvailable()){
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }

                Intent intent = new Intent();
                int id = sexGroup.getCheckedRadioButtonId();
                // Codes: 0 for sex_girl, 1 for sex_boy, and -1 when no button is checked, which is
                // still returned with RESULT_OK.
                int sex = -1;
                if (id == R.id.sex_girl){
                    sex = 0;
                }else if (id == R.id.sex_boy){
                    sex = 1;
                }

                intent.putExtra("extra", sex);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        sexGroup = findViewById(R.id.sex_group);
        // A missing value or any other value, such as -1, leaves both buttons unchecked.
        int sex = getIntent().getIntExtra("extra", -1);
        if (sex == 0){
            sexGroup.check(R.id.sex_girl);
        }else if(sex == 1){
            sexGroup.check(R.id.sex_boy);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        // Returns true for every item, bypassing the base handler.
        return true;
    }
}
