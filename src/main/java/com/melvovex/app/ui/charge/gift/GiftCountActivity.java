/*
 * Lets the user pick how many of one gift to send to another user, then hands the gift and the
 * count back to the caller as an activity result. A caller starts it with start(), passing the
 * recipient as a BaseInfo and the gift as a GiftInfo, and the recipient's name fills the title.
 * Tapping one of six preset counts spins GiftCountChooserView to that item and updates the count
 * and the total price. Tapping send checks the balance for the gift's type, then either returns
 * RESULT_OK or offers a recharge. For gold gifts the presenter fetches the balance, which arrives
 * in goldBalance and hasGoldInfo through the GoldInfoView callbacks.
 */
package com.melvovex.app.ui.charge.gift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.proto.RetGoldUser;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

public class GiftCountActivity extends HyBaseActivity<GoldInfoContract.GoldInfoPresenter> implements View.OnClickListener,GoldInfoContract.GoldInfoView {
    /**
     * Key for the recipient BaseInfo in the starting intent; the result intent reuses the same key
     * for the chosen int count.
     */
    public static final String EXTRA = "extra";
    public static final String EXTRA_GIFT = "extra_gift";

    /**
     * Both start overloads build the same intent; the request id comes back with the result, with
     * the gift under EXTRA_GIFT and the count under EXTRA.
     */
    public static final void start(Activity activity, BaseInfo baseInfo, GiftInfo giftInfo, int id){
        Intent intent = new Intent(activity, GiftCountActivity.class);
        intent.putExtra(EXTRA, baseInfo);
        intent.putExtra(EXTRA_GIFT,giftInfo);
        activity.startActivityForResult(intent, id);
    }

    /**
     * Calls the fragment's own startActivityForResult, so the result goes to that fragment rather
     * than to its host activity.
     */
    public static final void start(Fragment fragment, BaseInfo baseInfo, GiftInfo giftInfo, int id){
        Intent intent = new Intent(fragment.getContext(), GiftCountActivity.class);
        intent.putExtra(EXTRA, baseInfo);
        intent.putExtra(EXTRA_GIFT,giftInfo);
        fragment.startActivityForResult(intent,id);
    }

    private ImageView giftIcon;
    private TextView giftNameText;
    private TextView countText;
    private TextView moneyText;
    private ImageView moneyIcon;

    /**
     * Number of gifts to send; it starts at 1 to match the item the wheel settles on in onCreate
     * and is only ever set to one of the six preset values.
     */
    private int count = 1;

    /**
     * Filled by the presenter only for type 2 gifts; until that callback runs, goldBalance stays
     * 0, so a gold send fails the balance check.
     */
    private int goldBalance = 0;
    private boolean hasGoldInfo = false;

    private View count1View;
    private View count10View;
    private View count66View;
    private View count188View;
    private View count520View;
    private View count1314View;

    private GiftCountChooserView chooserView = null;

