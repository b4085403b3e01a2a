/*
 * Abstract fragment that shows gift bill records in a pull-to-refresh list that can also load more
 * pages. onViewCreated installs a GiftBillPresenterImpl, wires the list and the refresh layout,
 * and then starts an automatic refresh. The refresh and load-more callbacks of the listener
 * interface are not implemented here, so each concrete subclass supplies them. Results come back
 * through showBills or showError. Both stop the refresh and load-more animations and then show or
 * hide the empty view based on the adapter's item count.
 */
package com.melvovex.app.ui.charge.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Declared abstract, so a subclass decides what onRefresh and onLoadMore ask the presenter for.
 */
public abstract class GiftRecordFragment extends HyBaseFragment<GiftBillContract.GiftBillPresenter> implements GiftBillContract.GiftBillView, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Assigned only in onViewCreated, so finishLoading works only once the view has been created.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Protected so subclasses can change the empty view's text or look.
     */
    protected EmptyView2 emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gift_active_fragment , container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Installed before the auto refresh at the end of this method, so the subclass's refresh
        // callback has a presenter to call.
        setPresenter(new GiftBillPresenterImpl(this));

        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setEmptyText(R.string.gift_empty);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter is a field initializer, so it already exists when the view is created.
        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load-more stays enabled, but it fires only when the user pulls up at the end of the
        // list, not when scrolling reaches the end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Shows the header and triggers this fragment's onRefresh, which is what produces the
        // first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ends both gestures because one result method serves both a refresh and a load-more.
     */
    protected void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String resoures) {
        // Error and success both run finishLoading and then updateEmptyView, so the layout calls and the
        // empty-view update happen whatever the result.
        finishLoading();
        updateEmptyView();
    }

    @Override
    public void showBills(List<GiftBillContract.GiftBillItem> items, boolean append) {
        finishLoading();

        // True for a load-more page, which is added after the current rows; false for a refresh,
        // which replaces every row.
        if (append) {
            adapter.addAll((Collection) items);
        }else {
            adapter.setData(items);
        }

        updateEmptyView();
    }

    /**
     * The instance initializer block runs when this anonymous adapter is built and maps every
     * GiftBillItem row to a GiftRecordViewHolder.
     */
    protected RecyclerListAdapter adapter = new RecyclerListAdapter(){
        {
            register(GiftBillContract.GiftBillItem.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GiftRecordViewHolder(parent);
                }
            });
        }

    };

    /**
     * Static nested holder, so it keeps no reference to the fragment.
     */
    private static class GiftRecordViewHolder extends RecyclerListAdapter.BaseViewHolder<GiftBillContract.GiftBillItem> {

        private ImageView avatarView;
        private TextView nameText;

        private ImageView giftImage;
        private TextView giftNameText;
        private TextView timeText;
        private TextView priceText;
        private View cornerView;

        /**
         * One formatter shared by every holder; it prints year-month-day hour:minute:second in the
         * device's default time zone.
         */
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        public GiftRecordViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_detial_send_item , parent , false));

            avatarView = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.name);

            giftImage = itemView.findViewById(R.id.gift_image);
            giftNameText = itemView.findViewById(R.id.gift_name);
            timeText = itemView.findViewById(R.id.gift_time);
            priceText = itemView.findViewById(R.id.gift_price);
            cornerView = itemView.findViewById(R.id.cornor);
        }

        @Override
        public void bind(GiftBillContract.GiftBillItem item, int pos) {
            GiftInfo gift = item.getGiftInfo();
            final BaseInfo clickUser;
            // Shows the other party: when the logged-in user received the gift the row shows the
            // sender, otherwise it shows the receiver.
            if (item.getReceiver().getUid() == LoginManager2.getInstance().getUid()){
                clickUser = item.getSender();
            }else {
                clickUser = item.getReceiver();
            }

            // Set again on every bind so that a recycled row opens the account of its current
            // user.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), clickUser);
                }
            });
            ImageUtil.loadCenterCropped(itemView.getContext(), clickUser.getIcon(), avatarView);
            nameText.setText(clickUser.getName());

            // A non-zero red coin amount wins over the gift type. Otherwise type 1 shows the coin
            // amount and type 2 shows gold. A null gift or any other type clears the price text.
            if (item.getRedCoin() ==0){
                if (gift != null && gift.getType() ==1){
                    priceText.setText("价格：" + item.getCoin() + "钻石");
                }else if(gift != null && gift.getType() ==2){
                    priceText.setText("价格：" + item.getGold() + "金币");
                }else {
                    priceText.setText("");
                }
            }else{
                priceText.setText("价格：" +item.getRedCoin() + "红钻");
            }

            // Both branches set the image and the name so that a recycled row never keeps an
            // earlier gift; a null gift gets the default image and a one-space name.
            if (gift == null) {
                ImageUtil.loadResourceOrPlaceholder(itemView.getContext(), R.mipmap.gift_default, giftImage);
                giftNameText.setText(" ");
            }else{
                ImageUtil.loadWithDefault(itemView.getContext() , gift.getUrl() , giftImage);
                giftNameText.setText("礼物：" + gift.getName() + "×" + CommonUtils.formatCount(item.getNumber()));
            }
            // Date takes milliseconds, so getTime is read as epoch milliseconds.
            timeText.setText(dateFormat.format(new Date(item.getTime())));

            // Both states are set so a recycled row loses the badge when the new item is not
            // flagged.
            cornerView.setVisibility(item.isNewFlag() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the empty view exactly when the adapter has zero rows; it runs after every result, so
     * it always reflects the latest data.
     */
    private void updateEmptyView() {
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
