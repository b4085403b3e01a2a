/*
 * Full-screen room screen that either shows a red packet input form at the bottom, or asks the
 * presenter for the room's red packet list and shows a receive panel in the center. The static
 * launchers send and open first check the network, then pass an event type through intent extras:
 * 1 for input, or 2 with a package id. onCreate reads that type only after the presenter exists.
 * The screen closes itself when the user is not in a room, on the close button, on a CountEvent in
 * multi mode, when no listed packet is still unclaimed, or when loading the list fails.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGood;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.event.RedPackageListEvent;
import com.melvovex.app.util.StatusBarUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RedPacketActivity extends HyBaseActivity<RedPacketContract.RedPacketPresenter> implements RedPacketContract.RedPacketView {

    private FrameLayout closeButton;

    /**
     * Starts the screen in input mode (event type 1) with a slide-up transition; with no network
     * it only shows a toast and nothing opens. The transition is overridden only when the caller
     * is an Activity, since a plain Context has no transition to set.
     */
    public static void send(Context context){
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, RedPacketActivity.class);
        intent.putExtra("extra_event_type", 1);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_from_bottom, 0);
        }
    }

    /**
     * Starts the screen in receive mode (event type 2), carrying the package id that onCreate
     * passes to the presenter's list request.
     */
    public static void open(Context context, long packageId) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, RedPacketActivity.class);
        intent.putExtra("extra_event_type", 2);
        intent.putExtra("extra_event_package_id", packageId);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.open_red_package_anim, 0);
        }
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setup(this);
        setContentView(R.layout.room_redpacket_activity);

        // Checked after the layout is set but before the presenter is created, so outside a room
        // no request is ever sent.
        if (!RoomEngine.getInstance().isInRoom()) {
            finish();
            return;
        }
        closeButton = (FrameLayout) findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Events and the presenter are set up before loading, because mode 2 calls the presenter
        // directly inside loadByEventType.
        subscribeEvents();
        createPresenter(new RedPacketPresenterImpl(this));

        // A missing type falls back to input mode (1), and a missing package id reads as 0.
        int eventType = getIntent().getIntExtra("extra_event_type", 1);
        long packageId = getIntent().getLongExtra("extra_event_package_id", 0);
        loadByEventType(eventType, packageId);
    }

    /**
     * Listens on the app bus for CountEvent; a count equal to CountEvent.MODE_MULTI closes this
     * screen.
     */
    private void subscribeEvents() {
        addSubscription(RxBus.getInstance().toObservable(CountEvent.class)
                .subscribe(new Consumer<CountEvent>() {
                    @Override
                    public void accept(CountEvent event) throws Exception {
                        onCountEvent(event);
                    }

                    void onCountEvent(CountEvent newEvent) {
                        if (newEvent.getCount() == CountEvent.MODE_MULTI) {
                            finish();
                        }
                    }
                })
        );
    }

    /**
     * Clearing the transition after super.finish removes the exit animation, so the screen
     * disappears at once rather than sliding back out.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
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
    public void onSendRedPackageSucceed(long redPackageId) {

    }

    @Override
    public void onSendRedPackageFail(String msg) {

    }

    /**
     * Type 1 shows the input form, type 2 requests the packet list for the current room and the
     * given id, and any other value closes the screen.
     */
    private void loadByEventType(int type, long redPacketId) {
        if (type == 1) {
            showInputFragment();
        } else if (type == 2) {
            presenter.getRedPackageList(RoomEngine.getInstance().getRoomId(), redPacketId);
        } else {
            finish();
        }
    }

    /**
     * Skips the fragment commit once the activity is destroyed or already finishing.
     */
    private void showInputFragment() {
        if (isActivityDestroyed() || isFinishing()) {
            return;
        }
        RedPacketInputFragment fragment = new RedPacketInputFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.bottom_layout, fragment);
        ft.commit();
    }

    /**
     * Same guard, since the list result can arrive after the user has closed the screen.
     */
    private void showCenterFragment(List<RedPackage> redPacketList) {
        if (isActivityDestroyed() || isFinishing()) {
            return;
        }
        RedPacketReceiveFragment fragment = new RedPacketReceiveFragment();
        fragment.setRedPackageList(redPacketList);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.center_layout, fragment);
        ft.commit();
    }

    /**
     * Counts the packets the user has not yet received. For example, three packets with one
     * already taken gives 2, so the receive panel is shown with all three packets. If every packet
     * is taken, or the list is empty, the screen closes and an empty RedPackageListEvent is
     * posted.
     */
    @Override
    public void onGetRedPackageListSucceed(List<RedPackage> data) {
        hideProgressDialog();
        int unGetCount = 0;
        for (RedPackage redPackage : data) {
            if (!redPackage.isGet()) {
                unGetCount++;
            }
        }
        if (unGetCount > 0) {
            showCenterFragment(data);
        } else {
            finish();
            RxBus.getInstance().post(new RedPackageListEvent(new ArrayList<>()));
        }
    }

    @Override
    public void onGetRedPackageListFail(String msg) {
        ToastUtils.show(msg);
        finish();

    }

    @Override
    public void onGetRedPackageDetailSucceed(RedPacketDetail item) {

    }

    @Override
    public void onGetRedPackageDetailFail(String msg) {

    }

    @Override
    public void onOpenRedPacketSucceed(RedPacketDetail item) {

    }

    @Override
    public void onOpenRedPacketFail(String msg) {

    }

    @Override
    public void onGetRedPackageGoodsListSucceed(List<RedPackageGood> items, String delayText, String immediateText) {

    }

    @Override
    public void onGetRedPackageGoodsListFail(String msg) {

    }

}
