/*
 * Shows a pull-to-refresh list of order setting entities, lets each row's price and tags be edited
 * in place, and saves the whole list through the presenter. onCreate creates the presenter before
 * initViews and the first load. The presenter reports back through the View2 callbacks: a
 * successful query replaces the adapter's entities and ends the refresh animation, and a save with
 * Result 1 closes the screen. Edits from the price picker and the tag dialog are written straight
 * into the adapter's entity objects, so the "complete" button reads the edited values from the
 * adapter when it builds the save request.
 */
package com.melvovex.app.container.acmp.ui.tper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.acmp.ui.tper.adapter.OrderSettingAdapter;
import com.melvovex.app.container.acmp.ui.tper.contract.TopPlayerOrderSettingContract;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerOrderSettingEntity;
import com.melvovex.app.container.acmp.ui.tper.presenter.OrderSettingPresenterImpl;
import com.melvovex.app.container.acmp.ui.tper.widget.LabelPickerDialog;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.proto.GameSettingNode;
import com.melvovex.app.proto.RetGameSetting;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HyTPerOrderSettingActivity extends HyBaseActivity<TopPlayerOrderSettingContract.Presenter> implements View.OnClickListener, TopPlayerOrderSettingContract.View2, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private OrderSettingAdapter adapter;

    /**
     * Index of the price option last matched or picked. Because it is a field, it carries over
     * from one row's picker to the next. It is only replaced when a weight equals the row's
     * current slot or a new pick is made.
     */
    private int selectedIndex;
    /**
     * Holds the picker from the most recent price tap; each tap builds a new picker and replaces
     * this reference.
     */
    private cn.qqtheme.framework.picker.SinglePicker picker;

    /**
     * 大神设置订单入口
     */
    public static void start(Context context) {
        // Checks connectivity before launching; with no network only a toast is shown and the
        // activity never opens.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyTPerOrderSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_player_order_setting_layout);

        // The presenter must exist before loadOrderSettings runs below, because that call goes
        // straight to it.
        createPresenter(new OrderSettingPresenterImpl(this));

        initViews();
        loadOrderSettings();
    }

    private void loadOrderSettings () {
        presenter.loadOrderSettings();
    }

    private void initViews () {
        BToolBar toolBar = findViewById(R.id.toolBar);
        // The toolbar's "complete" text saves the list. It builds one GameSettingNode per adapter
        // entity, copying getPlayerId into GameID, getLevel into Switch, getSlot into Coin,
        // getCount into CanOnline and getTagIds into Tags.
        toolBar.setMenuTextById(R.string.complete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null) {
                    return;
                }

                List<HyTopPlayerOrderSettingEntity> entities = adapter.getEntities();
                List<GameSettingNode> list = new ArrayList<>();
                for (HyTopPlayerOrderSettingEntity entity : entities) {
                    GameSettingNode.Builder builder = new GameSettingNode.Builder();
                    builder.GameID(entity.getPlayerId());
                    builder.Switch(entity.getLevel());
                    builder.Coin(entity.getSlot());
                    builder.CanOnline(entity.getCount());
                    builder.Tags(entity.getTagIds());

                    list.add(builder.build());
                }


                // With no entities nothing is sent, so an empty or not-yet-loaded list never
                // produces a save request.
                if (!list.isEmpty()) {
                    presenter.saveOrderSettings(list);
                }
            }
        });

        adapter = new OrderSettingAdapter(this);
        adapter.setListener(new OrderSettingAdapter.OnSettingListener() {
            @Override
            public void onAddAttributeClick(HyTopPlayerOrderSettingEntity entity) {
                showSkillSelector(entity);
            }

            @Override
            public void onAttributeClick(final HyTopPlayerOrderSettingEntity entity) {
                // Turns the entity's weights into the picker's options and preselects the one
                // equal to the current slot. For weights {10, 20, 30} and slot 20, the loop sets
                // selectedIndex to 1. If the same value occurs twice, the later index wins.
                int[] list = entity.getWeights();
                int checkedPrice = entity.getSlot();
                List<Integer> priceList = new ArrayList<>();

                for (int i=0; i<list.length; ++i) {
                    int price = list[i];
                    priceList.add(price);
                    if (checkedPrice == price) {
                        selectedIndex = i;
                    }
                }

                picker = createPicker(HyTPerOrderSettingActivity.this, "选择单价 / 半小时", priceList);
                picker.setSelectedIndex(selectedIndex > -1 ? selectedIndex : 0);
                picker.setOnItemPickListener(new cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<Integer>() {
                    @Override
                    public void onItemPicked(int index, Integer picked) {
                        // A pick writes the chosen value into the entity itself and redraws the
                        // whole list, so the new price shows at once and is what the save button
                        // sends later.
                        selectedIndex = index;

                        entity.setSlot(picked);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

                picker.show();
            }
        });

        DividerDecoration mDecoration = new DividerDecoration();
        mDecoration.setProvider(new DividerDecoration.DividerProvider() {

            @Override
            public DividerSpec getVerticalDivider(int position) {

                // Null means no vertical divider; only the horizontal spec below adds spacing
                // between rows, 20dp converted to pixels.
                return null;
            }

            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return new DividerSpec.Builder()
                        .setSize(UiUtils.dp2px(HyTPerOrderSettingActivity.this, 20.0))
                        .build();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(mDecoration);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Pull-to-refresh reloads through onRefresh; the refresh animation is ended in the query
        // callbacks.
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        presenter.loadOrderSettings();
    }




    /**
     * 创建选择技能弹窗
     */
    private void showSkillSelector(final HyTopPlayerOrderSettingEntity entity) {
        if (entity == null) {
            return;
        }

        LabelPickerDialog dialog = new LabelPickerDialog();
        // The dialog starts from the entity's current tag ids and offers its options. On confirm,
        // the selected list replaces the entity's tag ids; cancelling leaves them as they were.
        dialog.show(getSupportFragmentManager(), entity.getPlayerId(), entity.getTagIds(), entity.getOptions(), new LabelPickerDialog.LabelPickerListener() {
            @Override
            public void onSelected(List<Integer> attributes) {
                if (adapter != null) {
                    entity.setTagIds(attributes);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
        }
    }


    /**
     * 查询当前设置的订单列表成功
     */
    @Override
    public void onGetTopPlayerOrderSettingListSucceed(List<HyTopPlayerOrderSettingEntity> list) {
        // A null list returns before anything else, leaving both the adapter contents and the
        // refresh header as they are.
        if (list == null) {
            return;
        }

        // 更新数据
        refreshLayout.finishRefresh(200);
        if (adapter != null) {
            adapter.setEntities(list);
        }
    }

    /**
     * 查询当前设置的订单列表失败
     */
    @Override
    public void onGetTopPlayerOrderSettingListFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg);
        refreshLayout.finishRefresh(200);
    }

    /**
     * 设置订单列表成功
     */
    @Override
    public void onSetTopPlayerOrderSettingListSucceed(RetGameSetting ret) {
        // A Result of 1 shows the success toast and closes the screen. A Result of 2 shows the
        // failure toast and keeps the edits on screen. Any other value does nothing.
        if (ret == null) {
            return;
        }

        if (ret.Result == 1) {
            ToastUtils.showToast("设置成功");
            finish();
        } else if (ret.Result == 2) {
            ToastUtils.showToast("设置失败");
        }
    }

    /**
     * 设置订单列表失败
     */
    @Override
    public void onSetTopPlayerOrderSettingListFailed(String errorMsg) {
        // The presenter's error text is shown as is, and the screen stays open so the same edits
        // can be saved again.
        ToastUtils.showToast(errorMsg);
    }


    /**
     * 创建单列选择器
     */
    private cn.qqtheme.framework.picker.SinglePicker createPicker(Activity act, String title, List<Integer> priceList) {
        // Builds a bottom-anchored single-column picker over the given integers that can be closed
        // by tapping outside. The theme's default_black colour is applied to its lines, buttons,
        // title and text. Callers set the real selected index afterwards, replacing the 0 set
        // here.
        cn.qqtheme.framework.picker.SinglePicker picker = new cn.qqtheme.framework.picker.SinglePicker(act, priceList);
        picker.setOffset(2);
        int color = UiUtils.getThemeColorAttr(act, R.attr.default_black);
        picker.setSelectedIndex(0);
        picker.setTopLineColor(color);
        picker.setDividerColor(color);
        picker.setCancelTextColor(color);
        picker.setSubmitTextColor(color);
        picker.setTitleTextColor(color);
        picker.setTextColor(color, 0xFFBBBBBB);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setCanceledOnTouchOutside(true);
        picker.setTitleText(title);
        return picker;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }
}
