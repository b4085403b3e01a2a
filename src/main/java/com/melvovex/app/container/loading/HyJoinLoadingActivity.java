/*
 * Runs a transparent, short-lived loading screen that fetches data for one of several targets and
 * then opens the matching screen. The static start overloads check the network and put a join id
 * into the intent, plus one typed extra. onCreate builds a LoadingPresenter and picks a presenter
 * call from the join id. Each result arrives as one of the View2 callbacks, which usually opens
 * the next activity and always ends with finish. The activity also closes itself in onPause, so it
 * never stays in the back stack once something covers it.
 */
package com.melvovex.app.container.loading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.active.exam.ExamCreateActivity;
import com.melvovex.app.container.active.exam.ExamDetailActivity;
import com.melvovex.app.container.active.exam.SelectHotActiveActivity;
import com.melvovex.app.container.online.OnLineActivity;
import com.melvovex.app.container.online.OnLineEmptyActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.accompany.GodDisplayItemInfo;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.model.room.exam.HotActiveGiftInfo;
import com.melvovex.app.model.room.exam.HotActiveInfo;
import com.melvovex.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HyJoinLoadingActivity extends HyBaseActivity<LoadingContract.Presenter> implements LoadingContract.View2 {

    /**
     * The join ids choose the branch in loadByJoinId. Each branch reads one specific extra, so the
     * caller must use the start overload that writes it. The channel branch reads extra_integer
     * and needs the int overload. Both account branches read extra_long and need the long
     * overload. For example, start(ctx, JOIN_ID_JOIN_ACCOUNT, 42L) loads user 42. start(ctx,
     * JOIN_ID_JOIN_ACCOUNT, 42) stores 42 as extra_integer, so the account branch reads 0 and
     * closes at once.
     */
    public static final int JOIN_ID_JOIN_CHANNEL = 1;
    public static final int JOIN_ID_JOIN_ACCOUNT = 3;//传userID
    public static final int JOIN_ID_JOIN_ACCOUNT_HEYID = 7;//通过heyID加载
    public static final int JOIN_ID_CREATE_EXAM = 4;
    public static final int GET_HOTACTIVE_STATUS = 5;
    public static final int JOIN_ONLINE_ACTIVE= 6;

    /**
     * Passes a null String, which the String overload stores as extra_string.
     */
    public static final void start(Context context, int joinId){
        start(context, joinId, (String) null);
    }
    public static final void start(Context context, int joinId, String value){
        // When offline, every overload shows a toast and returns without launching anything.
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyJoinLoadingActivity.class);
        intent.putExtra("extra_join_id", joinId);
        // For exam creation, this overload and the long overload store -1 as create_exam_id, while
        // the int overload stores the caller's value there instead of in extra_integer.
        if(joinId == JOIN_ID_CREATE_EXAM){
            intent.putExtra("create_exam_id", -1);
        }
        intent.putExtra("extra_string", value);
        context.startActivity(intent);
    }

    public static final void start(Context context, int joinId, int value){
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyJoinLoadingActivity.class);
        intent.putExtra("extra_join_id", joinId);
        if(joinId == JOIN_ID_CREATE_EXAM){
            intent.putExtra("create_exam_id", value);
        }else {
            intent.putExtra("extra_integer", value);
        }
        context.startActivity(intent);
    }

    /**
     * Only the exam-creation id stores the IDValue; for any other join id the intent carries the
     * join id alone.
     */
    public static final void start(Context context, int joinId, IDValue createInfo){
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyJoinLoadingActivity.class);
        intent.putExtra("extra_join_id", joinId);
        if(joinId == JOIN_ID_CREATE_EXAM){
            intent.putExtra("create_exam_info", createInfo);
        }
        context.startActivity(intent);
    }

    /**
     * For exam creation, this overload writes extra_long, which onGetHotActiveCreateInfoSucceed
     * passes on as idxId; create_exam_info is then absent and read as null.
     */
    public static final void start(Context context, int joinId, long value){
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyJoinLoadingActivity.class);
        intent.putExtra("extra_join_id", joinId);
        if(joinId == JOIN_ID_CREATE_EXAM){
            intent.putExtra("create_exam_id", -1);
        }
        intent.putExtra("extra_long", value);
        context.startActivity(intent);
    }

    /**
     * Read once in onCreate and used only to choose the branch in loadByJoinId.
     */
    private int joinId;

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);

        StatusBarUtil.setTranslucent(this);

        // The presenter has to exist before loadByJoinId, which calls it.
        createPresenter(new LoadingPresenter(this));

        // No constant is 0, so a missing or zero join id closes the screen before any loading
        // starts.
        joinId = getIntent().getIntExtra("extra_join_id", 0);
        if(joinId == 0){
            finish();
            return;
        }
        loadByJoinId();

    }

    /**
     * Every branch either hands work to the presenter, whose result callback later finishes the
     * activity, or finishes immediately. Unknown ids fall to the default branch and close the
     * screen.
     */
    private void loadByJoinId(){
        switch (joinId){
            case JOIN_ID_JOIN_CHANNEL:
                // A missing room id is passed on as 0.
                int roomId = getIntent().getIntExtra("extra_integer", 0);
                presenter.loadChannelRoom(roomId);
                break;
            case JOIN_ID_CREATE_EXAM:
                presenter.loadCreateInfo();
                break;
            case GET_HOTACTIVE_STATUS:
                presenter.loadHotActiveStatus();
                break;
            case JOIN_ONLINE_ACTIVE:
                presenter.loadOnlineActive();
                break;
            case JOIN_ID_JOIN_ACCOUNT:
                // Only positive ids are loaded; 0, which is also the value when the extra is
                // missing, closes the screen.
                long userId = getIntent().getLongExtra("extra_long", 0);
                if(userId > 0){
                    presenter.loadGods(userId);
                }else {
                    finish();
                }
                break;
            case JOIN_ID_JOIN_ACCOUNT_HEYID:
                // The long is narrowed to int for searchById, so values above Integer.MAX_VALUE
                // lose their high bits.
                long heyId = getIntent().getLongExtra("extra_long", 0);
                if(heyId > 0){
                    // A successful search continues in onSearchSucceed, which chains into
                    // loadGods, so this branch ends in the same gods callbacks as the account
                    // branch.
                    presenter.searchById((int) heyId);
                }else {
                    finish();
                }
                break;
            default:
                finish();
        }
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Passes an empty message and a timeout of 5000 to the base helper.
        showLoadingDialogWithTimeout("", 5000);
    }

    @Override
    public void onGetChannelRoomSucc(RoomChannelInfo roomChannelInfo, List<Integer> list) {
        // Only for group index 1, the room's channels are narrowed to those whose id is in list.
        // For example, channels with ids 1, 2 and 3 and a list of [2, 3] keep channels 2 and 3.
        // Other group indexes leave the channels as they are.
        if(roomChannelInfo.getGroupindex() == 1) {
            ArrayList<IDValue> oldList = roomChannelInfo.getChannels();
            ArrayList<IDValue> newList = new ArrayList<>();
            for(IDValue tag : oldList) {
                if(list.contains(tag.getId())) {
                    newList.add(tag);
                }
            }
            list.contains(0);
            roomChannelInfo.setChannels(newList);
        }
        finish();
    }

    @Override
    public void onGetChannelRoomFail(String message) {
        ToastUtils.show(message);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

        finish();
    }

    @Override
    public void onGetHotActiveCreateInfoSucceed(List<Long> chatroomIds, List<Integer> maleCounts, ArrayList<String> maleTitles, List<Integer> femaleCounts, ArrayList<String> femaleTitles, ArrayList<HotActiveGiftInfo> gifts) {

        // The IDValue overload supplies create_exam_info and the long overload supplies
        // extra_long; whichever was not used reads as null or 0.
        IDValue itemInfo = getIntent().getParcelableExtra("create_exam_info");
        long idxId = getIntent().getLongExtra("extra_long", 0);
        ExamCreateActivity.Companion.start(HyJoinLoadingActivity.this, chatroomIds, maleCounts, maleTitles, femaleCounts, femaleTitles, gifts, itemInfo, idxId);
        finish();
    }

    @Override
    public void onGetHotActiveCreateInfoFailed(String message) {
        ToastUtils.show(message);
        finish();
    }

    @Override
    public void onGeHotActiveStatusSucceed(HotActiveInfo info) {
        // A null info opens the selection screen instead of the detail screen; LoadingPresenter
        // also sends null here for error code 20009.
        if(info != null){
            long idxId = getIntent().getLongExtra("extra_long", 0);
            ExamDetailActivity.Companion.start(HyJoinLoadingActivity.this, info, idxId);
        }else {
            SelectHotActiveActivity.Companion.start(HyJoinLoadingActivity.this);
        }
        finish();
    }

    @Override
    public void onGeHotActiveStatusFailed(ErrorInfo info) {
        ToastUtils.show(info.getMessage());
        finish();
    }

    @Override
    public void onGetOnlineActiveSucc(OnLineInfo onLineInfo) {
        // A null result opens the empty-state screen, which receives the extra_string value passed
        // to start.
        if(onLineInfo != null){
            OnLineActivity.start(HyJoinLoadingActivity.this, onLineInfo);
        }else {
            String url = getIntent().getStringExtra("extra_string");
            OnLineEmptyActivity.start(HyJoinLoadingActivity.this, url);
        }
        finish();
    }

    @Override
    public void onGetOnlineActiveFailed(ErrorInfo info) {
        ToastUtils.show(info.getMessage());
        finish();
    }

    @Override
    public void onGetUserGodsSucc(long uid, ArrayList<GodDisplayItemInfo> godInfos) {
        HyAccountActivity.startReally(HyJoinLoadingActivity.this, uid, godInfos);
        finish();
    }

    /**
     * The account screen still opens when loading the gods fails, just with a null list instead of
     * items.
     */
    @Override
    public void onGetUserGodsFail(long uid, String message) {
        HyAccountActivity.startReally(HyJoinLoadingActivity.this, uid, null);
        finish();
    }

    @Override
    public void onSearchSucceed(BaseInfo baseInfo) {

        // The search result is resolved to a uid and then loaded like a direct account request; a
        // non-positive uid closes the screen.
        if(baseInfo.getUid() > 0){
            presenter.loadGods(baseInfo.getUid());
        }else {
            finish();
        }
    }

    @Override
    public void onSearchFailed(String message) {
        ToastUtils.show(message);
        finish();
    }
}
