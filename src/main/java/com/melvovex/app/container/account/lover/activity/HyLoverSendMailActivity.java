/*
 * Lets the user write a love letter to one other user and optionally attach one of up to three
 * gifts offered by the server. The static start method checks the network and passes the
 * receiver's id and name as extras. onCreate then wires the presenter, toolbar and views before it
 * reads the extras and asks the presenter for the gift list. The gift list fills three fixed
 * slots, and tapping a slot toggles the shared selection fields. Pressing send first asks the
 * presenter for a check, and only a passing check leads to sendLoveMail, possibly after a payment
 * prompt; a successful send returns RESULT_OK to the caller.
 */
package com.melvovex.app.container.account.lover.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.lover.mail.LoverGiftContract;
import com.melvovex.app.container.account.lover.presenter.LoverMessagePresenter;
import com.melvovex.app.container.account.lover.widget.LineHeightEditText;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.melvovex.app.proto.RetLoveGiftList;
import com.melvovex.app.proto.RetLoveMessage;
import com.melvovex.app.proto.RetLoveMessageCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as View2 of the gift contract, so the presenter reports gift-list, check and send outcomes
 * back through the success and failure callbacks below.
 */
public class HyLoverSendMailActivity extends HyBaseActivity<LoverGiftContract.Presenter>
        implements View.OnClickListener, LoverGiftContract.View2{

    /**
     * Read from the LOVER_USER_ID extra; the default of -1 marks a missing id and makes
     * loadFromExtras show a toast and finish.
     */
    private long loverUserId;
    private String loverUserName;

    private LinearLayout giftLayout1, giftLayout2, giftLayout3;
    private ImageView giftImage1, giftImage2, giftImage3;
    /**
     * Gift id sent with the letter; 0 means no gift is chosen, and in that case 0 is what
     * sendLoveMail receives.
     */
    private int selectedGiftId = 0;
    /**
     * Slot index of the chosen gift, 0 to 2, or -1 for none; it indexes both giftIds and gifts,
     * which share their order for the first three entries.
     */
    private int selectedIndex = -1;
    /**
     * Ids of the gifts shown in the slots, in slot order; its size tells the click handler which
     * slots hold a gift.
     */
    private ArrayList<Integer> giftIds = new ArrayList<>();
    private TextView giftPrice1, giftPrice2, giftPrice3;
    private TextView giftName1, giftName2, giftName3;
    private Button sendButton;
    private TextView receiverText;
    private LineHeightEditText contentEdit;

    /**
     * List from the last successful gift response; onSendMailCheckSucceed reads num and price of
     * the selected entry from it.
     */
    private List<RetLoveGiftList.GiftNode> gifts = new ArrayList<>();

    /**
     * Shows a toast and starts nothing when the network is down; otherwise the result comes back
     * to the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, long userId, String userName) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(activity, HyLoverSendMailActivity.class);
        intent.putExtra("LOVER_USER_ID", userId);
        intent.putExtra("LOVER_USER_NAME", userName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        setContentView(R.layout.lover_send_mail_layout);

        // The presenter must exist before loadFromExtras, which requests the gift list through it.
        createPresenter(new LoverMessagePresenter(this));

        initToolbar();

        // Views are looked up before loadFromExtras because it writes the receiver name into
        // receiverText.
        initViews();

        loadFromExtras();
    }

    private void loadFromExtras() {
        Intent intent = getIntent();
        loverUserId = intent.getLongExtra("LOVER_USER_ID", -1);
        loverUserName = intent.getStringExtra("LOVER_USER_NAME");
        if (loverUserId < 0) {
            ToastUtils.show(R.string.error_code_default);
            this.finish();
        }

        // The outcome of this request arrives in onGetLoveGiftListSucceed or
        // onGetLoveGiftListFailed.
        if (presenter != null) {
            presenter.getLoveGiftList();
        }
        receiverText.setText(String.format("", loverUserName));
    }

    private void initViews() {
        giftLayout1 = findViewById(R.id.lover_send_mail_gift_img_layout_1);
        giftLayout2 = findViewById(R.id.lover_send_mail_gift_img_layout_2);
        giftLayout3 = findViewById(R.id.lover_send_mail_gift_img_layout_3);
        giftImage1 = findViewById(R.id.lover_send_mail_gift_img_1);
        giftImage2 = findViewById(R.id.lover_send_mail_gift_img_2);
        giftImage3 = findViewById(R.id.lover_send_mail_gift_img_3);
        giftPrice1 = findViewById(R.id.lover_send_mail_gift_price_1);
        giftPrice2 = findViewById(R.id.lover_send_mail_gift_price_2);
        giftPrice3 = findViewById(R.id.lover_send_mail_gift_price_3);
        giftName1 = findViewById(R.id.lover_send_mail_gift_name_1);
        giftName2 = findViewById(R.id.lover_send_mail_gift_name_2);
        giftName3 = findViewById(R.id.lover_send_mail_gift_name_3);
        sendButton = findViewById(R.id.button);
        receiverText = findViewById(R.id.lover_send_mail_receiver);
        contentEdit = findViewById(R.id.lover_send_mail_edit_text);

        giftLayout1.setOnClickListener(this);
        giftLayout2.setOnClickListener(this);
        giftLayout3.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        contentEdit.setChineseLimit(300);
    }

    private void initToolbar() {
        View backView = findViewById(R.id.toolbar_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyLoverSendMailActivity.this.finish();
            }
        });

        View titleBar = findViewById(R.id.toolbar_layout);
        int dimen = getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        // The status bar is set translucent in onCreate, so from KitKat on the toolbar grows by
        // heightPadding and pads its content down by the same amount; for example, if dp2px yields
        // 75 and the toolbar dimension is 168, the bar becomes 243 tall with 75 of top padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Leave room for the status bar above the toolbar
            int heightPadding = UiUtils.dp2px(this, 25.0);
            titleBar.getLayoutParams().height = dimen + heightPadding;
            titleBar.setPadding(0, heightPadding, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Each gift slot toggles. Tapping the selected slot resets the selection to 0 and -1 and
        // unhighlights it, and tapping another slot selects it, with updateGiftSelection
        // highlighting only that one. Slots with no loaded gift ignore taps. For example, with
        // giftIds [11, 12, 13], tapping slot 2 sets 12 and index 1, and tapping it again resets
        // both.
        switch (v.getId()) {
            case R.id.lover_send_mail_gift_img_layout_1:
                if (giftIds.isEmpty()) {
                    break;
                }
                if (selectedGiftId == giftIds.get(0)) {
                    selectedGiftId = 0;
                    selectedIndex = -1;
                    giftLayout1.setSelected(false);
                } else {
                    selectedGiftId = giftIds.get(0);
                    selectedIndex = 0;
                    updateGiftSelection(selectedIndex);
                }
                break;
            case R.id.lover_send_mail_gift_img_layout_2:
                if (giftIds.size() < 2) {
                    break;
                }
                if (selectedGiftId == giftIds.get(1)) {
                    selectedGiftId = 0;
                    selectedIndex = -1;
                    giftLayout2.setSelected(false);
                } else {
                    selectedGiftId = giftIds.get(1);
                    selectedIndex = 1;
                    updateGiftSelection(selectedIndex);
                }
                break;
            case R.id.lover_send_mail_gift_img_layout_3:
                if (giftIds.size() < 3) {
                    break;
                }
                if (selectedGiftId == giftIds.get(2)) {
                    selectedGiftId = 0;
                    selectedIndex = -1;
                    giftLayout3.setSelected(false);
                } else {
                    selectedGiftId = giftIds.get(2);
                    selectedIndex = 2;
                    updateGiftSelection(selectedIndex);
                }
                break;
            case R.id.button:
                submitMail();
                break;
        }
    }

    /**
     * Only checks that the text is non-empty; the actual send waits until the check passes in
     * onSendMailCheckSucceed.
     */
    private void submitMail() {
        if (contentEdit == null || TextUtils.isEmpty(contentEdit.getText())) {
            ToastUtils.show("表白内容不能为空哦");
            return;
        }

        if (presenter != null) {
            presenter.checkSendMail(loverUserId);
        }
    }

    /**
     * @param giftIndex 0, 1, 2
     */
    private void updateGiftSelection(int giftIndex) {
        boolean selected1 = giftIndex == 0;
        boolean selected2 = giftIndex == 1;
        boolean selected3 = giftIndex == 2;
        // Setting all three keeps exactly one slot highlighted; an index outside 0 to 2 clears all
        // of them.
        giftLayout1.setSelected(selected1);
        giftLayout2.setSelected(selected2);
        giftLayout3.setSelected(selected3);
    }

    /******************************* 礼盒 ******************************/
    @Override
    public void onGetLoveGiftListSucceed(RetLoveGiftList retLoveGiftList) {
        // gifts is replaced even when the response list is null or empty; in that case the slots
        // stay blank and giftIds stays empty.
        gifts = retLoveGiftList.list;
        if (gifts == null || gifts.isEmpty()) {
            return;
        }

        int size = gifts.size();
        RetLoveGiftList.GiftNode tempGiftNode;
        // Only the first three entries are shown, and a fourth ends the loop, though all entries
        // stay in gifts. giftIds is appended in list order, so giftIds.get(i) matches gifts.get(i)
        // for i below 3.
        for (int i = 0; i < size; i++) {
            tempGiftNode = gifts.get(i);
            if (i == 0) {
                ImageUtil.loadWithGlideDefault(giftImage1.getContext(), tempGiftNode.url, giftImage1);
                giftIds.add(tempGiftNode.GiftID);
                giftPrice1.setText("" + tempGiftNode.price);
                giftName1.setText(tempGiftNode.GiftName);
            } else if (i == 1) {
                ImageUtil.loadWithGlideDefault(giftImage2.getContext(), tempGiftNode.url, giftImage2);
                giftIds.add(tempGiftNode.GiftID);
                giftPrice2.setText("" + tempGiftNode.price);
                giftName2.setText(tempGiftNode.GiftName);
            } else if (i == 2) {
                ImageUtil.loadWithGlideDefault(giftImage3.getContext(), tempGiftNode.url, giftImage3);
                giftIds.add(tempGiftNode.GiftID);
                giftPrice3.setText("" + tempGiftNode.price);
                giftName3.setText(tempGiftNode.GiftName);
            } else {
                break;
            }
        }
    }

    @Override
    public void onGetLoveGiftListFailed(String errorInfo) {
        ToastUtils.show(errorInfo);
    }

    @Override
    public void onSendLoveMailSucceed(RetLoveMessage loveMessage) {
        // RESULT_OK tells the activity that called start that a letter was sent.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSendLoveMailFailed(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        ToastUtils.show(errorInfo.getMessage());
    }

    @Override
    public void onSendMailCheckSucceed(RetLoveMessageCheck retLoveMessageCheck) {
        if (retLoveMessageCheck == null) {
            return;
        }

        // A pending love letter from the other user must be handled first
        if (retLoveMessageCheck.lmid > 0) {
            CommonDialogs.createConfirmDialog(this,
                    String.format("%s向你表白了，请先去查看。", loverUserName),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
        } else {
            // When the chosen gift has num 0 or less, the user is asked to pay its price, and the
            // letter goes out only from the OK button. Example: selectedIndex 1 with gifts[1] at
            // num 0 and price 50 shows the prompt for 50. With num 2, the letter is sent at once
            // with that gift's id.
            if (selectedIndex > -1) {
                if (gifts != null && selectedIndex < gifts.size() && gifts.get(selectedIndex).num <= 0) {
                    final String moneyString = String.format("是否支付%d钻送TA一个表白礼物", gifts.get(selectedIndex).price);
                    CommonDialogs.showOkCancelButtonsDialog(HyLoverSendMailActivity.this,
                            moneyString,
                            "",
                            "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (presenter != null) {
                                        // The text is read when OK is pressed, not when the check
                                        // returned.
                                        presenter.sendLoveMail(loverUserId, contentEdit.getText().toString(), selectedGiftId);
                                    }
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }
                    );
                    // Returning here keeps the direct send below from running while the prompt is
                    // open.
                    return;
                }
            }
            // Reached with no gift selected, so selectedGiftId is 0, or with a selected gift whose
            // num is above 0.
            if (presenter != null) {
                presenter.sendLoveMail(loverUserId, contentEdit.getText().toString(), selectedGiftId);
            }
        }
    }

    @Override
    public void onSendMailCheckFailed(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }

        // Error code 21805 shows a confirm dialog in place of the toast; any other code shows the
        // server message.
        if (errorInfo.getCode() == 21805) {
            CommonDialogs.createConfirmDialog(this,
                    "已经有宝宝向你表白了，请先去处理。",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
        } else {
            ToastUtils.show(errorInfo.getMessage());
        }
    }

    /**
     * The view contract's loading hooks map onto the base activity's progress dialog.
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
