/*
 * Hosts the room lottery screen. One of three static launchers opens it, tagging the intent with
 * event type 1, 2 or 3 and, for 2 and 3, an activity id. onCreate closes the screen unless the
 * room engine reports being in a room, then builds the presenter and routes the event type: 1
 * shows the input fragment at the bottom, 2 asks the presenter for the lottery info, and 3 asks
 * for the award result. Presenter callbacks then swap a detail or result fragment into the center
 * container, or toast and close on failure. A CountEvent carrying MODE_MULTI closes the screen.
 */
package com.melvovex.app.container.room.active.lottery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;

import io.reactivex.functions.Consumer;

public class LotteryActivity extends HyBaseActivity<LotteryContract.LotteryPresenter> implements LotteryContract.LotteryView {

    private FrameLayout closeView;

    /**
     * Opens the screen as event type 1 (the input form) with no activity id, sliding in from the
     * bottom. With no network it only toasts and starts nothing. The slide is applied only when
     * the caller is an Activity, because overridePendingTransition exists only there.
     */
    public static void send(Context context) {
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, LotteryActivity.class);
        intent.putExtra("extra_event_type", 1);
        context.startActivity(intent);
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        }
    }

    /**
     * Opens the screen as event type 2, so it first loads the lottery's status for activeId. It
     * uses the same network check and Activity-only enter animation as send.
     */
    public static void show(Context context, long activeId) {
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, LotteryActivity.class);
        intent.putExtra("extra_event_type", 2);
        intent.putExtra("extra_event_active_id", activeId);
        context.startActivity(intent);
        if(context instanceof  Activity){
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.open_red_package_anim, 0);
        }
    }

    /**
     * Event type 3 skips the status lookup and loads the award result for activeId directly.
     */
    public static void result(Context context, long activeId) {
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, LotteryActivity.class);
        intent.putExtra("extra_event_type", 3);
        intent.putExtra("extra_event_active_id", activeId);
        context.startActivity(intent);
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.open_red_package_anim, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.room_lottery_activity);
        // This check runs after setContentView but before any view lookup, presenter or
        // subscription, so a screen opened outside a room closes with nothing to tear down.
        if(!RoomEngine.getInstance().isInRoom()){
            finish();
            return;
        }
        closeView = findViewById(R.id.top_bar_bg);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        subscribeEvents();
        // The presenter must exist before dispatchEventType, because types 2 and 3 call into it at
        // once. Missing extras default to type 1 and activity id 0.
        createPresenter(new LotteryPresenter(this));
        dispatchEventType(getIntent().getIntExtra("extra_event_type", 1), getIntent().getLongExtra("extra_event_active_id", 0));
    }

    private void subscribeEvents(){
        // Closes the screen when any CountEvent reports MODE_MULTI; all other counts are ignored.
        addSubscription(RxBus.getInstance().toObservable(CountEvent.class).subscribe(new Consumer<CountEvent>() {
            @Override
            public void accept(CountEvent countEvent) throws Exception {
                onEvent(countEvent);
            }

            public void onEvent(CountEvent msg){
                if(msg.getCount() == CountEvent.MODE_MULTI){
                    finish();
                }
            }
        }));
    }
    @Override
    protected boolean shouldListenRoom() {
        return false;
    }
    @Override
    public void finish() {
        super.finish();
        // Clearing the transition here removes the exit animation from every close path: the close
        // bar, failure callbacks and the CountEvent.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSendLotterySucceed() {

    }

    /**
     * A send failure only toasts, so the user stays on the form. Config, info and award failures
     * toast and also close the screen.
     */
    @Override
    public void onSendLotteryFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onGetLotteryConfigSucceed(RetScreenLotteryConfig retScreenLotteryConfig) {

    }

    @Override
    public void onGetLotteryConfigFailed(String message) {
        ToastUtils.show(message);
        finish();
    }

    @Override
    public void onGetLotteryInfoSucceed(long activeId, RetScreenLotteryInfo retScreenLotteryInfo) {
        // Status 1 shows the detail card. Status 2 chains a second request whose success lands in
        // onGetAwardResultSucceed and shows the result card instead. Any other value closes the
        // screen with a toast.
        if(retScreenLotteryInfo.Status.intValue() == 1){
            showCenterInfoFragment(activeId, retScreenLotteryInfo);
        } else if (retScreenLotteryInfo.Status.intValue() == 2){
            //获取结果
            presenter.getAwardResult(activeId);
        } else {
            finish();
            ToastUtils.show("活动已结束");
        }
    }

    @Override
    public void onGetLotteryInfoFailed(String message) {
        ToastUtils.show(message);
        finish();
    }

    @Override
    public void onJoinLotterySucceed() {

    }

    @Override
    public void onJoinLotteryFailed(String message) {

    }

    @Override
    public void onGetAwardResultSucceed(long activeId, RetScreenLotteryAwardUsers retScreenLotteryAwardUsers) {
        showCenterAwardFragment(activeId, retScreenLotteryAwardUsers);
    }
    @Override
    public void onGetAwardResultFailed(String message) {
        ToastUtils.show(message);
        finish();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * An event type other than 1, 2 or 3 matches no branch, so no fragment is added and no request
     * is made.
     */
    private void dispatchEventType(int eventType, long activeId){
        if(eventType == 1){
            showInputFragment();
        } else if(eventType == 2){
            //获取抽奖活动状态
            presenter.getLotteryInfo(activeId);
        } else if(eventType == 3){
            //获取抽奖结果
            presenter.getAwardResult(activeId);
        }
    }

    private void showInputFragment(){
        // The guard skips the fragment transaction once the activity is finishing or destroyed,
        // where a commit can throw IllegalStateException.
        if(isActivityDestroyed() || isFinishing()){
            return;
        }
        LotteryInputFragment fragment = new LotteryInputFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.bottom_layout, fragment);
        transaction.commit();
    }
    /**
     * The detail and result fragments both replace center_layout, so whichever is committed last
     * is the only one shown. A null info is ignored without closing the screen.
     */
    private void showCenterInfoFragment(long activeId, RetScreenLotteryInfo retScreenLotteryInfo) {
        if (isActivityDestroyed() || isFinishing() || retScreenLotteryInfo == null)
            return;
        LotteryDetailFragment fragment = new LotteryDetailFragment();
        fragment.setLotteryInfo(activeId, retScreenLotteryInfo);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.center_layout, fragment);
        transaction.commit();
    }

    private void showCenterAwardFragment(long activeId, RetScreenLotteryAwardUsers retScreenLotteryAwardUsers){
        if(isActivityDestroyed() || isFinishing()){
            return;
        }
        LotteryResultFragment fragment = new LotteryResultFragment();
        fragment.setAwardData(activeId, retScreenLotteryAwardUsers);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.center_layout, fragment);
        transaction.commit();
    }
}
