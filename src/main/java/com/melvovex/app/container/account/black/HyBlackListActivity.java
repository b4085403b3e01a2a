/*
 * Shows the signed-in user's blocked accounts and lets a row be unblocked. onCreate builds the
 * list and then asks the presenter for it; the success callback hands the data to the adapter, and
 * the adapter's observer shows or hides emptyView. A long press on a row opens a menu whose delete
 * item records the row in pendingUser and calls cancelBlack. The success callback removes that
 * row, while the failure callback clears it and shows the error. Callbacks for other relation
 * actions have empty bodies.
 */
package com.melvovex.app.container.account.black;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;
import java.util.List;

public class HyBlackListActivity extends HyBaseActivity<BlackListContract.BlackListPresenter> implements BlackListContract.BlackListView {
    private RecyclerView recyclerView = null;
    /**
     * Built at field initialization with this activity, before onCreate runs; the adapter's
     * observer later reads emptyView from it.
     */
    private RecyclerListAdapter adapter = new BlackListAdapter(this);

    TextView emptyView;

    /**
     * Opens the screen only when a network is available; otherwise it shows a toast and returns
     * without starting anything.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, HyBlackListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.black_list_activity);
        // The presenter must exist before the load request below uses it.
        createPresenter(new BlackListPresenterImpl(this));


        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Assigned before the load is requested, so the empty-state observer finds it set when
        // data arrives.
        emptyView = findViewById(R.id.empty_view);

        // Loads for the current login uid; -1 and -1 are passed straight through to the model's
        // fetch as index and count.
        presenter.loadBlackList(LoginManager2.getInstance().getUid(), -1, -1);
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
     * Row awaiting an unblock result; it is set in unblockUser and is the only row the success
     * callback removes.
     */
    private BaseInfo pendingUser = null;

    @Override
    public void onCancelBlackSucceeed(int result) {
        try {
            // Any exception thrown by remove is caught and ignored.
            adapter.remove(pendingUser);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancelBlackFailed(String error) {
        pendingUser = null;
        ToastUtils.show(error);
    }

    @Override
    public void onGetBlackListSucceed(List<BaseInfo> baseInfos) {
        adapter.setData(baseInfos);
    }

    @Override
    public void onGetBlackListFail(String error) {
        ToastUtils.show(error);
    }

    /**
     * This and the following result callbacks have empty bodies; this screen only issues
     * cancelBlack, so only the cancel-black callbacks act.
     */
    @Override
    public void onSendFollowFailed(String error) {

    }

    @Override
    public void onSendFollowSucceeed(int result) {

    }

    @Override
    public void onCancelFollowFailed(String error) {

    }

    @Override
    public void onCancelFollowSucceeed(int result) {

    }

    @Override
    public void onRemoveEspeciallyFailed(String error) {

    }

    @Override
    public void onRemoveEspeciallySucceeed(int result) {

    }

    public void onSendFriendFailed(String error) {

    }

    public void onSendFriendSucceeed(int result) {

    }

    @Override
    public void onSetEspeciallyFailed(String error) {

    }

    @Override
    public void onSetEspeciallySucceeed(int result) {

    }

    @Override
    public void onSendBlackFailed(String error) {

    }

    @Override
    public void onSendBlackSucceeed(int result) {

    }

    public void onRemoveFriendFailed(String error) {

    }

    public void onRemoveFriendSucceeed(int result) {

    }

    @Override
    public void onRemoveFansFailed(String error) {

    }

    @Override
    public void onRemoveFansSucceeed(int result) {

    }

    public void onSendViewCommentsFailed(String error) {

    }

    public void onSendViewCommentsSucceeed(int result) {

    }

    public void onCancelViewCommentsFailed(String error) {

    }

    public void onCancelViewCommentsSucceeed(int result) {

    }


    /**
     * Records the row first so the result callbacks know which row the request was for.
     */
    private void unblockUser(BaseInfo info) {
        pendingUser = info;
        presenter.cancelBlack(info.getUid());
    }

    /**
     * Row view for one blocked user. The activity is kept behind a SoftReference, so every use
     * checks get() for null before calling unblockUser.
     */
    static class BlackListViewHolder extends RecyclerListAdapter.BaseViewHolder<BaseInfo> {
        /**
         * Field initializers run after the super constructor has set itemView, so these lookups
         * see the inflated row.
         */
        private TextView signView = itemView.findViewById(R.id.sign);
        private ImageView avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
        private ImageView sexIcon = itemView.findViewById(R.id.sex_icon);
        private TextView nameView = itemView.findViewById(R.id.name);
        private SoftReference<HyBlackListActivity> activityRef;

        public BlackListViewHolder(ViewGroup parent, HyBlackListActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.black_list_item, parent, false));
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void bind(BaseInfo o, int position) {
            ImageUtil.loadCenterCropped(itemView.getContext(), o.getIcon(), avatarView);

            // Sex 0 picks the girl icon, 1 the boy icon, and any other value sets resource 0,
            // which clears the image; the null check allows layouts without this view.
            if (sexIcon != null) {
                if (o.getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (o.getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }
            // An empty or null sign shows the placeholder string instead.
            if (TextUtils.isEmpty(o.getSign())) {
                signView.setText(R.string.sign_empty);
            } else {
                signView.setText(o.getSign());
            }
            // Listeners are reset on every bind, so a recycled holder acts on its current item o.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), o);
                }
            });
            nameView.setText(o.getName());

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (activityRef.get() != null) {
                        PopupMenu popup = new PopupMenu(v.getContext(), itemView);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.menu_black_list_item, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.del) {
                                    // Checked again because the reference may have been cleared
                                    // while the menu was open.
                                    if (activityRef.get() != null)
                                        activityRef.get().unblockUser(o);
                                }
                                return true;
                            }
                        });

                        popup.show();
                    }

                    // Returns true, so the long press is reported as consumed.
                    return true;
                }
            });
        }
    }

}
