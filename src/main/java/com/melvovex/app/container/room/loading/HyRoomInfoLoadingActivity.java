/*
 * Shows a room preview card before joining, sized to the whole window and anchored to the bottom.
 * It is started either with a user, whose uid is used to look up the room, or with a string used
 * to look up the room by name. If neither is given, it closes at once. The presenter answers with
 * onGetRoomInfoSucceed, which stores the room and fills either the locked layout or the content
 * layout, or with onGetRoomInfoFail, which shows a toast and closes. The back view joins the
 * stored room through HyRoomJoinLoadingActivity, so joining works only after the room info has
 * arrived.
 */
package com.melvovex.app.container.room.loading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.room.RoomUserViewModel;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;

public class HyRoomInfoLoadingActivity extends HyBaseActivity<RoomLoadingContract.RoomLoadingPresenter> implements RoomLoadingContract.RoomLoadingView {

    public static final String EXTRA_USER_INFO = "extra_user_info";
    public static final String EXTRA_USER_PASS = "extra_user_pass";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
     */
    public static void start(Context context, BaseInfo userInfo) {
        final Intent intent = new Intent(context, HyRoomInfoLoadingActivity.class);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Same as the other start, but the room is later looked up by this string instead of a uid.
     */
    public static void start(Context context, String pass) {
        final Intent intent = new Intent(context, HyRoomInfoLoadingActivity.class);
        intent.putExtra(EXTRA_USER_PASS, pass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    private TextView statusText;

    private ImageView ownerIcon;
    private TextView roomName;
    private TextView ownerName;
    private TextView memberCount;
    private ImageView roomLock,gameBig;

    private View backView;
    private View closeView;
    private View loadingView;
    private LinearLayout roomLockLayout;
    private LinearLayout contentLayout;
    private TextView lockedOwnerName;

    private BaseInfo userInfo;
    private String userPass;
    private RoomUserViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_roominfo_activity);
        StatusBarUtil.setTranslucent(this);
        viewModel = ViewModelProviders.of(this).get(RoomUserViewModel.class);
        final Window window = getWindow();
        // -1 is MATCH_PARENT for both width and height.
        window.setLayout(-1, -1);
        window.setGravity(Gravity.BOTTOM);

        userInfo = getIntent().getParcelableExtra(EXTRA_USER_INFO);
        userPass = getIntent().getStringExtra(EXTRA_USER_PASS);
        // Returns before any view or presenter is set up, so no room callbacks can arrive for such
        // an empty launch.
        if (userInfo == null&&TextUtils.isEmpty(userPass)) {
            finish();
            return;
        }

        closeView = findViewById(R.id.close);

        contentLayout = findViewById(R.id.content_layout);

        roomLockLayout = findViewById(R.id.room_lock_layout);

        lockedOwnerName = findViewById(2131232708);


        loadingView = findViewById(R.id.loading_view);

        // Kept hidden until room info arrives; onGetRoomInfoSucceed makes it visible.
        loadingView.setVisibility(View.GONE);

        statusText = findViewById(R.id.status_text);

        ownerIcon = findViewById(R.id.owner_icon);

        roomName = findViewById(R.id.room_name);

        ownerName = findViewById(R.id.owner_name);

        memberCount = findViewById(R.id.member_count);

        roomLock = findViewById(R.id.room_lock);

        gameBig = findViewById(R.id.game_big);

        // Both stay hidden until the success callback decides whether the game image applies.
        gameBig.setVisibility(View.GONE);
        roomLock.setVisibility(View.GONE);

        backView = findViewById(R.id.back_view);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes first; the join only happens if room info has already loaded, and it
                // passes uid 0 when the screen was started with a string.
                finish();
                if (roomInfo != null) {
                    HyRoomJoinLoadingActivity.join(HyRoomInfoLoadingActivity.this, roomInfo.getRoomId(), userInfo != null ? userInfo.getUid() : 0L);//加入房间
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both load calls below go through the presenter, so it is created first.
        createPresenter(new RoomLoadingPresenterImpl(this));

        // When both extras are present, the user's uid wins over the string.
        if (userInfo !=null) {
            presenter.loadRoomInfoById(userInfo.getUid());
        } else {
            presenter.loadRoomInfoByName(userPass);
        }
        // Uses the started user's uid, or 0 when started with a string.
        viewModel.loadUserInRoom(false, userInfo!=null?userInfo.getUid():0L);

    }

    @Override
    public void finish() {
        super.finish();

        // Passing 0 and 0 turns off the closing animation.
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

    /**
     * Null until the success callback runs; the back view's click reads it.
     */
    private RoomInfo roomInfo;
    @Override
    public void onGetRoomInfoSucceed(RoomInfo room, String pic) {
        this.roomInfo = room;

          loadingView.setVisibility(View.VISIBLE);

        // For a room with a password, only the lock layout is shown, naming the started user if
        // there is one and otherwise the room owner.
        if(roomInfo.isPwdSet()){//房间已上锁
            roomLockLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            if (userInfo != null ) {
                lockedOwnerName.setText(userInfo.getName());
            } else {
                lockedOwnerName.setText(room.getOwner().getName());
            }
            statusText.setVisibility(View.GONE);
        }else{//房间未上锁
            roomLockLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            roomName.setText(room.getName());
            ownerName.setText(room.getOwner().getName());

            roomLock.setVisibility(View.GONE);

            ImageUtil.loadWithResourceSized(this, room.getOwner().getIcon(),R.mipmap.default_pic,ownerIcon);

            // An empty pic means a plain room, which gets a head count and status text; a
            // non-empty pic shows the game image and a count out of ten, for example a user total
            // of 4 shows "4/10".
            if (TextUtils.isEmpty(pic)) {
                memberCount.setText(room.getUserTotal()+"人");
                gameBig.setVisibility(View.GONE);

                String controlName;
                if (userInfo != null) {
                    controlName= userInfo.getName();
                }else{
                    controlName= room.getOwner().getName();
                }

                // Text is set only when the owner is in and either the group index is 1 or 2, or
                // the status is 2 and the group index is 3. For example, owner in with group index
                // 3 and status 1 sets nothing, and the view still shows its earlier text.
                if (room.getStatus() == 2 && room.isOwnerIn() && room.getGroupIndex() == 3) {
                    statusText.setText( controlName+"派对中");
                } else if (room.isOwnerIn() && room.getGroupIndex() == 1) {
                    statusText.setText( controlName+"派对中");
                } else if (room.isOwnerIn()  && room.getGroupIndex() == 2) {
                    statusText.setText( controlName+"派对中");
                }

                statusText.setVisibility(View.VISIBLE);

            }else{
                memberCount.setText(room.getUserTotal()+"/10");
                gameBig.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(this,pic,gameBig);
                statusText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetRoomInfoFail(String msg) {
        // The message is shown, then the screen closes without joining.
        ToastUtils.show(msg);

        finish();
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }
}
