/*
 * Turns an error code, a server-sent Confirm or a plain message into a toast or a dialog, hosted
 * by an activity that sets no layout of its own. Each show() overload puts extras on an Intent.
 * handleIntent() reads them on creation and for each new Intent, picks a branch by code, and
 * records every dialog it creates in dialogs under that code. Each dialog's dismiss listener
 * unregisters it and calls finishIfNoDialogs(), so the activity lives while any dialog is
 * registered and closes after the last one goes. Toast-only codes finish at once.
 */
package com.melvovex.app.ui.error;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovex.app.acore.b.ErrorCodeTable;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.proto.Confirm;
import com.melvovex.app.proto.ConfirmButton;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 显示错误码
 */
public class ErrorActivity extends AppCompatActivity {
    /**
     * Maps an error code to its open dialog. hasDialog() uses it to drop a repeated code, and an
     * empty map is the signal to finish.
     */
    private Map<Integer, DialogInterface> dialogs = new HashMap<>();

    /**
     * Every show overload adds FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity.
     */
    public static void show(Context context, int errorCode) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra("error_code", errorCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void show(Context context, int errorCode, String errorBg, String jumpUrl) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_url_bg", errorBg);
        intent.putExtra("error_jump_url", jumpUrl);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sets no error_code, so handleIntent sees the -123456789 default and shows this text through
     * the default branch.
     */
    public static void show(Context context, String errMessage) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra("error_message", errMessage);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Confirm is read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void show(Context context, int errorCode, Confirm confirm) {
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra("error_code", errorCode);
        intent.putExtra("error_confirm", confirm);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Target of the tip dialog's confirm listener: confirming does nothing here, and closing is
     * left to the dismiss listener.
     */
    private static void doNothing() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new Intent delivered to this instance is handled like the first one, so a second error
        // can add a dialog next to one already open.
        super.onNewIntent(intent);
        if (null != intent) {
            handleIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageOut in onPause so the analytics tracker sees when this page is shown
        // and hidden.
        AnalyticsTracker.getInstance().onPageIn(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsTracker.getInstance().onPageOut(this);
    }

    private void finishIfNoDialogs() {
        if (dialogs.isEmpty()) {
            finish();
        }
    }

    /**
     * Matches by identity and removes every entry holding that dialog. Removing through the
     * iterator avoids a ConcurrentModificationException while walking the map.
     */
    private void removeDialog(DialogInterface dialog) {
        Iterator<Map.Entry<Integer, DialogInterface>> iterator = dialogs.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue() == dialog) {
                iterator.remove();
            }
        }
    }

    /**
     * For the -123456789 code every entry is skipped, so message-only errors never count as
     * duplicates. Any other code is a duplicate when some key equals it, with the Integer key
     * unboxed for ==.
     */
    private boolean hasDialog(int code) {
        for (Map.Entry<Integer, DialogInterface> entry : dialogs.entrySet()) {
            if (code == -123456789) {
                continue;
            } else if (entry.getKey() == code) {
                return true;
            }
        }
        return false;
    }

    private void handleIntent(Intent intent) {
        // -123456789 marks a missing error code
        final int code = intent.getIntExtra("error_code", -123456789);
        String errMessage = intent.getStringExtra("error_message");

        // With neither a code nor a message there is nothing to show, so the activity closes at
        // once.
        if (-123456789 == code &&
                TextUtils.isEmpty(errMessage)) {
            finish();
            return;
        }

        if (hasDialog(code)) {//已经有了相同的dialog
            return;
        }

        // A caller message wins; otherwise the text comes from ErrorCodeTable. Only the default
        // branch uses errMessage.
        if (TextUtils.isEmpty(errMessage)) {
            errMessage = ErrorCodeTable.getInstance().getErrorMessage(code);
        }
        AlertDialog dialog = null;
        switch (code) {
            // These three codes end with a toast and no dialog, so the activity closes
            // immediately.
            case 20833:
                finish();
                ToastUtils.show("开通贵族即可享受该权益哦！");
                break;
            case 20834:
                finish();
                ToastUtils.show("升级贵族即可享受该权益哦！");
                break;
            case 20835:
                finish();
                ToastUtils.show("对方已开启防抱麦特权");
                break;
            case 10003:
                Confirm confirmObj = (Confirm) intent.getSerializableExtra("error_confirm");
                // A missing Confirm or one without buttons shows nothing, and finishIfNoDialogs()
                // keeps the activity open if another code's dialog is still registered.
                if (confirmObj == null || confirmObj.Buttons.isEmpty()) {
                    finishIfNoDialogs();
                    break;
                }
                List<ConfirmButton> buttons = new ArrayList<>();
                for (int i=0; i<confirmObj.Buttons.size(); i++) {
                    buttons.add(confirmObj.Buttons.get(i));
                }
                // Button 0 is required; the second label is empty when there is only one button.
                // The first listener acts for button 0 and the second for button 1. A button of
                // Type 1 opens its Url in HyWebViewActivity, and either path then unregisters the
                // dialog and may finish.
                dialog = CommonDialogs.createCenterTitleDialog(this, "",
                        confirmObj.Text, buttons.get(0).Text, buttons.size() > 1 ? buttons.get(1).Text : "", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (buttons.get(0).Type == 1) {
                                    HyWebViewActivity.start(ErrorActivity.this.getBaseContext(), "", buttons.get(0).Url);
                                }
                                removeDialog(dialog);
                                finishIfNoDialogs();
                            }
                        },
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (buttons.size()>1 && buttons.get(1).Type == 1) {
                                    HyWebViewActivity.start(ErrorActivity.this.getBaseContext(), "", buttons.get(1).Url);
                                }
                                removeDialog(dialog);
                                finishIfNoDialogs();
                            }
                        }).create();
                // Registered under its code, so another 10003 is ignored while this dialog is
                // open.
                if (null != dialog) {
                    dialogs.put(code, dialog);
                }
                break;
            case 21501:
                // Outside youth mode a charge dialog is built whose action opens
                // ChargeAccountActivity. In youth mode the activity closes with a toast instead.
                // 21005 and 21001 follow the same pattern with different arguments.
                if(!YouthModeManager.getInstance().isYouthModeOn()){
                    dialog = CommonDialogs.createChargeDialog(this, 2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChargeAccountActivity.start(ErrorActivity.this, 1);
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            removeDialog(dialog);
                            finishIfNoDialogs();
                        }
                    }).create();
                    if (null != dialog) {
                        dialogs.put(code, dialog);
                    }
                }else{
                    finish();
                    ToastUtils.show("钻石不足");
                }

                break;
            case 21005:
                if(!YouthModeManager.getInstance().isYouthModeOn()){
                    dialog = CommonDialogs.createRedCoinChargeDialog(this, 1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            removeDialog(dialog);
                            finishIfNoDialogs();
                        }
                    }).create();
                    if (null != dialog) {
                        dialogs.put(code, dialog);
                    }
                }else{
                    finish();
                    ToastUtils.show("红钻不足");
                }

                break;
            case 21001:
                if(!YouthModeManager.getInstance().isYouthModeOn()){
                    dialog = CommonDialogs.createChargeDialog(this, 1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChargeAccountActivity.start(ErrorActivity.this, 0);
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            removeDialog(dialog);
                            finishIfNoDialogs();
                        }
                    }).create();
                    if (null != dialog) {
                        dialogs.put(code, dialog);
                    }
                }else{
                    finish();
                    ToastUtils.show("钻石不足");
                }

                break;
            // This code closes the activity without any message.
            case -21001:
                finish();
                break;
            default:
                // Skipped once finishing has begun; then no dialog is registered.
                if (!isFinishing()) {
                    TipDialog tipDialog = new TipDialog();
                    tipDialog.setContent(errMessage);
                    tipDialog.setDismissListener(new TipDialog.OnDismissListener() {
                        @Override
                        public void onDismissed() {
                            removeDialog(tipDialog.getDialog());
                            finishIfNoDialogs();
                        }
                    });
                    // Registration waits for onCreated, when getDialog() has a dialog to return.
                    // Dismissal passes the same object to removeDialog(), so its identity match
                    // finds the entry. Until then, hasDialog() does not see this code.
                    tipDialog.setCreateListener(new TipDialog.OnCreateListener() {
                        @Override
                        public void onCreated() {
                            dialogs.put(code, tipDialog.getDialog());
                        }
                    });
                    tipDialog.setConfirmListener(()->doNothing());
                    tipDialog.show(getSupportFragmentManager());
                }
                break;
        }
    }
}
