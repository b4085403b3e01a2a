/*
 * Shows the room's more panel: a paged grid of function tiles rebuilt from live room state, above
 * a content area that holds one function's sub-panel. refreshItems picks the tiles, and showItems
 * pages them through EmoticonsFuncView and MoreFunctionsAdapter. Any change in room info, seats,
 * status or store data triggers a rebuild. While the user is in a room, a tile tap either opens a
 * sub-panel in MoreContentLayout or dismisses the panel, then reports the item to the host's
 * Callback2. That callback also receives effect and quality picks relayed from the sub-panels.
 */
package com.melvovex.app.container.room.controler;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomData;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.taobao.TaobaoStore;
import com.melvovex.app.ui.main.home.HomeViewModel;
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

public class MoreContainer extends FrameLayout {

    private EmoticonsFuncView funcView;
    private EmoticonsIndicatorView indicatorView;
    private MoreContentLayout contentLayout;
    /**
     * Host listener. Every use is null-checked except in onFunctionSelected, which is only reached
     * from a click path that has already checked it.
     */
    private Callback2 callBack;
    private FragmentActivity activity;
    HomeViewModel viewModel;

    /**
     * Used when building the panel in code. The activity is stored before init runs, so the
     * HomeViewModel is scoped to it rather than to the context.
     */
    public MoreContainer(@NonNull Context context, FragmentActivity activity) {
        super(context);
        this.activity = activity;
        init(context);
    }

