/*
 * Runs the loading screen that turns a join, match or create request into an entered room. The
 * static entry points pack their arguments into Intent extras. onCreate checks the network, and
 * subscribeEvents copies the extras into fields before enterOrJoinRoom picks a path. That path is
 * a direct entry, a micro-room entrance fetch followed by the channel-list dialog, or joinRoom
 * through RoomEngine. Success goes to enterRoom, which opens the room screen and finishes. Errors
 * open dialogs that change the shared fields (roomId, channelId, roomName, password) and call
 * joinRoom again, or else finish.
 */
package com.melvovex.app.container.room.loading;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.BaseRoomActivity;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.container.room.HyAudioRoomActivity;
import com.melvovex.app.container.room.channel.RetRoomChannelInfo;
import com.melvovex.app.container.room.channel.RoomSetChannelContract;
import com.melvovex.app.container.room.channel.RoomSetChannelPresenterImpl;
import com.melvovex.app.container.room.engine.RoomCallbacks;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomEventHub;
import com.melvovex.app.container.room.playgame.PlayGameRoomActivity;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.RetSingleMicroRoomEntr;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.arepository.getui.GetuiManager;
import com.melvovex.app.ui.main.HomeKeyWatcher;
import com.melvovex.app.ui.main.home.ContainerDialog;
import com.melvovex.app.ui.main.home.PasswordInputDialog;
import com.melvovex.app.ui.main.room.game.GameCreateRoomDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.StatusBarUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;

public class HyRoomJoinLoadingActivity extends HyBaseActivity {

    /**
     * Keys read back in subscribeEvents. startRoomJoin never puts EXTRA_USER_ID, so when launched
     * through these entry points userId stays -1 and joinRoom takes the room-id path.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_ROOM_ID = "extra_room_id";
    public static final String EXTRA_ROOM_NAME = "extra_room_name";
    public static final String EXTRA_ROOM_CHANNEL_ID = "extra_room_channel_id";
    public static final String EXTRA_ROOM_CHANNEL_MODE = "extra_room_channel_mode";
    public static final String EXTRA_PASSWORD = "extra_password";
    public static final String EXTRA_CREATE_TYPE = "extra_create_type";
    public static final String EXTRA_FollowedUid = "extra_FollowedUid";

    /**
     * Main-looper handler, used only to post the join timeout; onDestroy removes everything still
     * queued on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every joinRoom call, so at most one timeout from this activity is pending at a
     * time.
     */
    private TimeoutFinisher timeoutFinisher;

    /**
     * createType 0 is a plain join; channelMode is always -1 here and followedUid is forwarded
     * unchanged to RoomEngine.joinRoom.
     */
    public static void join(Context context, long roomId, long followedUid) {
        startRoomJoin(context, 0, roomId, null, 0, -1, followedUid);
    }

    public static void join(Context context, long roomId) {
        startRoomJoin(context, 0, roomId, null, 0, -1,-1);
    }

    /**
     * createType 1 marks a match; mractType travels in the channelId slot.
     */
    public static void match(Context context, long roomId, int mractType) {
        startRoomJoin(context, 1, roomId, null, mractType, -1,-1);
    }

    /**
     * createType 2 with no name, so decideJoinPath fetches the entrance and channel list before
     * joining.
     */
    public static void createRoom(Context context, long roomId) {
        startRoomJoin(context, 2, roomId, null, 0, -1, -1);
    }

    public static void createRoom(Context context, long roomId, int channelId) {
        startRoomJoin(context, 2, roomId, null, channelId, -1,  -1);
    }

    public static void createRoom(Context context, long roomId, String roomName, int channelId) {
        startRoomJoin(context, 2, roomId, roomName, channelId, -1,-1);
    }

