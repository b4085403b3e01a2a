/*
 * Shows the secret-attention list and lets the user add, open and remove entries.
 * SecretUserViewModel loads the list and its maximum size. The activity observes the list, shows
 * or hides the add button against that maximum, and feeds rows to a RecyclerListAdapter. That
 * adapter's SecretUserViewHolder turns row gestures into profile, room or removal actions. Adding
 * goes through UserPickerActivity for the current room and comes back in onActivityResult, which
 * filters out the signed-in account and duplicates before asking the model to add. A CountEvent on
 * the RxBus whose count equals MODE_MULTI closes the screen.
 */
package com.melvovex.app.container.room.secret;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HySingleModelActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.CountEvent;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.container.room.picker.UserPickerActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SecretUserActivity extends HySingleModelActivity<SecretUserViewModel> {

    private BToolBar toolBar;
    private RecyclerView recyclerView;
    private View tipsView;
    private SmartRefreshLayout refreshLayout;
    /**
     * The adapter registers a single row type, SecretUser, and gives each holder a listener that
     * maps the three row gestures to screen actions.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {

        {
            register(SecretUser.class, new ViewHolderCreator() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new SecretUserViewHolder(parent, new SecretUserViewHolder.ItemActionListener<SecretUser>() {
                        @Override
                        public void onRoomClick(final SecretUser baseInfo) {
                            // Opens the room-loading screen for this row's user. The holder offers
                            // this only through the in-room icon, which is visible when the user's
                            // in-room time is positive.
                            HyRoomInfoLoadingActivity.start(SecretUserActivity.this, baseInfo.getUserInfo());
                        }

                        @Override
                        public void onItemLongClick(final SecretUser user) {
                            // Removal waits for confirmation in the dialog. The model then removes
                            // the uid on the server and reloads, so the row disappears only when
                            // the refreshed list arrives.
                            CommonDialogs.showRemoveWatchListDialog(SecretUserActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SecretUserActivity.this.getModel().removeUser(user.getUserInfo().getUid());
                                }
                            });
                        }

                        @Override
                        public void onItemClick(SecretUser user) {
                            HyAccountActivity.start(SecretUserActivity.this, user.getUserInfo());
                        }
                    });
                }
            });

        }


    };

    public static void start(Context context) {
        Intent intent = new Intent(context, SecretUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<SecretUserViewModel> getModelClass() {
        return SecretUserViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_secret_user_activity);

        toolBar = (BToolBar) findViewById(R.id.toolBar);
        toolBar.setTitle(R.string.room_secret);
        // The add button does nothing outside a room because the picker is opened for the current
        // room's info; 10001 is the request code matched in onActivityResult.
        toolBar.setMenuAction(R.mipmap.mine_tab_item_clan_create, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RoomEngine.getInstance().isInRoom()) {
                    return;
                }
                RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
                UserPickerActivity.startForResult(SecretUserActivity.this, roomInfo, 1, 10001);
            }
        });
        // The button stays hidden until a successful load, when onSuccess decides from the list
        // size and the maximum whether another entry may be added.
        toolBar.getMemuView().setVisibility(View.GONE);

        tipsView = findViewById(R.id.tips);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Pull-to-refresh reloads through the model; the observer below ends the refresh animation
        // on both success and error.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SecretUserActivity.this.getModel().refresh();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.z_line_vertical_separator)));

        getModel().getSecretUsers().observe(this, new BaseViewModel.ResultObserver<List<SecretUser>>() {

            @Override
            public void onSuccess(List<SecretUser> data) {

                // On every successful load the model sets the maximum before the list, so this
                // reads the value fetched with this list. Example: with a maximum of 10, 10 rows
                // hide the add button and 9 rows show it.
                int maxCount = SecretUserActivity.this.getModel().getMaxCount().getResult();
                if (data.size() >= maxCount) {
                    toolBar.getMemuView().setVisibility(View.GONE);
                } else {
                    toolBar.getMemuView().setVisibility(View.VISIBLE);
                }
                adapter.setData(data);
                // An empty list hides the recycler instead of leaving an empty scroll area.
                if (data.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }

                // This ends the pull animation after a 200 ms delay, and the tips view is hidden
                // because this load succeeded.
                refreshLayout.finishRefresh(200);
                tipsView.setVisibility(View.GONE);
            }

            @Override
            public void onError(ErrorInfo error) {
                // On failure the model keeps the previous list but attaches the error, so rows
                // already shown stay visible while the tips view appears.
                refreshLayout.finishRefresh(200);
                tipsView.setVisibility(View.VISIBLE);
            }
        });

        getModel().refresh();
        subscribeCountEvents();
    }

    private void subscribeCountEvents() {
        // Every CountEvent on the RxBus reaches handleEvent, but only one whose count equals
        // CountEvent.MODE_MULTI closes this screen.
        addSubscription(RxBus.getInstance().toObservable(CountEvent.class).subscribe(new io.reactivex.functions.Consumer<CountEvent>() {
            @Override
            public void accept(CountEvent s) throws Exception {
                handleEvent(s);
            }

            public void handleEvent(CountEvent event) {
                if (event.getCount() == CountEvent.MODE_MULTI) {
                    SecretUserActivity.this.finish();
                }

            }

        }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with returned data is handled; no data, or a pick that
        // parses to null, does nothing.
        if (requestCode == 10001 && data != null) {
            BaseInfo userInfo = UserPickerActivity.parseIntent(data);
            if (userInfo != null) {
                // Picking the signed-in account shows a toast and stops, so the user never adds
                // their own account.
                if (userInfo.getUid() == LoginManager2.getInstance().getUid()) {
                    ToastUtils.show("不能选择自己");
                    return;
                }

                // Duplicates are checked against the last loaded list. If nothing has loaded yet
                // the pick is dropped, and null rows are skipped. Example: if the list holds uids
                // 5 and 8, picking 8 shows a toast and returns, while picking 3 reaches addUser.
                List<SecretUser> users = getModel().getSecretUsers().getResult();
                if (users == null) {
                    return;
                }
                for (SecretUser user : users) {
                    if (user == null) {
                        continue;
                    }
                    if (user.getUserInfo().getUid() == userInfo.getUid()) {
                        ToastUtils.show("已添加");
                        return;
                    }
                }
                // The model updates the server and then reloads, so the new row appears only once
                // the fresh list arrives.
                getModel().addUser(userInfo.getUid());
            }

        }

    }

    /**
     * T may be any SecretUser subtype. Views are looked up once in bindViews and reused across
     * bind calls as the RecyclerView recycles the holder.
     */
    public static class SecretUserViewHolder<T extends SecretUser> extends RecyclerListAdapter.BaseViewHolder<T> {

        protected ImageView inRoomIcon;
        private View followIcon;
        protected TextView nameText;
        protected ImageView avatarIcon;

        protected TextView signText;
        private ImageView sexIcon;
        private ImageView levelIcon;

        /**
         * These are callbacks for the three row gestures; the holder calls them only when a
         * listener was supplied.
         */
        public static interface ItemActionListener<T> {
            public void onRoomClick(T user);

            public void onItemLongClick(T user);

            public void onItemClick(T user);
        }

        private ItemActionListener<T> listener;

        public SecretUserViewHolder(ViewGroup parent, ItemActionListener<T> listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.secret_list_item, parent, false));
            this.listener = listener;
            // Views are resolved once here. Any view the layout lacks stays null, and bind skips
            // each view it null-checks.
            this.bindViews();
        }


        protected void bindViews() {
            if (this.itemView != null) {
                this.inRoomIcon = (ImageView) this.itemView.findViewById(R.id.in_room_icon);
                this.followIcon = this.itemView.findViewById(R.id.follow_icon);
                this.nameText = (TextView) this.itemView.findViewById(R.id.name);
                this.avatarIcon = (ImageView) this.itemView.findViewById(R.id.icon);
                this.signText = (TextView) this.itemView.findViewById(R.id.sign);

                this.levelIcon = (ImageView) this.itemView.findViewById(R.id.level_icon);
                this.sexIcon = (ImageView) this.itemView.findViewById(R.id.sex);

            }
        }

        @Override
        public void bind(final T user, int position) {
            // Recycled holders reuse item views, so the background, texts, icons and click
            // listeners are all set again on each bind and nothing carries over from a previous
            // user.
            this.itemView.setBackgroundColor(Color.TRANSPARENT);

            BaseInfo userInfo = user.getUserInfo();
            if (this.nameText != null) {
                // A non-empty mark takes precedence over the profile name.
                if (!TextUtils.isEmpty(userInfo.getMark())) {
                    this.nameText.setText(userInfo.getMark());
                } else {
                    this.nameText.setText(userInfo.getName());
                }
            }

            if (this.levelIcon != null) {
                // The level icon is shown only when the level has a non-empty name, and its image
                // is loaded from the level's icon.
                if (!TextUtils.isEmpty(userInfo.getLevel().getName())) {
                    this.levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(this.itemView.getContext(), userInfo.getLevel().getIcon(), this.levelIcon);
                } else {
                    this.levelIcon.setVisibility(View.GONE);
                }
            }

            if (this.sexIcon != null) {
                // Sex values 0 and 1 pick the two circle images; any other value clears the image
                // with resource 0, so a recycled row keeps no stale icon.
                if (userInfo.getSex() == 0) {
                    this.sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (userInfo.getSex() == 1) {
                    this.sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    this.sexIcon.setImageResource(0);
                }
            }

            if (this.signText != null) {

                this.signText.setVisibility(View.VISIBLE);
                // An empty sign falls back to the sign_empty string resource.
                if (TextUtils.isEmpty(userInfo.getSign())) {
                    this.signText.setText(R.string.sign_empty);
                } else {
                    this.signText.setText(userInfo.getSign());
                }
            }

            ImageUtil.loadCenterCropped(this.itemView.getContext(), userInfo.getIcon(), this.avatarIcon);
            if (followIcon != null) {
                // The follow icon appears only when the status is both follow and fans; either one
                // alone hides it.
                if (user.getFriendStatus().isFollow() && user.getFriendStatus().isFans()) {
                    this.followIcon.setVisibility(View.VISIBLE);
                } else {
                    this.followIcon.setVisibility(View.GONE);
                }
            }
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(user);
                    }
                }
            });
            this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(user);
                    }
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire.
                    return true;
                }
            });
            // A positive in-room time shows the room icon and zero or negative hides it, so
            // onRoomClick can only fire for users with a positive time.
            inRoomIcon.setVisibility(user.getInRoomTime() > 0 ? View.VISIBLE : View.GONE);
            inRoomIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进入房间的监听
                    if (listener != null) {
                        listener.onRoomClick(user);
                    }

                }
            });
        }
    }
}
