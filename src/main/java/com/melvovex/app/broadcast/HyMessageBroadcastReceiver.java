/*
 * Receives result callbacks from the XGPush library, one override per event, and turns most of
 * them into a debug line under the tag TPush. Registration, tag, account, notification-shown and
 * notification-clicked events are only logged, while attribute and tag-query results are accepted
 * and ignored. The only callback that does more than log is onTextMessage: it reads image and
 * jumpUrl fields from a JSON payload and opens HyPushActivity when ActivityLifecycleHelper reports
 * the app in the foreground. The methods share no state, so the order in which the library calls
 * them does not matter.
 */
package com.melvovex.app.broadcast;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.arepository.push.HyPushActivity;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 {@link XGPushBaseReceiver} 用于接收来自信鸽推送服务器事件回调<br/>
 * 实现 {@link XGPushBaseReceiver} 的回调方法用于接收各种事件并处理
 */
public class HyMessageBroadcastReceiver extends XGPushBaseReceiver {

    // 通知展示
    @Override
    public void onNotificationShowedResult(Context context,
                                           XGPushShowedResult notifiShowedRlt) {
        // Both arguments are needed to build the log line, so if either is missing the callback
        // ends with nothing logged.
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        String text = "您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString()
                + ", PushChannel:" + notifiShowedRlt.getPushChannel();

        Log.d("TPush", text);
    }

    // 反注册
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // Any code other than SUCCESS counts as a failure, and the code is appended so the log
        // shows which one it was.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d("TPush", text);
    }

    // 设置标签
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d("TPush", text);
    }

    // 删除标签
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d("TPush", text);

        logTagResult(context, text);
    }

    /**
     * Attribute results arrive here but are neither logged nor acted on.
     */
    @Override
    public void onSetAttributeResult(Context context, int errorCode,
                                     String attributeName) {
    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode,
                                        String attributeName) {
    }

    /**
     * Logs the raw error code next to the account for every outcome, with no separate success or
     * failure wording.
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        String text = "设置账号：" + errorCode + " " + account;
        Log.d("TPush", text);

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode,
                                      String account) {
        String text = "删除账号：" + errorCode + " " + account;
        Log.d("TPush", text);

    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String tags, String operation) {
    }

    // 通知点击回调
    @Override
    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Only the clicked and delete action types produce a message; any other type leaves text
        // empty, so an empty line is logged at the end.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            text = "通知被清除 :" + message;
        }

        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Custom content is optional; when present it must be a JSON object, and only its key
        // field is read. Malformed JSON prints a stack trace, and the action line below is still
        // logged.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d("TPush", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("TPush", text);
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // On success the device token is logged; on failure the whole result object is printed
        // together with the code.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "注册成功1. token：" + message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d("TPush", text);
    }

    // 消息透传
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();


        String content = message.getContent();
        // The content is expected to be a JSON object such as {"image": ..., "jumpUrl": ...}.
        // optString yields an empty string for a missing field, so either value can reach
        // HyPushActivity empty.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                String imageUrl = jsonObject.optString("image");
                String jumpUrl = jsonObject.optString("jumpUrl");

                // The activity is started only while the app is in the foreground; messages that
                // arrive in the background are logged and otherwise dropped.
                if (ActivityLifecycleHelper.isAppForeground()) {
                    HyPushActivity.start(context, imageUrl, jumpUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.d("TPush", text);
    }

    private void logTagResult(Context context, String msg) {

    }
}
