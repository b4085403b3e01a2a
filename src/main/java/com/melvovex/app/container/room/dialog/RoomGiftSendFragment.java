/*
 * Shows one room's sendable items as a paged grid for a single tab chosen by setParams: gifts,
 * backpack packages, red coin gifts or VIP gifts. Each build method reads its list from the shared
 * RoomRecyclable cache, marks the current or default selection, and wraps the items in a
 * PageSetAdapter that refreshPages installs on the pager. On view creation the cached list is
 * drawn at once, then loadData asks the GiftListPresenter for fresh data, and its success
 * callbacks write the cache and redraw. Selections are kept in fields and reported through
 * GiftSelectListener, and setParams must run before the view is created because onViewCreated
 * reads tabType and roomId.
 */
package com.melvovex.app.container.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.controler.RoomGiftAdapter;
import com.melvovex.app.container.room.controler.RoomPackageAdapter;
import com.melvovex.app.ui.charge.gift.GiftListPresenter;
import com.melvovex.app.ui.charge.gift.GiftPanelContract;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.proto.RetGoldUser;
import com.keyboard.lib.adpater.PageSetAdapter;
import com.keyboard.lib.data.EmoticonPageEntity;
import com.keyboard.lib.data.EmoticonPageSetEntity;
import com.keyboard.lib.data.PageSetEntity;
import com.keyboard.lib.interfaces.EmoticonClickListener;
import com.keyboard.lib.widget.EmoticonsFuncView;
import com.keyboard.lib.widget.EmoticonsIndicatorView;
import com.keyboard.userdef.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the pager's indicator listener, so the current page index is known and can be
 * restored after each rebuild of the grid.
 */
