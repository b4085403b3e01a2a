/*
 * Shows one clan notice, fetched by id, and lets the user agree to it from this page. onCreate
 * reads the id, connects ClanMessageViewModel's detail and action results to the views, and then
 * requests the detail. showDetail redraws the page each time a detail arrives. A successful agree
 * or process sets RESULT_OK and requests the detail again, so the button is redrawn from the
 * server's new BtnStatus instead of being changed locally. The only result this code sets is
 * RESULT_OK, after at least one action has succeeded.
 */
package com.melvovex.app.container.clan.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.proto.RetFamilyNoticeDetail;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ImageUtil;

/**
 * One clan notice: who or which family it concerns, its text, where it came from, and the same
 * agree button as its row in the list. Returns RESULT_OK once the notice was acted on, so the list
 * reloads.
 */
public class HyClanMessageActivity extends HyBaseActivity2 {

    /**
     * The page starts for a result so the caller can match requestCode and reload its list on
     * RESULT_OK. The id travels under the key "extra", which onCreate reads back with the same
     * key.
     */
    public static void start(Activity activity, long messageId, int requestCode) {
        Intent intent = new Intent(activity, HyClanMessageActivity.class);
        intent.putExtra("extra", messageId);
        activity.startActivityForResult(intent, requestCode);
    }

    private long messageId;
    private BToolBar toolBar;
    private ImageView iconView;
    private TextView nameText;
    private TextView contentText;
    private TextView fromText;
    private TextView buttonView;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{ClanMessageViewModel.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clan_message_activity);
        // A missing extra gives 0, and that 0 is still passed to loadNoticeDetail as it is.
        messageId = getIntent().getLongExtra("extra", 0);

        toolBar = findViewById(R.id.toolbar);
        iconView = findViewById(R.id.clan_message_icon);
        nameText = findViewById(R.id.clan_message_name);
        contentText = findViewById(R.id.clan_message_content);
        fromText = findViewById(R.id.clan_message_from);
        buttonView = findViewById(R.id.clan_message_btn);

        ClanMessageViewModel viewModel = getViewModel(ClanMessageViewModel.class);
        viewModel.getNoticeDetail().observe(this, new BaseViewModel.ResultObserver<RetFamilyNoticeDetail>() {
            @Override
            public void onSuccess(RetFamilyNoticeDetail detail) {
                showDetail(detail);
            }
        });
        // Agreeing reloads the notice, whose button then shows the new state.
        BaseViewModel.ResultObserver<Boolean> operObserver = new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                setResult(RESULT_OK);
                getViewModel(ClanMessageViewModel.class).loadNoticeDetail(messageId);
            }
        };
        viewModel.getAgreeResult().observe(this, operObserver);
        viewModel.getProcessResult().observe(this, operObserver);

        viewModel.loadNoticeDetail(messageId);
    }

    /**
     * Runs on the first load and again after every successful action. Views whose source fields
     * are missing are left as they were, so a reload that lacks them keeps the earlier icon, name
     * or content.
     */
    private void showDetail(final RetFamilyNoticeDetail detail) {
        toolBar.setTitle(detail.Title != null ? detail.Title : "");

        // A family notice shows the family, any other the user.
        if (detail.FBasePlus != null && detail.FBasePlus.FamilyBase_ != null) {
            ImageUtil.loadWithGlideDefault(this, detail.FBasePlus.FamilyBase_.FamilyPic, iconView);
            nameText.setText(detail.FBasePlus.FamilyBase_.FamilyName);
        } else if (detail.UserBase_ != null) {
            ImageUtil.loadWithGlideDefault(this, detail.UserBase_.Icon, iconView);
            nameText.setText(detail.UserBase_.NickName);
        }

        // Tip takes precedence over FamilyUserStyle. When both are null, the content text is not
        // touched.
        if (detail.Tip != null) {
            contentText.setText(detail.Tip.Title);
        } else if (detail.FamilyUserStyle != null) {
            contentText.setText(detail.FamilyUserStyle.Title);
        }

        // The source line is hidden when From is missing or its Summary is empty, so no blank row
        // is left on the page.
        if (detail.From != null && !TextUtils.isEmpty(detail.From.Summary)) {
            fromText.setText(detail.From.Summary);
            fromText.setVisibility(View.VISIBLE);
        } else {
            fromText.setVisibility(View.GONE);
        }

        // BtnType 0: no button; 1: agree button; 2: BtnTip as plain text (as in the list rows).
        int btnType = detail.BtnStatus != null && detail.BtnStatus.BtnType != null ? detail.BtnStatus.BtnType : 0;
        switch (btnType) {
            case 1:
                // Clickability, background and colour are set in each visible case because a
                // reload can move the same view from one case to the other.
                buttonView.setClickable(true);
                buttonView.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
                buttonView.setTextColor(Color.WHITE);
                buttonView.setText(R.string.agree);
                buttonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Role 1 goes through processNotice, any other role through agreeNotice,
                        // both with type 2, as the list does.
                        if (detail.MsgReceiveRole != null && detail.MsgReceiveRole == 1) {
                            getViewModel(ClanMessageViewModel.class).processNotice(messageId, 2);
                        } else {
                            getViewModel(ClanMessageViewModel.class).agreeNotice(messageId, 2, false);
                        }
                    }
                });
                buttonView.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Resource 0 clears any background left from case 1. setClickable(false) stops
                // taps from reaching the listener that case 1 may have installed.
                buttonView.setBackgroundResource(0);
                buttonView.setTextColor(UiUtils.getThemeColor(this));
                buttonView.setClickable(false);
                buttonView.setText(detail.BtnStatus.BtnTip);
                buttonView.setVisibility(View.VISIBLE);
                break;
            default:
                buttonView.setVisibility(View.GONE);
                break;
        }
    }
}
