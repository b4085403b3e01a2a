/*
 * Shows a bottom dialog for typing a room chat message, with a panel above the input that lists
 * star stamps the user can wear. Typed text is limited to 50 characters. On send it is trimmed,
 * filtered and handed to a MessageCallback, and whatever text remains is reported when the dialog
 * closes. The panel's mode is worked out from the shared RoomRecyclable StarStampsObj, and
 * LiveData results from StarStampViewModel drive refreshState and refreshContent. Each list row
 * calls back into the dialog through updateStarStamp to toggle a stamp. The initial text arrives
 * in the "message" argument set by show, and initView reads it, so that bundle must exist before
 * the view is built.
 */
package com.melvovex.app.container.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.TextWatcherAdapter;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.StarItemStampView;
import com.melvovex.app.ui.widget.StarStampView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.TextFilter;
import com.keyboard.lib.utils.EmoticonsKeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;

/**
 * Dialog fragment that also serves as the pull-to-refresh listener, so a refresh gesture reloads
 * whichever data the current state needs.
 */
public class StarStampMessageDialog extends BaseBottomDialog implements OnRefreshListener {
    private MessageCallback callback;
    private StarStampView starStampView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;
    private EditText messageInput;
    private Button sendButton;
    /**
     * Hard cap enforced in afterTextChanged by cutting the text, not by an input filter. For
     * example, pasting up to 53 characters deletes indices 50 to 53.
     */
    private int maxLength = 50;
    /**
     * Created in the constructor and bound in initView. Its data comes from the shared
     * StarStampsObj list in refreshContent.
     */
    private RecyclerListAdapter adapter;
    //0：不显示 1：有星印列表 2：萌星房中无星印 3：已有展示的星印
    private int state = 0;
    private TextView emptyTitle;
    private StarStampView emptyStarStamp;

    /**
     * Declares StarStampViewModel as the only view model, so every getViewModel call here resolves
     * to it.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{StarStampViewModel.class};
    }

    /**
     * The host gets filtered, trimmed text in onSend, and trimmed raw text in onDismissWithText.
     * The reference is cleared in onDestroy.
     */
    public interface MessageCallback {
        void onSend(String text);

        void onDismissWithText(String text);
    }

