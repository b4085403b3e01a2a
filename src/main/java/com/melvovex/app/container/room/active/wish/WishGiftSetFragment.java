/*
 * The owner's screen for picking a wish gift. On view creation it asks the presenter for candidate
 * gifts, and onGiftsLoaded builds a one-row paged picker that marks the selected gift. Tapping an
 * item stores it and rebuilds the picker. Confirm asks the presenter to load the wish gift for the
 * selected gift id. onWishGiftLoaded saves the result in the room state and hands it to the host
 * through WishGiftSetListener. bind supplies the gift and listener; until it is called, the rule,
 * friends and cancel buttons do nothing.
 */
package com.melvovex.app.container.room.active.wish;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.WishGiftInfo;
import com.melvovex.app.util.AppPreferences;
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
 * 许愿星设置界面
 */
public class WishGiftSetFragment extends WishGiftBaseFragment implements EmoticonsFuncView.OnEmoticonsPageViewListener {

    /**
     * A new popup is created each time showTips runs.
     */
    private PopupWindow tipsPopup;
    /**
     * Defaults to the first gift of a loaded list and survives picker rebuilds, so the highlight
     * stays on the same gift.
     */
    private WishGiftInfo selectedGift;
    private EmoticonsFuncView emoticonsView;
    private EmoticonsIndicatorView indicatorView;
    /**
     * Updated by playBy and restored after every rebuild, so tapping a gift on the second page
     * does not jump back to the first.
     */
    private int currentPage = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment; onDestroy clears its pending
     * work.
     */
    private Handler handler = new Handler();
    /**
     * Time of the last accepted rebuild, used by refreshGifts to drop rebuilds that come too
     * quickly.
     */
    private long lastRefreshTime;
    /**
     * Used only to open the rules page.
     */
    private RoomWishGift wishGift;
    private WishGiftSetListener listener;
    private TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the root of the layout file are not
        // applied.
        return inflater.inflate(R.layout.wish_gift_set_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView) view.findViewById(com.dl7.tag.R.id.title);
        emoticonsView = (EmoticonsFuncView) view.findViewById(R.id.view_epv);
        indicatorView = (EmoticonsIndicatorView) view.findViewById(R.id.view_eiv);
        view.findViewById(R.id.friends_wish_gift_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onFriendsClick();
                }
            }
        });
        view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onCancel();
                }
            }
        });
        view.findViewById(R.id.confirm_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until a gift is selected, which happens as soon as a
                // non-empty list is shown.
                if(selectedGift != null) {
                    presenter.loadWishGift(selectedGift.getGiftInfo().getId());
                }
            }
        });
        view.findViewById(R.id.rule_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(wishGift != null) {
                    HyWebViewActivity.start(getContext(), wishGift.getTips());
                }
            }
        });
        // presenter exists here because super.onViewCreated ran first.
        presenter.loadWishGifts();

        // The guide tip shows at most once because the flag is cleared before it is drawn. If the
        // 400 ms delay has not run yet, onDestroy() cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(AppPreferences.getInstance().isShowWishGiftGuide()) {
                    AppPreferences.getInstance().setShowWishGiftGuide(false);
                    showTips(titleView);
                }
            }
        }, 400);
    }

    public void bind(RoomWishGift wishGift, WishGiftSetListener listener) {
        this.wishGift = wishGift;
        this.listener = listener;
    }

    private void refreshGifts(List<WishGiftInfo> list, boolean isFirst) {

        // Example: a rebuild at time 1000 and a tap at 1200 gives 200, under 350, so the tap is
        // dropped; selectedGift was already changed by the click handler, so confirm still uses
        // the tapped gift, but the highlight is not redrawn. The throttle check runs before the
        // null check, so a null list never updates lastRefreshTime.
        if (System.currentTimeMillis() - lastRefreshTime < 350) return;
        if (list == null) return;
        lastRefreshTime = System.currentTimeMillis();

        PageSetAdapter pageSetAdapter = buildAdapter(list);

        if (isFirst) {
            emoticonsView.setOnIndicatorListener(this);
        } else {
            emoticonsView.setOnIndicatorListener(null);
        }
        emoticonsView.setAdapter(pageSetAdapter);
        emoticonsView.setOnIndicatorListener(this);
        // Without this the rebuilt adapter would start on its first page.
        emoticonsView.setCurrentItem(currentPage);
        // With 1 line and 4 rows per page, as in buildAdapter, a list of 4 or fewer, e.g. 3, fits
        // on one page and the indicator is hidden; with 5 it is shown.
        if (list.size() <= 4) {
            indicatorView.setVisibility(View.INVISIBLE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps each gift in a PickerItem that carries the icon URL, the name and the gift itself. The
     * selected gift gets state 1 and the others get state 0. The click handler keeps this same
     * list, so a tap rebuilds from it instead of reloading.
     */
    private PageSetAdapter buildAdapter(List<WishGiftInfo> info) {

        if (info == null) {
            return null;
        }

        List<Object> emoticonList = new ArrayList<>();
        for (WishGiftInfo gift : info) {
            GiftInfo giftInfo = gift.getGiftInfo();
            PickerItem item = new PickerItem(giftInfo.getUrl(), giftInfo.getName(), gift);
            if(selectedGift == null) {
                selectedGift = gift;
            }
            // Matching is by gift id, so a selection survives a reload that returns new objects
            // with the same id.
            if (((WishGiftInfo) (item.getT())).getGiftInfo().getId() == selectedGift.getGiftInfo().getId()) {
                item.setState(1);
            } else {
                item.setState(0);
            }
            emoticonList.add(item);
        }

        EmoticonPageSetEntity pageSetEntity = new EmoticonPageSetEntity.Builder()
                .setLine(1)
                .setRow(4)
                .setEmoticonList(emoticonList)
                .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(WishGiftAdapter.class, new EmoticonClickListener() {
                    @Override
                    public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                        // Clicks on anything other than a PickerItem are ignored.
                        if (o instanceof PickerItem) {
                            PickerItem pickerItem = (PickerItem) o;
                            selectedGift = (WishGiftInfo) pickerItem.getT();
                            // Passing false keeps this a rebuild rather than a first load, but it
                            // is still subject to the 350 ms throttle.
                            refreshGifts(info, false);
                        }
                    }
                }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                .build();


        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        pageSetAdapter.add(pageSetEntity);
        return pageSetAdapter;

    }

    private void showTips(View view) {
        // Returns when the fragment is detached, e.g. if the 400 ms guide delay finishes after the
        // screen has gone.
        if (getContext() == null) return;
        View contentView = View.inflate(getContext(), R.layout.room_wish_gift_set_tips_layout, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        tipsPopup = new PopupWindow(getContext());
        // A fully transparent background; together with outside touch it lets a tap outside the
        // popup close it.
        tipsPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        tipsPopup.setFocusable(true);
        tipsPopup.setOutsideTouchable(true);
        tipsPopup.setContentView(contentView);
        tipsPopup.showAsDropDown(view, 0, 0);
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {

    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        indicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        // Records the page so the next rebuild can return to it.
        currentPage = newPosition;
        indicatorView.playTo(newPosition, pageSetEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending guide runnable so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        // Detaches this fragment from the picker's indicator callbacks.
        emoticonsView.setOnIndicatorListener(null);
    }

    @Override
    public void onGiftsLoaded(List<WishGiftInfo> accounts) {
        // Does not call super, so the loading dialog is not hidden here.
        refreshGifts(accounts, true);
    }

    @Override
    public void showToast(String tips) {
        ToastUtils.show(tips);
    }

    @Override
    public void onWishGiftLoaded(RoomWishGift wishGift) {
        // Saved in the room state before the host is told, so the host's switch to the detail
        // screen follows the stored gift.
        RoomEngine.getInstance().getRoomState().setWishGift(wishGift);
        if(listener != null) {
            listener.onGiftChosen(wishGift);
        }
    }

    @Override
    public void onGiftError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onRefreshEvent() {
        // A refresh reloads the gift list, and the picker is rebuilt through onGiftsLoaded.
        presenter.loadWishGifts();
    }

    /**
     * Implemented by the host dialog. A chosen gift leads to the detail screen, the friends button
     * leads to the friends list and cancel closes the dialog.
     */
    public interface WishGiftSetListener {
        void onGiftChosen(RoomWishGift wishGift);

        void onFriendsClick();

        void onCancel();
    }
}
