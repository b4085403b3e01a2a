/*
 * Lets a user who is in a room build a coin red packet, pay for it and send it. A three-cell grid
 * shows the first two goods, and a last cell that shows either the currently chosen higher good or
 * a "more" entry opening a picker over goods from index 2 up. The winner count is picked from
 * fixed options below the chosen good's coin value, and a text watcher clamps it to 1..100 and
 * enables the send button only when it is set. selectGoods is the one place the selection changes:
 * it rebinds the grid and trims the count to the new good's largest option. Sending pays through
 * PayManager and, on success, calls the presenter with type 1 and gift id 0.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.pay.PayManager;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGood;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.PickerDialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.qqtheme.framework.picker.OptionPicker;

public class RedPacketNormalFragment extends HyBaseFragment<RedPacketContract.RedPacketPresenter> implements RedPacketContract.RedPacketView {
    private RecyclerView goodsRecycler;

    private BTextView countInput;
    private BEditText contentEdit;
    private TextView sendButton;
    private TextView memberCountText;

    private AppCompatRadioButton delayRadio;
    private AppCompatRadioButton immediatelyRadio;

    private BCheckBox autoFollowCheck;

    private List<RedPackageGood> goods;

    /**
     * Index into goods of the chosen good; unlike a grid position it can go past 2 when picked
     * through the coin picker, and the last cell then displays goods[selectedIndex].
     */
    private int selectedIndex;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.room_red_packet_normal_layout, null);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be set before the goods request below, whose results come back
        // through this fragment's callbacks.
        setPresenter(new RedPacketPresenterImpl(this));
        initViews(view);

        // The same value 1 is passed as the type argument of sendRedPackage.
        presenter.getRedPackageGoodsList(1);
    }

    public void initViews(View view) {
        // Outside a room the host activity closes with a toast, and nothing below is wired.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            ToastUtils.show("你已不在派对中");
            return;
        }

        view.findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideKeyboard(getHyActivity().getWindow().getDecorView(), getContext());
            }
        });

        goodsRecycler = view.findViewById(R.id.giftRecycler);
        goodsRecycler.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        goodsRecycler.setLayoutManager(gridLayoutManager);
        goodsRecycler.setItemAnimator(null);

        contentEdit = view.findViewById(R.id.red_packet_content);
        contentEdit.setMaxLength(10, new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("最多只能输入10个字哦");
            }
        });

        // The count is not typed; it is chosen from a picker, and the watcher keeps any text
        // written into it within 1..100.
        countInput = view.findViewById(R.id.red_packet_count);
        countInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountPicker();
            }
        });
        bindCountWatcher(countInput, 1, 100);

        memberCountText = view.findViewById(R.id.room_members);
        // The member count is read once from the room info when the views are built and is not
        // refreshed afterwards.
        memberCountText.setText(String.format("当前派对共%d人", RoomEngine.getInstance().getRoomData().getRoomInfo().getUserTotal()));

        delayRadio = view.findViewById(R.id.red_packet_delay);
        immediatelyRadio = view.findViewById(R.id.red_packet_immediately);

        autoFollowCheck = view.findViewById(R.id.red_packet_auto_follow);
        // The listener only logs the new state; send() reads the checkbox directly.
        autoFollowCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.debug("mAutoFollowCheckBox", "isChecked :" + isChecked);
            }
        });

        sendButton = view.findViewById(R.id.room_red_packet_send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }

            // Returns silently when out of the room or before the goods load, then captures all
            // form values in finals so the asynchronous payment callback sees them as they were at
            // click time.
            private void send() {
                if (!RoomEngine.getInstance().isInRoom()) return;
                if (goods == null || goods.isEmpty()) return;

                RedPackageGood good = goods.get(selectedIndex);

                final long roomId = RoomEngine.getInstance().getRoomId();
                int number = 0;
                try {
                    // For example, "30" gives a count of 30; a count over 100 shows a toast and
                    // aborts before any payment.
                    number = Integer.parseInt(countInput.getText().toString());
                    if (number > 100) {
                        ToastUtils.show("中奖人数不能超过100哦");
                        return;
                    }
                } catch (Exception e) {
                    // not a number: the count is sent as 0
                }
                final String content;
                String _content = contentEdit.getText().toString();
                // An empty message falls back to the hint text, so a message is always sent.
                if (TextUtils.isEmpty(_content)) {
                    content = contentEdit.getHint().toString();
                } else content = _content;

                final boolean isDelay = delayRadio.isChecked();
                final boolean isAutoFollow = autoFollowCheck.isChecked();
                // The good's number goes into the money argument and the parsed count into the
                // count argument of sendRedPackage.
                final int money = good.getNumber();
                final int count = number;


                // A failed payment is only logged; no request is sent and no toast is shown.
                PayManager.getInstance().payGoods(getActivity(), good, new PayManager.Callback2<String>() {
                    @Override
                    public void onSuccess(String order) {
                        presenter.sendRedPackage(order, roomId, count, money, content,
                                isDelay, isAutoFollow, 1, 0);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        LogUtil.error("PayManager", "sendRedPackage" + errMsg);
                    }
                });
            }
        });
    }

    /**
     * Holds one watcher per text view so that binding again replaces the earlier watcher instead
     * of stacking a second one.
     */
    private Map<BTextView, TextWatcher> watcherMap = new HashMap<>();

    /**
     * Removes any earlier watcher for the view and installs a clamp. Non-empty text below min is
     * rewritten to min and text above max to max, so "150" becomes "100". That setText fires the
     * watcher again, and the second pass is in range, so it stops there.
     */
    private void bindCountWatcher(final BTextView textView, final int min, final int max) {
        TextWatcher oldWatcher = watcherMap.get(textView);
        if (oldWatcher != null) {
            textView.removeTextChangedListener(oldWatcher);
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    int money = Integer.parseInt(s.toString());
                    if (money < min) {
                        textView.setText("" + min);
                    } else if (money > max) {
                        textView.setText("" + max);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the clamp rewrites, so the button state
                // follows the final text.
                updateSendButton();
            }
        };
        textView.addTextChangedListener(textWatcher);
        watcherMap.put(textView, textWatcher);
    }


    /**
     * The null guard covers calls made when initViews returned early. An empty count gives a
     * faded, unclickable button; any other count enables it.
     */
    private void updateSendButton() {
        if (countInput == null) {
            return;
        }
        if (TextUtils.isEmpty(countInput.getText().toString())) {
            sendButton.setBackgroundResource(R.drawable.radius_20_solid_668b72f7);
            sendButton.setClickable(false);
        } else {
            sendButton.setBackgroundResource(R.drawable.radius_20_solid_8b72f7);
            sendButton.setClickable(true);
        }
    }

    /**
     * Keeps the fixed candidates that are strictly below the coin value of the good at
     * selectedIndex; a good worth 50 gives ["10","20","30"].
     */
    private List<String> buildCoinOptions(int selectedIndex) {
        List<Integer> optionsOri = new ArrayList() {{
            add(10);
            add(20);
            add(30);
            add(50);
            add(80);
            add(99);
        }};

        List<String> options = new ArrayList<>();
        // Indexes goods with the parameter, which shadows the field of the same name.
        RedPackageGood good = goods.get(selectedIndex);
        for (Integer option : optionsOri) {
            if (option < good.getCoin()) {
                options.add(String.valueOf(option));
            }
        }
        return options;
    }

    /**
     * Offers the options for the current good, starting on the first one; the picked string is
     * written into countInput, which triggers the clamp watcher and the button update.
     */
    private void showCountPicker() {
        List<String> options = buildCoinOptions(selectedIndex);
        OptionPicker picker = PickerDialogs.createOptionPicker(getActivity(), options);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                countInput.setText(item);
            }
        });
        picker.setSelectedIndex(0);
        picker.show();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The hint can arrive before the views exist, hence the null check.
        if (visible && countInput != null) {
            countInput.requestFocus();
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
        this.goods = goods;
        delayRadio.setText(delayTime);
        immediatelyRadio.setText(immediatelyTime);

        // Resets the selection to the first good, trims any count already entered to that good's
        // options and rebinds the grid; the button is then refreshed because the count may still
        // be empty.
        selectGoods(0);
        updateSendButton();
    }

    @Override
    public void onGetRedPackageGoodsListFail(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onSendRedPackageSucceed(long redPacketId) {
        // Hides the loading dialog and closes the host activity before the success toast is shown.
        hideLoading();
        getHyActivity().finish();
        ToastUtils.show("红包发送成功");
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
            bindItem((NormalViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createNormalViewHolder(parent, viewType);
        }

        // Switches the cell to its normal layout, hiding the "more" layout, then fills in the
        // icon, coin label and price from the given good.
        private void bindGoodsInfo(NormalViewHolder holder,  RedPackageGood good) {
            holder.moreLayout.setVisibility(View.GONE);
            holder.normalLayout.setVisibility(View.VISIBLE);

            ImageUtil.loadWithGlideDefault(getContext(), good.getUrl(), holder.icon);
            holder.countText.setText(good.getCoin() + "钻石" );

            holder.moneyText.setText("¥ " + good.getMoney());
        }

        public void bindItem(NormalViewHolder holder, final int position) {
            // the last cell shows the selected higher-tier good, or a "more" entry that opens the picker
            if (position >= getItemCount() - 1) {
                // A selection at or past the last position can only come from the coin picker, so
                // that good, e.g. goods[4] when selectedIndex is 4, is drawn highlighted in the
                // last cell.
                if (selectedIndex >= position) {
                    RedPackageGood good = goods.get(selectedIndex);

                    bindGoodsInfo(holder, good);
                    holder.itemBg.setBackgroundResource(R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7);
                } else {
                    // With one of the first two goods selected, the last cell shows the "more"
                    // layout with the first good's icon.
                    RedPackageGood baseGoods = goods.get(0);
                    ImageUtil.loadWithGlideDefault(getContext(), baseGoods.getUrl(), holder.icon);

                    holder.moreLayout.setVisibility(View.VISIBLE);
                    holder.normalLayout.setVisibility(View.GONE);

                    if (selectedIndex == position) {
                        holder.itemBg.setBackgroundResource(R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7);
                    } else {
                        holder.itemBg.setBackgroundResource(R.drawable.radius_8_stroke_1_33acacac);
                    }
                }

                // Whatever it shows, tapping the last cell opens the coin picker rather than
                // selecting directly.
                holder.itemBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCoinPicker();
                    }
                });
            } else {
                // The first two cells map directly to goods at the same index, and a tap selects
                // that good.
                RedPackageGood goods = RedPacketNormalFragment.this.goods.get(position);
                bindGoodsInfo(holder, goods);

                if (selectedIndex == position) {
                    holder.itemBg.setBackgroundResource(R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7);
                } else {
                    holder.itemBg.setBackgroundResource(R.drawable.radius_8_stroke_1_33acacac);
                }

                holder.itemBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectGoods(position);
                    }
                });
            }
        }

        public NormalViewHolder createNormalViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_red_packet_normal_item, null);
            return new NormalViewHolder(v);
        }

        @Override
        public int getItemCount() {
            if (goods == null) return 0;
            // Three cells when there are at least three goods, otherwise none: a list of two goods
            // gives an empty grid.
            return goods.size() >= 3 ? 3 : 0;
        }
    };

    /**
     * Holds both alternative layouts of a cell, which bindItem toggles between a normal good and
     * the "more" entry.
     */
    private class NormalViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView countText;
        private TextView moneyText;

        private View moreLayout;
        private View normalLayout;
        private View itemBg;

        public NormalViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            countText = itemView.findViewById(R.id.count_text);
            moneyText = itemView.findViewById(R.id.money_view);

            moreLayout = itemView.findViewById(R.id.more_layout);
            normalLayout = itemView.findViewById(R.id.normal_layout);

            itemBg = itemView.findViewById(R.id.item_bg);
        }
    }

    /**
     * Lists goods from index 2 upward, so picker index i maps to goods[i + 2]; with five goods
     * there are three options, and picking index 1 selects goods[3].
     */
    private void showCoinPicker() {
        if (goods.isEmpty()) return;

        List<String> options = new ArrayList<>();

        for (int position = 2; position < goods.size(); position++) {
            RedPackageGood _goods = goods.get(position);
            options.add(_goods.getCoin() + "钻石");
        }
        OptionPicker picker = PickerDialogs.createOptionPicker(getActivity(), options);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                selectGoods(index + 2);
            }
        });
        // Opens on the current selection when it lies in the picker's range, e.g. selectedIndex 4
        // gives offset 2, and otherwise on the first option.
        int offset = selectedIndex >= 2 ? selectedIndex - 2 : 0;
        picker.setSelectedIndex(offset);
        picker.show();
    }

    /**
     * Rebinds the grid, then trims an entered count that exceeds the new good's largest option: a
     * count of 80 with a good worth 50 becomes "30". The setText fires the clamp watcher and the
     * button update.
     */
    private void selectGoods(int index) {
        selectedIndex = index;
        adapter.notifyDataSetChanged();

        String countStr = countInput.getText().toString();
        if (!TextUtils.isEmpty(countStr)) {
            List<String> options = buildCoinOptions(index);
            String lastOption = options.get(options.size() - 1);
            int count = Integer.valueOf(countStr);
            int lastCount = Integer.valueOf(lastOption);
            if (count > lastCount) {
                countInput.setText(lastOption);
            }
        }
    }

}