    /**
     * Must be called before the user can press send, because the send handler calls
     * callback.onSend without a null check.
     */
    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    /**
     * Registers a single row type: StartStatusInfo items become StampViewHolder rows that hold a
     * soft reference back to this dialog.
     */
    public StarStampMessageDialog() {
        adapter = new RecyclerListAdapter() {
            {
                register(StartStatusInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                    @Override
                    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new StampViewHolder<>(parent, StarStampMessageDialog.this);
                    }
                });
            }
        };
    }

    /**
     * Wires the input, send button, panel toggle, list and empty-state actions, then fills in the
     * initial text from the arguments.
     */
    @Override
    public void initView(View view) {
        starStampView = view.findViewById(R.id.my_star_stamp);
        refreshLayout = view.findViewById(me.kareluo.ui.R.id.content);
        // Tapping the user's stamp swaps between the panel and the keyboard. A visible panel is
        // hidden and the keyboard opened, otherwise the panel is shown after its 100 ms delay and
        // the keyboard is closed.
        starStampView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshLayout.getVisibility() == View.VISIBLE) {
                    setContentVisible(false);
                    com.sobot.chat.widget.kpswitch.util.KeyboardUtil.showKeyboard(messageInput);
                } else {
                    setContentVisible(true);
                    com.sobot.chat.widget.kpswitch.util.KeyboardUtil.hideKeyboard(messageInput);
                }
            }
        });

        sendButton = view.findViewById(R.id.btn_send);
        final View sendParentView = view.findViewById(R.id.btn_send_parent);
        // The click target is the parent view, not sendButton itself, and the editor-action
        // handler reuses it through callOnClick. Whitespace-only input trims to empty and only
        // shows a toast.
        sendParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击按钮发送
                String content = messageInput.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入要发送的内容");
                } else {
                    String newText = TextFilter.filter(content);
                    callback.onSend(newText);
                }
            }
        });

        messageInput = view.findViewById(R.id.text_message);
        messageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setContentVisible(false);
                    com.sobot.chat.widget.kpswitch.util.KeyboardUtil.showKeyboard(messageInput);
                    // ACTION_DOWN is not consumed, so the EditText's own touch handling still runs
                    // after the panel is hidden and the keyboard is shown.
                    return false;
                }
                return false;
            }
        });
        // IME send or done actions, or a hardware Enter key-down, all trigger the same path as
        // tapping send. Returning true keeps the IME from also handling the action.
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {

                    sendParentView.callOnClick();
                    return true;
                }
                return false;
            }
        });
        // Runs after every edit, including the setText calls in initView and clearAndDismiss, so
        // the send button colour always follows the current content.
        messageInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String editStr = s.toString();
                if (editStr.length() > maxLength) {
                    ToastUtils.show("输入文字已达上限");
                    if (editStr.length() > 0) {
                        try {
                            // Removing characters from maxLength to the end triggers this watcher
                            // again with exactly 50 characters, which stops further trimming.
                            s.delete(maxLength, editStr.length());
                        } catch (Exception e) {
                            e.printStackTrace();
                            //无法裁剪的时候直接清空
                            messageInput.setText(null);
                        }
                    }
                }
                // Uses the length captured before trimming. That length is still above zero after
                // a trim, so the result is the same.
                updateSendButton(editStr.length() > 0);
            }
        });

        // Opens the keyboard 200 ms after view setup so the input is already attached and
        // focusable.
        messageInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                EmoticonsKeyboardUtils.openSoftKeyboard(messageInput);
            }
        }, 200);

        //刷新
        refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));
        refreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Places the drawable separator between list rows.
        recyclerView.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.z_line_vertical_separator)));
        recyclerView.setAdapter(adapter);

        emptyView = view.findViewById(R.id.list_empty);
        emptyTitle = view.findViewById(R.id.empty_title);
        emptyStarStamp = view.findViewById(R.id.empty_star_stamp);
        // Opens the fan-badge web page from the empty state.
        view.findViewById(R.id.empty_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(getActivity(), "粉丝徽章", NetworkClient.getFanSupportUrl());
            }
        });
        // From the empty state, sending a gift goes through a confirmation dialog first.
        view.findViewById(R.id.empty_send_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmptyGiftPrompt();
            }
        });

        // Requires arguments to be present. A missing "message" key falls back to an empty string.
        String text = getArguments().getString("message", "");
        messageInput.setText(text);
        // setText has already let the watcher trim text longer than 50 characters. Without the
        // clamp, a 60-character message would set a cursor position beyond the 50 remaining
        // characters.
        messageInput.setSelection(Math.min(text.length(), maxLength));
        updateSendButton(!TextUtils.isEmpty(text));
    }

    /**
     * Confirming while youth mode is on only shows a toast. Otherwise loadGiftInfo runs, and the
     * getGiftInfo observer sends that gift once to the room owner and closes the dialog.
     */
    private void showEmptyGiftPrompt() {
        CommonDialogs.createConfirmDialog(getContext(), (CharSequence) getString(R.string.room_input_dialog_empty_dialog), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YouthModeManager.getInstance().isEnabled()) {
                    ToastUtils.show("青少年模式禁止使用该功能");
                    return;
                }
                getViewModel(StarStampViewModel.class).loadGiftInfo();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subscribes to the view model's results tied to this fragment's lifecycle, then resolves
        // the initial state. Before any stamp data exists that state is 0 and the panel stays
        // hidden.
        super.onViewCreated(view, savedInstanceState);

        //任意状态需要监听：更换展示的星印
        getViewModel(StarStampViewModel.class).getSelectedStamp().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<StarStampInfo>() {
            @Override
            public void onSuccess(StarStampInfo starStampInfo) {
                refreshContent();
            }
        });

        // A new stamp set can change the mode, so the state is recomputed. The worn stamp is also
        // copied into the room data while in a room.
        getViewModel(StarStampViewModel.class).getStarStampsObj().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<RoomRecyclable.StarStampsObj>() {
            @Override
            public void onSuccess(RoomRecyclable.StarStampsObj o) {
                //更新展示方式
                refreshState();

                if (RoomEngine.getInstance().isInRoom()) {
                    RoomEngine.getInstance().getRoomData().setStarStamp(o.getStarStampInfo());
                }
            }
        });

        // After a stamp is worn or removed, the mode is recomputed and the chosen-stamp list
        // reloaded so each row's status icon updates.
        getViewModel(StarStampViewModel.class).getToggledStamp().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<StarStampInfo>() {
            @Override
            public void onSuccess(StarStampInfo stampInfo) {
                refreshState();
                //刷新RecycleView
                getViewModel(StarStampViewModel.class).loadChosenStamps();
            }
        });

        // Sends a quantity of 1 with no extra callback, and closes the dialog whether or not the
        // user is still in a room.
        getViewModel(StarStampViewModel.class).getGiftInfo().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<GiftInfo>() {
            @Override
            public void onSuccess(GiftInfo gift) {
                if (RoomEngine.getInstance().isInRoom()) {
                    BaseInfo target = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner();
                    RoomEngine.getInstance().sendGiftToUser(target, gift, 1, null);
                }
                clearAndDismiss();
            }
        });

        //加入监听，频道是否还存在
        if (RoomEngine.getInstance().isInRoom()
                && RoomEngine.getInstance().getRoomData().getRoomDetail().isStarRoom()) {
            // Only registered when the dialog opens inside a star room. A false value closes the
            // dialog, while null or true is ignored.
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            RoomEngine.getInstance().getRoomViewModel(fragmentActivity).getTagVisible().observe(this, new Observer() {
                @Override
                public void onChanged(Object obj) {
                    onFlagChanged((Boolean) obj);
                }

                private void onFlagChanged(Boolean flag) {
                    //当频道不存在时，就关闭弹框
                    if (flag != null && !flag) {
                        clearAndDismiss();
                    }
                }
            });
        }

        refreshState();
    }

    /**
     * Removes this fragment's observers from the room view model's tag flag. The callback is
     * dropped so later dismissals report nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除监听
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        RoomEngine.getInstance().getRoomViewModel(fragmentActivity).getTagVisible().removeObservers(this);

        callback = null;
    }

    /**
     * resolveState updates the header stamp view and may hide the panel. refreshContent then fills
     * the panel for the new state.
     */
    private void refreshState() {
        state = resolveState();
        refreshContent();
    }

    /**
     * Delegates to the view model. shouldLoad is true when wearing a stamp and false when taking
     * one off.
     */
    private void updateStarStamp(StartStatusInfo stampInfo, boolean shouldLoad) {
        getViewModel(StarStampViewModel.class).toggleStampLoad(stampInfo, shouldLoad);
    }

    /**
     * Does nothing while the panel is hidden or when state is 0. Both ways of making the panel
     * visible call this method again.
     */
    private void refreshContent() {
        if (refreshLayout.getVisibility() == View.VISIBLE) {
            switch (state) {
                case 1:
                case 3:
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    RoomRecyclable.StarStampsObj starStampsObj = RoomRecyclable.getInstance().getStarStampsObj();
                    if (starStampsObj != null) {
                        // Uses the list already in the shared StarStampsObj. Only a null object
                        // triggers a network load.
                        adapter.setData(RoomRecyclable.getInstance().getStarStampsObj().getStarStampListInfo());
                    } else {
                        //下载RecycleView
                        getViewModel(StarStampViewModel.class).loadChosenStamps();
                    }
                    break;
                case 2:
                    if (RoomEngine.getInstance().isInRoom()) {
                        StarStampInfo selectedInfo = getViewModel(StarStampViewModel.class).getSelectedStamp().getResult();
                        BaseInfo owner = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner();
                        if (selectedInfo != null) {
                            showEmptyStarStamp(selectedInfo, owner);
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            // The owner's stamp is not known yet, so it is requested. The empty
                            // view stays INVISIBLE, keeping its space, until the getSelectedStamp
                            // observer reruns this method and the branch above shows it.
                            getViewModel(StarStampViewModel.class).loadStarStamp(owner.getUid());
                            recyclerView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Leaving the room while in the star-room mode closes the dialog.
                        clearAndDismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Sets status 1 on the passed object itself before displaying it, so every holder of that
     * StarStampInfo sees the change.
     */
    private void showEmptyStarStamp(StarStampInfo stampInfo, BaseInfo starStar) {
        emptyTitle.setText(R.string.room_input_dialog_empty_title);
        stampInfo.setStatus(1);
        emptyStarStamp.setStarStampInfo(stampInfo);
    }

    /**
     * State 0 starts no load. In state 2 both the owner's stamp and the chosen list are reloaded,
     * and the list reload runs even after a dismissal.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        switch (state) {
            case 1:
            case 3:
                getViewModel(StarStampViewModel.class).loadChosenStamps();
                break;
            case 2:
                //判断是否在房间中
                if (RoomEngine.getInstance().isInRoom()) {
                    getViewModel(StarStampViewModel.class).loadStarStamp(RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid());
                } else {
                    clearAndDismiss();
                }
                getViewModel(StarStampViewModel.class).loadChosenStamps();
                break;
        }
    }

    /**
     * Checks run in order: no data gives 0; a worn stamp gives 3; a non-empty list gives 1; an
     * empty list in a star room gives 2; anything else gives 0. For example, a null worn stamp
     * with an empty list outside any room hides the header and returns 0.
     */
    private int resolveState() {
        RoomRecyclable.StarStampsObj starStampsObj = RoomRecyclable.getInstance().getStarStampsObj();
        if (starStampsObj == null) {
            //没有获取到数据
            starStampView.setVisibility(View.GONE);
            setContentVisible(false);
            return 0;
        } else {
            starStampView.setVisibility(View.VISIBLE);
        }
        if (starStampsObj.getStarStampInfo() != null) {
            starStampView.showStarStamp(starStampsObj.getStarStampInfo(), true);
            return 3;
        } else {
            //判断是否有数据
            if (!starStampsObj.getStarStampListInfo().isEmpty()) {
                starStampView.showStarStamp(null, true);
                return 1;
            } else {
                if (RoomEngine.getInstance().isInRoom()) {
                    if (RoomEngine.getInstance().getRoomData().getRoomDetail().isStarRoom()) {
                        starStampView.showDefault();
                        return 2;
                    } else {
                        //只能在萌星房显示
                        starStampView.setVisibility(View.GONE);
                        setContentVisible(false);
                        return 0;
                    }
                } else {
                    //不在房间中
                    starStampView.setVisibility(View.GONE);
                    setContentVisible(false);
                    return 0;
                }
            }
        }
    }


    /**
     * Showing is delayed by 100 ms and then calls refreshContent, which only acts once the layout
     * is VISIBLE. Hiding takes effect at once.
     */
    private void setContentVisible(boolean visible) {
        if (visible) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setVisibility(View.VISIBLE);
                    refreshContent();
                }
            }, 100);
        } else {
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one StartStatusInfo row and forwards taps on its status area to the dialog. The soft
     * reference lets a row skip the call once the dialog has been released.
     */
    static class StampViewHolder<T extends StartStatusInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private TextView nameView;
        private TextView expView;
        private TextView levelView;
        private TextView expValueView;
        private ImageView statusIcon;
        private FrameLayout statusLayout;
        private StarItemStampView starItemView;
        private SoftReference<StarStampMessageDialog> dialogRef;

        public StampViewHolder(ViewGroup parent, StarStampMessageDialog dialog) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.star_stamp_list_item, parent, false));

            nameView = itemView.findViewById(R.id.star_name);
            expView = itemView.findViewById(R.id.sub_shouhu);
            levelView = itemView.findViewById(R.id.sub_lv_name);
            expValueView = itemView.findViewById(R.id.sub_lv_vaue);
            statusIcon = itemView.findViewById(R.id.status);
            statusLayout = itemView.findViewById(R.id.status_layout);
            starItemView = itemView.findViewById(R.id.list_item_star_stamp);

            dialogRef = new SoftReference<StarStampMessageDialog>(dialog);
        }

        /**
         * Null checks on the optional text views allow the row layout to omit them. starItemView
         * and statusLayout are used without checks, so the layout must contain both.
         */
        @Override
        public void bind(T info, int i) {
            if (nameView != null) {
                nameView.setText(info.getUser().getName());
            }
            starItemView.setStarStampInfo(info);

            if (expView != null) {
                // Shown as today's experience over the daily cap, for example 30 and 100 give
                // "30/100". The level reads like "Lv5".
                expView.setText(info.getTodayExp() + "/" + info.getTodayExpMax());
            }
            if (levelView != null) {
                levelView.setText("Lv" + info.getLevel());
            }
            if (expValueView != null) {
                expValueView.setText(info.getCurrentExp() + "/" + info.getNextExp());
            }
            if (statusIcon != null) {
                // Status 0 shows the wear icon. Any other status shows the worn icon.
                if (info.getStatus() == 0) {
                    statusIcon.setImageResource(R.mipmap.wear_heystar);
                } else {
                    statusIcon.setImageResource(R.mipmap.over_wear_heystar);
                }
            }
            // The listener is replaced on every bind and reads the current info, so a recycled row
            // toggles the item it now shows.
            statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != dialogRef && null != dialogRef.get()) {
                        if (info.getStatus() == 0) {
                            dialogRef.get().updateStarStamp(info, true);
                        } else {
                            dialogRef.get().updateStarStamp(info, false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows first and then attaches the "message" bundle that initView reads.
     */
    @Override
    public void show(FragmentManager manager, String message) {
        super.show(manager);

        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        setArguments(bundle);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Reports the remaining trimmed text to the host. After clearAndDismiss the input is already
     * empty, so the host receives an empty string.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (callback != null && messageInput != null) {
            Editable editable = messageInput.getText();
            if (editable != null) {
                callback.onDismissWithText(editable.toString().trim());
            }
        }
    }

    /**
     * Clears the input before dismissing so onDismiss reports no leftover text. Any failure, for
     * example on a view that was never created, is swallowed.
     */
    public void clearAndDismiss() {
        try {
            messageInput.setText(null);
            dismiss();
        } catch (Throwable e) {

        }
    }

    /**
     * ADJUST_RESIZE keeps the dialog content above the soft keyboard. Touching outside or pressing
     * back cancels it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_message_input_dialog;
    }

    /**
     * When the count of loads of type 12 drops to zero or below, the pull-to-refresh header is
     * finished with a 200 ms delay.
     */
    @Override
    protected void onLoadingCountChanged(int loadingType, int currentCount) {
        super.onLoadingCountChanged(loadingType, currentCount);
        if (loadingType == 12) {
            //停止刷新
            if (currentCount <= 0)
                refreshLayout.finishRefresh(200);
        }
    }

    /**
     * An active button uses the normal text colour and an inactive one the content text colour,
     * both resolved through the application context.
     */
    private void updateSendButton(boolean active) {
        if (active) {
            sendButton.setTextColor(HyApplicationProxy.getInstance().getApplicationContext().getResources().getColor(R.color.normal_text_color));
        } else {
            sendButton.setTextColor(HyApplicationProxy.getInstance().getApplicationContext().getResources().getColor(R.color.content_text_color));
        }
    }
}