    /**
     * Reads the gift from the intent on each call rather than caching it; most price, type, name
     * and icon lookups in this class go through here.
     */
    private GiftInfo subscribeEvents(){
         return getIntent().getParcelableExtra(EXTRA_GIFT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseInfo baseInfo = getIntent().getParcelableExtra(EXTRA);
        // The recipient extra is used without a null check, so callers must always pass a
        // BaseInfo.
        setTitle(getResources().getString(R.string.gift_send_to,baseInfo.getName()));
        setContentView(R.layout.gift_count_activity);
        // The presenter is created before the gold lookup below uses it.
        createPresenter(new GoldInfoListPresenter(this));

        // type 1: coins, type 2: gold
        if(subscribeEvents().getType() == 2){
            presenter.loadGoldInfo();
        }

        count1View = findViewById(R.id.count_1);
        count1View.setOnClickListener(this);
        count10View = findViewById(R.id.count_10);
        count10View.setOnClickListener(this);
        count66View = findViewById(R.id.count_66);
        count66View.setOnClickListener(this);
        count188View = findViewById(R.id.count_188);
        count188View.setOnClickListener(this);
        count520View = findViewById(R.id.count_520);
        count520View.setOnClickListener(this);
        count1314View = findViewById(R.id.count_1314);
        count1314View.setOnClickListener(this);
        findViewById(R.id.send).setOnClickListener(this);

        giftNameText = findViewById(R.id.name);
        countText = findViewById(R.id.count);

        giftIcon = findViewById(R.id.icon);

        giftNameText.setText(subscribeEvents().getName());

        moneyText = findViewById(R.id.money);
        moneyIcon = findViewById(R.id.money_icon);

        // The first total is the unit price times the starting count of 1, e.g. a price of 30
        // shows "30".
        moneyText.setText(subscribeEvents().getPrice()*count +"");
        if(subscribeEvents().getType() == 1) {
            moneyIcon.setImageResource(R.mipmap.coin);
        }else if(subscribeEvents().getType() == 2){
            moneyIcon.setImageResource(R.mipmap.gold_coin);
        }

        chooserView = (GiftCountChooserView)findViewById(R.id.count_view);

        ImageUtil.loadWithDefault(this, subscribeEvents().getUrl(), giftIcon);

        // The wheel starts on the 66 item and, 300 ms later, animates to the 1 item, so the screen
        // opens with a visible spin.
        chooserView.setProgress((GiftCountChooserItemView)count66View);
        chooserView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCount(count1View);
            }
        },300);
    }

    /**
     * Handles a preset tap: it spins the wheel toward the tapped item, maps the view id to a
     * count, then redraws the total and the "x N" label. animateToItem returns early while a spin
     * is still running, yet the count still changes; an id outside the six presets keeps the old
     * count. Example: a price of 5 and the 520 item give a total of 2600 and the label "x 520".
     */
    private void updateCount(View view){
        if(view instanceof GiftCountChooserItemView){
            chooserView.animateToItem((GiftCountChooserItemView)view);
        }
        switch (view.getId()){
            case R.id.count_1:
                count = 1;
                break;
            case R.id.count_10:
                count = 10;
                break;
            case R.id.count_66:
                count = 66;
                break;
            case R.id.count_188:
                count = 188;
                break;
            case R.id.count_520:
                count = 520;
                break;
            case R.id.count_1314:
                count = 1314;
                break;
        }

        moneyText.setText(subscribeEvents().getPrice()*count +"");

        countText.setText("x "+count);
    }

    @Override
    public void onClick(View v) {

        // The send button goes to the balance check; every other view registered here is a count
        // preset.
        if(v.getId() != R.id.send){
            updateCount(v);
        }else{
            initCore();
        }
    }

    /**
     * Compares the balance for the gift's type with price times count. If it covers the cost, the
     * gift and count go back to the caller; otherwise it offers a recharge or shows a toast.
     * Example: a type 1 gift priced 5 at count 188 needs at least 940 coins in the logged-in
     * user's UserInfo.
     */
    private void initCore(){
        int totalCoin = 0;
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        // totalCoin holds the unit price; the cost compared below is count times it.
        totalCoin = subscribeEvents().getPrice();

        boolean enough = false;

        if(subscribeEvents().getType() == 1){
                if(userInfo.getCoin() >= count*totalCoin ){
                    enough = true;
                }
        }else if(subscribeEvents().getType() == 2){
            // Uses the gold balance cached by onGetGoldInfoSucceed, not the UserInfo.
            if(goldBalance >= count*totalCoin){
                enough = true;
            }
        }else{
            // other gift types need no balance check
            enough = true;
        }

        if(enough){
            Intent dataIntent = new Intent();
            // The gift goes back as read from the starting intent, and EXTRA now carries the int
            // count instead of a BaseInfo.
            dataIntent.putExtra(EXTRA_GIFT, (Parcelable)getIntent().getParcelableExtra(EXTRA_GIFT));
            dataIntent.putExtra(EXTRA,count);
            setResult(RESULT_OK, dataIntent);
            finish();
        }else{
            // Without the flag from the gold callback, which is always the case for type 1 gifts
            // since they never load it, a recharge dialog appears. Its action opens
            // ChargeAccountActivity with 1 for gold gifts and 0 otherwise. With the flag set, only
            // a toast is shown.
            if(!hasGoldInfo){
                CommonDialogs.createChargeDialog(this, subscribeEvents().getType(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChargeAccountActivity.start(GiftCountActivity.this, subscribeEvents().getType() == 2? 1: 0);
                    }
                },null);
            }else{
                ToastUtils.show("钻石余额不足");
            }
        }
    }


    @Override
    public void onGetGoldInfoSucceed(RetGoldUser info, boolean hasChargeTime) {
        // A null reply leaves the previous balance and flag untouched.
        if(info == null) return;
        goldBalance = info.gold;
        hasGoldInfo = hasChargeTime;
    }

    @Override
    public void onGetGoldInfoFailed(String msg) {
        ToastUtils.show( msg);
    }

    /**
     * hideLoading and showLoadingDialog map the presenter's loading hooks onto the base activity's
     * progress dialog, with an empty message.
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
