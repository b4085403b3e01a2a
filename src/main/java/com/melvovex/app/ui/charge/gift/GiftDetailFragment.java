/*
 * Shows a grid of gift totals for one user and lets the viewer send that user a gift. newInstance
 * packs the user and a sort type into the arguments, and onCreate reads them back. onViewCreated
 * then observes the GiftRankViewModel result, binds the views and starts a load. Results arrive as
 * a mixed list whose item classes choose the tile type, shown four per row. Sends go through the
 * gift dialogs to the GiftSendPresenterImpl set in onViewCreated, and each successful send reloads
 * the totals for the current sortType.
 */
package com.melvovex.app.ui.charge.gift;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.proto.RetUserGiftTotal;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.wire.Wire;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class GiftDetailFragment extends HyBaseFragment<GiftSendContract.GiftSendPresenter> implements
        IntCallback, GiftSendContract.GiftSendView, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    private EmptyView2 emptyView;
    private RecyclerView giftRecycler;
    private SmartRefreshLayout refreshLayout;

    /**
     * Current sort selector. It is set from the arguments in onCreate and replaced by onSelected,
     * and each reload passes it on to loadGiftTotal.
     */
    private int sortType;
    /**
     * User whose gifts are shown and who receives every send. onRefresh, requestGifts and
     * showGiftPicker check it for null and do nothing without it.
     */
    private BaseInfo userInfo;

    /**
     * Registers one holder creator per item class. GTNode items become count tiles, a String
     * becomes the footer tile and an Integer becomes the "Send a Gift" tile. The last two have
     * empty bind methods, so the value of those items is never read.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(RetUserGiftTotal.GTNode.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GiftCountHolder(parent, GiftDetailFragment.this);
                }
            });

            register(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GiftFooterHolder(parent, GiftDetailFragment.this);
                }
            });

            register(Integer.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GiftAddHolder(parent, GiftDetailFragment.this);
                }
            });
        }
    };

    private GiftRankViewModel viewModel;

    /**
     * Stores sortType under "sort_type" and the user under "extra". onCreate reads the same keys,
     * so the two must stay in step. The arguments Bundle is what lets these values come back when
     * the system recreates the fragment.
     */
    public static GiftDetailFragment newInstance(BaseInfo userInfo, int sortType) {
        GiftDetailFragment fragment = new GiftDetailFragment();
        Bundle args = new Bundle();
        args.putInt("sort_type", sortType);
        args.putParcelable("extra", userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = getArguments().getParcelable("extra");
        sortType = getArguments().getInt("sort_type");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment. onSuccess uses refreshLayout, so bindViews
        // must have run before the first result is delivered. finishRefresh(200) closes the pull
        // header after a 200 ms delay, and updateEmptyView runs after setData so that it sees the
        // new item count.
        viewModel = ViewModelProviders.of(this).get(GiftRankViewModel.class);
        viewModel.getGiftTotal().observe(this, new BaseViewModel.ResultObserver<ArrayList<Object>>() {
            @Override
            public void onSuccess(ArrayList<Object> items) {
                refreshLayout.finishRefresh(200);
                adapter.setData(items);
                updateEmptyView();
            }
        });

        bindViews(view);

        // The first argument is true only when the logged-in uid equals the shown user's uid.
        viewModel.loadGiftTotal(LoginManager2.getInstance().getUid() == userInfo.getUid(), userInfo.getUid(), sortType);

        setPresenter(new GiftSendPresenterImpl(this));
        // lastRefreshTime starts at 0, so this first onSelected call passes the one-second check.
        // It then issues a further loadGiftTotal request with the same sortType.
        onSelected(sortType);
    }

    private void bindViews(View view) {
        giftRecycler = (RecyclerView) view.findViewById(R.id.child_gift_recycler);
        // Four columns. GiftSpacingDecoration treats positions below 4 as the first row, so
        // changing the span count means changing that threshold too.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        giftRecycler.setLayoutManager(manager);
        // Without an item animator, setData swaps tiles in place with no change animations.
        giftRecycler.setItemAnimator(null);

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_Layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);

        giftRecycler.setAdapter(adapter);
        giftRecycler.addItemDecoration(new GiftSpacingDecoration());
        emptyView = (EmptyView2) view.findViewById(R.id.empty);
        emptyView.setEmptyText(R.string.gift_empty);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gift_detail_fragment, container, false);
        return contentView;
    }

    private long lastRefreshTime = 0;

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (userInfo == null) {
            return;
        }
        // The refresh header is closed by the view-model observer's finishRefresh call once this
        // reload's result arrives.
        requestGifts(sortType);
    }

    @Override
    public void onSelected(int index) {
        // Returns early until bindViews has run, because both the scroll and the reload need the
        // recycler.
        if (giftRecycler == null) {
            return;
        }
        long time = System.currentTimeMillis();
        // Scrolls to the top on every call, including calls that the throttle below drops.
        giftRecycler.scrollToPosition(0);

        // ignore selections repeated within one second
        if (Math.abs(time - lastRefreshTime) > 1000) {
            // Example: calls at 10000 ms and 10600 ms differ by 600, so the second call is dropped
            // and sortType keeps the first index even if the two differ. Because of Math.abs, a
            // clock that moved backward by up to a second also counts as a repeat.
            lastRefreshTime = time;
            sortType = index;
            requestGifts(sortType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 sends only when resultCode is -1, the platform's RESULT_OK, and reads the
        // count from "extra". Request 200 sends on any result code and reads the count from
        // "extra_count". Both default the count to 1, read the gift from "extra_gift" and pass 0
        // as the last sendGift argument.
        if (requestCode == 100 && data != null) {
            if (resultCode == -1) {
                int count = data.getIntExtra("extra", 1);
                GiftInfo giftInfo = data.getParcelableExtra("extra_gift");
                if (presenter != null) {
                    presenter.sendGift(userInfo.getUid(), count, giftInfo, 0);
                }
            }
        } else if (requestCode == 200 && data != null) {
            GiftInfo giftInfo = data.getParcelableExtra("extra_gift");
            int count = data.getIntExtra("extra_count", 1);
            if (presenter != null) {
                presenter.sendGift(userInfo.getUid(), count, giftInfo, 0);
            }
        }
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // Every tile is counted here, so a list holding only the Integer or String tile still
            // hides the empty view.
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void requestGifts(int type) {

        if (userInfo == null) {
            return;
        }

        viewModel.loadGiftTotal(LoginManager2.getInstance().getUid() == userInfo.getUid(), userInfo.getUid(), type);
    }

    public void onSendGift() {
        showGiftPicker();
    }

    public void onFooterClick() {
    }

    public void showGiftPicker() {

        if (userInfo == null) {
            return;
        }

        SensorsTimeTracker.getInstance().savePayPage(3, -1L);
        // Opens the room gift dialog for a single receiver, using room id 0 and userInfo as the
        // target. The room id and receivers passed back to its callbacks are ignored, and every
        // send goes to userInfo's uid.
        new com.melvovex.app.container.room.dialog.GiftSendDialog().showSingle(getChildFragmentManager(), 0L, userInfo, new com.melvovex.app.container.room.dialog.GiftSendDialog.SendCallback() {

            @Override
            public void onGiftSent(long roomId, boolean isSingle, List<BaseInfo> receivers, GiftInfo giftInfo, int count) {
                if (presenter != null) {
                    presenter.sendGift(userInfo.getUid(), count, giftInfo, 0);
                }
            }

            @Override
            public void onPackageSent(long roomId, boolean isSingle, List<BaseInfo> receivers, PackageInfo packageInfo, int count) {
                // A package item is sent as a GiftInfo built from its id and name with price 0.
                // The last sendGift argument, 1, sets it apart from ordinary gifts, which pass 0.
                if (presenter != null) {
                    GiftInfo giftInfo = new GiftInfo();
                    giftInfo.setId(packageInfo.getId());
                    giftInfo.setName(packageInfo.getName());
                    giftInfo.setPrice(0);
                    presenter.sendGift(userInfo.getUid(), count, giftInfo, 1);
                }
            }
        });
    }


    static class GiftCountHolder extends RecyclerListAdapter.BaseViewHolder<RetUserGiftTotal.GTNode> {

        /**
         * Held as a SoftReference, so a holder does not keep the fragment strongly reachable. The
         * click path checks that it is still set before using it.
         */
        private SoftReference<GiftDetailFragment> fragmentRef;
        private TextView countText;
        private ImageView iconView;

        public GiftCountHolder(ViewGroup parent, GiftDetailFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_count_item, parent, false));
            fragmentRef = new SoftReference<>(fragment);
            countText = (TextView) itemView.findViewById(R.id.gift_count);
            iconView = (ImageView) itemView.findViewById(com.dl7.tag.R.id.icon);
        }

        @Override
        public void bind(final RetUserGiftTotal.GTNode item, int position) {

            final GiftInfo giftInfo = new GiftInfo();   //将服务器返回的giftNode转为giftinfo对象
            // A price that is 0, or absent so that Wire.get substitutes DEFAULT_PRICE, makes this
            // a type-2 gift priced from Gold. Example: price 0 with Gold 50 gives type 2 and price
            // 50, while price 20 gives price 20 with no setType call.
            if (Wire.get(item.price, RetUserGiftTotal.GTNode.DEFAULT_PRICE).intValue() == 0) {
                giftInfo.setType(2);
                giftInfo.setPrice(item.Gold);
            } else {
                giftInfo.setPrice(item.price);
            }
            giftInfo.setId(item.GiftID);
            giftInfo.setName(Wire.get(item.GiftName, ""));
            giftInfo.setUrl(Wire.get(item.Url, ""));
            // The gift is enabled only when switch_ is exactly 1, and an absent value falls back
            // to DEFAULT_SWITCH_.
            giftInfo.setEnable(Wire.get(item.switch_, RetUserGiftTotal.GTNode.DEFAULT_SWITCH_).intValue() == 1);
            giftInfo.setRedCoin(item.redCoinPrice);
            giftInfo.setNewCoin(item.NewCoinPrice);


            countText.setText(CommonUtils.formatCount(item.Total.intValue()));

            ImageUtil.loadWithDefault(iconView.getContext(), giftInfo.getUrl(), iconView);

            // A new listener is set on every bind because holders are reused for other rows, and
            // each listener captures this row's giftInfo.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final GiftSendDialog sendDialog = new GiftSendDialog();
                    if (fragmentRef != null && fragmentRef.get() != null) {
                        // Opens this package's GiftSendDialog with the tapped gift and the
                        // fragment's user. Its send callback does not send anything itself: it
                        // dismisses the dialog and opens the full picker through showGiftPicker.
                        sendDialog.show(fragmentRef.get().getActivity().getSupportFragmentManager(), giftInfo, fragmentRef.get().userInfo, new GiftSendDialog.GiftSendListener() {
                            @Override
                            public void onSendGift(GiftInfo giftInfo) {
                                sendDialog.dismiss();
                                fragmentRef.get().showGiftPicker();
                            }
                        });
                    }
                }
            });
        }
    }

    static class GiftAddHolder extends RecyclerListAdapter.BaseViewHolder {

        /**
         * The text and icon never change, so they are set once here and bind has nothing to do. A
         * click opens the gift picker through onSendGift.
         */
        public GiftAddHolder(ViewGroup parent, final GiftDetailFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_item_icon, parent, false));
            TextView textView = (TextView) itemView.findViewById(R.id.text);
            ImageView imageView = (ImageView) itemView.findViewById(com.dl7.tag.R.id.icon);
            textView.setText("Send a Gift");
            imageView.setImageResource(R.mipmap.ic_gift);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onSendGift();
                }
            });
        }

        @Override
        public void bind(Object o, int position) {

        }
    }

    /**
     * Shares the tile layout but sets no text or icon. Its click goes to onFooterClick, which has no
     * body.
     */
    static class GiftFooterHolder extends RecyclerListAdapter.BaseViewHolder {

        public GiftFooterHolder(ViewGroup parent, final GiftDetailFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_item_icon, parent, false));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onFooterClick();
                }
            });
        }

        @Override
        public void bind(Object o, int position) {

        }
    }

    class GiftSpacingDecoration extends RecyclerView.ItemDecoration {

        private int largeSpacing;
        private int smallSpacing;

        /**
         * Converts 16 dp and 5 dp to pixels once, using the application context, so that
         * getItemOffsets does no conversion per item.
         */
        public GiftSpacingDecoration() {
            largeSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().getApplication(), 16.0);
            smallSpacing = UiUtils.dp2px(HyApplicationProxy.getInstance().getApplication(), 5.0);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // getChildLayoutPosition returns -1 (NO_POSITION) for a view it cannot place, and that
            // value also falls into the first-row branch.
            int position = parent.getChildLayoutPosition(view);
            // the first row gets extra top spacing
            if (position < 4) {
                // Example with 5 dp: positions 0 to 3 get 15 dp at the top and later positions get
                // 5 dp. Every tile gets 5 dp on its other sides, so neighbouring tiles sit 10 dp
                // apart.
                outRect.top = smallSpacing * 3;
            } else {
                outRect.top = smallSpacing;
            }
            outRect.bottom = smallSpacing;
            outRect.left = smallSpacing;
            outRect.right = smallSpacing;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    /**
     * The presenter's loading callbacks are no-ops, so this fragment shows no loading UI while a
     * send runs.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onGiftSendSucceed() {
        // Reloads the totals with the current sortType so the new count appears, then shows a
        // toast.
        requestGifts(sortType);
        ToastUtils.show("赠送成功");
    }
}