    /**
     * Returns without starting anything when context is null or GetuiManager reports non-empty
     * block tips, which are shown as a toast. The password extra is always sent as an empty
     * string.
     */
    private static void startRoomJoin(Context context, int createType, long roomId, String roomName, int channelId, int channelMode,long followedUid) {
        if (context == null) {
            return;
        }

        String errorTips = GetuiManager.getBlockTips();
        if (!TextUtils.isEmpty(errorTips)) {
            ToastUtils.show(errorTips);
            return;
        }

        try {
            Intent intent = new Intent(context, HyRoomJoinLoadingActivity.class);
            intent.putExtra(EXTRA_ROOM_ID, roomId);
            intent.putExtra(EXTRA_ROOM_NAME, roomName);
            intent.putExtra(EXTRA_ROOM_CHANNEL_ID, channelId);
            intent.putExtra(EXTRA_ROOM_CHANNEL_MODE, channelMode);
            intent.putExtra(EXTRA_PASSWORD, "");
            intent.putExtra(EXTRA_CREATE_TYPE, createType);
            intent.putExtra(EXTRA_FollowedUid, followedUid);

            // Service and Application contexts have no task of their own, so NEW_TASK is added; an
            // Activity caller instead has its transition animation switched off.
            if (context instanceof Service || context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            } else if (context instanceof Activity){
                ((Activity) context).overridePendingTransition(0, 0);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.debug("joinRoomRoute  ", "error : " + e.getMessage() + "context:" + context + " roomId:" + roomId + " createType:" + createType + " channelId:" + channelId);
        }
    }

    /**
     * Filled from the extras in subscribeEvents, then overwritten by dialogs and callbacks before
     * a new joinRoom call reads them again.
     */
    long followedUid;
    private long userId;
    private long roomId;
    private String roomName;
    private int channelId;
    private int channelMode;
    private String password;
    private int createType;

    /**
     * Always equals room_loading_join, since both resetLoadingText and the no-match dialog set it
     * to that value.
     */
    private int loadingTextRes = R.string.room_loading_join;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_join_activity);
        StatusBarUtil.setTranslucent(this);

