/*
 * Static helpers that open web pages through HyWebViewActivity over the activity ActivityHolder
 * reports as current, and that put the current room's share text from RoomEngine on the clipboard.
 * Several public entries are aliases: five open the same help URL, and start and handleShareOpen
 * do nothing but copy the share text.
 */
package com.melvovex.app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.permission.b.ActivityHolder;

/**
 * Shortcuts to the help pages and to the room share text. The help, customer-service, robot and
 * tips entries all open the help page in the app's web view, over the activity on screen.
 */
public class ActivityHelper {

    /**
     * With no current activity the call does nothing and gives no sign of it.
     */
    private static void openWeb(String url) {
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity != null) {
            HyWebViewActivity.start(activity, url);
        }
    }

    public static void openHelp() {
        openWeb(NetworkClient.getHelpUrl());
    }

    public static void openCustomerService() {
        openWeb(NetworkClient.getHelpUrl());
    }

    public static void startOnlineService() {
        openWeb(NetworkClient.getHelpUrl());
    }

    public static void openRobot() {
        openWeb(NetworkClient.getHelpUrl());
    }

    public static void showTips() {
        openWeb(NetworkClient.getHelpUrl());
    }

    /**
     * The appeal page, where a user who lost the account's login asks for it back.
     */
    public static void openForgetPage() {
        openWeb(NetworkClient.getCampaignAppealUrl());
    }

    /**
     * Copies the current room's share text for pasting into another app.
     */
    public static void copyShareText(Activity activity) {
        // A null activity is ignored, so nothing is written to the clipboard and no toast appears.
        if (activity == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text labelled "share", and the toast that follows confirms the copy.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", RoomEngine.getInstance().getShareText()));
        ToastUtils.show("分享内容已复制，快去粘贴给好友吧");
    }

    public static void start(Activity activity) {
        copyShareText(activity);
    }

    public static void handleShareOpen(Activity activity) {
        copyShareText(activity);
    }

    /**
     * The clipboard's text, or null.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each missing piece (no clipboard service, no clip, or a clip with no items) gives null
        // instead of an exception.
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return null;
        }
        // Only the first item is read; an item that holds no text, such as a URI-only clip, yields
        // null.
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        return text == null ? null : text.toString();
    }
}
