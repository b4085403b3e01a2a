/*
 * Screen where the user rates an order: a whole-star rating, up to three tags, a text comment and
 * an anonymity choice. It is started with either an order id or a parcelled OrdersItemInfo, and
 * both start methods check the network first. onCreate resolves the order id and asks
 * OrderDetailPresenter for the order detail. onGetOrdersDetailedSucc fills the views and builds
 * the OrderCommentsInfo. Pressing evaluate copies the current inputs into it and hands it to the
 * presenter; on success the order details screen opens and this one finishes.
 */
package com.melvovex.app.container.acmp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.OrderCommentsInfo;
import com.melvovex.app.model.accompany.OrderDetailedInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TextCounterEditor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HyEvaluateActivity extends HyBaseActivity<OrderContract.Presenter>
        implements View.OnClickListener, OrderContract.View2 {


    private BToolBar toolbar;


    private TagLayout tagLayout;

    private UserInfo user = null;

    /**
     * Order parcelled into the intent; null when started with only an id.
     */
    private OrdersItemInfo orderItem = null;
    /**
     * Set to 1 while the anonymity box is checked and 0 otherwise, then copied into the comment at
     * submit time.
     */
    private int anonymous = 0;

    private BCheckBox anonymousBox = null;
    private CircleImageView avatar = null;
    private ImageView sexIcon = null;
    private ImageView levelIcon = null;
    private TextView nameView = null;
    private TextView evaluateButton = null;
    private TextView sendButton = null;
    private RatingBar ratingBar = null;
    private LinearLayout attrLayout1 = null;
    private LinearLayout attrLayout2 = null;
    private TextCounterEditor commentEditor = null;

    /**
     * Order taken from the loaded detail. It is set only after onGetOrdersDetailedSucc.
     */
    private OrdersItemInfo ordersItem;
    /**
     * Built in onGetOrdersDetailedSucc; null until the detail has loaded.
     */
    private OrderCommentsInfo comments;
    private long orderId;

    /**
     * Runs hideKeyboard to hide the soft keyboard; posted 300 ms after creation.
     */
    Runnable hideKeyboardTask = new Runnable() {
        @Override
        public void run() {
            hideKeyboard();
        }
    };
    private Handler handler;


    /**
     * Without a network it only shows a toast and does not start the screen.
     */
    public static void start(Context context, long orderId) {
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }


        Intent starter = new Intent(context, HyEvaluateActivity.class);
        starter.putExtra("extra_order_id", orderId);
        context.startActivity(starter);
    }

    public static void start(Context context, OrdersItemInfo ordersItem) {
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }


        Intent starter = new Intent(context, HyEvaluateActivity.class);
        starter.putExtra("extra_order", ordersItem);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_activity);
        orderItem = getIntent().getParcelableExtra("extra_order");

        orderId = getIntent().getLongExtra("extra_order_id",0);

        // A parcelled order's own id takes precedence over extra_order_id.
        if(orderItem != null){
            orderId = orderItem.getOrderid();
        }

        // The default of 0 for a missing extra lands here. Returning early skips presenter
        // creation and the detail load.
        if (orderId <= 0){
            ToastUtils.show("参数错误");
            finish();
            return;
        }

        createPresenter(new OrderDetailPresenter(this));
        handler = new Handler();
        // The delayed keyboard hide is removed in onDestroy, so it does not run after the activity
        // is destroyed.
        handler.postDelayed(hideKeyboardTask, 300);
        toolbar = findViewById(R.id.toolbar);

        // Views and listeners are set up before the load request, so they are ready when the
        // detail callback arrives.
        initViews();

        presenter.loadOrderDetailed(orderId);

    }


    /**
     * tagValues lines up by position with the tags shown in tagLayout; selectedTagIds holds the
     * ids of the checked tags.
     */
    private List<IDValue> tagValues = new ArrayList<>();
    private List<Integer> selectedTagIds = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is null when onCreate returned early on a bad order id.
        if (handler != null) {
            handler.removeCallbacks(hideKeyboardTask);
        }
    }

    /**
     * A step size of 1 keeps ratings whole. The submit button starts disabled with its muted
     * colours until a rating is chosen.
     */
    private void initViews() {

        anonymousBox = findViewById(R.id.checkbox);
        avatar = findViewById(R.id.icon);

        sexIcon = findViewById(R.id.icon);
        levelIcon = findViewById(R.id.level_icon);
        nameView = findViewById(R.id.name);
        sendButton = findViewById(R.id.sendmsg);
        ratingBar = findViewById(R.id.ratingbar);
        ratingBar.setStepSize(1);
        ((LayerDrawable) ratingBar.getProgressDrawable()).getDrawable(2).
                setColorFilter(0xfff8da06,
                        PorterDuff.Mode.SRC_ATOP);
        attrLayout1 = findViewById(R.id.attr_layout1);
        attrLayout2 = findViewById(R.id.attr_layout2);
        evaluateButton = findViewById(R.id.evaluate);
        evaluateButton.setEnabled(false);
        evaluateButton.setTextColor(0xff544a15);
        evaluateButton.setBackgroundColor((0xff76670e));
        tagLayout = findViewById(R.id.tagview_select);
        // At most three tags can be checked at once.
        tagLayout.setCheckMaxCount(3);
        sendButton.setOnClickListener(this);
        evaluateButton.setOnClickListener(this);
        anonymousBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                anonymous = isChecked ? 1 : 0;
            }
        });

        // A rating of 0 disables submit and restores the muted colours; any whole rating from 1 up
        // enables it.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (0 == rating) {
                    evaluateButton.setEnabled(false);
                    evaluateButton.setTextColor(0xff544a15);
                    evaluateButton.setBackgroundColor((0xff76670e));
                } else {
                    evaluateButton.setEnabled(true);
                    evaluateButton.setTextColor(0xff242021);
                    evaluateButton.setBackgroundColor((0xfff8da09));
                }

            }
        });
    }

    /**
     * Clears the old tags and selections first, so positions in tagValues still match tagLayout
     * when the detail loads again. Each list element must be an IDValue or the cast throws.
     */
    public void updataView(OrderDetailedInfo info, List tagslist) {

        tagLayout.cleanTags();
        tagValues.clear();
        selectedTagIds.clear();
        for (int i = 0; i < tagslist.size(); i++) {
            IDValue  item = (IDValue)tagslist.get(i);
            tagValues.add(item);
            tagLayout.addTag(item.getValue());
        }

        tagLayout.setTagCheckListener(new TagView.OnTagCheckListener() {
            @Override
            public void onTagCheck(int position, String text, boolean checked) {
                // id is an Integer, so remove(Object) is chosen. Example: checking then unchecking
                // id 5 removes the value 5, not the element at index 5.
                Integer id = tagValues.get(position).getId();
                if (!selectedTagIds.contains(id)) {
                    selectedTagIds.add(id);
                } else {
                    selectedTagIds.remove(id);
                }
            }
        });


        commentEditor = findViewById(R.id.comment);
        commentEditor.showCounter(true);
        commentEditor.setHint(R.string.accompany_evaluate_hint);
        // Comment text is capped at 100 characters, with the counter shown.
        commentEditor.setLenthLimit(100);
        commentEditor.setMinLines(10);
        commentEditor.setEditsetGravity(Gravity.TOP);

        nameView.setText(info.getOrdersiteminfo().getUser().getName());

        ImageUtil.loadCenterCropped(this, info.getOrdersiteminfo().getUser().getIcon(), avatar);
        // TextUtils.isEmpty also treats a null name as empty, which hides the level icon.
        if(TextUtils.isEmpty(info.getOrdersiteminfo().getUser().getLevel().getName())){
            levelIcon.setVisibility(View.GONE);
        }else{
            levelIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(this, info.getOrdersiteminfo().getUser().getLevel().getIcon(), levelIcon);
        }


        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyAccountActivity.start(HyEvaluateActivity.this, info.getOrdersiteminfo().getUser());
            }
        });

        // Sex 0 shows the girl icon and 1 the boy icon; any other value clears the image with
        // resource 0.
        if (null != sexIcon) {
            if (info.getOrdersiteminfo().getUser().getSex() == 0) {
                sexIcon.setImageResource(R.mipmap.circle_girl);
            } else if (info.getOrdersiteminfo().getUser().getSex() == 1) {
                sexIcon.setImageResource(R.mipmap.circle_boy);
            } else {
                sexIcon.setImageResource(0);
            }
        }
    }


    /**
     * Uses the focused view's window token. It does nothing when no view has focus.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        View currentFocus = getCurrentFocus();
        if (currentFocus != null && imm != null) {
            // 如果不为空,需要隐藏软键盘，有不为空的时候
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluate:

                // Inputs are read at click time, so the latest text, tags, rating and anonymity
                // choice are sent.
                comments.setComments(commentEditor.getText());
                comments.setTags(selectedTagIds);
                // Because the step size is 1, the cast loses nothing. Example: 4.0 becomes 4.
                int nstart = (int)ratingBar.getRating();
                comments.setNstart(nstart);
                comments.setIsniming(anonymous);

                presenter.setOrderComment(comments);

                break;
            case R.id.sendmsg: {
                // 仅以订单号启动时没有传入订单，改用加载到的订单详情
                OrdersItemInfo target = orderItem != null ? orderItem : ordersItem;
                // When neither order is available yet, the click does nothing.
                if (target != null) {
                    ChatActivity.start(this, target.getUser());
                }
                break;
            }
        }
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onSetOrderCommentSucc(int statusCode) {
        ToastUtils.show("评价成功");
        // Opens details for the order loaded from the server, not the one passed in the intent.
        HyOrdersDetailsActivity.start(this, ordersItem.getOrderid());
        finish();
    }

    @Override
    public void onSetOrderCommentFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onGetOrdersDetailedSucc(OrderDetailedInfo info, List tagslist) {
        updataView(info, tagslist);
        ordersItem = info.getOrdersiteminfo();

        info.getComment();

        // Current time in whole seconds since the epoch.
        int times = (int)(System.currentTimeMillis()/1000);
        // Starts with empty text and a rating of 0. onClick overwrites the text, tags, rating and
        // anonymity before submitting.
        comments = new OrderCommentsInfo(ordersItem.getOrderid(),
                ordersItem.getGame().getId(),
                LoginManager2.getInstance().getUid(),
                ordersItem.getUser().getUid(),
                "",
                0,
                anonymous,
                times,
                selectedTagIds);
    }

    @Override
    public void onGetOrdersDetailedFailed(String message) {
        // A failed load shows the message and closes the screen, since there is nothing to rate.
        ToastUtils.show(message);
        finish();
    }



}
