/*
 * Builds the permission-flow dialogs and shows them on the activity that ActivityHolder reports as
 * current, returning early when there is none. The three request-based methods read the request's
 * PermissionInfo and need a non-empty settingTitle. In each, confirm hands the request back to
 * ActivityHolder.continueRequest, and cancel calls notifyDismissed only when a listener is set.
 * showPermissionDialog and showStyledDialog inflate the same custom layout, and the latter
 * restyles it from a ButtonStyle after showing it, while showSettingsDialog uses the platform
 * AlertDialog look. showCustomDialog shows a full-width, top-anchored informational dialog and
 * returns it for the caller to dismiss.
 */
package com.melvovex.app.lib.permission.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovex.app.lib.permission.R;
import com.melvovex.app.lib.permission.b.ActivityHolder;
import com.melvovex.app.lib.permission.b.PermissionLog;
import com.melvovex.app.lib.permission.b.PermissionRequest;
import com.melvovex.app.lib.permission.a.ButtonStyle;
import com.melvovex.app.lib.permission.a.DialogStyle;
import com.melvovex.app.lib.permission.a.PermissionInfo;

public class PermissionDialogs {

    /**
     * 显示弹框
     */
    public static void showPermissionDialog(final PermissionRequest request) {
        request.getRequestCode();

        PermissionInfo info = request.getRequest();
        // A missing info or an empty settingTitle makes the method return silently, so no dialog
        // appears and neither continueRequest nor notifyDismissed is called.
        if (info == null || TextUtils.isEmpty(info.settingTitle)) {
            return;
        }
        // The dialog needs a live activity as its context; with none registered the request is
        // left untouched.
        final Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }


        final AlertDialog dialog;
        View view = View.inflate(activity, R.layout.dialog_info_middle, null);
        // The transparent theme lets the inflated layout supply its own background and button look
        // instead of the platform frame.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.theme_alertdialog_transparent);
        builder.setView(view);

        // Non-cancelable means back presses and outside touches do nothing, so the request only
        // moves on through one of the two buttons below.
        builder.setCancelable(false);


        // The dialog is created before the listeners because both listeners close over it to
        // dismiss it.
        dialog = builder.create();