public class RoomGiftSendFragment extends HyBaseFragment<GiftListPresenter> implements GiftPanelContract.GiftPanelView,
        EmoticonsFuncView.OnEmoticonsPageViewListener {

    private EmoticonsFuncView emoticonsView;
    private EmoticonsIndicatorView indicatorView;
    /**
     * Receives selection events; it may be null, in which case the notify methods do nothing.
     */
    private GiftSelectListener listener;
    private long roomId;
    /**
     * Currently chosen item for the gift, red coin and VIP tabs. It survives rebuilds so the same
     * item stays highlighted, and while it is null the next build picks the list's default item.
     */
    private GiftInfo selectedGift;
    /**
     * Package tab counterpart of selectedGift, matched by id on each rebuild.
     */
    private PackageInfo selectedPackage;
    /**
     * Last page reported by playBy; it is reapplied after every adapter swap so a rebuild keeps
     * the user on the same page.
     */
    private int pageIndex = 0;
    //0礼物 1背包
    private int tabType = 0;
    /**
     * Shown when a load fails or returns no items; every refreshPages call hides it again.
     */
    private TextView emptyView;
    /**
     * Time of the last accepted refresh in milliseconds, used to drop tap-driven refreshes that
     * come within 300 ms of it.
     */
    long lastRefreshTime;
    HomeViewModel viewModel;

    /**
     * Builds the gift tab from the cached gift list, or returns null when nothing is cached, in
     * which case refreshPages leaves the current grid in place. With no prior selection, the first
     * item whose defaultGift is 1 becomes selected and is reported. For example, with A (0), B (1)
     * and C (1), only B is marked, because once B is chosen C is compared by id against B.
     */
    private PageSetAdapter buildGiftPage() {
        // The cast requires the cache to hold an ArrayList; any other List type fails at run time.
        ArrayList<GiftInfo> giftList = (ArrayList<GiftInfo>) RoomRecyclable.getInstance().getGiftList();
        if (giftList != null) {
            ArrayList<PickerItem<GiftInfo>> emoticonList = new ArrayList<>();
            for (GiftInfo giftInfo : giftList) {
                PickerItem<GiftInfo> item = new PickerItem<>(giftInfo.getUrl(), giftInfo.getName(), giftInfo);
                if (selectedGift == null) {
                    if (item.getT().getDefaultGift() == 1) {
                        selectedGift = item.getT();
                        // State 1 is set only on the selected item; every other item gets 0.
                        item.setState(1);
                        notifyGiftSelected(selectedGift);
                    } else {
                        item.setState(0);
                    }
                } else {
                    if (selectedGift != null && item.getT().getId() == selectedGift.getId()) {
                        item.setState(1);
                    } else {
                        item.setState(0);
                    }
                }

                emoticonList.add(item);
            }
            // Two lines of four cells per page, so each page holds at most eight items.
            EmoticonPageSetEntity giftEntity = new EmoticonPageSetEntity
                    .Builder()
                    .setLine(2)
                    .setRow(4)
                    .setEmoticonList(emoticonList)
                    .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(RoomGiftAdapter.class,
                            new EmoticonClickListener<Object>() {


                                // A tap on a type 5 gift whose cell state equals
                                // CLICK_TYPE_GIFT_EXP only opens the blind box dialog and leaves
                                // the selection unchanged. Any other tap makes the item the
                                // selection, reports it and asks for a throttled rebuild so the
                                // highlight moves.
                                @Override
                                public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                                    if (o instanceof PickerItem) {
                                        PickerItem<GiftInfo> temp = (PickerItem<GiftInfo>) o;
                                        GiftInfo giftInfo = temp.getT();
                                        if (temp.getState() == RoomGiftAdapter.CLICK_TYPE_GIFT_EXP && giftInfo.getGiftType() == 5) {
                                            BlindBoxDialog blindBoxDialog = new BlindBoxDialog();
                                            blindBoxDialog.show(getFragmentManager());
                                            return;
                                        }
                                        selectedGift = temp.getT();
                                        notifyGiftSelected(selectedGift);
                                        refreshPages(false);
                                        // The first time a type 5 gift is selected, the blind box
                                        // dialog is shown and the preference is cleared, so later
                                        // selections of such gifts skip it.
                                        if (AppPreferences.getInstance().isFirstOpenBlindboxDialog() && giftInfo.getGiftType() == 5) {
                                            //盲盒玩法
                                            BlindBoxDialog blindBoxDialog = new BlindBoxDialog();
                                            blindBoxDialog.show(getFragmentManager());
                                            AppPreferences.getInstance().setFirstOpenBlindboxDialog(false);
                                        }
                                    }
                                }
                            }))
                    .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                    .build();

            // Each tab uses one page set entity; the pager splits its items into pages.
            PageSetAdapter emoticonPageSetAdapter = new PageSetAdapter();
            emoticonPageSetAdapter.add(giftEntity);
            return emoticonPageSetAdapter;
        } else return null;
    }

    /**
     * Same as buildGiftPage but reads the red coin list, used for tab 3; it shares the
     * selectedGift field, so an id match with a previously chosen gift keeps that item
     * highlighted.
     */
    private PageSetAdapter buildRedCoinPage() {
        ArrayList<GiftInfo> giftList = (ArrayList<GiftInfo>) RoomRecyclable.getInstance().getmRedCoinList();
        if (giftList != null) {
            ArrayList<PickerItem<GiftInfo>> emoticonList = new ArrayList<>();
            for (GiftInfo giftInfo : giftList) {
                PickerItem<GiftInfo> item = new PickerItem<>(giftInfo.getUrl(), giftInfo.getName(), giftInfo);

                if (selectedGift == null) {
                    if (item.getT().getDefaultGift() == 1) {
                        selectedGift = item.getT();
                        item.setState(1);
                        notifyGiftSelected(selectedGift);
                    } else {
                        item.setState(0);
                    }
                } else {
                    if (selectedGift != null && item.getT().getId() == selectedGift.getId()) {
                        item.setState(1);
                    } else {
                        item.setState(0);
                    }
                }

                emoticonList.add(item);
            }
            EmoticonPageSetEntity giftEntity = new EmoticonPageSetEntity
                    .Builder()
                    .setLine(2)
                    .setRow(4)
                    .setEmoticonList(emoticonList)
                    .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(RoomGiftAdapter.class,
                            new EmoticonClickListener<Object>() {


                                // Same tap rules as the gift tab: a type 5 gift in the
                                // CLICK_TYPE_GIFT_EXP state only opens the blind box dialog, and
                                // other taps select, report and rebuild.
                                @Override
                                public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                                    if (o instanceof PickerItem) {
                                        PickerItem<GiftInfo> temp = (PickerItem<GiftInfo>) o;
                                        GiftInfo giftInfo = temp.getT();
                                        if (temp.getState() == RoomGiftAdapter.CLICK_TYPE_GIFT_EXP && giftInfo.getGiftType() == 5) {
                                            BlindBoxDialog blindBoxDialog = new BlindBoxDialog();
                                            blindBoxDialog.show(getFragmentManager());
                                            return;
                                        }
                                        selectedGift = temp.getT();
                                        notifyGiftSelected(selectedGift);
                                        refreshPages(false);
                                        if (AppPreferences.getInstance().isFirstOpenBlindboxDialog() && giftInfo.getGiftType() == 5) {
                                            //盲盒玩法
                                            BlindBoxDialog blindBoxDialog = new BlindBoxDialog();
                                            blindBoxDialog.show(getFragmentManager());
                                            AppPreferences.getInstance().setFirstOpenBlindboxDialog(false);
                                        }
                                    }
                                }
                            }))
                    .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                    .build();

            PageSetAdapter emoticonPageSetAdapter = new PageSetAdapter();
            emoticonPageSetAdapter.add(giftEntity);
            return emoticonPageSetAdapter;
        } else return null;
    }

    /**
     * Builds the VIP tab, used for any tabType other than 0, 1 and 3, with the same default
     * selection rule as buildGiftPage.
     */
    private PageSetAdapter buildVipGiftPage() {
        ArrayList<GiftInfo> giftList = (ArrayList<GiftInfo>) RoomRecyclable.getInstance().getVipGiftList();
        if (giftList != null) {
            ArrayList<PickerItem<GiftInfo>> emoticonList = new ArrayList<>();
            for (GiftInfo giftInfo : giftList) {
                PickerItem<GiftInfo> item = new PickerItem<>(giftInfo.getUrl(), giftInfo.getName(), giftInfo);
                if (selectedGift == null) {
                    if (item.getT().getDefaultGift() == 1) {
                        selectedGift = item.getT();
                        item.setState(1);
                        notifyGiftSelected(selectedGift);
                    } else {
                        item.setState(0);
                    }
                } else {
                    if (selectedGift != null && item.getT().getId() == selectedGift.getId()) {
                        item.setState(1);
                    } else {
                        item.setState(0);
                    }
                }

                emoticonList.add(item);
            }
            EmoticonPageSetEntity giftEntity = new EmoticonPageSetEntity
                    .Builder()
                    .setLine(2)
                    .setRow(4)
                    .setEmoticonList(emoticonList)
                    .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(RoomGiftAdapter.class,
                            new EmoticonClickListener<Object>() {


                                // Unlike the other gift tabs, a cell in the CLICK_TYPE_GIFT_EXP
                                // state is simply ignored here, with no dialog and no change of
                                // selection.
                                @Override
                                public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                                    if (o instanceof PickerItem) {
                                        PickerItem<GiftInfo> temp = (PickerItem<GiftInfo>) o;
                                        if (temp.getState() == RoomGiftAdapter.CLICK_TYPE_GIFT_EXP) {
                                            return;
                                        }
                                        selectedGift = temp.getT();
                                        notifyGiftSelected(selectedGift);
                                        refreshPages(false);
                                    }
                                }
                            }))
                    .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                    .build();

            PageSetAdapter emoticonPageSetAdapter = new PageSetAdapter();
            emoticonPageSetAdapter.add(giftEntity);
            return emoticonPageSetAdapter;
        } else return null;
    }


    /**
     * Builds the backpack tab from the cached package list using RoomPackageAdapter cells.
     * Selection goes through selectedPackage and notifyPackageSelected, and the first item whose
     * defaultGift is 1 is picked when nothing is selected yet.
     */
    private PageSetAdapter buildPackagePage() {
        ArrayList<PackageInfo> packageList = (ArrayList<PackageInfo>) RoomRecyclable.getInstance().getPackageList();
        if (packageList != null) {
            ArrayList<PickerItem<PackageInfo>> emoticonList = new ArrayList<>();
            for (PackageInfo packageInfo : packageList) {
                PickerItem<PackageInfo> item = new PickerItem<>(packageInfo.getUrl(), packageInfo.getName(), packageInfo);
                if (selectedPackage == null) {
                    if (item.getT().getDefaultGift() == 1) {
                        selectedPackage = item.getT();
                        item.setState(1);
                        notifyPackageSelected(selectedPackage);
                    } else {
                        item.setState(0);
                    }
                } else {
                    if (selectedPackage != null && item.getT().getId() == selectedPackage.getId()) {
                        item.setState(1);
                    } else {
                        item.setState(0);
                    }
                }
                emoticonList.add(item);
            }
            EmoticonPageSetEntity giftEntity = new EmoticonPageSetEntity
                    .Builder()
                    .setLine(2)
                    .setRow(4)
                    .setEmoticonList(emoticonList)
                    .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(RoomPackageAdapter.class,
                            new EmoticonClickListener<Object>() {

                                // Every package tap selects the item; there is no state check as
                                // on the gift tabs.
                                @Override
                                public void onEmoticonClick(Object o, int actionType,
                                                            boolean isDelBtn) {
                                    if (o instanceof PickerItem) {
                                        PickerItem<PackageInfo> temp = (PickerItem<PackageInfo>) o;
                                        selectedPackage = temp.getT();
                                        notifyPackageSelected(selectedPackage);
                                        refreshPages(false);
                                    }
                                }
                            }))
                    .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                    .build();

            PageSetAdapter emoticonPageSetAdapter = new PageSetAdapter();
            emoticonPageSetAdapter.add(giftEntity);
            return emoticonPageSetAdapter;
        } else return null;

    }

    /**
     * Rebuilds the grid for the current tab and restores the page. Passing true forces a rebuild,
     * as the data callbacks and view creation do. Passing false, as taps do, is dropped if the
     * last accepted refresh was under 300 ms ago: a tap at 1000 ms after one at 800 ms returns
     * early, although the caller has already stored and reported the tapped item.
     */
    private void refreshPages(boolean removeLastListener) {
        // This runs before the throttle check, so even a dropped refresh hides the empty text.
        emptyView.setVisibility(View.GONE);
        if (!removeLastListener && System.currentTimeMillis() - lastRefreshTime < 300) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        PageSetAdapter emoticonPageSetAdapter = null;
        // tabType maps to 0 gifts, 1 packages, 3 red coin gifts and anything else VIP gifts;
        // loadData uses the same mapping.
        if (tabType == 0) {
            emoticonPageSetAdapter = buildGiftPage();
        } else if (tabType == 1) {
            emoticonPageSetAdapter = buildPackagePage();
        } else if (tabType == 3) {
            emoticonPageSetAdapter = buildRedCoinPage();
        } else {
            emoticonPageSetAdapter = buildVipGiftPage();
        }
        // A null adapter means the cache has no list for this tab yet, so the current grid and
        // page stay as they are.
        if (emoticonPageSetAdapter != null) {
            // For a tap-driven refresh the indicator listener is detached while the adapter is
            // swapped, so callbacks raised during the swap don't reach playTo or playBy. In both
            // cases it is attached again before setCurrentItem restores pageIndex.
            if (removeLastListener) {
                emoticonsView.setOnIndicatorListener(this);
            } else {
                emoticonsView.setOnIndicatorListener(null);
            }
            emoticonsView.setAdapter(emoticonPageSetAdapter);
            emoticonsView.setOnIndicatorListener(this);
            emoticonsView.setCurrentItem(pageIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.room_gift_send_list_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before loadData, which calls it below.
        setPresenter(new GiftListPresenter(this));
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        emoticonsView = (EmoticonsFuncView) view.findViewById(R.id.view_epv);
        indicatorView = (EmoticonsIndicatorView) view.findViewById(R.id.view_eiv);
        emptyView = (TextView) view.findViewById(R.id.tv_gift_empty);
        // Draws whatever the shared cache already holds so the panel isn't blank while the request
        // runs. The view fields above must be set first because refreshPages uses them.
        refreshPages(true);
        loadData();

    }

    /**
     * Requests fresh data for the current tab; the result arrives through the matching success or
     * failure callback.
     */
    private void loadData() {
        if (tabType == 0) {
            presenter.loadGifts(roomId);
        } else if (tabType == 1) {
            presenter.loadPackages(roomId);
        } else if(tabType==3){
            presenter.loadRedCoinGifts(roomId);
        }else {
            presenter.loadVipGifts(roomId);
        }
    }

    /**
     * Must be called before the view is created, since onViewCreated builds and loads according to
     * tabType and roomId.
     */
    public void setParams(long roomId, int tabType, GiftSelectListener listener) {
        this.roomId = roomId;
        this.listener = listener;
        this.tabType = tabType;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the pager so it no longer receives indicator callbacks.
        emoticonsView.setOnIndicatorListener(null);
    }

    @Override
    public void onGetPackageSucceed(List<PackageInfo> packageInfos) {
        if(packageInfos!=null){
            if(!packageInfos.isEmpty()){
                emptyView.setVisibility(View.GONE);
                RoomRecyclable.getInstance().setPackageList(packageInfos);
                refreshPages(true);
            }else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }else {
            emptyView.setVisibility(View.VISIBLE);
            // Reuses the gift failure handler, which only shows the message.
            onGetGiftsFailed("获取背包列表失败");
        }
    }

    @Override
    public void onGetPackageFailed(String msg) {
        emptyView.setVisibility(View.VISIBLE);
        ToastUtils.show(msg);
    }

    @Override
    public void onGetGiftsSucceed(List<GiftInfo> giftInfos, long roomId) {
        if (giftInfos != null && !giftInfos.isEmpty()) {
            RoomRecyclable.getInstance().setGiftList(giftInfos);
            RoomRecyclable.getInstance().setLastRoomId(roomId);
            refreshPages(true);
        } else {
            onGetGiftsFailed("获取礼物列表失败");
        }
    }

    @Override
    public void onGetVipGiftsSucceed(List<GiftInfo> giftInfos) {
        // Unlike the gift and red coin callbacks, no room id is recorded with the VIP list.
        if (giftInfos != null && !giftInfos.isEmpty()) {
            RoomRecyclable.getInstance().setVipGiftList(giftInfos);
            refreshPages(true);
        } else {
            onGetGiftsFailed("获取礼物列表失败");
        }
    }

    @Override
    public void onGetRedCoinGiftsSucceed(List<GiftInfo> giftInfos, long roomId) {
        if (giftInfos != null && !giftInfos.isEmpty()) {
            RoomRecyclable.getInstance().setmRedCoinList(giftInfos);
            RoomRecyclable.getInstance().setLastRoomId(roomId);
            refreshPages(true);
        } else {
            onGetRedCoinGiftsFailed("获取礼物列表失败");
        }
    }

    @Override
    public void onGetGiftsFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onGetRedCoinGiftsFailed(String error) {
        ToastUtils.show(error);
    }


    @Override
    public void onGetVipGiftsFailed(String error) {
        ToastUtils.show(error);
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        //更新page指示器状态
        indicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        pageIndex = newPosition;
        //更新page指示器状态
        indicatorView.playTo(newPosition, pageSetEntity);
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
    }

    @Override
    public void onGetGoldInfoSucceed(RetGoldUser retGoldUser) {

    }

    @Override
    public void onGetGoldInfoFailed(String error) {

    }

    /**
     * Called both on taps and when a build picks the default item, so the listener learns of the
     * default selection without a tap.
     */
    public void notifyGiftSelected(GiftInfo giftInfo) {
        if (listener != null) {
            listener.onGiftSelected(giftInfo);
        }
    }

    /**
     * Called both on package taps and when buildPackagePage picks the default package.
     */
    public void notifyPackageSelected(PackageInfo packageInfo) {
        if (listener != null) {
            listener.onPackageSelected(packageInfo);
        }
    }

    /**
     * 礼物列表，礼物选择事件
     */
    public interface GiftSelectListener {

        /**
         * Receives backpack items from the package tab.
         */
        void onPackageSelected(PackageInfo packageInfo);

        /**
         * Receives items from the gift, red coin and VIP tabs.
         */
        void onGiftSelected(GiftInfo giftInfo);
    }
}
