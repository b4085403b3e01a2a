/*
 * Shows a centered dialog that lists blind-box gifts in a three-column grid, with a scrolling
 * marquee of opening messages. initView attaches a BlindBoxPresenter and calls its onClose, which
 * loads the data and calls back into showLoadingDialog, hideLoading, showBlindBoxes or showError.
 * The history button closes this dialog and opens the history panel, while the confirm button and
 * the outer container only close it. A room push listener is added in initView and removed in
 * onDismiss, and the marquee flips only between onResume and onPause.
 */
package com.melvovex.app.container.room.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.model.BlindBoxGiftInfo;
import com.melvovex.app.proto.BlindDanmuInfo;
import com.melvovex.app.proto.PushBlindDanmu;
import com.melvovex.app.ui.main.home.ContainerDialog;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxDialog extends BaseCenterDialog<BlindBoxContracts.RoomTipView> implements BlindBoxContracts.BlindBoxView {

    private RecyclerView recyclerView;
    private ContainerDialog<BlindBoxHistoryDialog> historyPanel;
    private View containerView;
    private MarqueeView marqueeView;
    /**
     * Holds the marquee lines built across showBlindBoxes calls. It is cleared at each initView,
     * so a dialog shown again starts empty.
     */
    private List<String> danmuTexts = new ArrayList<>();

    /**
     * Maps each BlindBoxGiftInfo item to a BlindBoxGiftViewHolder. The registration runs in the
     * instance initializer, so it is in place before setAdapter.
     */
    private RecyclerListAdapter giftAdapter = new RecyclerListAdapter() {
        {
            register(BlindBoxGiftInfo.class, new ViewHolderCreator() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new BlindBoxGiftViewHolder(parent);
                }
            });
        }
    };

    @Override
    public void initView(View view) {
        // This is cleared before the presenter starts loading, because showBlindBoxes only
        // appends.
        danmuTexts.clear();
        setPresenter(new BlindBoxPresenter(this));
        view.findViewById(R.id.history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The container dialog is created once and reused on later history clicks.
                if (historyPanel == null) {
                    historyPanel = new ContainerDialog<>();
                }
                historyPanel.show(getFragmentManager(), new BlindBoxHistoryDialog());
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.rlv);
        GridLayoutManager lm = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(giftAdapter);
        // Starts the load. marqueeView is assigned a few lines below, which still works because
        // the result comes back later through a main-thread callback that is posted from the IO
        // thread.
        presenter.onClose();
        containerView = view.findViewById(com.keyboard.view.R.id.container);

        marqueeView = view.findViewById(R.id.marqueeView);

        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Paired with removeRoomListener in onDismiss, so each showing adds and removes the
        // listener once.
        PushManager.getInstance().addRoomListener(danmuListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The marquee is null until initView has run. It is paused in onPause so it does not
        // animate while hidden.
        if (marqueeView != null)
            marqueeView.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (marqueeView != null)
            marqueeView.stopFlipping();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        PushManager.getInstance().removeRoomListener(danmuListener);
    }

    @Override
    public void showBlindBoxes(List<BlindBoxGiftInfo> blindBoxes, List<BlindDanmuInfo> danmus) {
        giftAdapter.setData(blindBoxes);
        // A null or empty danmu list leaves the marquee alone, but the grid is still replaced.
        // Each entry becomes one line naming the sender, gift and receiver, and the marquee
        // restarts with the whole list built so far.
        if (danmus != null && danmus.size() > 0) {
            for (BlindDanmuInfo danmu : danmus) {
                String text = "哇，" + danmu.SenderNickName + " 拆出了 " + danmu.GiftName + " 送给了 " + danmu.ReceiverNickName + "！！";
                danmuTexts.add(text);
            }
            marqueeView.startWithList(danmuTexts);
        }
    }

    @Override
    public void showError(String error) {
        com.melvovex.app.lib.core.utils.ToastUtils.show(error);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.mang_detail_dialog;
    }


    /**
     * Binds one grid cell: the name, an image loaded through Glide, and a price in either coins or
     * red diamonds.
     */
    class BlindBoxGiftViewHolder extends RecyclerListAdapter.BaseViewHolder<BlindBoxGiftInfo> {

        private TextView nameText;
        private TextView priceText;
        private ImageView imageView;
        private ImageView coinImageView;

        public BlindBoxGiftViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.blindbox_giftl_item, parent, false));
            nameText = itemView.findViewById(R.id.text);
            priceText = itemView.findViewById(R.id.price);
            imageView = itemView.findViewById(R.id.image);
            coinImageView = itemView.findViewById(R.id.coin_image);
        }

        @Override
        public void bind(BlindBoxGiftInfo giftInfo, int position) {
            nameText.setText(giftInfo.getBlindName());
            ImageUtil.loadWithGlideDefault(BlindBoxDialog.this.getContext(), giftInfo.getUrl(), imageView);
            // A zero red-coin value means the gift is priced in regular coins. For example,
            // redCoin 0 and price 50 shows the coin icon and "50", while redCoin 20 shows the red
            // diamond icon and "20" whatever the price is.
            if(giftInfo.getRedCoin()==0){
                coinImageView.setImageResource(R.mipmap.coin);
                priceText.setText(giftInfo.getPrice() + "");
            }else {
                coinImageView.setImageResource(R.mipmap.icon_red_diamond);
                priceText.setText(giftInfo.getRedCoin() + "");
            }
            giftInfo.getBlindType();
        }
    }

    private AppEventListener.RoomEventAdapter danmuListener = new AppEventListener.RoomEventAdapter() {
        @Override
        public void onKaiheiRoomPushBlindDanmu(PushBlindDanmu data) {
        }
    };

}