        // Finishing here, before subscribeEvents, means no extras are read, no bus subscription
        // exists and no engine callbacks are set.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            finish();
            return;
        }
        subscribeEvents();
    }

    @Override
    public void finish() {
        // Dismisses the progress dialog before the window goes, and turns off the exit animation
        // after it.
        hideProgressDialog();
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cutting the timeout's reference and clearing the handler queue keep a late timeout from
        // acting on this instance.
        if (timeoutFinisher != null) {
            timeoutFinisher.clearActivityRef();
            timeoutFinisher = null;
        }
        handler.removeCallbacksAndMessages(null);
        // Unregisters from the RoomEngine singleton so join results arriving after destruction no
        // longer reach this activity.
        RoomEngine.getInstance().setCallbacks(null, null);
        roomDetailCallback = null;
        roomErrorCallback = null;
        if (channelListPresenter != null) {
            channelListPresenter.detachView();
            channelListPresenter = null;
        }
    }

    private RoomSetChannelPresenterImpl channelListPresenter;
    @Override
    public void onBackPressed() {
        // A true result from isProgressDialogShowing() consumes the back press.
        if (isProgressDialogShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            super.onSaveInstanceState(outState, outPersistentState);
        }
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    private void subscribeEvents() {
        // Missing ids and mode default to -1. A missing createType defaults to 2, which is treated
        // as a create.
        userId = getIntent().getLongExtra(EXTRA_USER_ID, -1);
        roomId = getIntent().getLongExtra(EXTRA_ROOM_ID, -1);
        roomName = getIntent().getStringExtra(EXTRA_ROOM_NAME);
        channelId = getIntent().getIntExtra(EXTRA_ROOM_CHANNEL_ID, -1);
        channelMode = getIntent().getIntExtra(EXTRA_ROOM_CHANNEL_MODE, -1);
        password = getIntent().getStringExtra(EXTRA_PASSWORD);
        followedUid=getIntent().getLongExtra(EXTRA_FollowedUid,-1);

        createType = getIntent().getIntExtra(EXTRA_CREATE_TYPE, 2);

        // Normalised to empty because the 20810 error branch calls password.length().
        if (password == null) {
            password = "";
        }
        // Tied to addSubscription, so any KeyValueEvent posted on RxBus while this screen is open
        // goes to handleKeyEvent.
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe((Consumer<Object>) (Object event) -> handleKeyEvent((KeyValueEvent) event)));

        enterOrJoinRoom();
    }

    private void handleKeyEvent(KeyValueEvent event) {
        // Finishes only for the two keys named by this class or BaseRoomActivity; any other key is
        // ignored.
        if (event.getKey().equals(HyRoomJoinLoadingActivity.class.getName())) {
            finish();
        } else if (event.getKey().equals(BaseRoomActivity.class.getName())) {
            finish();
        }
    }

    private void enterOrJoinRoom() {
        // 已在目标房间且频道未变时直接进入，否则重新走进房流程
        if (RoomEngine.getInstance().isInRoom()) {
            RoomDetailInfo info = RoomEngine.getInstance().getRoomData().getRoomDetail();
            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomDetail().getRoomInfo();
            int roomType = RoomEngine.getInstance().getRoomType();
            long originalRoomId = roomInfo.getRoomId();
            int originalChannelId = roomInfo.getChannel();
            if (createType == 1) {
                decideJoinPath();
            } else if (roomId == originalRoomId) {
                if (channelId <= 0 || channelId == originalChannelId) {
                    enterRoom();
                } else {
                    decideJoinPath();
                }
            } else {
                decideJoinPath();
            }
        } else {
            decideJoinPath();
        }
    }

    private void decideJoinPath() {
        // Example: createRoom(ctx, 100) has createType 2 and a null name, so it goes to
        // fetchMicroRoom. A plain join, or a create that already has a name, goes straight to
        // joinRoom.
        boolean configRoom = createType != 0;
        if (configRoom && TextUtils.isEmpty(roomName)) {
            fetchMicroRoom();
        } else {
            joinRoom();
        }
    }

    private void joinRoom() {
        // Clears RoomEventHub, cancels the previous timeout and posts a new one that finishes
        // after NetworkClient.requestTimeoutMillis. Only roomDetailCallback.onError cancels it
        // before it fires.
        RoomEventHub.getInstance().clear();
        if (timeoutFinisher != null) {
            handler.removeCallbacks(timeoutFinisher);
        }
        timeoutFinisher = new TimeoutFinisher(this);
        handler.postDelayed(timeoutFinisher, NetworkClient.requestTimeoutMillis);
        showProgressDialogById(resetLoadingText());

        if (userId > 0) {
            joinRoomByUserId();
        } else {
            joinRoomById();
        }
    }

    private void joinRoomById() {
        // The callbacks must be registered before joinRoom so the engine's detail and error
        // results reach this activity.
        RoomEngine.getInstance().setCallbacks(roomDetailCallback, roomErrorCallback);
        RoomEngine.getInstance().joinRoom(createType, roomId, channelId, channelMode, password, roomName,followedUid);

        HomeKeyWatcher.getInstance().register();
    }

    private void joinRoomByUserId() {
        // Resolves the user's room first. userId is then set to -1, so any later joinRoom, for
        // example after the password dialog, goes by the fetched roomId instead of reloading. A
        // protected room prompts for its password before joining.
        RoomEngine.getInstance().loadRoomInfo(userId, new ResultCallback<RoomInfo>() {
            @Override
            public void onResult(RoomInfo result) {
                userId = -1;
                roomId = result.getRoomId();
                boolean needPassword = result.isPwdSet();
                if (needPassword) {
                    showPasswordDialog();
                } else {
                    joinRoomById();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(R.string.setting_other_account_not_room_message);
                finish();
            }
        });
    }

    private void retryJoin() {
        // Leaves the current room and then calls joinRoomById with the unchanged fields. A failed
        // exit finishes the screen.
        RoomEngine.getInstance().exitRoomById(new com.melvovex.app.arepository.socket.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                joinRoomById();
            }

            @Override
            public void onError(ErrorInfo error) {
                finish();
            }
        });
    }

    /**
     * Drives the main join: onStart shows the loading text again, and a success hands over to
     * enterRoom.
     */
    private RoomCallbacks.RoomCallback roomDetailCallback = new RoomCallbacks.RoomCallback<RoomDetailInfo>() {
        @Override
        public void onStart() {
            showProgressDialogById(resetLoadingText());
        }

        @Override
        public void onSuccess(RoomDetailInfo result) {
            enterRoom();
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            hideProgressDialog();

            // A null error carries no code, so the room is force-exited and the screen closes.
            if (errorInfo == null) {
                RoomEngine.getInstance().forceExitRoom();
                finish();
                return;
            }

            // Stops the timeout once a coded error arrives, because the dialogs below keep the
            // screen open while waiting for the user.
            handler.removeCallbacks(timeoutFinisher);

            // Each listed code either finishes or opens a dialog that leads back to joinRoom or a
            // retry. An unlisted code whose getSuccess() is true matches no branch.
            int errorCode = errorInfo.getCode();
            if (errorCode == -8) {
                ToastUtils.show(errorInfo.getMessage());
                finish();
            } else if (errorCode == -20102) {
                showRetryDialog(errorInfo.getMessage());
            } else if (errorCode == 20810) {
                // The toast appears only when a password was already tried, so the first prompt
                // opens without an error message.
                if (password.length() > 0) {
                    ErrorManager.showToast(errorInfo.getMessage());
                }
                showPasswordDialog();
            } else if (errorCode == 20817) {
                showNoMatchDialog();
            } else if (errorCode == 20816 || errorCode == 20818) {
                showOccupiedRoomDialog(errorCode);
            } else if (errorCode == 36001) {
                finish();
            } else if (errorCode == 36002) {
                finish();
            } else if (errorCode == 20830 || errorCode == 20831) {
                finish();
                ErrorManager.showErrorTextByCode(errorCode);
            } else if (errorCode == 408000) {
                finish();
            } else if (!errorInfo.getSuccess()) {
                ErrorManager.showErrorCode(errorCode);
                finish();
            }
        }
    };

    /**
     * Secondary channel: any error closes the screen, with a toast only when the error reports
     * getSuccess() false. Start and success events are ignored.
     */
    private RoomCallbacks.RoomCallback roomErrorCallback = new RoomCallbacks.RoomCallback<RoomDetailInfo>() {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(RoomDetailInfo result) {
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            if (errorInfo != null) {
                if (!errorInfo.getSuccess()) {
                    ToastUtils.show(errorInfo.getMessage());
                }
            }
            finish();
        }
    };

    private void fetchMicroRoom() {
        // Loads the entrance on the IO scheduler, then on the main thread loads the channel list
        // through a presenter. Its answer decides whether to show GameCreateRoomDialog or join
        // directly.
        showLoadingDialog("");
        addSubscription(Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map((Function<Integer, RetSingleMicroRoomEntr>) (integer) -> {
            return fetchSingleMicroRoom(integer);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((Consumer<RetSingleMicroRoomEntr>) (RetSingleMicroRoomEntr entry) -> {

            // The presenter and its view are built only once, so their callbacks keep reading the
            // entry captured on the first fetch.
            if (channelListPresenter == null) {
                channelListPresenter = new RoomSetChannelPresenterImpl(new RoomSetChannelContract.RoomSetChannelView() {

                    @Override
                    public void onGetRoomChannelListSucceed(RetRoomChannelInfo retRoomChannelInfo) {
                        hideProgressDialog();
                        // The entrance's Show flag is stored in RoomEngine and also passed to the
                        // dialog.
                        RoomEngine.getInstance().setStateFlag(entry.Show);
                        if (retRoomChannelInfo.getShow() == 1){

                            // The channel from the response is preset, so cancelling the dialog is
                            // the only way to skip joining. Dialog mode is 1 for a match and 0
                            // otherwise.
                            channelId = retRoomChannelInfo.getChannelId();

                            new GameCreateRoomDialog().show(getSupportFragmentManager(), createType == 1 ? 1 : 0, retRoomChannelInfo, new GameCreateRoomDialog.RoomCreateCallBack() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }

                                @Override
                                public void onRoomCreated(String name, int newChannelId) {
                                    channelId = newChannelId;
                                    roomName = name;
                                    joinRoom();
                                }
                            },entry.Show);

                        }else {
                            // When the channel list is not shown, a match still gets the dialog. A
                            // create joins at once with the channel and name it already has.
                            if (createType == 1) {
                                channelId = retRoomChannelInfo.getChannelId();

                                new GameCreateRoomDialog().show(getSupportFragmentManager(), createType == 1 ? 1 : 0, retRoomChannelInfo, new GameCreateRoomDialog.RoomCreateCallBack() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }

                                    @Override
                                    public void onRoomCreated(String name, int newChannelId) {
                                        channelId = newChannelId;
                                        roomName = name;
                                        joinRoom();
                                    }
                                },entry.Show);

                            }else{
                            joinRoom();
                            }
                        }
                    }

                    @Override
                    public void onGetRoomChannelListFail(String message) {
                        hideProgressDialog();
                        finish();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSetRoomChannelListSucceed() {

                    }

                    @Override
                    public void onSetRoomChannelListFail(String message) {
                        hideProgressDialog();
                        finish();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void showLoadingDialog() {

                    }

                    @Override
                    public void hideLoading() {

                    }
                });
            }

            // Runs on every fetch, reusing the same presenter.
            channelListPresenter.loadChannelList(0, 2);

        }, (Throwable throwable) -> {
            hideProgressDialog();
            finish();
            ToastUtils.show(throwable.getMessage());
        }));
    }

    /**
     * Called inside map on the IO scheduler, so a thrown exception arrives at the error consumer
     * in fetchMicroRoom.
     */
    private static RetSingleMicroRoomEntr fetchSingleMicroRoom(Integer integer) throws Exception {
        return ApiService2.getInstance().fetchSingleMicroRoomEntrance();
    }

    private void showOccupiedRoomDialog(int code) {
        // OK clears the user's own room and rejoins; cancel closes the screen.
        CommonDialogs.showOkCancelDialog(this, "仍有小伙伴在你的交友派对，是否继续？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearRoom();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    public void clearRoom() {
        // Clears the room on the server, then repeats joinRoom with the same fields; an error is
        // toasted and the screen closes.
        RoomEngine.getInstance().clearOwnRoom(new com.melvovex.app.arepository.socket.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                joinRoom();
            }

            @Override
            public void onError(ErrorInfo error) {
                ErrorManager.showToast(error.getMessage());
                finish();
            }
        });
    }

    private void showNoMatchDialog() {
        // Confirm switches roomId to the logged-in user's room from LoginManager2 and joins again,
        // leaving createType and channelId unchanged. Cancel closes the screen.
        CommonDialogs.showCreateConfirmDialog(this, "没有匹配到合适的队友，是否自己创建派对，邀请好友来玩？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        roomId = LoginManager2.getInstance().getRoomId();
                        loadingTextRes = R.string.room_loading_join;
                        joinRoom();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void showPasswordDialog() {
        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // alone to avoid attaching a dialog to a dead activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) {
                return;
            }
        }

        if (isFinishing()) {
            return;
        }
        final ContainerDialog dialog = new ContainerDialog();
        PasswordInputDialog inputDialog = new PasswordInputDialog();
        inputDialog.setCallback(new PasswordInputDialog.PasswordInputCallback() {
            @Override
            public void onConfirm(String pass) {
                // The typed password replaces the field and joinRoom starts again; cancelling or
                // dismissing the container closes the screen.
                password = pass;
                joinRoom();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), inputDialog, new ContainerDialog.DismissCallback() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    private void showRetryDialog(String msg) {
        // Retry exits the room and rejoins. Cancel force-exits the room but does not finish this
        // activity here.
        CommonDialogs.showOkCancelButtonsDialog(this, msg, "重试", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryJoin();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RoomEngine.getInstance().forceExitRoom();
                    }
                });
    }

    private int resetLoadingText() {
        // Restores the default join text and returns it for showProgressDialogById.
        loadingTextRes = R.string.room_loading_join;
        return loadingTextRes;
    }

    private void enterRoom() {
        // Opens a room screen only when the engine is in a room with detail data. Room type 1 with
        // more than 8 seats opens PlayGameRoomActivity, so 10 seats opens it and 8 does not;
        // everything else opens HyAudioRoomActivity. The screen finishes in every case.
        if (RoomEngine.getInstance().isInRoom()) {
            RoomDetailInfo roomDetailInfo = RoomEngine.getInstance().getRoomData().getRoomDetail();
            if (roomDetailInfo != null) {
                if ((roomDetailInfo.getRoomType() == 1 && roomDetailInfo.getSeatInfoList().size() > 8)) {
                    startActivity(new Intent(this, PlayGameRoomActivity.class));
                } else {
                    startActivity(new Intent(this, HyAudioRoomActivity.class));
                }
            }
        }
        finish();
    }

    /**
     * Holds the activity weakly so the delayed post does not keep a finished activity alive. It
     * does nothing once the reference is gone or the activity is already finishing.
     */
    private class TimeoutFinisher implements Runnable {

        WeakReference<HyRoomJoinLoadingActivity> activityRef;

        public TimeoutFinisher(HyRoomJoinLoadingActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            HyRoomJoinLoadingActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.finish();
        }

        /**
         * Called from onDestroy so that a run already in the queue becomes a no-op.
         */
        public void clearActivityRef() {
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
        }
    }
}
