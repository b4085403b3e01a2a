/*
 * Shows the members of a room with a follow toggle on each row and, when confirmed, submits all of
 * their ids through the presenter, then calls a LeaveListener. setRoomInfo supplies the users and
 * the listener and has to run before onViewCreated, which creates a LeaveRoomPresenter and asks it
 * for one relation value per user id. The answer comes back through addMembers and is paired with
 * the users by index to build the RelUserInfo rows. A follow tap goes from the row to
 * requestFollow and then presenter.attend, and the remembered row is updated when showFriendStatus
 * arrives. onAttentionSuccess ends the flow by calling the listener.
 */
package com.melvovex.app.container.room;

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
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.model.room.RelUserInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LeaveRoomFragment extends HyBaseFragment<RoomManageContract.ManageView> implements RoomManageContract.MemberListView {
    private RecyclerView userList;
    private TextView confirmButton;

    public interface LeaveListener {
        void onLeave();
    }

    private long roomId = 0;
    /**
     * Starts as an empty list so addMembers can compare sizes even without setRoomInfo;
     * setRoomInfo replaces it with the list from ExitRoomInfo, which may be null.
     */
    private List<BaseInfo> users = new ArrayList<>();
    /**
     * Renders only RelUserInfo items, each through a UserViewHolder that holds a soft reference
     * back to this fragment.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(RelUserInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new UserViewHolder(parent, LeaveRoomFragment.this);
                }
            });
        }
    };

    /**
     * Rows in adapter order, where entry i pairs users[i] with the i-th relation value, so
     * pendingPosition indexes into this list.
     */
    private List<RelUserInfo> relUsers = new ArrayList<>();
    private List<Long> selectedUids;
    private LeaveListener listener;

    public void setRoomInfo(ExitRoomInfo info, LeaveListener listener) {
        this.roomId = info.getRoomId();
        this.users = info.getUsers();
        this.listener = listener;
    }

    static class UserViewHolder extends RecyclerListAdapter.BaseViewHolder<RelUserInfo> {

        private TextView nameText = itemView.findViewById(R.id.name);
        private TextView gradeText = itemView.findViewById(R.id.grade_value);

        private ImageView followButton = itemView.findViewById(R.id.follow_button);

        private CircleImageView avatar;
        private SoftReference<LeaveRoomFragment> hostRef;

        public UserViewHolder(ViewGroup parent, LeaveRoomFragment fragment) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.room_leave_fragment_item, parent, false));
            // A soft reference lets the fragment be reclaimed; each use checks for null and does
            // nothing once it is gone.
            hostRef = new SoftReference<>(fragment);

            avatar = itemView.findViewById(R.id.avatar);
        }

        @Override
        public void bind(final RelUserInfo info, int position) {
            if (info == null || info.getBaseInfo() == null) {
                return;
            }
            if (hostRef == null || hostRef.get() == null) {
                return;
            }

            ImageUtil.loadCenterCropped(hostRef.get().getContext(), info.getBaseInfo().getIcon(), avatar);
            nameText.setText(info.getBaseInfo().getName());
            if (TextUtils.isEmpty(info.getBaseInfo().getSign())) {
                gradeText.setText(R.string.sign_empty);
            } else {
                gradeText.setText(info.getBaseInfo().getSign());
            }
            // Relation 2 or 4 shows the unfollow icon; any other value, 0 included, shows follow.
            if (info.getRel() != 2 && info.getRel() != 4) {
                followButton.setImageResource(R.mipmap.icon_follow);
            } else {
                followButton.setImageResource(R.mipmap.icon_unfollow);
            }

            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hostRef == null || hostRef.get() == null) {
                        return;
                    }
                    // getRel() is read at click time, not at bind time, so once showFriendStatus
                    // has changed the value the next tap sends the opposite request. Example: rel
                    // 0 sends follow=true, a success stores 2, and the next tap sends
                    // follow=false.
                    if (info.getRel() == 2 || info.getRel() == 4) {
                        hostRef.get().requestFollow(getPosition(), false, info.getBaseInfo().getUid());
                    } else {
                        hostRef.get().requestFollow(getPosition(), true, info.getBaseInfo().getUid());
                    }
                }
            });
        }
    }

    /**
     * Row of the latest follow request, or -1 before any; a newer request overwrites it, so only
     * that row is updated by showFriendStatus.
     */
    private int pendingPosition = -1;

    public void requestFollow(int position, boolean bFollow, long uid) {
        pendingPosition = position;
        presenter.attend(bFollow, uid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_leave_fragment_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter(new LeaveRoomPresenter(this));

        initViews(view);

        // A null user list skips the relation query, so no rows are built and selectedUids stays
        // null.
        if (users != null) {
            selectedUids = new ArrayList<>();
            for (int i = 0; i < users.size(); i++) {
                selectedUids.add(users.get(i).getUid());
            }

            presenter.addMembers(selectedUids);
        }
    }

    private void initViews(View view) {
        userList = view.findViewById(R.id.user_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        userList.setLayoutManager(layoutManager);
        userList.setAdapter(adapter);

        confirmButton = view.findViewById(R.id.confirm_remove_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeMembers(selectedUids);
            }
        });

    }

    @Override
    public void showFriendStatus(boolean bAdd, FriendStatus status) {
        // The bounds check covers the -1 start value and a list that has shrunk since the tap.
        // bAdd stores 2 and otherwise 0 is stored, and only that row is rebound.
        if (pendingPosition >= 0 && pendingPosition < relUsers.size()) {
            relUsers.get(pendingPosition).setRel(bAdd ? 2 : 0);
            adapter.notifyItemChanged(pendingPosition);
        }
    }

    @Override
    public void addMembers(List<Integer> types) {
        // Rows are rebuilt only when there is exactly one type per user; on a mismatch the earlier
        // relUsers stay, which on the first call is an empty list. Example: 3 users and 3 types
        // give 3 rows, while 3 users and 2 types leave the list unchanged.
        if (users.size() == types.size()) {
            relUsers.clear();
            for (int i = 0; i < types.size(); i++) {
                relUsers.add(new RelUserInfo(users.get(i), types.get(i)));
            }
        }

        // Clearing first makes repeated calls replace the rows instead of appending to them.
        adapter.clear();
        adapter.addAll((Collection) relUsers);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showAttendResult(boolean bAdd) {
        hideLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading((CharSequence) "");
    }

    @Override
    public void onAttentionSuccess() {
        hideLoadingDialog();

        if (listener != null) {
            listener.onLeave();
        }
    }

    @Override
    public void showToast(String msg) {
        hideLoadingDialog();
        ToastUtils.show(msg);
    }
}
