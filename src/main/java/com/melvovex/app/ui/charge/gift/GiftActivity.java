/*
 * Shows a three-column grid of gifts to send to the user passed in the launching intent, together
 * with the current user's coin balance and a gold balance. The gift list is taken from the
 * RoomRecyclable cache when it is filled, otherwise it is fetched through the presenter, and every
 * fetched list is written back to that cache. Tapping a gift opens GiftCountActivity with request
 * code 100. Its result is repackaged with the recipient, handed back to this activity's caller,
 * and the activity then closes. Coin text is refreshed from the logged-in user's info on create,
 * on resume and after user info reloads.
 */
package com.melvovex.app.ui.charge.gift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.AccountContract;
import com.melvovex.app.container.account.UserInfoPresenter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.gift.GiftPiece;
import com.melvovex.app.proto.RetGoldUser;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.recycler.SpaceItemDecoration;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;
import java.util.List;

public class GiftActivity extends HyBaseActivity<GiftPanelContract.GiftPanelPresenter> implements View.OnClickListener, AccountContract.UserInfoView,
        GiftPanelContract.GiftPanelView, OnRefreshListener {

    /**
     * Intent keys shared with callers: EXTRA_BASE_INFO carries the recipient in and back out, and
     * EXTRA_GIFT and EXTRA_COUNT carry the chosen gift and amount in the result.
     */
    public final static String EXTRA_BASE_INFO = "extra_base_info";
    public final static String EXTRA_GIFT = "extra_gift";
    public final static String EXTRA_COUNT = "extra_count";

    /**
     * Both requestCode variants deliver the gift result to the caller's onActivityResult. The
     * Context variant below starts without a request code, so no result comes back.
     */
    public static final void start(Activity context, BaseInfo baseInfo, int requestCode) {
        Intent intent = new Intent(context, GiftActivity.class);
        intent.putExtra(EXTRA_BASE_INFO, baseInfo);
        context.startActivityForResult(intent, requestCode);
    }

    public static final void start(Fragment fragment, BaseInfo baseInfo, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), GiftActivity.class);
        intent.putExtra(EXTRA_BASE_INFO, baseInfo);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static final void start(Context context, BaseInfo baseInfo) {
        Intent intent = new Intent(context, GiftActivity.class);
        intent.putExtra(EXTRA_BASE_INFO, baseInfo);
        context.startActivity(intent);
    }

    private RecyclerView recyclerView;
    private TextView coinText;
    private TextView goldText;

    /**
     * The instance initializer registers GiftViewHolder for GiftInfo items, so GiftInfo is the one
     * item type this adapter has a creator for.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter(){
        {
            register(GiftInfo.class, new ViewHolderCreator<BaseViewHolder>(){
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GiftViewHolder(parent, GiftActivity.this);
                }
            });
        }
    };
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBaseInfo is null when the extra was omitted; the title then gets an empty name.
        setTitle(getResources().getString(R.string.gift_send_to, getBaseInfo() == null ? "" : getBaseInfo().getName()));
        setContentView(R.layout.gift_activity);
        createPresenter(new GiftListPresenter(this));
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // Three columns, matched by the 3 passed to SpaceItemDecoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(3, 1, false));

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        coinText = (TextView) findViewById(R.id.count);
        goldText = (TextView) findViewById(R.id.gold_count);
        ImageView addCoinView = (ImageView) findViewById(R.id.add_coin);
        ImageView goldAddCoinView = (ImageView) findViewById(R.id.gold_add_coin);
        addCoinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeAccountActivity.start(GiftActivity.this);
            }
        });
        goldAddCoinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeAccountActivity.start(GiftActivity.this, 1);
            }
        });
        // The coin text is shown from the stored user info at once, before the user info request
        // below returns.
        updateCoinText();
        // A cached list is shown without a network request and only packages are loaded. Otherwise
        // onRefresh fetches both gifts and packages.
        if (RoomRecyclable.getInstance().getGiftList() != null) {
            adapter.setData(RoomRecyclable.getInstance().getGiftList());
            presenter.loadPackages();
        } else
            onRefresh(refreshLayout);

        UserInfoPresenter userInfoPresenter = new UserInfoPresenter(this);
        // On success this reruns updateCoinText, so the coin text follows the fresh user info.
        userInfoPresenter.loadUserInfo(LoginManager2.getInstance().getUid());
    }

    /**
     * The coin value comes from LoginManager2.UserInfoWrapper. The null check only guards the case
     * where the view has not been bound yet.
     */
    private void updateCoinText() {
        if (coinText != null) {
            final UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
            coinText.setText(userInfo.getCoin() + "");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateCoinText();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true marks every menu item as handled, not only Home.
        return true;
    }

    /**
     * Request code 100 is the one onActivityResult checks, so changing it here requires changing
     * it there too.
     */
    public void onItemClick(GiftInfo giftInfo) {
        GiftCountActivity.start(this, getBaseInfo(), giftInfo, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from GiftCountActivity is forwarded. A cancelled pick leaves this
        // activity open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Intent result = new Intent();
            // GiftCountActivity returns the count under the key "extra", not EXTRA_COUNT. A
            // missing count defaults to 1.
            result.putExtra(EXTRA_COUNT, data.getIntExtra("extra", 1));
            result.putExtra(EXTRA_BASE_INFO, getBaseInfo());
            GiftInfo giftInfo = data.getParcelableExtra(EXTRA_GIFT);
            result.putExtra(EXTRA_GIFT, giftInfo);
            // After sending a gift of type 2 the cache is cleared, so the next opening fetches a
            // fresh list instead of showing the old one.
            if (giftInfo != null && giftInfo.getGiftType() == 2){
                RoomRecyclable.getInstance().setGiftList(null);
            }
            returnResult(result);
        }
    }

    /**
     * setResult and finish run 20 ms later through the RecyclerView's message queue instead of
     * inside onActivityResult.
     */
    private void returnResult(final Intent result) {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK, result);
                finish();
            }
        }, 20);
    }

    /**
     * Read from the intent on each call. It is null when the activity was started without the
     * extra.
     */
    private BaseInfo getBaseInfo() {
        return getIntent().getParcelableExtra(EXTRA_BASE_INFO);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add) {
            ChargeAccountActivity.start(this);
        }
    }

    /**
     * The activity is held through a SoftReference, so the holder does not keep it reachable by a
     * strong reference.
     */
    static class GiftViewHolder extends RecyclerListAdapter.BaseViewHolder<GiftInfo> {
        private SoftReference<GiftActivity> activityRef;
        private TextView nameText;
        private TextView priceText;
        private ImageView countIcon;
        private ImageView giftIcon;
        private ImageView luckIcon;

        public GiftViewHolder(ViewGroup parent, GiftActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_item, parent, false));
            activityRef = new SoftReference<>(activity);
            nameText = (TextView) itemView.findViewById(R.id.name);
            priceText = (TextView) itemView.findViewById(R.id.price);
            countIcon = (ImageView) itemView.findViewById(R.id.count_icon);
            giftIcon = (ImageView) itemView.findViewById(R.id.icon);
            luckIcon = (ImageView) itemView.findViewById(R.id.luck_gift);
        }

        @Override
        public void bind(final GiftInfo item, int p) {
            nameText.setText(item.getName());

            ImageUtil.loadWithDefault(giftIcon.getContext(), item.getUrl(), giftIcon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the activity has been collected, a tap does nothing.
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }
                    activityRef.get().onItemClick(item);
                }
            });


            // The small badge image is shown only when the gift has an icon URL. Otherwise it is
            // hidden, so a recycled view never keeps the badge from a previous gift.
            if(!TextUtils.isEmpty(item.getIconUrl())){
                luckIcon.setVisibility(View.VISIBLE);

                ImageUtil.loadWithSizeAndPlaceholder(giftIcon.getContext(),item.getIconUrl(),
                    0,0,luckIcon);

            }else{
                luckIcon.setVisibility(View.GONE);
            }

            priceText.setText("" + item.getPrice());
            // Type 1 shows the coin icon and type 2 the gold coin icon. Any other type leaves the
            // icon from whatever gift this recycled view showed before.
            if (item.getType() == 1)  {
                countIcon.setImageResource(R.mipmap.coin);
            } else if (item.getType() == 2) {
                countIcon.setImageResource(R.mipmap.gold_coin);
            }
            priceText.setCompoundDrawablePadding(UiUtils.dp2px(priceText.getContext(), 3.0));
        }


    }


    @Override
    public void onGetVipGiftsSucceed(List<GiftInfo> giftInfos) {
    }


    @Override
    public void onGetVipGiftsFailed(String msg) {

    }

    @Override
    public void onGetPackageSucceed(List<PackageInfo> info) {
        //包裹信息在acivity中没用

    }

    @Override
    public void onGetPackageFailed(String msg) {

    }

    /**
     * The list is cached before the type-2 names are changed and before it reaches the adapter.
     */
    @Override
    public void onGetGiftsSucceed(List<GiftInfo> giftInfos, long checkKey) {
        RoomRecyclable.getInstance().setGiftList(giftInfos);
        // Ends the pull-to-refresh animation after a 200 ms delay, whether this load came from a
        // pull or from onCreate.
        refreshLayout.finishRefresh(200);
        for (int i = 0; i < giftInfos.size(); i++) {
            // A type-2 gift gets its count appended to its name, so a gift named "Rose" with
            // giftNum 5 is shown as "Rose ×5".
            if (giftInfos.get(i).getGiftType() == 2) {
                giftInfos.get(i).setName(giftInfos.get(i).getName() +" ×"+ giftInfos.get(i).getGiftNum());
            }
        }
        adapter.setData(giftInfos);
    }

    @Override
    public void onGetGiftsFailed(String msg) {
        refreshLayout.finishRefresh(200);
        ToastUtils.show(msg);
    }

    @Override
    public void onGetRedCoinGiftsSucceed(List<GiftInfo> giftInfos, long checkKey) {

    }

    @Override
    public void onGetRedCoinGiftsFailed(String msg) {

    }

    public void onGetFirstPayInfoSucceed(String title, String content) {

    }

    public void onGetFirstPayInfoFailed(String msg) {

    }

    @Override
    public void onGetGoldInfoSucceed(RetGoldUser retGoldUser) {
        // Skipped when the reply is null or the view has not been bound.
        if (retGoldUser != null && goldText != null) {
            goldText.setText(retGoldUser.gold + "");
        }
    }


    @Override
    public void onGetGoldInfoFailed(String msg){
        ToastUtils.show(msg);
    }

    @Override
    public void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo baseInfo, int giftCount) {
        updateCoinText();
    }

    @Override
    public void onGetUserInfoFail(String errorInfo) {
    }

    public void onGetGiftPieceInfoSucceed(GiftPiece pieceInfo) {
    }

    public void onGetGiftPieceInfoFailed(String errorInfo) {
    }

    public void onGetShowGiftPiecesCountSucceed(boolean flag) {
    }

    public void onGetShowGiftPiecesCountFailed(String errorInfo) {
    }

    /**
     * Both loading hooks are empty, so presenter calls to show or hide loading have no visible
     * effect on this screen; progress appears only through the refresh header.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Also called directly from onCreate when nothing is cached. 0L is the checkKey passed to
     * loadGifts.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGifts(0L);
        presenter.loadPackages();
    }
}
