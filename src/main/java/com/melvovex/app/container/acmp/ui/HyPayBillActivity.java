/*
 * Order form for booking the user described by a BaseInfo. start() passes that info, a channel id
 * and a unit price through the Intent, onCreate reads them back, creates a PayBillPresenter2 and
 * binds the views, and the presenter's config reply fills three parallel lists of category names,
 * prices and ids for the category picker. initCore and the time picker both write startTime, in
 * seconds of server time. Submit checks that both fields are filled and that the start is at least
 * 600 seconds ahead, then confirms the charge in a dialog and calls createPayBill. On success it
 * opens the order details and finishes.
 */
package com.melvovex.app.container.acmp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HyPayBillActivity extends HyBaseActivity<PayBillContract2.Presenter> implements
        View.OnClickListener, PayBillContract2.View2 {
    private BaseInfo baseInfo = null;
    private BToolBar toolBar;
    private SettingItem categoryItem = null;
    private SettingItem timeItem = null;
    private SettingItem costItem = null;
    private SettingItem totalItem = null;
    private CircleImageView iconView = null;
    private ImageView sexView = null;
    private TextView nameView = null;
    private TextView signView = null;
    private TextView sendMsgView = null;
    private TextView downView = null;
    private TextView numView = null;
    /**
     * Number of half-hour units ordered; updateCountState keeps it between 1 and 20.
     */
    private int count = 0;
    /**
     * Always recomputed as unitPrice * count after either value changes, and shown in the
     * confirmation dialog on submit.
     */
    private int totalPrice = 0;
    private TextView upView = null;
    private RatingBar ratingBar = null;
    private LinearLayout attrLayout = null;
    private TextView commentView = null;
    private TextView completeView = null;
    /**
     * Parallel lists filled by onGetAccompanycfgSucc: a given index refers to the same category in
     * categories, categoryPrices and categoryIds.
     */
    private List categories = null;
    private List categoryPrices = null;
    private List categoryIds = null;
    /**
     * Selected category id; it starts from the Intent and is used to preselect that category once
     * the config arrives.
     */
    private int chanId = 0;
    /**
     * Chosen start time in seconds of server time, produced by getStartTime from offsets against
     * the current device clock.
     */
    private long startTime = 0;
    private int unitPrice = 0;

    /**
     * Does nothing when baseInfo is null; onCreate also finishes if the extra is missing, so the
     * rest of the class can rely on a non-null baseInfo.
     */
    public static void start(Context context, BaseInfo baseInfo, int chanId, int unitPrice) {
        if (baseInfo == null) {
            return;
        }
        Intent intent = new Intent(context, HyPayBillActivity.class);
        intent.putExtra("extra", baseInfo);
        intent.putExtra("extra_chanid", chanId);
        intent.putExtra("extra_unit", unitPrice);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_bill_activity);
        baseInfo = getIntent().getParcelableExtra("extra");
        if (baseInfo == null) {
            finish();
            return;
        }
        chanId = getIntent().getIntExtra("extra_chanid", 0);
        unitPrice = getIntent().getIntExtra("extra_unit", 0);
        // The presenter must exist before subscribeEvents, which calls presenter.getAccompanyCfg.
        createPresenter(new PayBillPresenter2(this));
        // These lists are created before the config request is sent, because its reply clears and
        // refills them.
        categories = new ArrayList();
        categoryPrices = new ArrayList();
        categoryIds = new ArrayList();
        toolBar = (BToolBar) findViewById(com.melvovex.app.R.id.toolbar);
        toolBar.setTitle("下单");
        subscribeEvents();
    }

    private void subscribeEvents() {
        categoryItem = findViewById(R.id.category);
        timeItem = findViewById(R.id.time);
        costItem = findViewById(R.id.cost);
        totalItem = findViewById(R.id.total);
        categoryItem.setTitleColor(0xff7f7f7f);
        categoryItem.setContentColor(0xffd2d2d2);
        timeItem.setTitleColor(0xff7f7f7f);
        timeItem.setContentColor(0xffd2d2d2);
        costItem.setTitleColor(0xff7f7f7f);
        costItem.setContentColor(0xffd2d2d2);
        totalItem.setTitleColor(0xff7f7f7f);
        totalItem.setContentColor(0xffd2d2d2);
        iconView = findViewById(R.id.icon);
        sexView = findViewById(R.id.sex);
        nameView = findViewById(R.id.name);
        signView = findViewById(R.id.sign);
        sendMsgView = findViewById(R.id.sendmsg);
        ratingBar = findViewById(R.id.ratingbar);
        attrLayout = (LinearLayout) findViewById(R.id.attr_layout);
        commentView = findViewById(R.id.comment);
        completeView = findViewById(R.id.complete);
        downView = findViewById(R.id.downum);
        numView = findViewById(R.id.num);
        upView = findViewById(R.id.upnum);
        sendMsgView.setOnClickListener(this);
        completeView.setOnClickListener(this);
        timeItem.setOnClickListener(this);
        categoryItem.setOnClickListener(this);
        downView.setOnClickListener(this);
        upView.setOnClickListener(this);
        // At this point count is 0, so this call clamps it to 1; the total set just below is
        // therefore one unit's price.
        updateCountState();
        // Sex 0 shows the girl badge and 1 shows the boy badge; any other value clears the image.
        if (sexView != null) {
            if (baseInfo != null && baseInfo.getSex() == 0) {
                sexView.setImageResource(R.mipmap.circle_girl);
            } else if (baseInfo != null && baseInfo.getSex() == 1) {
                sexView.setImageResource(R.mipmap.circle_boy);
            } else {
                sexView.setImageResource(0);
            }
        }
        costItem.setContent(unitPrice + "钻/半小时");
        totalPrice = unitPrice * count;
        totalItem.setContent(totalPrice + "钻");
        // The reply arrives in onGetAccompanycfgSucc or onGetAccompanycfgFailed.
        presenter.getAccompanyCfg(baseInfo.getUid());
        nameView.setText(baseInfo.getName());
        if (TextUtils.isEmpty(baseInfo.getSign())) {
            signView.setText(R.string.sign_empty);
        } else {
            signView.setText(baseInfo.getSign());
        }
        ImageUtil.loadCenterCropped(this, baseInfo.getIcon(), iconView);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyAccountActivity.start(HyPayBillActivity.this, baseInfo );
            }
        });
        initCore();
    }

    /**
     * Picks a default start on the next usable quarter hour, then stores it as offsets from now.
     * Example: at 14:10 the start is 14:30, and at 14:40 it is 15:00. Apart from the seconds,
     * every default lands 10 to 25 minutes ahead.
     */
    private void initCore(){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        boolean isNextDay = false;
        int h = 0;
        // From 23:51 on, no slot is left today, so the default moves to tomorrow.
        if (hour == 23 && minute > 50) {
            isNextDay = true;
        }
        //如果是明天则从0点开始
        if (isNextDay) {
            h = 0;
        } else {
            //如果不是明天，分钟数达到35则从下一个小时开始
            if (minute >= 35){
                h = hour + 1;
            }else{
                h = hour;
            }
        }
        //根据时间设置默认时间
        int m = 0;
        // When the start stays in the current hour, the next quarter hour that is at least 10
        // minutes away is taken. Minutes 0–4 give :15, 5–19 give :30, and 20–34 give :45; the
        // minute >= 50 case is reached only just after midnight of the next day.
        if (h == hour) {
            if (minute >= 50 || (minute >= 0 && minute < 5)) {
                m = 15;
            } else if (minute >= 5 && minute < 20) {
                m = 30;
            } else if (minute >= 20 && minute < 35) {
                m = 45;
            }
        }else{
            // When the start moves to a later hour, it goes on the hour up to minute 50, and to
            // quarter past when the minute is 51 or more.
            if (minute <= 50) {
                m = 0;
            } else {
                m = 15;
            }
        }
        if (m != 0) {
            //当前可以有三个时间段：一刻、半点、三刻
           if(isNextDay)
           {
               timeItem.setContent("明天 " + h  + ":" + m);
           }else {
               timeItem.setContent("今天 " + h  + ":" + m);
           }
        } else {
            if(m == 0)
            {
                if(isNextDay)
                    timeItem.setContent("明天 " + h  + ":" + "00");
                else
                    timeItem.setContent("今天 " + h  + ":" + "00");
            }else {
                if(isNextDay)
                    timeItem.setContent("明天 00:" +  m );
                else
                    timeItem.setContent("今天 00:" +  m );
            }
        }
        // Offsets are taken against the device clock but applied to server time. Example: at 23:55
        // the default is tomorrow 0:15, so the call is getStartTime(1, -23, -40), which is 24h −
        // 23h − 40min, or 20 minutes ahead.
        startTime = getStartTime(isNextDay?1:0,h-hour,m-minute);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upnum:
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_ORDER_INCREASE");
                // Incrementing first and clamping afterwards keeps count at 20 when the button is
                // pressed at the limit, before the text and total read it.
                count++;
                updateCountState();
                this.numView.setText("" + count);
                totalPrice = unitPrice * count;
                costItem.setContent(unitPrice + "钻/半小时");
                totalItem.setContent(totalPrice + "钻");
                break;
            case R.id.downum:
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_ORDER_DECREASE");
                // Likewise, updateCountState turns a decrement below 1 back into 1.
                count--;
                updateCountState();
                this.numView.setText("" + count);
                costItem.setContent(unitPrice + "钻/半小时");
                totalPrice = unitPrice * count;
                totalItem.setContent(totalPrice + "钻");
                break;
            case R.id.category:
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_SELECT_SERVICE");
                showCategoryPicker();
                break;
            case R.id.time:
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_SELECT_START_TIME");
                showStartTimePicker();
                break;
            case R.id.complete:
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_ORDER_SUBMIT");
                // Both pickers write their choice into the content text, so an empty text means
                // nothing was chosen. The category text is also filled when the config reply
                // matches chanId.
                if (TextUtils.isEmpty(timeItem.getContentView().getText().toString())) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }
                if(TextUtils.isEmpty(categoryItem.getContentView().getText().toString())){
                    ToastUtils.show("请选择服务品类");
                    return;
                }
                long nowTime = ServerTime.getServerTime();
                // startTime is in seconds and server time is in milliseconds, so the server time
                // is divided by 1000 before the difference is taken.
                long timeOffset = startTime - nowTime/1000;
                // 开始时间至少要在10分钟之后
                if(timeOffset < 600){
                    ToastUtils.show("开始时间已过期，请重新选择");
                    return;
                }
                CommonDialogs.showOkCancelButtonsDialog((Context) this, (CharSequence) ("系统将从你的账户中扣除"+totalPrice+"钻，是否确定支付？"),"支付", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // startTime is narrowed to int seconds for the request; the outcome
                        // arrives in onSetPayBillSucc or onSetPayBillFailed.
                        presenter.createPayBill(baseInfo.getUid(),chanId ,count ,(int)startTime);
                    }
                },new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                break;
        }
    }

    /**
     * Clamps count to 1..20, and greys the button that has reached its limit. Example: a count of
     * 21 becomes 20, and the up button is greyed. Between the limits, both buttons take the active
     * style.
     */
    private void updateCountState() {
        if (count <= 1) {
            count = 1;
            downView.setTextColor(0xff7f7f7f);
            downView.setBackgroundResource(R.drawable.time_uncheck_bg);
        } else if (count >= 20) {
            count = 20;
            upView.setTextColor(0xff7f7f7f);
            upView.setBackgroundResource(R.drawable.time_uncheck_bg);
        } else {
            downView.setTextColor(0xff2c292a);
            downView.setBackgroundResource(R.drawable.time_check_bg);
            upView.setTextColor(0xff2c292a);
            upView.setBackgroundResource(R.drawable.time_check_bg);
        }
    }

    /**
     * Shows a three-level day/hour/minute picker. The current hour and minute are captured once,
     * when the picker opens, and both the choices offered and the resulting offsets are based on
     * them.
     */
    private void showStartTimePicker() {
        Calendar calendar = Calendar.getInstance();
        final int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int nowMinute = calendar.get(Calendar.MINUTE);
        cn.qqtheme.framework.picker.LinkagePicker.DataProvider dataSource = new cn.qqtheme.framework.picker.LinkagePicker.DataProvider() {

            private ArrayList<String> days;
            private ArrayList<String> minutes;
            private ArrayList<String> hours;

            @Override
            public List<String> provideFirstData() {
                days = new ArrayList();
                // Today is dropped from 23:35 on, because no later slot remains today.
                if (nowHour != 23 || nowMinute < 35) {
                    days.add("今天");
                }
                days.add("明天");
                days.add("后天");
                return days;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                hours = new ArrayList<>();
                // Three days means today is listed, and then index 0 is today. Today's hours begin
                // at the current hour, or at the next one from minute 35 on. Every other day
                // offers all 24 hours.
                if (days.size() > 2) {
                    if (firstIndex == 0) {
                        if (nowMinute >= 35) {
                            for (int i = nowHour + 1; i < 24; i++) {
                                hours.add("" + i);
                            }
                        } else {
                            for (int i = nowHour; i < 24; i++) {
                                hours.add("" + i);
                            }
                        }
                    } else {
                        for (int i = 0; i < 24; i++) {
                            hours.add("" + i);
                        }
                    }
                } else {
                    for (int i = 0; i < 24; i++) {
                        hours.add("" + i);
                    }
                }
                return hours;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                minutes = new ArrayList<>();
                // The guard returns an empty minute list if the hour index is out of range.
                if (hours.size() > 0 && secondIndex < hours.size()) {
                    // The current-hour limits apply only to the current hour of today. The slots
                    // match the defaults set in
                    // initCore.
                    if (days.size() > 2 && firstIndex == 0 && hours.get(secondIndex).equals("" + nowHour)) {
                        if (nowMinute >= 50) {
                            minutes.add("15");
                            minutes.add("30");
                            minutes.add("45");
                        } else if (nowMinute >= 0 && nowMinute < 5) {
                            minutes.add("15");
                            minutes.add("30");
                            minutes.add("45");
                        } else if (nowMinute >= 5 && nowMinute < 20) {
                            minutes.add("30");
                            minutes.add("45");
                        } else if (nowMinute >= 20 && nowMinute < 35) {
                            minutes.add("45");
                        }
                    } else {
                        // For any other hour and day, only the current minute matters: after
                        // minute 50 the :00 slot is left out.
                        if(nowMinute > 50)
                        {
                            minutes.add("15");
                            minutes.add("30");
                            minutes.add("45");
                        }else {
                            minutes.add("00");
                            minutes.add("15");
                            minutes.add("30");
                            minutes.add("45");
                        }
                    }
                }
                return minutes;
            }

            @Override
            public boolean isOnlyTwo() {
                return false;
            }
        };
        cn.qqtheme.framework.picker.LinkagePicker picker = new cn.qqtheme.framework.picker.LinkagePicker<>(this, dataSource);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setLabel("", "时", "分");
        int color = UiUtils.getThemeColorAttr(this, R.attr.default_black);
        picker.setTopLineColor(color);
        picker.setDividerColor(color);
        picker.setCancelTextColor((color));
        picker.setSubmitTextColor(color);
        picker.setTitleTextColor(color);
        picker.setTextColor(color, 0xffbbbbbb);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setCanceledOnTouchOutside(true);
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new cn.qqtheme.framework.picker.LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String day, String hour, String minute) {
                timeItem.setContent(day + " " + hour + ":" + minute);
                switch (day) {
                    case "今天":
                        // Example: opened at 14:10, picking 明天 9:30 gives getStartTime(1, -5, 20),
                        // which is 19 hours 20 minutes after the server time at the moment of
                        // picking.
                        startTime = getStartTime(0,Integer.parseInt(hour)-nowHour,Integer.parseInt(minute)-nowMinute);
                        break;
                    case "明天":
                        startTime = getStartTime(1,Integer.parseInt(hour)-nowHour,Integer.parseInt(minute)-nowMinute);
                        break;
                    case "后天":
                        startTime = getStartTime(2,Integer.parseInt(hour)-nowHour,Integer.parseInt(minute)-nowMinute);
                        break;
                }
            }
        });
        picker.show();
    }

    private void showCategoryPicker() {
        cn.qqtheme.framework.picker.OptionPicker picker = null;
        // Before the config has arrived the list is empty, and then no picker is shown.
        if (!categories.isEmpty()) {
            picker = new cn.qqtheme.framework.picker.OptionPicker(this, categories);
            styleCategoryPicker(picker);
        }
        if (picker != null) {
            picker.setOnOptionPickListener(new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    if (categories.isEmpty()) {
                        return;
                    }
                    categoryItem.setContent(item);

                    // The index is valid for all three lists because they are filled together; the
                    // price and id are both taken from the same position.
                    unitPrice = (int) categoryPrices.get(index);
                    totalPrice = unitPrice * count;
                    costItem.setContent(unitPrice + "钻/半小时");
                    totalItem.setContent(totalPrice + "钻");
                    chanId = (int) categoryIds.get(index);
                }
            });
            // Preselects the current chanId; indexOf returns -1 when that id is not among the
            // visible categories.
            picker.setSelectedIndex(categoryIds.indexOf(chanId));
            picker.show();
        }
    }

    private void styleCategoryPicker(cn.qqtheme.framework.picker.OptionPicker picker) {
        int color = UiUtils.getThemeColorAttr(this, R.attr.default_black);
        picker.setTopLineColor(color);
        picker.setDividerColor(color);
        picker.setCancelTextColor((color));
        picker.setSubmitTextColor(color);
        picker.setTitleTextColor(color);
        picker.setTextColor(color, 0xffbbbbbb);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setCanceledOnTouchOutside(true);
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
    public void onSetPayBillSucc(OrdersItemInfo orderItemInfo) {
        hideLoading();
        HyOrdersDetailsActivity.start(this,orderItemInfo);
        this.finish();
    }

    @Override
    public void onSetPayBillFailed(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void onGetAccompanycfgSucc(List accompanyList, List unitPrice) {
        hideLoading();
        categories.clear();
        categoryIds.clear();
        categoryPrices.clear();
        for (int i = 0; i < accompanyList.size(); i++) {
            HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = (HyAcmpInfoHelper.AccompanyInfo.Group.Accompany) accompanyList.get(i);
            int price = (int) unitPrice.get(i);
            if (accompany.isVisible()) {
                categories.add(accompany.getName());
                categoryPrices.add(price);
                categoryIds.add(accompany.getAccompanyId());
            }
        }
        // If chanId from the Intent names a visible category, its name is shown as the already
        // selected category.
        int index = categoryIds.indexOf(chanId);
        if (index != -1 && index < categories.size()) {
            String category = (String) categories.get(index);
            if (categoryItem != null) {
                categoryItem.setContent(category);
            }
        }
        System.currentTimeMillis();
    }

    @Override
    public void onGetAccompanycfgFailed(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    // 返回按天、时、分偏移后的服务器时间，单位为秒
    public static long getStartTime(int dayOffset,int hourOffset,int minuteOffset){
        // The offsets are summed in milliseconds and may be negative. Each product fits in an int:
        // two days is 172,800,000 ms. The division truncates to whole seconds.
        long serviceTime = ServerTime.getServerTime() + dayOffset * 24 * 60 * 60 * 1000 +
                hourOffset*60*60*1000+minuteOffset*60*1000;
        return serviceTime/1000;
    }
}