    public MoreContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MoreContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The context must be a FragmentActivity, because observeRoomData is given getContext() cast
     * directly, even when an activity was passed in. Sub-panel picks are wired through to the host
     * before room data is observed.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.room_controler_more_layout, this);
        if (activity == null) {
            activity = (FragmentActivity) getContext();
        }
        viewModel = ViewModelProviders.of(activity).get(HomeViewModel.class);
        funcView = (EmoticonsFuncView) findViewById(R.id.view_epv);
        indicatorView = (EmoticonsIndicatorView) findViewById(R.id.view_eiv);
        contentLayout = findViewById(me.kareluo.ui.R.id.content);
        // The content area starts visible, so isShowing reports true until clear or dismiss hides
        // it.
        contentLayout.setVisibility(VISIBLE);
        contentLayout.setCallBack(new MoreContentLayout.Callback2() {
            @Override
            public void onEffectSelected(int effectType, String typeName) {
                if (callBack != null) {
                    callBack.onEffectSelected(effectType, typeName);
                }
            }

            @Override
            public void onQualitySelected(int index, String name) {
                if (callBack != null) {
                    callBack.onQualitySelected(index, name);
                }
            }
        });
        observeRoomData((FragmentActivity) getContext());
    }

    private void showItems(ArrayList<PickerItem> itemList) {
        final EmoticonPageSetEntity entity = new EmoticonPageSetEntity
                .Builder<>()
                .setLine(2)
                .setRow(4)
                .setEmoticonList(itemList)
                .setIPageViewInstantiateItem(KeyboardUtils.getEmoticonPageViewInstantiateItem(MoreFunctionsAdapter.class,
                        new EmoticonClickListener() {
                    @Override
                    public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                        if (o instanceof PickerItem && callBack != null) {
                            if (RoomEngine.getInstance().isInRoom()) {
                                PickerItem itemData = (PickerItem) o;
                                int iconRes = itemData.getIconRes();
                                if (iconRes == R.mipmap.room_more_voice_effect
                                        || iconRes == R.mipmap.room_more_audio_type
                                        || iconRes == R.mipmap.room_more_kge
                                        || iconRes == R.mipmap.room_more_volume) {
                                    onFunctionSelected(iconRes);
                                } else {
                                    dismiss();
                                }
                                callBack.onPickerItemClick(itemData);
                            }
                        }
                    }
                }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                .build();
        PageSetAdapter mKeyboarPageSetdAdapter = new PageSetAdapter();
        mKeyboarPageSetdAdapter.add(entity);
        // Keeps the page indicator in step with the pager. Page-set changes need no action, since
        // showItems adds only one set.
        funcView.setOnIndicatorListener(new EmoticonsFuncView.OnEmoticonsPageViewListener() {
            @Override
            public void playTo(int position, PageSetEntity pageSetEntity) {
                indicatorView.playTo(position, pageSetEntity);
            }

            @Override
            public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
                indicatorView.playBy(oldPosition, newPosition, pageSetEntity);
            }

            @Override
            public void emoticonSetChanged(PageSetEntity pageSetEntity) {

            }
        });
        funcView.setAdapter(mKeyboarPageSetdAdapter);
        funcView.setCurrentItem(0);
        indicatorView.reset();
    }

    /**
     * Empties and hides the sub-panel area, then rebuilds the tile grid. The rebuild does nothing
     * when the user is not in a room.
     */
    public void clear() {
        if (contentLayout != null) {
            contentLayout.removeAllViews();
            contentLayout.setVisibility(GONE);
        }
        refreshItems();
    }

    public void dismiss() {
        clear();
        if (callBack != null) {
            callBack.onMoreVisibilityChanged(false);
        }
    }

    /**
     * Clears any open sub-panel and rebuilds the grid before opening the requested one, so only
     * one sub-panel shows at a time. Opening volume also turns off the first-guide preference
     * flag. callBack is non-null here because the only caller checked it.
     */
    private void onFunctionSelected(int iconRes) {
        RoomData roomData = RoomEngine.getInstance().getRoomData();
        clear();
        if (iconRes == R.mipmap.room_more_voice_effect) {
            contentLayout.showEffects();
        } else if (iconRes == R.mipmap.room_more_audio_type) {
            contentLayout.showQuality();
        } else if (iconRes == R.mipmap.room_more_kge) {
            contentLayout.showKaraoke();
        } else if (iconRes == R.mipmap.room_more_volume) {
            AppPreferences.getInstance().setRoomBottomFirstGuide(false);
            contentLayout.showVolume();
        }
        callBack.onMoreVisibilityChanged(true);
    }

    /**
     * Reports true while the content area holds a sub-panel or is still visible, even when it is
     * empty.
     */
    public boolean isShowing() {
        if (contentLayout == null) {
            return false;
        }
        return contentLayout.getChildCount() > 0 || contentLayout.getVisibility() == VISIBLE;
    }

    /**
     * All four LiveData sources trigger the same full rebuild. The observers are bound to the
     * activity's lifecycle, so LiveData delivers the latest value once the activity is active and
     * drops the observers when it is destroyed.
     */
    private void observeRoomData(FragmentActivity activity) {
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(activity);
        roomViewModel.getRoomInfo().observe(activity, new Observer<RoomInfo>() {
            @Override
            public void onChanged(@Nullable RoomInfo roomInfo) {
                refreshItems();
            }
        });
        roomViewModel.getSeatInfoList().observe(activity, new Observer<List<RoomSeatInfo>>() {
            @Override
            public void onChanged(List<RoomSeatInfo> roomSeatInfoArrayList) {
                refreshItems();
            }
        });
        roomViewModel.getRoomStatus().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer roomStatus) {
                refreshItems();
            }
        });
        roomViewModel.getTaobaoStore().observe(activity, new Observer<TaobaoStore>() {
            @Override
            public void onChanged(TaobaoStore taobaoStore) {
                refreshItems();
            }
        });
    }

    /**
     * Builds the tiles in display order. Example: an owner in a room with 8 seats, room type 2,
     * status 1, voice engine type 3, a stored mall URL and no youth-mode blocks gets red packet,
     * PK, mall, quality, volume and voice effect. With 9 or more seats, only mall, volume and
     * voice effect remain.
     */
    private void refreshItems() {
        if (!RoomEngine.getInstance().isInRoom()) {
            return;
        }
        RoomDetailInfo room = RoomEngine.getInstance().getRoomData().getRoomDetail();
        RoomData roomData = RoomEngine.getInstance().getRoomData();
        roomData.computeUserRole();
        int type = roomData.getRoomStatus();
        ArrayList<PickerItem> list = new ArrayList<>();
        // The red packet tile needs room play not blocked by youth mode and fewer than 9 seats in
        // the room detail.
        if (!YouthModeManager.getInstance().isRoomPlayBlocked() && RoomEngine.getInstance().isInRoom() && RoomEngine.getInstance().getRoomData().getRoomDetail().getSeatInfoList().size() < 9) {
            list.add(new PickerItem(R.mipmap.room_more_red_packet, "红包", 0));
        }
        // The PK tile also needs the user to be the room owner and a room type other than 1.
        if (!YouthModeManager.getInstance().isRoomPlayBlocked() && RoomEngine.getInstance().isRoomOwner() && room.getRoomType() != 1 && RoomEngine.getInstance().isInRoom() && RoomEngine.getInstance().getRoomData().getRoomDetail().getSeatInfoList().size() < 9) {
            list.add(new PickerItem(R.mipmap.room_more_pk, "PK", 0));
        }

        if (!YouthModeManager.getInstance().isMallBlocked()) {
            String exchangeMallUrl = AppPreferences.getInstance().getExchangeMallUrl();
            if (!TextUtils.isEmpty(exchangeMallUrl)) {
                list.add(new PickerItem(R.mipmap.room_more_duihuan, "装扮商城", 0));
            }
        }
        // Audio quality is offered only for room status 1 or 3, a room type other than 1 and fewer
        // than 9 seats.
        if (type == 1 || type == 3) {
            if (room.getRoomType() != 1 && RoomEngine.getInstance().isInRoom() && RoomEngine.getInstance().getRoomData().getRoomDetail().getSeatInfoList().size() < 9) {
                list.add(new PickerItem(R.mipmap.room_more_audio_type, "音质", 0));
            }
        }

        list.add(new PickerItem(R.mipmap.room_more_volume, "音量", 0));
        if (VoiceEngineManager.getInstance().getEngineType() == 3) {
            list.add(new PickerItem(R.mipmap.room_more_voice_effect, "变声", 0));
        }

        showItems(list);
    }

    @Override
    protected void onDetachedFromWindow() {
        callBack = null;
        contentLayout.reset();
        super.onDetachedFromWindow();
    }

    public void setCallBack(Callback2 callBack) {
        this.callBack = callBack;
    }

    public void refreshViewModel() {
        viewModel.loadRankSwitch();
    }

    public interface Callback2 {
        void onEffectSelected(int effectType, String typeName);

        void onPickerItemClick(PickerItem itemData);

        void onMoreVisibilityChanged(boolean isShow);

        void onQualitySelected(int id, String nickname);
    }
}
