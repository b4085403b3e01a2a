/*
 * Shows one received relationship request mail and lets the user accept or refuse it. The activity
 * reads the mail id, sender name and a has-more flag from its intent, asks the presenter to fetch
 * the mail, and fills the receiver, sender, date and content views when onGetLoveMailSucceed is
 * called back. Accepting or refusing goes through optLoveMail; on success a signal matching the
 * chosen state is sent and the page closes, while failures only show a toast. start and
 * loadFromExtras share the three extra keys, so they must stay in step.
 */
package com.melvovex.app.container.account.lover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.lover.mail.LoverMailContract;
import com.melvovex.app.container.account.lover.presenter.LoverMailPresenter;
import com.melvovex.app.container.account.lover.widget.UnderLineTextView;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.LoveMsg;
import com.melvovex.app.proto.LoveMsgState;
import com.melvovex.app.proto.RetFetchLoveMsg;
import com.melvovex.app.proto.RetLoveMsgDo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.luck.picture.lib.utils.DateUtils;

/**
 * 接收交往信件的页面
 */
public class HyLoverRecvMailActivity extends HyBaseActivity<LoverMailContract.Presenter>
        implements View.OnClickListener, LoverMailContract.View2 {

    public static void start(Context context, long id, String name, boolean hasMore) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyLoverRecvMailActivity.class);
        intent.putExtra("LOVER_MAIL_ID", id);
        intent.putExtra("LOVER_MAIL_SENDER", name);
        intent.putExtra("LOVER_MAIL_HAS_MORE", hasMore);
        context.startActivity(intent);
    }

    private BToolBar toolBar;

    private UnderLineTextView contentText;
    private ImageView contentImage;
    private Button refuseButton;
    private Button acceptButton;
    /**
     * 接收者
     */
    private TextView receiverText;
    private TextView senderText;
    private TextView sendTimeText;

    // 邮件id
    private long mailId;
    private String senderName;
    private boolean hasMore;
    private String message;
    private String giftName;
    private String giftUrl;
    private LoveMsgState state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.lover_recv_mail_layout);

        // The presenter is created before loadFromExtras runs, because that method issues the
        // fetch through it.
        createPresenter(new LoverMailPresenter(this));

        initToolbar();
        initViews();

        loadFromExtras();
    }

    private void loadFromExtras() {
        Intent intent = getIntent();
        // A missing id reads as -1, and any negative id shows a generic error toast and finishes
        // the page.
        mailId = intent.getLongExtra("LOVER_MAIL_ID", -1L);
        senderName = intent.getStringExtra("LOVER_MAIL_SENDER");
        hasMore = intent.getBooleanExtra("LOVER_MAIL_HAS_MORE", false);
        if (mailId < 0) {
            ToastUtils.show(R.string.error_code_default);
            finish();
        }

        if (presenter != null) {
            presenter.fetchLoveMail(mailId);
        }
    }

    private void initViews() {
        refuseButton = findViewById(R.id.button1);
        acceptButton = findViewById(R.id.button2);

        receiverText = findViewById(R.id.receiver);
        senderText = findViewById(R.id.sender);
        sendTimeText = findViewById(R.id.send_time);

        // This view id comes from the popup library's R class, not the app's own.
        contentText = findViewById(me.kareluo.ui.R.id.content);
        contentImage = findViewById(R.id.image);

        refuseButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
    }

    private void initToolbar() {
        toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("");

        int toolbarHeight = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = UiUtils.dp2px(this, 25);
            ViewGroup.LayoutParams params = toolBar.getLayoutParams();
            params.height = statusBarHeight + toolbarHeight;
            toolBar.setPadding(0, statusBarHeight, 0, 0);
        }

        toolBar.setTransparentTheme(true);
    }

    @Override
    public void onClick(View view) {
        // Refusing always asks for confirmation first; the cancel listener does nothing.
        if (view.getId() == R.id.button1) {
            // refuse
            CommonDialogs.showOkCancelButtonsDialog(this, String.format("确认拒绝%s的交往请求吗？", senderName),
                    "拒绝", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.optLoveMail(mailId, LoveMsgState.LMS_Refuse_Byuser);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (view.getId() == R.id.button2) {
            // accept
            if (hasMore) {
                // 弹框提醒
                CommonDialogs.showOkCancelButtonsDialog(this, String.format("接受%s的交往请求，则会拒绝其他用户的交往请求", senderName),
                        "接受", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null) {
                            presenter.optLoveMail(mailId, LoveMsgState.LMS_InLove);
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // 直接同意
                if (presenter != null) {
                    presenter.optLoveMail(mailId, LoveMsgState.LMS_InLove);
                }
            }
        }
    }

    @Override
    public void onGetLoveMailSucceed(RetFetchLoveMsg retFetchLoveMsg) {
        // Returns without touching any view when either the response or its mail is null.
        if (retFetchLoveMsg == null) return;
        LoveMsg msg = retFetchLoveMsg.lmsg;
        if (msg == null) return;
        giftName = msg.GiftName;
        giftUrl = msg.url;
        message = msg.message;
        state = msg.state;

        receiverText.setText(String.format("亲爱的%s：", LoginManager2.getInstance().getName()));
        senderText.setText(String.format("BY %s", senderName));
        // The mail time is narrowed to int before it is handed to the date formatter.
        sendTimeText.setText(DateUtils.getYearDataFormat(msg.time.intValue()));

        // The gift layout is used only when both gift name and gift URL are non-empty; otherwise
        // the plain message is shown and the image is hidden.
        if (!TextUtils.isEmpty(giftName) && !TextUtils.isEmpty(giftUrl)) {
            // the sender's text is escaped so it is shown as plain text, not markup
            String safeMessage = message == null ? null : TextUtils.htmlEncode(message);
            // Joins the message and the gift name with a line break, the gift name wrapped in
            // larger text; Html.fromHtml turns those tags into styled text.
            String content = String.format("%s<br>送你%s，请接收我的爱", safeMessage, "<big>【" + giftName + "】</big>");
            contentText.setText(Html.fromHtml(content));
            ImageUtil.loadWithGlideDefault(this, giftUrl, contentImage);

            contentImage.setVisibility(View.VISIBLE);
        } else {
            // Here the message is set directly, so no HTML is parsed.
            contentText.setText(message);
            contentImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetLoveMailFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onOptLoveMailSucceed(RetLoveMsgDo retLoveMsgDo, LoveMsgState state) {
        // Signal 16 follows an accept and 17 a refuse; any other state sends none, and the page
        // finishes in every case.
        if (state == LoveMsgState.LMS_InLove) {
            // 表示同意
            ComponentSignalManager.sendSignal(16);
        } else if (state == LoveMsgState.LMS_Refuse_Byuser) {
            ComponentSignalManager.sendSignal(17);
        }
        finish();
    }

    @Override
    public void onOptLoveMailFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * These two implement the LoadingView callbacks by mapping them onto the base activity's
     * progress dialog.
     */
    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }
}
