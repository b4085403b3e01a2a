/*
 * Ticket purchase screen. When its view is created it makes its presenter and asks it for items.
 * showItems fills a grid and tracks the chosen item's id, the buy button sends that id to the
 * presenter, and showBuyResult updates the coin balance and reports the bought count through the
 * callback. The charge button opens the recharge screen and asks the host to close.
 */
package com.melvovex.app.container.room.active.luckdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.luckdraw.LuckBuyItemInfo;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.ui.widget.BTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LuckBuyFragment extends HyBaseFragment<LuckBuyPresenter> implements LuckBuyContract.LuckBuyView {
    private TextView coinCountView;
    private BTextView buyButton;
    private TextView buyCoinButton;
    private GridView itemGrid;
    private List<LuckBuyItemInfo> items = new ArrayList<>();
    private LuckBuyCallback callback;
    private LuckBuyItemAdapter itemAdapter;
    int selectedPosition = 0;
    /**
     * The id the buy button sends; it stays 0 until showItems delivers a non-empty list, so a tap
     * before that sends 0.
     */
    private int selectedItemId = 0;
    private LinkedList<String> recentUrls = new LinkedList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_luck_buy_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is set before loadItems below, which runs through it.
        setPresenter(new LuckBuyPresenter(this));
        initViews(view);
        presenter.loadItems();
    }

    public void setCallback(LuckBuyCallback callback) {
        this.callback = callback;
    }

    private void initViews(View view) {
        buyCoinButton = view.findViewById(R.id.buy_coin);
        buyCoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChargeAccountActivity.start(getContext());
                if (callback != null) {
                    callback.onClosed();
                }
            }
        });
        buyButton = view.findViewById(R.id.buy);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter shows the loading dialog; the outcome comes back through
                // showBuyResult or showError.
                presenter.buy(selectedItemId);
            }
        });
        coinCountView = view.findViewById(R.id.coin_count);
        itemGrid = view.findViewById(R.id.select_layout);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }


    interface LuckBuyCallback {
        void onClosed();

        void onBought(long count);
    }

    @Override
    public void showBuyResult(long count, long coinCount) {
        hideLoading();
        // The balance returned by the purchase is shown before the host is notified, and in the
        // dialog the host then dismisses.
        coinCountView.setText("" + coinCount);
        if (callback != null) {
            callback.onBought(count);
        }
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        // Errors with code 21001 are not shown as a toast; every other error message is.
        if (errorInfo.getCode() != 21001) {
            ToastUtils.show(errorInfo.getMessage());
        }
    }

    @Override
    public void showItems(long coinCount, List<LuckBuyItemInfo> list) {
        items.clear();
        items.addAll(list);
        coinCountView.setText("" + coinCount);
        // The adapter keeps a reference to the items field, so the clear and addAll above change
        // the data it reads. Its highlight starts at position 0, which matches the default id set
        // below.
        itemAdapter = new LuckBuyItemAdapter(getActivity(), items);
        itemGrid.setAdapter(itemAdapter);
        if (items.size() > 0) {

            selectedItemId = items.get(0).getId();
        }
        itemGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemAdapter.setSelected(position);
                selectedPosition = position;
                // Guards against a position past the end of the list; the highlight and
                // selectedPosition still change in that case.
                if (position < items.size()) {
                    selectedItemId = items.get(position).getId();
                }
            }
        });
    }

    @Override
    public void showToast(String tip) {
        ToastUtils.show(tip);
    }

}
