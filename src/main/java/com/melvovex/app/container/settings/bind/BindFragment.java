/*
 * Shows which login accounts are bound to the user and lets the user bind or unbind a phone number
 * or an email after a verification step. Creating the view wires the row click handlers, creates
 * the presenter and asks it to load the bindings. The loaded list is kept in bindInfos, and each
 * redraw first resets all rows and then fills in the rows whose type appears there. Row clicks
 * look up that list to choose between binding and unbinding, run the SMS or email verification
 * activity, and hand its token to the presenter. The presenter's callbacks toast the result and
 * then either reload the list or edit it locally.
 */
package com.melvovex.app.container.settings.bind;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.login.email.verify.EmailVerifyActivity;
import com.melvovex.app.container.login.sms.verify.SMSVerifyActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.proto.RetBindAccountInfo;
import com.melvovex.app.proto.RetBindAccountInfo.BindInfo;
import com.melvovex.app.proto.RetEmailVerifyCodeCheck;
import com.melvovex.app.proto.RetSmsCheck;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class BindFragment extends HyBaseFragment<BindContract.BindPresenter> implements BindContract.BindView {
    private BLinearLayout bindContainer;
    private LinearLayout phoneBindLayout;
    private LinearLayout emailBindLayout;
    private LinearLayout appStoreBindLayout;
    /**
     * Last bind list received from the presenter, null until the first load succeeds; the click
     * handlers, findBindInfo and the success callbacks all read it, and onUnbindSuccess removes
     * entries from it.
     */
    private List<RetBindAccountInfo.BindInfo> bindInfos;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_third_bind_fragment, container, false);

        // The presenter must be set before loadBindInfos at the end of this method and before any
        // click handler runs, since all of them go through the presenter field.
        setPresenter(new BindPresenterImpl(this));
        bindContainer = view.findViewById(R.id.bind_parent);
        phoneBindLayout = view.findViewById(R.id.bind_phone_layout);
        phoneBindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No phone entry in the list means the row starts a bind, and an existing entry
                // means it offers to unbind; before the first load the list is null, so every row
                // acts as unbound.
                BindInfo bindInfo = findBindInfo(com.melvovex.app.proto.AccountType.AT_Phone);
                if (bindInfo == null) {
                    // Binding starts verification with 2 and no account; once verification
                    // succeeds, the verifier screen is closed and its token goes to the presenter
                    // with an empty extra code.
                    SMSVerifyActivity.Companion.start(getContext(), 2, null,
                            new SMSVerifyActivity.VerifyCallback() {
                                @Override
                                public void onVerifySucceed(Activity activity, String account, RetSmsCheck retSmsCheck) {
                                    activity.finish();
                                    presenter.bindAccount(com.melvovex.app.proto.AccountType.AT_Phone, account, retSmsCheck.Token, "");
                                }
                            });
                }
                else
                    CommonDialogs.showUnbindDialog(getContext(), "手机", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // the last remaining bound account may not be removed
                            if (bindInfos.size() == 1)
                            {
                                com.melvovex.app.lib.core.utils.ToastUtils.show("至少保留一个绑定账号");
                                return;
                            }
                            // Reached only when at least two entries are listed, for example phone
                            // and email; verification gets 3 and the bound account, and the
                            // account the verifier returns is the one sent for unbinding.
                            SMSVerifyActivity.Companion.start(getContext(), 3, bindInfo.Account,
                                    new SMSVerifyActivity.VerifyCallback() {
                                        @Override
                                        public void onVerifySucceed(Activity activity, String account, RetSmsCheck retSmsCheck) {
                                            activity.finish();
                                            presenter.unbindAccount(com.melvovex.app.proto.AccountType.AT_Phone, account, retSmsCheck.Token);
                                        }
                                    });
                        }
                    });
            }
        });
        emailBindLayout = view.findViewById(R.id.bind_email_layout);
        emailBindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same decision as the phone row, using the email verifier: 2 and no account to
                // bind, or 3 and the bound address to unbind, with each success closing the
                // verifier before calling the presenter.
                BindInfo bindInfo = findBindInfo(com.melvovex.app.proto.AccountType.AT_Email);
                if (bindInfo == null)
                    EmailVerifyActivity.Companion.start(getContext(), 2, null,
                            new EmailVerifyActivity.VerifyCallback() {
                                @Override
                                public void onVerifyCodeChecked(Activity activity, String account, RetEmailVerifyCodeCheck retEmailVerifyCodeCheck) {
                                    activity.finish();
                                    presenter.bindAccount(com.melvovex.app.proto.AccountType.AT_Email, account, retEmailVerifyCodeCheck.Token, "");
                                }
                            });
                else {
                    CommonDialogs.showUnbindDialog(getContext(), "邮箱", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // the last remaining bound account may not be removed
                            if (bindInfos.size() == 1)
                            {
                                com.melvovex.app.lib.core.utils.ToastUtils.show("至少保留一个绑定账号");
                                return;
                            }
                            EmailVerifyActivity.Companion.start(getContext(), 3, bindInfo.Account,
                                    new EmailVerifyActivity.VerifyCallback() {
                                @Override
                                public void onVerifyCodeChecked(Activity activity, String account, RetEmailVerifyCodeCheck retEmailVerifyCodeCheck) {
                                    activity.finish();
                                    presenter.unbindAccount(com.melvovex.app.proto.AccountType.AT_Email, account, retEmailVerifyCodeCheck.Token);
                                }
                            });
                        }
                    });
                }
            }
        });
        appStoreBindLayout = view.findViewById(R.id.bind_appstore_layout);
        appStoreBindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        UiUtils.getThemeColorAttr(getContext(), R.attr.color_list_bg_light);
        UiUtils.getThemeColorAttr(getContext(), R.attr.color_list_bg);

        // Colours the rows as the layout first shows them; refreshBindViews does this again once
        // the list arrives.
        updateRowBackgrounds();

        // The load is asynchronous, so the rows keep their layout state until showBindInfos is
        // called.
        presenter.loadBindInfos();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resets every row to unbound first, so a type that has left the list loses its old text, then
     * gives each listed type the bound tip and its account; entries of any other type change
     * nothing, and a null list leaves all rows unbound.
     */
    private void refreshBindViews() {

        resetBindViews();
        updateRowBackgrounds();
        if (bindInfos != null) {
            for (BindInfo bindInfo : bindInfos) {
                if (bindInfo.T == com.melvovex.app.proto.AccountType.AT_Phone) {
                    TextView bindTip = phoneBindLayout.findViewById(R.id.phone_bind);
                    TextView phoneView = phoneBindLayout.findViewById(R.id.phone_name);
                    bindTip.setText(R.string.bind_tip);
                    phoneView.setText(bindInfo.Account);
                    phoneView.setVisibility(View.VISIBLE);
                } else if (bindInfo.T == com.melvovex.app.proto.AccountType.AT_Email) {
                    TextView bindTip = emailBindLayout.findViewById(R.id.email_bind);
                    TextView emailView = emailBindLayout.findViewById(R.id.email_name);
                    bindTip.setText(R.string.bind_tip);
                    emailView.setText(bindInfo.Account);
                    emailView.setVisibility(View.VISIBLE);
                } else if (bindInfo.T == AccountType.AT_APPID) {
                    // The app store row is hidden by resetBindViews and shown only while an entry
                    // of that type is listed, whereas the phone and email rows stay visible either
                    // way.
                    appStoreBindLayout.setVisibility(View.VISIBLE);
                    TextView bindTip = appStoreBindLayout.findViewById(R.id.appstore_bind);
                    TextView appStoreID = appStoreBindLayout.findViewById(R.id.appstore_name);
                    bindTip.setText(R.string.bind_tip);
                    appStoreID.setText(bindInfo.Account);
                    appStoreID.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Puts all three rows into the unbound state with the unbind tip and a cleared, hidden account
     * text; only the app store row itself is also hidden.
     */
    private void resetBindViews() {

        TextView bindTip = phoneBindLayout.findViewById(R.id.phone_bind);
        TextView phoneView = phoneBindLayout.findViewById(R.id.phone_name);
        bindTip.setText(R.string.unbind_tip);
        phoneView.setText(null);
        phoneView.setVisibility(View.GONE);

        bindTip = emailBindLayout.findViewById(R.id.email_bind);
        TextView emailView = emailBindLayout.findViewById(R.id.email_name);
        bindTip.setText(R.string.unbind_tip);
        emailView.setText(null);
        emailView.setVisibility(View.GONE);

        bindTip = appStoreBindLayout.findViewById(R.id.appstore_bind);
        TextView appstoreView = appStoreBindLayout.findViewById(R.id.appstore_name);
        bindTip.setText(R.string.unbind_tip);
        appstoreView.setText(null);
        appstoreView.setVisibility(View.GONE);
        appStoreBindLayout.setVisibility(View.GONE);
    }

    // alternates the background colour of the visible rows and hides the container when none are shown
    private void updateRowBackgrounds() {
        // Only VISIBLE children count, so a hidden row does not break the alternation: with three
        // children where the second is GONE, the first gets the light colour and the third the
        // normal one.
        int childCount = bindContainer.getChildCount();
        List<View> shownViews = new ArrayList<>();
        for (int x = 0; x < childCount; x++) {
            View childView = bindContainer.getChildAt(x);
            if (childView.getVisibility() == View.VISIBLE) {
                shownViews.add(childView);
            }
        }

        int listNum = shownViews.size();
        for (int x = 0; x < listNum; x++) {
            View row = shownViews.get(x);
            // Even positions among the shown rows (0, 2, ...) take the light list colour and odd
            // ones the normal list colour, each read from the current theme.
            if (x % 2 == 0) {
                row.setBackgroundColor(UiUtils.getThemeColorAttr(row.getContext(), R.attr.color_list_bg_light));
            } else {
                row.setBackgroundColor(UiUtils.getThemeColorAttr(row.getContext(), R.attr.color_list_bg));
            }
        }

        if (shownViews.isEmpty())
            bindContainer.setVisibility(View.GONE);
        else
            bindContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBindInfos(List<BindInfo> bindInfos) {
        // Copying into a new ArrayList lets onUnbindSuccess remove entries without changing the
        // list the presenter passed in.
        this.bindInfos = new ArrayList<>(bindInfos);
        refreshBindViews();



    }

    @Override
    public void showBindError(int code, String msg) {
        // This one code gets a modal TipDialog with fixed text, and any other code shows msg as a
        // toast; failed loads from loadBindInfos arrive here too.
        if (code == 20612)
        {
            TipDialog dialog = new TipDialog();
            dialog.setContent("此第三方帐号已绑定其他帐号，无法再与你的帐号绑定");
            dialog.show(getChildFragmentManager());
        }
        else
            com.melvovex.app.lib.core.utils.ToastUtils.show(msg);
    }

    @Override
    public void onBindSuccess(AccountType t) {
        // The toast appears only when a list was already loaded; in every case the list is fetched
        // again rather than edited, so the new account text comes from the server.
        if (bindInfos != null)
        {
            if (t == AccountType.AT_Email) {
                com.melvovex.app.lib.core.utils.ToastUtils.show("绑定邮箱成功");
            }
            else if (t == AccountType.AT_Phone) {
                com.melvovex.app.lib.core.utils.ToastUtils.show("绑定手机成功");
            }
            else if (t == AccountType.AT_APPID) {
                com.melvovex.app.lib.core.utils.ToastUtils.show("绑定AppStore成功");
            }
        }
        presenter.loadBindInfos();
    }

    @Override
    public void showUnbindError(int code, String msg) {
        // Handled the same way as showBindError: the one code gets the dialog, and every other
        // code gets a toast of msg.
        if (code == 20612)
        {
            TipDialog dialog = new TipDialog();
            dialog.setContent("此第三方帐号已绑定其他帐号，无法再与你的帐号绑定");
            dialog.show(getChildFragmentManager());
        }
        else
            com.melvovex.app.lib.core.utils.ToastUtils.show(msg);
    }

    @Override
    public void onUnbindSuccess(AccountType t) {
        // Unlike a bind, an unbind is applied locally: the first entry of type t is removed and
        // the rows are redrawn without another load, and with no list loaded only the redraw
        // happens.
        if (bindInfos != null)
        {
            BindInfo bindInfo = findBindInfo(t);
            if (bindInfo != null)
            {
                bindInfos.remove(bindInfo);
            }

            if (t == AccountType.AT_Email) {
                com.melvovex.app.lib.core.utils.ToastUtils.show("解绑邮箱成功");
            }
            else if (t == AccountType.AT_Phone) {
                com.melvovex.app.lib.core.utils.ToastUtils.show("解绑手机成功");
            }
            else if (t == AccountType.AT_APPID) {
                com.melvovex.app.lib.core.utils.ToastUtils.show("解绑AppStore成功");
            }
        }
        refreshBindViews();
    }

    @Override
    public void showMessage(String msg) {
        com.melvovex.app.lib.core.utils.ToastUtils.show(msg);
    }

    /**
     * Returns the first entry whose type equals t, or null when the list is not loaded or holds no
     * such entry; if a type is listed twice, the later entry is never returned.
     */
    private BindInfo findBindInfo(AccountType t)
    {
        if (bindInfos == null)
            return null;
        else
        {
            for (BindInfo bindInfo : bindInfos) {
                if (bindInfo.T == t)
                    return bindInfo;
            }
        }
        return null;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

}
