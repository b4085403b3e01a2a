/*
 * Edits a clan signature and returns it to the caller under EXTRA as the activity result.
 * startForResult sends the current text, and onCreate prefills the editor with it. The confirm
 * action strips leading and then trailing whitespace with trimStart and trimEnd before finishing
 * with RESULT_OK. Unlike the name screen, it accepts an empty signature.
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
import com.melvovex.app.ui.widget.TextCounterEditor;

public class HyUpdateClanSignActivity extends HyBaseActivity {

    public static final String EXTRA = "extra";

    public static void startForResult(Activity activity, String content, int requestCode) {
        Intent intent = new Intent(activity, HyUpdateClanSignActivity.class);
        intent.putExtra(EXTRA, content);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String parseSignIntent(Intent intent) {
        return intent.getStringExtra(EXTRA);
    }

    private TextCounterEditor signEditor = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clan_update_sign_activity);

        BToolBar mToolBar = findViewById(R.id.toolbar);
        mToolBar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.bad_net_info);
                    return;
                }
                Intent intent = new Intent();
                // Both ends are trimmed, so "  hi there " becomes "hi there", and text made only
                // of spaces becomes an empty string.
                final String sign = trimStart(signEditor.getText());
                intent.putExtra(EXTRA, trimEnd(sign));
                HyUpdateClanSignActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });

        String extra = getIntent().getStringExtra(EXTRA);
        signEditor = findViewById(R.id.sign_edit);
        // Caps the signature at 100, counted by the editor's own rule.
        signEditor.setLenthLimit(100);
        if (!TextUtils.isEmpty(extra)) {
            signEditor.setText(extra);
        }
        signEditor.setAutoShowKeyboard(true);
        signEditor.setHint(R.string.clan_sign_edit_hint);
    }

    // Removes leading whitespace and control characters
    public String trimStart(String str) {
        // Null and empty input come back unchanged.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char value[] = str.toCharArray();
        int start = 0, last = 0 + str.length() - 1;
        int end = last;
        // Any char at or below U+0020 counts as trimmable, which covers space, tab, newline and
        // other control characters; for "  ab " the loop stops at start 2.
        while ((start <= end) && (value[start] <= ' ')) {
            start++;
        }

        // end never moves in this method, so this branch means there were no leading trimmable
        // chars, and the same String is returned.
        if (start == 0 && end == last) {
            return str;
        }
        // start passing end means every char was trimmable; for "   ", start reaches 3 while end
        // is 2.
        if (start > end) {
            return "";
        }
        // Trailing whitespace is kept, so "  ab " yields "ab ".
        return str.substring(start, end + 1);
    }

    // Removes trailing whitespace and control characters
    public String trimEnd(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char value[] = str.toCharArray();
        int end=str.length()-1;
        // Walks back from the last char; for "ab  " it stops at end 1, and substring(0, 2) gives
        // "ab".
        while (end >= 0 && value[end] <= ' ') {
          end--;
        }
        // end has fallen to -1, so every char was trimmable.
        if(end<0) return "";
        int endFinal=end+1;
        return str.substring(0, endFinal);


    }

    @Override
    protected boolean shouldListenRoom() {
        // Returns false to the base activity's shouldListenRoom hook.
        return false;
    }

}
