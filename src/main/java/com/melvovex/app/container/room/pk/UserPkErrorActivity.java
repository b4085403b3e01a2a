/*
 * A layout-less activity that shows an error message in a titled dialog with a single "知道了"
 * button. Both a fresh launch and a new intent to an existing instance go to showError. The
 * dismiss listener finishes the activity, so it stays only as long as its dialog.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class UserPkErrorActivity extends Activity {
    public static void show(Context context, String errorMessage){
        Intent intent = new Intent(context, UserPkErrorActivity.class);
        intent.putExtra("error_message", errorMessage);
        // Android requires NEW_TASK when an activity is started from a non-Activity context, such
        // as an application or service context.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only non-null intents are shown, because showError reads the extra straight from the
        // intent.
        if(intent!=null){
            showError(intent);
        }
    }

    private void showError(Intent intent){
        // Dismissing the dialog in any way ends the activity, so no empty screen is left behind.
        CommonDialogs.createTitledDismissDialog(this, intent.getStringExtra("error_message"), "知道了", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }
}
