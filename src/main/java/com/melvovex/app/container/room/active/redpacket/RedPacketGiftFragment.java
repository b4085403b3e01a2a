/*
 * Lets a user who is in a room build a gift red packet from a three-column grid of up to six
 * goods, add an optional short message and choose the delay, immediate and auto-follow options,
 * then pay for it and send it. Once the view exists, a presenter is installed, the views are wired
 * and the goods list is requested. The presenter's callback stores the goods and resets the
 * selection. The adapter and the send handler both read the shared goods and selectedIndex fields.
 * Sending pays through PayManager first and only calls the presenter's send with the returned
 * order once payment succeeds; a successful send closes the host activity.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.pay.PayManager;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGood;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class RedPacketGiftFragment extends HyBaseFragment<RedPacketContract.RedPacketPresenter> implements RedPacketContract.RedPacketView {
    private RecyclerView goodsRecycler;
    private BEditText contentEdit;
    private TextView sendButton;


    private AppCompatRadioButton delayRadio;
    private AppCompatRadioButton immediatelyRadio;

    private BCheckBox autoFollowCheck;

    /**
     * Null until the presenter delivers the list; the adapter and send() both treat null as
     * nothing to show or send.
     */
    private List<RedPackageGood> goods;

    /**
     * Index into goods of the highlighted cell; starts at 0 and is reset to 0 on every list load,
     * and clicks can only set it to a bound grid position.
     */
    private int selectedIndex;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container supplies no layout params for the root.
        View v = inflater.inflate(R.layout.room_red_packet_gift_layout, null);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before the request below, because its results arrive through
        // this fragment's RedPacketView callbacks.
        setPresenter(new RedPacketPresenterImpl(this));
        initViews(view);

        // The same value 2 is later passed as the type argument of sendRedPackage, so the listed
        // goods and the sent packet share one kind.
        presenter.getRedPackageGoodsList(2);
    }


    public void initViews(View view) {
        // Outside a room the host activity is closed with a toast, and none of the views below are
        // wired.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            ToastUtils.show("你已不在派对中");
            return;
        }

        // Tapping the background of the layout dismisses the soft keyboard.
        view.findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideKeyboard(getHyActivity().getWindow().getDecorView(), getContext());
            }
        });

        goodsRecycler = view.findViewById(R.id.giftRecycler);
        goodsRecycler.setAdapter(adapter);
        // Three columns; with getItemCount capped at six this gives at most two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        goodsRecycler.setLayoutManager(gridLayoutManager);
        // No item animator, so the full rebinds done on each selection change redraw without an
        // animation.
        goodsRecycler.setItemAnimator(null);

        contentEdit = view.findViewById(R.id.red_packet_content);
        // Caps the message at 10 and hands BEditText a runnable that shows a toast about the
        // limit.
        contentEdit.setMaxLength(10, new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("最多只能输入10个字哦");
            }
        });

        delayRadio = view.findViewById(R.id.red_packet_delay);
        immediatelyRadio = view.findViewById(R.id.red_packet_immediately);

        autoFollowCheck = view.findViewById(R.id.red_packet_auto_follow);

        sendButton = view.findViewById(R.id.room_red_packet_send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }

            // Reads every form value into final locals before paying, so the asynchronous payment
            // callback uses the values as they were at the moment of the click.
            private void send(){
                if (!RoomEngine.getInstance().isInRoom()) return;
                if (goods == null || goods.isEmpty()) return;

                // selectedIndex is always 0 or a bound position below the six-item cap, so it
                // stays within a non-empty list.
                RedPackageGood good = goods.get(selectedIndex);

                final long roomId = RoomEngine.getInstance().getRoomId();
                final int packageNum = good.getPackageNum();
                final String content;
                String _content = contentEdit.getText().toString();
                // An empty message falls back to the field's hint text, so a message is always
                // sent.
                if (TextUtils.isEmpty(_content)) {
                    content = contentEdit.getHint().toString();
                } else content = _content;

                final boolean isDelay = delayRadio.isChecked();
                final boolean isAutoFollow = autoFollowCheck.isChecked();
                final int giftId = good.getGift().getGiftId();
                final int giftNum =good.getNumber();

                // The sending request is only made from onSuccess, with the order string the
                // payment returns; a failed payment does nothing here.
                PayManager.getInstance().payGoods(getActivity(), good, new PayManager.Callback2<String>() {
                    @Override
                    public void onSuccess(String order) {
                        // Type 2 matches the list request in onViewCreated; the gift id and gift
                        // number come from the selected good.
                        presenter.sendRedPackage(order, roomId, packageNum, giftNum, content,
                                isDelay, isAutoFollow, 2, giftId);
                    }

                    @Override
                    public void onFailure(String errMsg) { }
                });
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The visibility hint can arrive before onViewCreated has set contentEdit, hence the null
        // check.
        if (visible && contentEdit != null) {
            contentEdit.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void hideLoading() {
       hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    /******************* RedPacketView *************************/

    @Override
    public void onGetRedPackageGoodsListSucceed(List<RedPackageGood> goods, String delayTime, String immediatelyTime) {
        // The selection is reset before the new list is stored so an old index cannot point past a
        // shorter list.
        selectedIndex = 0;
        this.goods = goods;
        delayRadio.setText(delayTime);
        immediatelyRadio.setText(immediatelyTime);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRedPackageGoodsListFail(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onSendRedPackageSucceed(long redPacketId) {
        // The loading dialog is hidden and the host activity closed, ending the flow.
        ToastUtils.show("红包发送成功");
        hideLoading();
        getHyActivity().finish();
    }

    @Override
    public void onSendRedPackageFail(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * This page only uses the goods-list and send callbacks of the view contract; the list, detail
     * and open callbacks are left empty.
     */
    @Override
    public void onGetRedPackageListSucceed(List<RedPackage> data) {
    }

    @Override
    public void onGetRedPackageListFail(String errMsg) {
    }

    @Override
    public void onGetRedPackageDetailSucceed(RedPacketDetail packet) {
    }

    @Override
    public void onGetRedPackageDetailFail(String errMsg) {
    }

    @Override
    public void onOpenRedPacketSucceed(RedPacketDetail packet) {
    }

    @Override
    public void onOpenRedPacketFail(String errMsg) {
    }

    /**
     * Created during field initialisation, before initViews attaches it; it reads the fragment's
     * goods and selectedIndex fields directly.
     */
    private RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindGiftItem((GiftViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createGiftViewHolder(parent, viewType);
        }

        // Highlights the cell whose position equals selectedIndex; a click stores the position and
        // rebinds every cell so the previous highlight is cleared.
        public void bindGiftItem(GiftViewHolder holder, final int position){
            RedPackageGood good = goods.get(position);
            ImageUtil.loadWithGlideDefault(getContext(), good.getUrl(), holder.icon);

            // The cell shows the good's packageNum, price and number, which are the same values
            // send() passes as packageNum and giftNum.
            holder.countText.setText(good.getPackageNum() + "人可领");

            holder.moneyText.setText("¥ " + good.getMoney());

            holder.numberText.setText(good.getNumber() + "");

            if (selectedIndex == position) {
                holder.itemBg.setBackgroundResource(R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7);
            } else {
                holder.itemBg.setBackgroundResource(R.drawable.radius_8_stroke_1_33acacac);
            }

            holder.itemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        public GiftViewHolder createGiftViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_red_packet_gift_item, null);
            return new GiftViewHolder(v);
        }

        @Override
        public int getItemCount() {
            // Shows at most six goods: a list of 8 yields 6 cells, and goods past index 5 can
            // never be selected.
            if (goods == null) return 0;
            else {
                int size = goods.size();
                return size > 6 ? 6 : size;
            }
        }
    };

    /**
     * Caches the child views of one grid cell so binding does no lookups.
     */
    private class GiftViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView countText;
        private TextView moneyText;
        private TextView numberText;
        private View itemBg;
        public GiftViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            countText = itemView.findViewById(R.id.count_text);
            moneyText = itemView.findViewById(R.id.money_view);
            itemBg = itemView.findViewById(R.id.item_bg);
            numberText = itemView.findViewById(R.id.number);
        }
    }
}
