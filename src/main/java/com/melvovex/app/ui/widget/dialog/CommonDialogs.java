/*
 * Each public method only picks string resources and decides which listener goes on which button,
 * then calls a few private helpers. twoButtons, okCancel and oneButton choose the labels, while
 * checkDialog and inputDialog add a custom view and fill the tag. All of them reach build, which
 * makes the AlertBuilder and wraps each listener with closeThen; createCenterTitleDialog and the
 * dismiss-listener dialogs set up part of the builder by hand. The class keeps no state, and each
 * method that returns a CustomDialog wraps the builder after showing it, except
 * createRemarkDialog.
 */
package com.melvovex.app.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.widget.CustomDialog;

/**
 * The app's stock dialogs, built on AlertBuilder. Each one shows as soon as it is made (only
 * createRemarkDialog waits for its caller's showDialog()). A button first closes its dialog, then
 * runs its listener, if any; the remark dialog's save leaves closing to its caller. Dialogs with a
 * check box or an input field put what the user chose into the clicked button's tag before its
 * listener runs: a Boolean (box checked), an Integer (the id typed) or a String (the text typed).
 */
public class CommonDialogs {

    /**
     * The class only holds static helpers; the private constructor keeps it from being
     * instantiated.
     */
    private CommonDialogs() {
    }

    // ---- building blocks ----