        View.OnClickListener clickCancel = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request is told, and notifyDismissed runs
                // only when a listener is attached.
                dialog.dismiss();
                if (request.getListener() != null) {
                    request.notifyDismissed();
                }
            }
        };

        View.OnClickListener clickConfirm = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Confirm passes the request back to ActivityHolder to carry on with the
                // permission step.
                ActivityHolder.getInstance().continueRequest(request);

            }
        };
        // One listener instance is shared by both buttons: it sets their alpha to 0.5 while
        // pressed and back to 1.0 on release, and it returns false for down and up, so the click
        // listeners set below still fire.
        PressFeedbackListener pressFeedbackListener = new PressFeedbackListener();
        view.findViewById(R.id.btnCancel).setOnTouchListener(pressFeedbackListener);
        view.findViewById(R.id.btnConfirm).setOnTouchListener(pressFeedbackListener);


        ((TextView) view.findViewById(R.id.tvAlertTitle)).setText(info.settingTitle);
        ((TextView) view.findViewById(R.id.tvAlertMessage)).setText(info.content);

        ((TextView) view.findViewById(R.id.tvAlertSetting)).setText(info.settingContent);


        // Listeners are attached by view id, so the layout must contain btnCancel and btnConfirm
        // along with the three text views filled above.
        view.findViewById(R.id.btnCancel).setOnClickListener(clickCancel);
        view.findViewById(R.id.btnConfirm).setOnClickListener(clickConfirm);

        dialog.show();
    }

    /**
     * 显示跳转设置的弹框
     */
    public static void showSettingsDialog(final PermissionRequest request) {
        request.getRequestCode();

        PermissionInfo info = request.getRequest();
        // Same guard as showPermissionDialog: no info or an empty settingTitle means nothing is
        // shown.
        if (info == null || TextUtils.isEmpty(info.settingTitle)) {
            return;
        }
        final Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        String title = info.settingTitle;
        String message = info.content;
        String settingMsg = info.settingContent;
        // Button labels come from the library's string resources rather than from the request.
        String btnconfirm = activity.getString(R.string.setting_alert_button_confirm);
        String btncancel = activity.getString(R.string.setting_alert_button_cancel);

        // A plain AlertDialog without the transparent theme, so the default system frame and
        // buttons are used.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // The content and settingContent texts sit on separate lines after a leading blank line.
        builder.setMessage("\n" + message + "\n" + settingMsg);
        builder.setCancelable(false);
        // AlertDialog buttons close the dialog themselves, so unlike the custom-layout methods no
        // explicit dismiss is needed here.
        builder.setPositiveButton(btnconfirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityHolder.getInstance().continueRequest(request);
            }
        });

        builder.setNegativeButton(btncancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消不再申请权限
                if (request.getListener() != null) {
                    request.notifyDismissed();
                }
            }
        });

        builder.show();
    }


    /**
     * Shows the same layout and button wiring as showPermissionDialog, then, when style is
     * non-null, overrides gravity, text sizes, button labels, colors and button backgrounds.
     */
    public static void showStyledDialog(final PermissionRequest request, final ButtonStyle style) {
        request.getRequestCode();

        PermissionInfo info = request.getRequest();
        if (info == null || TextUtils.isEmpty(info.settingTitle)) {
            return;
        }
        final Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        final AlertDialog dialog;
        View view = View.inflate(activity, R.layout.dialog_info_middle, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.theme_alertdialog_transparent);
        builder.setView(view);


        builder.setCancelable(false);


        dialog = builder.create();


        View.OnClickListener clickCancel = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (request.getListener() != null) {
                    request.notifyDismissed();
                }
            }
        };

        View.OnClickListener clickConfirm = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ActivityHolder.getInstance().continueRequest(request);
            }
        };
        PressFeedbackListener pressFeedbackListener = new PressFeedbackListener();
        view.findViewById(R.id.btnCancel).setOnTouchListener(pressFeedbackListener);
        view.findViewById(R.id.btnConfirm).setOnTouchListener(pressFeedbackListener);

        // The views are kept in locals so the style can be applied to them after the dialog is
        // shown.
        TextView mtitle = (TextView) view.findViewById(R.id.tvAlertTitle);
        TextView mMessage = (TextView) view.findViewById(R.id.tvAlertMessage);
        TextView mSetting = (TextView) view.findViewById(R.id.tvAlertSetting);
        TextView mCancel = (TextView) view.findViewById(R.id.btnCancel);
        TextView mConfirm = (TextView) view.findViewById(R.id.btnConfirm);

        String title = info.settingTitle;
        String message = info.content;
        String settingMsg = info.settingContent;

        mtitle.setText(title);
        mMessage.setText(message);

        mSetting.setText(settingMsg);

        mCancel.setOnClickListener(clickCancel);
        mConfirm.setOnClickListener(clickConfirm);


        // Changes made to the views after this call still reach the visible dialog; a null style
        // leaves the layout's own look.
        dialog.show();


        if (style == null) return;

        mtitle.setGravity(style.getTitleGravity());
        mtitle.setTextSize(style.getTitleTextSize());

        mMessage.setTextSize(style.getMessageTextSize());

        mCancel.setTextSize(style.getButtonTextSize());
        mConfirm.setTextSize(style.getButtonTextSize());

        // The label getters take the activity, so the labels can be drawn from its resources.
        mCancel.setText(style.getCancelText(activity));
        mConfirm.setText(style.getConfirmText(activity));

        // Color.parseColor throws IllegalArgumentException on a malformed string, and any failure
        // skips every later step in this block; for example, a bad title color leaves the message
        // color and the button backgrounds at the layout defaults.
        try {
            mtitle.setTextColor(Color.parseColor(style.getTitleColor()));
            mMessage.setTextColor(Color.parseColor(style.getMessageColor()));

            String buttongbcolor = style.getButtonColor();
            mCancel.setTextColor(Color.parseColor(buttongbcolor));
            int strike = DensityUtils.dp2px(activity, 1.0f);
            int cornerRadius = DensityUtils.dp2px(activity, 20.0f);
            // Cancel becomes an outlined rounded rectangle: a 1dp border in the button color over
            // a transparent fill, with shape 0 being GradientDrawable.RECTANGLE. Confirm gets the
            // same corners filled solid with the button color and no border, and its text keeps
            // the layout color while the cancel text takes the button color.
            mCancel.setBackground(ShapeUtils.createShape(strike, cornerRadius, 0, buttongbcolor, "#00000000"));
            mConfirm.setBackground(ShapeUtils.createShape(0, cornerRadius, 0, buttongbcolor, buttongbcolor));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 自定义弹框
     */
    public static Dialog showCustomDialog(PermissionInfo info, DialogStyle style) {
        // No request is involved here, and null is returned when there is no current activity, so
        // callers must handle a null result.
        final Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return null;
        }

        PermissionLog.debug("showAlert：" + activity.getLocalClassName());

        final Dialog dialog;

        View view = View.inflate(activity, R.layout.alert_info_top, null);

        dialog = new Dialog(activity, R.style.theme_alertdialog_transparent);
        // The owner activity ties the dialog to the activity it was built from.
        dialog.setOwnerActivity(activity);


        ImageView ivIcon = (ImageView) view.findViewById(R.id.tvAlertIcon);
        // The icon is a resource id; zero or a negative value hides the image entirely rather than
        // leaving an empty slot.
        if (info.icon > 0) {
            ivIcon.setImageResource(info.icon);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        TextView tvTitle = (TextView) view.findViewById(R.id.tvAlertTitle);
        tvTitle.setText(info.title);
        // An empty title is hidden so it takes no space, while the message view is always shown.
        if (TextUtils.isEmpty(info.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }


        TextView tvMessage = (TextView) view.findViewById(R.id.tvAlertMessage);
        tvMessage.setText(info.content);

        ViewGroup container = (ViewGroup) view.findViewById(R.id.alertContainer);


        Window dialogWindow = dialog.getWindow();

        // Clearing the decor padding and setting MATCH_PARENT for both sides lets the content fill
        // the window edge to edge, with gravity TOP anchoring it at the top of the screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;    //高度

        lp.gravity = Gravity.TOP;              //位置
        dialogWindow.setAttributes(lp);
        // A BitmapDrawable with no bitmap draws nothing, so this replaces the themed window
        // background and only the layout's container is visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
        dialog.setContentView(view);
        dialog.show();


        // Only STYLE_CUSTOM applies overrides; a null style or any other type keeps the layout as
        // inflated.
        if (style != null && style.getStyleType() == DialogStyle.StyleType.STYLE_CUSTOM) {
            try {
                tvTitle.setGravity(style.getTitleGravity());
                tvTitle.setTextSize(style.getTitleTextSize());

                tvMessage.setTextSize(style.getMessageTextSize());

                tvTitle.setTextColor(Color.parseColor(style.getTitleColor()));
                tvMessage.setTextColor(Color.parseColor(style.getMessageColor()));


                String bgColor = style.getBackgroundColor();
                // The corner radius, margins and elevation from the style are dp values, converted
                // to pixels here.
                int radius = DensityUtils.dp2px(activity, style.getCornerRadius());

                container.setBackground(ShapeUtils.createShape(0, radius, 0, bgColor, bgColor));


                int lrmargin = DensityUtils.dp2px(activity, style.getHorizontalMargin());
                int tbmargin = DensityUtils.dp2px(activity, style.getVerticalMargin());
                // The cast requires the container's parent in alert_info_top to be a
                // RelativeLayout; otherwise the ClassCastException is caught below, and the
                // margins and elevation are skipped.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                layoutParams.leftMargin = lrmargin;
                layoutParams.rightMargin = lrmargin;

                layoutParams.topMargin = tbmargin;
                layoutParams.bottomMargin = tbmargin;
                // View.setElevation exists only from API 21, so older devices get no shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    container.setElevation(DensityUtils.dp2px(activity, style.getElevation()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The dialog is already showing when returned, so the caller holds it only to dismiss it
        // later.
        return dialog;

    }


}