    private static AlertBuilder build(Context context, CharSequence title, CharSequence message,
                                      String positiveText, View.OnClickListener positive,
                                      String negativeText, View.OnClickListener negative) {
        // The title is set only when it is non-empty, but the message is always set, even when
        // null. A null button text leaves that button out entirely, while an empty one still
        // reaches setPositiveButton or setNegativeButton, which is why callers pass texts through
        // label() first.
        AlertBuilder builder = new AlertBuilder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, closeThen(builder, positive));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, closeThen(builder, negative));
        }
        return builder;
    }

    private static View.OnClickListener closeThen(final AlertBuilder builder, final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before running the listener, so the listener runs with this dialog
                // already closed and may open another one; a null listener makes the button only
                // close.
                builder.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
    }

    private static View.OnClickListener closeThen(final AlertBuilder builder, final DialogInterface.OnDismissListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order for dismiss-style listeners, which receive builder.getDialog() as
                // their DialogInterface.
                builder.dismiss();
                if (listener != null) {
                    listener.onDismiss(builder.getDialog());
                }
            }
        };
    }

    /** An empty button label stands for the stock one. */
    private static String label(Context context, String text, int defaultRes) {
        // Both null and "" mean the default; for example, label(context, "", R.string.dialog_ok)
        // gives the dialog_ok string, while a real text always wins.
        return TextUtils.isEmpty(text) ? context.getString(defaultRes) : text;
    }

    private static void twoButtons(Context context, CharSequence title, CharSequence message,
                                   String positiveText, String negativeText,
                                   View.OnClickListener positive, View.OnClickListener negative) {
        // A blank label says what its button does: the one that only closes is the cancel.
        boolean okSecond = positive == null && negative != null;
        // For example, showCloseNotifyDialog with close null and cancel set labels the positive
        // button cancel and the negative button OK. With both listeners null, or with a positive
        // listener, positive is OK and negative is cancel.
        build(context, title, message, label(context, positiveText, okSecond ? R.string.dialog_cancel : R.string.dialog_ok), positive,
                label(context, negativeText, okSecond ? R.string.dialog_ok : R.string.dialog_cancel), negative).show();
    }

    private static void okCancel(Context context, CharSequence message, View.OnClickListener ok, View.OnClickListener cancel) {
        // Both labels are left to twoButtons, so ok null with cancel set swaps which button reads
        // OK.
        twoButtons(context, null, message, null, null, ok, cancel);
    }

    private static void oneButton(Context context, CharSequence title, CharSequence message, String buttonText, View.OnClickListener listener) {
        // The single button is the positive one; with a null listener it only closes.
        build(context, title, message, label(context, buttonText, R.string.dialog_ok), listener, null, null).show();
    }

    /**
     * A message with a check box under it; the confirming button's tag is set to whether the box
     * is checked.
     */
    private static void checkDialog(Context context, CharSequence message, int checkText, String positiveText,
                                    final View.OnClickListener positive,
                                    CompoundButton.OnCheckedChangeListener checkedListener) {
        // Inflated with no parent and handed to setCustomView; the message goes into this view, so
        // build gets a null message.
        View content = LayoutInflater.from(context).inflate(R.layout.common_dialog_check, null);
        ((TextView) content.findViewById(R.id.dialog_message)).setText(message);
        final CheckBox checkBox = content.findViewById(R.id.dialog_check);
        checkBox.setText(checkText);
        // checkedListener hears every toggle while the dialog is open, apart from the tag that is
        // read at click time.
        checkBox.setOnCheckedChangeListener(checkedListener);
        AlertBuilder builder = build(context, null, null, positiveText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Boolean is read at the moment of the click; closeThen has already dismissed
                // the dialog by then, but the check box keeps its state.
                v.setTag(checkBox.isChecked());
                if (positive != null) {
                    positive.onClick(v);
                }
            }
        }, context.getString(R.string.dialog_cancel), null);
        builder.setCustomView(content);
        builder.show();
    }

    private static AlertBuilder inputDialog(Context context, CharSequence title, String text, int inputType,
                                            final boolean numeric, final View.OnClickListener positive,
                                            boolean closeOnOk) {
        View content = LayoutInflater.from(context).inflate(R.layout.common_dialog_input, null);
        final EditText edit = content.findViewById(R.id.dialog_input);
        edit.setInputType(inputType);
        if (text != null) {
            edit.setText(text);
            // Puts the cursor after the preset text.
            edit.setSelection(edit.getText().length());
        }
        View.OnClickListener ok = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = edit.getText().toString();
                // Input is trimmed before parsing: " 42 " gives 42, while "", "4 2" or a number
                // past Integer.MAX_VALUE throws NumberFormatException and leaves a null tag.
                if (numeric) {
                    try {
                        v.setTag(Integer.parseInt(input.trim()));
                    } catch (NumberFormatException e) {
                        v.setTag(null);
                    }
                } else {
                    // Text mode keeps the raw, untrimmed string, including an empty one.
                    v.setTag(input);
                }
                if (positive != null) {
                    positive.onClick(v);
                }
            }
        };
        // OK is wrapped by closeThen like any other button; cancel has no listener and only
        // closes.
        AlertBuilder builder = build(context, title, null, context.getString(R.string.dialog_ok), ok,
                context.getString(R.string.dialog_cancel), null);
        if (!closeOnOk) {
            // With closeOnOk false, OK is set again with the bare ok listener, not wrapped by
            // closeThen, so the save listener decides when to close.
            builder.setPositiveButton(context.getString(R.string.dialog_ok), ok);
        }
        builder.setCustomView(content);
        // Returned unshown: showHeyIdInputDialog shows it at once, and createRemarkDialog leaves
        // that to its caller.
        return builder;
    }

    private static void exitConfirm(Context context, View.OnClickListener listener, boolean owner, boolean quizActive) {
        int message;
        // Picks one of four messages, owner or not, each with a quiz-running or a gift-sending
        // text; for example, an owner with quizActive false gets dialog_owner_exit_gift_sending.
        if (owner) {
            message = quizActive ? R.string.dialog_owner_exit_quiz_active : R.string.dialog_owner_exit_gift_sending;
        } else {
            message = quizActive ? R.string.dialog_exit_quiz_active : R.string.dialog_exit_gift_sending;
        }
        // Only the exit button gets a listener; the null negative text takes the cancel label from
        // twoButtons.
        twoButtons(context, null, context.getString(message), context.getString(R.string.dialog_exit), null, listener, null);
    }

    // ---- two buttons, given texts ----

    public static void showOkCancelButtonsDialog(Context context, CharSequence message, String positiveText, String negativeText,
                                                 View.OnClickListener positive, View.OnClickListener negative) {
        // This and the next five methods forward to twoButtons unchanged, so a null or empty text
        // still takes the default label chosen by the okSecond rule.
        twoButtons(context, null, message, positiveText, negativeText, positive, negative);
    }

    public static void showCenterMessageDialog(Context context, CharSequence message, String positiveText, String negativeText,
                                               View.OnClickListener positive, View.OnClickListener negative) {
        twoButtons(context, null, message, positiveText, negativeText, positive, negative);
    }

    public static void showCenterTwoButtonDialog(Context context, CharSequence message, String positiveText, String negativeText,
                                                 View.OnClickListener positive, View.OnClickListener negative) {
        twoButtons(context, null, message, positiveText, negativeText, positive, negative);
    }

    public static void showCenterTwoButtonDialog(Context context, CharSequence title, CharSequence message, String positiveText,
                                                 String negativeText, View.OnClickListener positive, View.OnClickListener negative) {
        twoButtons(context, title, message, positiveText, negativeText, positive, negative);
    }

    public static void showConfirmDialog(Context context, CharSequence message, String positiveText, String negativeText,
                                         View.OnClickListener positive, View.OnClickListener negative) {
        twoButtons(context, null, message, positiveText, negativeText, positive, negative);
    }

    public static void showTwoChoiceTextDialog(Context context, CharSequence message, String positiveText, String negativeText,
                                               View.OnClickListener positive, View.OnClickListener negative) {
        twoButtons(context, null, message, positiveText, negativeText, positive, negative);
    }

    public static void showCenterTitleDialog(Context context, CharSequence title, CharSequence message, String positiveText,
                                             String negativeText, View.OnClickListener positive) {
        // The negative button gets no listener, so it only closes; if positive is null as well,
        // both buttons only close.
        twoButtons(context, title, message, positiveText, negativeText, positive, null);
    }

    public static void showConfirmDialog(Context context, CharSequence title, CharSequence message, String positiveText,
                                         String negativeText, View.OnClickListener positive) {
        twoButtons(context, title, message, positiveText, negativeText, positive, null);
    }

    /**
     * Each button closes the dialog and then tells its own listener, with the AlertDialog.
     */
    public static CustomDialog createCenterTitleDialog(Context context, CharSequence title, CharSequence message,
                                                       String positiveText, String negativeText,
                                                       DialogInterface.OnDismissListener positive,
                                                       DialogInterface.OnDismissListener negative) {
        // Built by hand rather than through build. A button is left out when its text is null or
        // empty, and no default label is used, so two empty texts give a dialog with no buttons.
        AlertBuilder builder = new AlertBuilder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, closeThen(builder, positive));
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, closeThen(builder, negative));
        }
        // Shown before the CustomDialog wrapper is made, so the caller receives a dialog that is
        // already open.
        builder.show();
        return new CustomDialog(builder);
    }

    // ---- confirm and cancel ----

    public static void createConfirmDialog(Context context, CharSequence message, View.OnClickListener listener) {
        // This and the next three methods give the same OK and cancel dialog whose cancel only
        // closes; with a null listener, both buttons only close.
        okCancel(context, message, listener, null);
    }

    public static void showYesNoDialog(Context context, CharSequence message, View.OnClickListener listener) {
        okCancel(context, message, listener, null);
    }

    public static void showYesNoMessageDialog(Context context, CharSequence message, View.OnClickListener listener) {
        okCancel(context, message, listener, null);
    }

    public static void showMessageConfirm(Context context, CharSequence message, View.OnClickListener listener) {
        okCancel(context, message, listener, null);
    }

    public static void showOkCancelDialog(Context context, CharSequence message, View.OnClickListener ok, View.OnClickListener cancel) {
        // With ok null and cancel set, twoButtons swaps the labels, so cancel's listener sits on
        // the button reading OK.
        okCancel(context, message, ok, cancel);
    }

    public static void showConfirmDialog(Context context, CharSequence message, View.OnClickListener ok, View.OnClickListener cancel) {
        okCancel(context, message, ok, cancel);
    }

    public static void createTwoChoiceDialog(Context context, CharSequence title, CharSequence message,
                                             View.OnClickListener ok, View.OnClickListener cancel) {
        // Keeps the title and leaves both labels to twoButtons.
        twoButtons(context, title, message, null, null, ok, cancel);
    }

    public static void createTitledConfirmDialog(Context context, CharSequence title, CharSequence message, View.OnClickListener listener) {
        twoButtons(context, title, message, null, null, listener, null);
    }

    public static void showConfirm(Context context, CharSequence title, CharSequence message, View.OnClickListener listener) {
        twoButtons(context, title, message, null, null, listener, null);
    }

    public static void showCreateConfirmDialog(Context context, CharSequence message, View.OnClickListener create, View.OnClickListener cancel) {
        // Only the positive label is given. The negative one defaults to cancel, but reads OK when
        // create is null and cancel is set, which gives a dialog whose buttons read create and OK.
        twoButtons(context, null, message, context.getString(R.string.dialog_create), null, create, cancel);
    }

    public static void showOpenDialog(Context context, CharSequence message, View.OnClickListener open, View.OnClickListener later) {
        // Both labels are given, so the okSecond rule changes nothing here.
        twoButtons(context, null, message, context.getString(R.string.dialog_open_vip), context.getString(R.string.dialog_later), open, later);
    }

    public static void createPartyExitDialog(Context context, CharSequence message, View.OnClickListener exit, View.OnClickListener cancel) {
        twoButtons(context, null, message, context.getString(R.string.dialog_exit_party), null, exit, cancel);
    }

    public static void showUnlockRoomDialog(Context context, CharSequence message, View.OnClickListener unlock) {
        twoButtons(context, null, message, context.getString(R.string.dialog_unlock), null, unlock, null);
    }

    // ---- one button ----

    public static void createSimpleDialog(Context context, CharSequence message) {
        // The only button reads OK and has no listener, so it only closes.
        oneButton(context, null, message, null, null);
    }

    public static void createMessageDialog(Context context, CharSequence message, String buttonText, View.OnClickListener listener) {
        oneButton(context, null, message, buttonText, listener);
    }

    public static void createTitledButtonDialog(Context context, CharSequence title, CharSequence message, String buttonText,
                                                View.OnClickListener listener) {
        oneButton(context, title, message, buttonText, listener);
    }

    public static void createDismissDialog(Context context, CharSequence message, DialogInterface.OnDismissListener listener) {
        // The OK button has no click listener and only closes; whatever follows the closing is
        // left to the dismiss listener set next.
        AlertBuilder builder = build(context, null, message, context.getString(R.string.dialog_ok), (View.OnClickListener) null, null, null);
        builder.setOnDismissListener(listener);
        builder.show();
    }

    public static void createTitledDismissDialog(Context context, CharSequence title, String buttonText,
                                                 DialogInterface.OnDismissListener listener) {
        // Has a title and a button but no message; an empty buttonText gives the OK label.
        AlertBuilder builder = build(context, title, null, label(context, buttonText, R.string.dialog_ok), (View.OnClickListener) null, null, null);
        builder.setOnDismissListener(listener);
        builder.show();
    }

    public static void showNoBackgroundCardTip(Context context) {
        // A single OK button that only closes.
        oneButton(context, null, context.getString(R.string.dialog_no_background_card), null, null);
    }

    // ---- paying ----

    /**
     * type 2 is gold, any other type diamonds. The dismiss listener hears every way the dialog
     * closes.
     */
    public static CustomDialog createChargeDialog(Context context, int type, View.OnClickListener charge,
                                                  DialogInterface.OnDismissListener dismiss) {
        // The cancel button has no listener; only the charge button runs code, after closing.
        AlertBuilder builder = build(context, null,
                context.getString(type == 2 ? R.string.dialog_gold_not_enough : R.string.dialog_diamond_not_enough),
                context.getString(R.string.dialog_charge), charge, context.getString(R.string.dialog_cancel), null);
        builder.setOnDismissListener(dismiss);
        builder.show();
        return new CustomDialog(builder);
    }

    public static CustomDialog createRedCoinChargeDialog(Context context, int type, View.OnClickListener charge,
                                                         DialogInterface.OnDismissListener dismiss) {
        // One button, labelled OK, runs charge after closing; there is no cancel button in this
        // dialog.
        AlertBuilder builder = build(context, null, context.getString(R.string.dialog_red_coin_not_enough),
                context.getString(R.string.dialog_ok), charge, null, null);
        builder.setOnDismissListener(dismiss);
        builder.show();
        return new CustomDialog(builder);
    }

    public static void showGoodsDialog(Context context, GoodsInfo info, boolean giftMode, View.OnClickListener exchange) {
        // info must be non-null; the coin count goes into the message as a String, and giftMode
        // picks which of the two exchange messages is used.
        String message = context.getString(giftMode ? R.string.dialog_exchange_gift : R.string.dialog_exchange_goods,
                info.getName(), String.valueOf(info.getCoin()));
        twoButtons(context, null, message, context.getString(R.string.dialog_exchange), null, exchange, null);
    }

    // ---- account ----

    /**
     * With no listener the bind button opens the bind-phone screen.
     */
    public static void createBindPhoneDialog(final Context context, final View.OnClickListener bind) {
        twoButtons(context, null, context.getString(R.string.dialog_bind_phone_first), context.getString(R.string.dialog_go_bind), null,
                bind != null ? bind : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BindPhoneActivity.start(context);
                    }
                }, null);
    }

    public static void showPrivacyPolicyDialog(Context context, View.OnClickListener agree) {
        // The dialog has a title; disagree has no listener and only closes.
        twoButtons(context, context.getString(R.string.privacy_title), context.getString(R.string.dialog_login_privacy_policy),
                context.getString(R.string.dialog_agree), context.getString(R.string.dialog_disagree), agree, null);
    }

    public static void showLogoutDialog(Context context, View.OnClickListener logout) {
        okCancel(context, context.getString(R.string.dialog_logout), logout, null);
    }

    public static void showUnbindDialog(Context context, String accountKind, View.OnClickListener unbind) {
        // accountKind is formatted into the message.
        okCancel(context, context.getString(R.string.dialog_unbind, accountKind), unbind, null);
    }

    public static void showCloseNotifyDialog(Context context, View.OnClickListener close, View.OnClickListener cancel) {
        // Both listeners may be set; if close is null and cancel is set, the labels swap as
        // okSecond decides.
        okCancel(context, context.getString(R.string.dialog_close_notify), close, cancel);
    }

    public static void showPermissionErrorDialog(Context context, View.OnClickListener settings) {
        twoButtons(context, null, context.getString(R.string.dialog_permission_error), context.getString(R.string.dialog_settings), null,
                settings, null);
    }

    // ---- people ----

    public static void showStopFollowDialog(Context context, String name, View.OnClickListener unfollow) {
        // The user's name is formatted into the message; the second button defaults to cancel and
        // only closes.
        twoButtons(context, null, context.getString(R.string.dialog_stop_follow, name), context.getString(R.string.dialog_unfollow), null,
                unfollow, null);
    }

    public static CustomDialog createRemarkDialog(Context context, String remark, View.OnClickListener save,
                                                  DialogInterface.OnDismissListener dismiss) {
        // Plain-text input preset with the current remark. The save button's tag gets the String
        // typed, and because closeOnOk is false, OK does not close the dialog.
        AlertBuilder builder = inputDialog(context, context.getString(R.string.dialog_remark_title), remark,
                android.text.InputType.TYPE_CLASS_TEXT, false, save, false);
        // The dismiss listener is attached before the wrapper is returned; nothing is shown here.
        builder.setOnDismissListener(dismiss);
        return new CustomDialog(builder);
    }

    public static void createLoverBreakupDialog(Context context, String days, UserInfo self, BaseInfo lover,
                                                View.OnClickListener breakup, DialogInterface.OnDismissListener dismiss) {
        // self and lover must be non-null; their names and days fill the message, and breakup runs
        // after the dialog closes.
        AlertBuilder builder = build(context, null, context.getString(R.string.dialog_lover_breakup, self.getName(), lover.getName(), days),
                context.getString(R.string.dialog_breakup), breakup, context.getString(R.string.dialog_cancel), null);
        builder.setOnDismissListener(dismiss);
        builder.show();
    }

    public static void showDeleteHistoryDialog(Context context, String name, View.OnClickListener delete) {
        twoButtons(context, null, context.getString(R.string.dialog_delete_history, name), context.getString(R.string.dialog_delete), null,
                delete, null);
    }

    public static void showRemoveWatchListDialog(Context context, View.OnClickListener remove) {
        okCancel(context, context.getString(R.string.dialog_remove_watch_list), remove, null);
    }

    // ---- party room ----

    /** The kick button's tag tells whether the user is to be blacklisted as well. */
    public static void showKickOutRoomDialog(Context context, String name, View.OnClickListener kick) {
        // The kick button's tag is a Boolean; no listener watches the check box while it is
        // toggled.
        checkDialog(context, context.getString(R.string.dialog_kick_out_room, name), R.string.dialog_kick_and_block,
                context.getString(R.string.dialog_kick_out), kick, null);
    }

    /** The confirming button's tag is the user id typed, an Integer, or null if none could be read. */
    public static void showHeyIdInputDialog(Context context, View.OnClickListener confirm) {
        // Shown at once. OK closes first, so confirm runs with the dialog gone, and an empty field
        // gives a null tag.
        inputDialog(context, context.getString(R.string.dialog_input_user_id), null, android.text.InputType.TYPE_CLASS_NUMBER,
                true, confirm, true).show();
    }

    public static void showAdminRemoveDialog(Context context, View.OnClickListener remove) {
        okCancel(context, context.getString(R.string.dialog_admin_remove), remove, null);
    }

    public static void showCancelJoinBanDialog(Context context, View.OnClickListener confirm) {
        okCancel(context, context.getString(R.string.dialog_cancel_join_ban), confirm, null);
    }

    public static void showCancelMuteDialog(Context context, View.OnClickListener confirm) {
        okCancel(context, context.getString(R.string.dialog_cancel_mute), confirm, null);
    }

    public static void showCancelPasswordConfirm(Context context, View.OnClickListener confirm) {
        okCancel(context, context.getString(R.string.dialog_cancel_password), confirm, null);
    }

    public static void showRoomUnlockDialog(Context context, View.OnClickListener unlock) {
        okCancel(context, context.getString(R.string.dialog_room_unlock), unlock, null);
    }

    public static void showSwitchChannelDialog(Context context, String password, View.OnClickListener confirm) {
        // The password is formatted into the message.
        okCancel(context, context.getString(R.string.dialog_switch_channel_password, password), confirm, null);
    }

    public static void showModeTipDialog(Context context, String modeTitle, View.OnClickListener confirm) {
        // The mode title is formatted into the message.
        okCancel(context, context.getString(R.string.dialog_switch_mode, modeTitle), confirm, null);
    }

    public static void showCheckMicroDialog(Context context, View.OnClickListener confirm, View.OnClickListener cancel) {
        // Both listeners may be set; with confirm null, the labels swap as okSecond decides.
        okCancel(context, context.getString(R.string.dialog_hide_seats_in_use), confirm, cancel);
    }

    public static void showToBeBroadcasterDialog(Context context, View.OnClickListener accept, View.OnClickListener refuse) {
        // Both labels are given, and refuse has its own listener, which runs after closing.
        twoButtons(context, null, context.getString(R.string.dialog_to_be_broadcaster), context.getString(R.string.dialog_go_on_mic),
                context.getString(R.string.dialog_refuse), accept, refuse);
    }

    /** The exit button's tag tells whether "don't remind me again" is checked. */
    public static void showExitRoomDialog(Context context, View.OnClickListener exit) {
        checkDialog(context, context.getString(R.string.dialog_exit_room), R.string.dialog_no_more_remind,
                context.getString(R.string.dialog_exit), exit, null);
    }

    /** The exit button's tag tells whether "don't remind me again" is checked. */
    public static void showExitTipsDialog(Context context, View.OnClickListener exit) {
        checkDialog(context, context.getString(R.string.dialog_exit_room), R.string.dialog_no_more_remind,
                context.getString(R.string.dialog_exit), exit, null);
    }

    public static void showExitConfirm(Context context, View.OnClickListener exit, boolean quizActive) {
        // Uses the non-owner message; showQuitGroupDialog below uses the same one.
        exitConfirm(context, exit, false, quizActive);
    }

    public static void showOwnerExitConfirm(Context context, View.OnClickListener exit, boolean quizActive) {
        // Uses the owner message; showQuitPartyDialog below uses the same one.
        exitConfirm(context, exit, true, quizActive);
    }

    public static void showQuitGroupDialog(Context context, View.OnClickListener exit, boolean quizActive) {
        exitConfirm(context, exit, false, quizActive);
    }

    public static void showQuitPartyDialog(Context context, View.OnClickListener exit, boolean quizActive) {
        exitConfirm(context, exit, true, quizActive);
    }

    // ---- clan, games, music, orders ----

    public static void showQuitClanDialog(Context context, View.OnClickListener quit) {
        okCancel(context, context.getString(R.string.dialog_quit_clan), quit, null);
    }

    public static void showRecycleClanDialog(Context context, View.OnClickListener confirm) {
        okCancel(context, context.getString(R.string.dialog_recycle_clan_title), confirm, null);
    }

    public static void showDeleteMemberDialog(Context context, View.OnClickListener delete,
                                              CompoundButton.OnCheckedChangeListener blockChanged) {
        // The only checkDialog caller that passes a checked listener, so blockChanged hears each
        // toggle, while delete's tag holds the final state.
        checkDialog(context, context.getString(R.string.dialog_delete_member), R.string.dialog_delete_and_block,
                context.getString(R.string.dialog_delete), delete, blockChanged);
    }

    public static void showPinGameDialog(Context context, View.OnClickListener pin, View.OnClickListener cancel) {
        okCancel(context, context.getString(R.string.dialog_pin_game), pin, cancel);
    }

    public static void showReportMusicDialog(Context context, View.OnClickListener report) {
        // The report label is given; the second button defaults to cancel and only closes.
        twoButtons(context, null, context.getString(R.string.dialog_report_music), context.getString(R.string.dialog_report), null,
                report, null);
    }

    public static void showRefundConfirmDialog(Context context, View.OnClickListener refund) {
        okCancel(context, context.getString(R.string.dialog_refund_confirm), refund, null);
    }
}
