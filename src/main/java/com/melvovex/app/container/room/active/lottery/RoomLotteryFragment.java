/*
 * Builds a screen for publishing a room lottery, where the user picks a prize type (diamonds or a
 * gift with an uploaded image), one gift from a horizontal list, a winner count and an open time,
 * then confirms. On view creation it checks that the user is still in a room, wires the inputs and
 * asks the presenter for the lottery config. The config callback fills the gift list and the time
 * radio buttons. Click and text listeners update the shared fields selectedItem,
 * selectedGiftIndex, minMemberCount and giftImageUrl, which updateCostText, updateSubmitButton and
 * the submit path then read. Submitting opens a confirm dialog and hands the collected values to
 * presenter.sendLottery, and success closes the host activity.
 */
package com.melvovex.app.container.room.active.lottery;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.proto.LotteryGiftNode;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class RoomLotteryFragment extends HyBaseFragment<LotteryContract.LotteryPresenter> implements LotteryContract.LotteryView {

    private RecyclerView giftRecycler;

    /**
     * -1 means no gift is chosen yet. The config callback sets it to 0 and adapter clicks change
     * it after that, and both submit and the enabled state require it to be 0 or more.
     */
    private int selectedGiftIndex = -1;

    /**
     * Replaced wholesale by the config's gift list, and the adapter reads it directly for count
     * and binding.
     */
    private List<LotteryGiftNode> giftNodes = new ArrayList<>();

    /**
     * 最小中奖人数限制
     */
    int minMemberCount = 10;

    /**
     * confirmButton is a TextView used as a button: its clickability and background are switched
     * by updateSubmitButton.
     */
    private TextView costText, membersText, confirmButton;
    private RadioGroup timeGroup;
    /**
     * selectedItem stays null until the user taps a prize option, then points at giftItem or
     * diamondItem. The rest of the class compares it against those two by identity.
     */
    private RoomLotteryChoiceItem giftItem, diamondItem, selectedItem;
    private BEditText countInput;
    /**
     * 奖品图片地址
     */
    private String giftImageUrl;

    /**
     * Only notified inside onGetLotteryConfigSucceed, so it must be set before the config response
     * arrives to receive the rule URL.
     */
    private RuleUrlListener ruleListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_gift_lottery_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is set first and the config is requested last, so the config callback
        // finds timeGroup and the adapter already in place.
        setPresenter(new LotteryPresenter(this));
        initViews(view);
        //初始化信息
        presenter.getLotteryConfig(2);
    }

    /**
     * If the user is no longer in a room, it closes the host activity and returns before any field
     * is assigned, so every view field stays null.
     */
    public void initViews(View view) {
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            ToastUtils.show("你已不在派对中");
            return;
        }
        // Tapping the container background dismisses the soft keyboard.
        view.findViewById(com.keyboard.view.R.id.container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideKeyboard(getHyActivity().getWindow().getDecorView(), getContext());
            }
        });
        timeGroup = view.findViewById(R.id.radio_group);
        diamondItem = view.findViewById(R.id.diamond_item);
        giftItem = view.findViewById(R.id.gift_item);
        //发钻石，限制输入上限
        diamondItem.getBEditText()
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Integer.valueOf throws on empty, non-numeric or out-of-int-range text,
                        // and that is swallowed, so the field can be cleared freely. For example,
                        // typing 100000 exceeds 98880, so a toast is shown and the text becomes
                        // 98880. That setText runs this watcher again with 98880, which passes.
                        try {
                            int ammont = Integer.valueOf(s.toString());
                            int maxTotal = 98880;
                            if (ammont > maxTotal) {
                                ToastUtils.show("最多输入" + maxTotal);
                                BEditText eText = diamondItem.getBEditText();
                                eText.setText(String.valueOf(maxTotal));
                                try {
                                    // Puts the cursor after the replaced text so further typing
                                    // appends.
                                    eText.setSelection(eText.getText().length());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        //礼物选项
        giftRecycler = view.findViewById(R.id.gift_recycler);
        giftRecycler = view.findViewById(R.id.gift_recycler);
        // The adapter reads giftNodes, which stays empty until the config arrives, so the list
        // starts with no items.
        giftRecycler.setAdapter(giftAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        giftRecycler.setLayoutManager(linearLayoutManager);
        // With no item animator, the full rebind done on each gift selection redraws without
        // change animations.
        giftRecycler.setItemAnimator(null);
        // Adds 4 dp on the left and right of every item, so neighbouring gifts sit 8 dp apart.
        RecyclerView.ItemDecoration spacesItemDecoration = new RecyclerView.ItemDecoration() {
            private int space = UiUtils.dp2px(getContext(), 4.0);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = 0;
                outRect.top = 0;
            }
        };
        giftRecycler.addItemDecoration(spacesItemDecoration);

        costText = view.findViewById(R.id.pay_des);
        countInput = view.findViewById(R.id.member_count);
        // The hint shows the current allowed range, such as 10-100 before a prize type is picked.
        countInput.setHint(minMemberCount + "-100");
        // countWatcher is added before the clamping watcher below, so on each edit the button and
        // cost refresh first and then the range check runs.
        countInput.addTextChangedListener(countWatcher);
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The maximum is clamped on every keystroke. The minimum is clamped only once the
                // text has as many digits as the minimum, so a first digit such as 5 can still be
                // followed by more. The setText calls run both watchers again with an in-range value.
                try {
                    int count = Integer.valueOf(s.toString());
                    int maxTotal = 100;
                    if (count > maxTotal) {
                        ToastUtils.show("中奖人数不能超过" + maxTotal + "哦");
                        countInput.setText(String.valueOf(maxTotal));
                    } else if (count < minMemberCount && s.length() >= String.valueOf(minMemberCount).length()) {
                        // With a minimum of 10, typing 5 is left alone because one digit is
                        // shorter than the two digits of 10, but 05 has two digits and is replaced
                        // with 10. With a minimum of 1, any 0 is replaced at once.
                        ToastUtils.show("中奖人数必须大于或等于" + minMemberCount + "哦");
                        countInput.setText(String.valueOf(minMemberCount));
                    }
                    // Runs whether or not the text was clamped, so the cursor always ends up at
                    // the end.
                    countInput.setSelection(countInput.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called outside the try, so an empty or unparsable count still refreshes and
                // hides the cost line.
                updateCostText();
            }
        });

        membersText = view.findViewById(R.id.room_members);
        // The member total is read once here from the room engine's current room info and is not
        // refreshed later.
        membersText.setText(String.format("当前派对共%d人", RoomEngine.getInstance().getRoomData().getRoomInfo().getUserTotal()));


        // 确认
        confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }

            // Only opens the confirmation dialog. The lottery is sent only when the user confirms
            // it.
            private void onSubmit() {
                CommonDialogs.createTitledConfirmDialog(
                        getContext(),
                        "",
                        "确定提交本次口令吗？\n提交后不可撤回哦",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmSubmit();
                            }
                        }
                );
            }

            private void confirmSubmit() {
                // Returns silently when the user has left the room, no gift is chosen or no prize
                // type has been tapped.
                if (!RoomEngine.getInstance().isInRoom() || selectedGiftIndex < 0 || selectedItem == null) {
                    return;
                }

                long roomId = RoomEngine.getInstance().getRoomId();
                final int presentationWay = 2;
                int awardCount = 0;

                // A parse failure leaves awardCount at 0. That fails the minimum check below, so
                // an empty count shows the toast instead of sending.
                try {
                    awardCount = Integer.valueOf(countInput.getText().toString());
                } catch (Exception e) {
                }
                if (awardCount < minMemberCount) {
                    ToastUtils.show("中奖人数必须大于或等于" + minMemberCount + "哦");
                    return;
                }

                // The open time is the checked radio button's tag in seconds, or 0 when none is
                // checked or the tag cannot be read.
                long openTime = getSelectedTime();
                // autoFollow is read from a static field of LotteryInputFragment at the moment of
                // submission.
                boolean autoFollow = LotteryInputFragment.autoFollow;
                int awardType = 0;
                String awardName = "";
                // Diamonds send type 1 with a fixed name. The gift option sends type 2, named by
                // whatever the user typed in the gift item's text field.
                if (selectedItem == diamondItem) {
                    awardType = 1;
                    awardName = "钻石";
                } else {
                    awardType = 2;
                    awardName = giftItem.getBEditText().getText().toString();
                }
                // For both prize types the amount comes from the selected item's getAwardCount.
                int diamondNum = selectedItem.getAwardCount();

                // The index is set only by the config callback (0) or by adapter clicks on bound
                // positions, and it is used to pick the gift ID and quantity sent.
                LotteryGiftNode giftNode = giftNodes.get(selectedGiftIndex);
                int awardGiftID = giftNode.GInfo.GiftID;
                int awardGiftNum = giftNode.GiftNum;

                // giftImageUrl is null unless an image upload has succeeded, and it is reset to
                // null after a failed upload.
                presenter.sendLottery(roomId,
                        presentationWay,
                        awardType,
                        diamondNum,
                        awardCount,
                        "",
                        giftImageUrl,
                        awardName,
                        awardGiftID,
                        awardGiftNum,
                        openTime,
                        autoFollow
                );
            }
        });

        // Found through the activity rather than the fragment's view, so the host activity's
        // layout must contain lottery_click_layout.
        final LotteryClickLinearLayout lotteryClickLinearLayout = getActivity().findViewById(R.id.lottery_click_layout);
        // The listener compares the clicked view against countInput, which is passed as the last
        // argument. Any other view disables both prize text fields, then the award results, cost
        // and button are refreshed.
        lotteryClickLinearLayout.addGroupClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v != countInput) {
                            giftItem.getBEditText().setEnabled(false);
                            diamondItem.getBEditText().setEnabled(false);
                        }
                        refreshAwardResults();
                        updateCostText();
                        updateSubmitButton();
                    }
                },
                countInput
        );

        //发礼物-切换
        lotteryClickLinearLayout.addClickListener(giftItem.getIconView(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // countWatcher is removed from both prize fields before being added to
                        // one, so it is attached to exactly one prize field at a time. Removing a
                        // watcher that is not attached does nothing.
                        diamondItem.getBEditText().removeTextChangedListener(countWatcher);
                        giftItem.getBEditText().removeTextChangedListener(countWatcher);
                        giftItem.getBEditText().addTextChangedListener(countWatcher);

                        // 取的上一次的选择项
                        boolean lastChoiceGiftSelected = giftItem.isSelected();
                        diamondItem.refreshResult();
                        // isSelected() is read before activate, so hideKeyboard goes on to the
                        // image picker only when the gift option was already selected before this
                        // tap, such as a second tap on its icon.
                        giftItem.activate(true);
                        selectedItem = giftItem;
                        updateSubmitButton();
                        updateCostText();
                        hideKeyboard(lastChoiceGiftSelected);
                        // The gift prize allows as few as one winner, and setMinMemberCount may
                        // rewrite the current count to fit.
                        setMinMemberCount(1);
                    }
                }
        );

        //发钻石-切换
        lotteryClickLinearLayout.addClickListener(diamondItem,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diamondItem.getBEditText().removeTextChangedListener(countWatcher);
                        giftItem.getBEditText().removeTextChangedListener(countWatcher);
                        diamondItem.getBEditText().addTextChangedListener(countWatcher);

                        diamondItem.activate(true);
                        giftItem.refreshResult();
                        selectedItem = diamondItem;
                        updateSubmitButton();
                        updateCostText();
                        // Switching to diamonds raises the minimum to 10. A count of 5 is then
                        // replaced with 10 and a toast is shown.
                        setMinMemberCount(10);
                    }
                }
        );

        // Same switch as tapping the gift icon, but without the keyboard hide and image picker
        // step.
        lotteryClickLinearLayout.addClickListener(giftItem,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diamondItem.getBEditText().removeTextChangedListener(countWatcher);
                        giftItem.getBEditText().removeTextChangedListener(countWatcher);
                        giftItem.getBEditText().addTextChangedListener(countWatcher);

                        giftItem.activate(true);
                        diamondItem.refreshResult();
                        selectedItem = giftItem;
                        updateSubmitButton();
                        updateCostText();
                        setMinMemberCount(1);
                    }
                }
        );
    }

    /**
     * 设置最小用户数量限制
     */
    private void setMinMemberCount(int limit) {
        // Unlike the count watcher, this clamps the minimum regardless of digit count. Its setText
        // runs countInput's watchers again, and an empty count throws on parsing, so it is left as
        // is.
        minMemberCount = limit;
        countInput.setHint(minMemberCount + "-100");
        try {
            int count = Integer.valueOf(countInput.getText().toString());
            int maxTotal = 100;
            if (count > maxTotal) {
                ToastUtils.show("中奖人数不能超过" + maxTotal + "哦");
                countInput.setText(String.valueOf(maxTotal));
            } else if (count < minMemberCount) {
                ToastUtils.show("中奖人数必须大于或等于" + minMemberCount + "哦");
                countInput.setText(String.valueOf(minMemberCount));
            }
            countInput.setSelection(countInput.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both items refresh first. Then the result view is updated for the selected item if it has
     * content, or else for the other item if that one has content. With no selection, only the
     * refresh happens.
     */
    private void refreshAwardResults() {
        if (giftItem == null || diamondItem == null) {
            return;
        }

        giftItem.refreshResult();
        diamondItem.refreshResult();

        if (selectedItem != null) {
            if (selectedItem == diamondItem) {
                if (diamondItem.hasContent()) {
                    diamondItem.updateResultView();
                } else if (giftItem.hasContent()) {
                    giftItem.updateResultView();
                }
            } else if (selectedItem == giftItem) {
                if (giftItem.hasContent()) {
                    giftItem.updateResultView();
                } else if (diamondItem.hasContent()) {
                    diamondItem.updateResultView();
                }
            }
        }
    }

    /**
     * For diamonds, the cost is winner count times the per-winner amount: 20 winners at 50 each
     * shows 总共花费1000钻. It is hidden when the amount is 0, when the count cannot be parsed or when
     * the gift prize is chosen, and left unchanged when nothing is selected.
     */
    private void updateCostText() {
        if (selectedItem != null) {
            if (selectedItem == diamondItem) {
                //发钻石
                int totalAward = selectedItem.getAwardCount();
                if (totalAward == 0) {
                    costText.setVisibility(View.GONE);
                    return;
                }
                try {
                    int totalDiamond = Integer.valueOf(countInput.getText().toString()) * totalAward;
                    costText.setText(String.format("总共花费%d钻", totalDiamond));
                    costText.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    costText.setVisibility(View.GONE);
                }
            } else if (selectedItem == giftItem) {
                costText.setVisibility(View.GONE);
            }
        }
    }

    // GIFT
    private RecyclerView.Adapter giftAdapter = new RecyclerView.Adapter() {
        // Binds icon and quantity, and highlights the item whose position equals
        // selectedGiftIndex.
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder only creates GiftViewHolder instances.
            GiftViewHolder giftHolder = (GiftViewHolder) holder;
            LotteryGiftNode giftNode = giftNodes.get(position);
            ImageUtil.loadWithGlideDefault(getContext(), giftNode.GInfo.Url, giftHolder.giftIcon);
            giftHolder.countText.setText("x" + giftNode.GiftNum);

            if (selectedGiftIndex == position) {
                giftHolder.background.setBackgroundResource(R.drawable.radius_8_stroke_1_8b72f7_solid_1a8b72f7);
            } else {
                giftHolder.background.setBackgroundResource(R.drawable.radius_8_stroke_1_33acacac);
            }
            // The click stores the position captured at bind time and rebinds every item, so the
            // old highlight is cleared and the new one drawn. The submit button state is not
            // refreshed here.
            giftHolder.background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedGiftIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_lottery_choice_gift_item, null));
        }

        @Override
        public int getItemCount() {
            // Follows giftNodes, so the list grows only after the config replaces it.
            return giftNodes.size();
        }
    };

    private class GiftViewHolder extends RecyclerView.ViewHolder {

        private ImageView giftIcon;
        private View background;
        private TextView countText;

        public GiftViewHolder(View itemView) {
            super(itemView);
            giftIcon = itemView.findViewById(com.dl7.tag.R.id.icon);
            background = itemView.findViewById(R.id.item_bg);
            countText = itemView.findViewById(R.id.count);
        }
    }

    // 间隔时间
    private void renderTimeOptions(RetScreenLotteryConfig config) {
        // Rebuilds the group from scratch with one radio button per entry in TimeList, each
        // labelled by formatDuration.
        timeGroup.removeAllViews();
        for (Long time : config.TimeList) {
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.rightMargin = UiUtils.dp2px(getContext(), 20.0);

            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(R.drawable.selector_check_box);
            radioButton.setText(formatDuration(time));
            // The tag keeps the raw seconds as a Long so getSelectedTime can read it back.
            radioButton.setTag(R.id.tag, time);
            radioButton.setTextColor(Color.parseColor("#acacac"));
            radioButton.setTextSize(12);
            radioButton.setLayoutParams(layoutParams);

            // The button matching DefaultTime starts checked and takes the by_time id. The other
            // buttons keep no explicit id.
            if (time.equals(config.DefaultTime)) {
                radioButton.setChecked(true);
                radioButton.setId(R.id.by_time);
            }

            timeGroup.addView(radioButton);
        }
    }

    /**
     * Whole minutes are truncated, so 90 shows 1分钟, 60 shows 1分钟 and 45 shows 45秒.
     */
    private String formatDuration(long seconds) {
        if (seconds >= 60) {
            int minus = (int) (seconds / 60);
            return minus + "分钟";
        }
        return seconds + "秒";
    }

    /**
     * Returns the first checked button's tagged seconds. If no button is checked, or its tag
     * cannot be cast, it returns 0 after logging.
     */
    private long getSelectedTime() {
        for (int i = 0; i < timeGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) timeGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                try {
                    return (long) radioButton.getTag(R.id.tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return 0;
    }

    /**
     * Does nothing unless the gift option was already selected before the tap. Otherwise it hides
     * the keyboard and opens the image picker 200 ms later on the UI thread, posted through
     * confirmButton.
     */
    private void hideKeyboard(boolean lastChoiceGiftSelected) {
        if (!lastChoiceGiftSelected) {
            return;
        }

        CommonUtils.hideKeyboard(getActivity().getWindow().getDecorView(), getContext());

        confirmButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                openGiftImagePicker();
            }
        }, 200);
    }

    /**
     * Only the first picked image is used, and cancelling does nothing.
     */
    private void openGiftImagePicker() {
        MediaPicker.pickImage(getHyActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(ArrayList<LocalMedia> medias) {
                if (medias == null || medias.isEmpty()) {
                    return;
                }
                LocalMedia media = medias.get(0);
                uploadGiftImage(media);
            }

            // Skips the upload if the gift item has no icon view. Otherwise it shows the loading
            // dialog while the file at the media's real path is uploaded under the current user's
            // uid.
            public void uploadGiftImage(final LocalMedia media) {
                if (giftItem.getIconView() == null) {
                    return;
                }
                showLoadingDialog();
                String filePath = media.getRealPath();
                MediaUploadManager.getInstance().uploadPhotoAsync(LoginManager2.getInstance().getUid(), filePath, new MediaUploadManager.UploadCallback<PhotoInfo>() {
                    @Override
                    public void onSuccess(PhotoInfo photoInfo) {
                        hideLoading();
                        //记录
                        giftImageUrl = photoInfo.Origin.Url;
                        giftItem.loadIcon(giftImageUrl);
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.show("设置奖品图片失败");
                        hideLoading();
                        // Clearing the URL means a later submit sends null as the gift image.
                        giftImageUrl = null;
                    }
                }, 0);
            }
        });
    }

    /**
     * Must be called before the config response arrives, because the rule URL is passed on only
     * then.
     */
    public void setRuleUrlListener(RuleUrlListener listener) {
        ruleListener = listener;
    }

    public interface RuleUrlListener {
        public void onRuleUrl(String url);
    }

    /**
     * When the page becomes visible and the views exist, focus moves to the winner count field.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (!visible) return;
        if (countInput != null) {
            countInput.requestFocus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A successful send closes the whole host activity, not just this fragment.
     */
    @Override
    public void onSendLotterySucceed() {
        getActivity().finish();
    }

    @Override
    public void onSendLotteryFailed(String message) {
        ToastUtils.show(message);
    }

    /**
     * The rule URL is always forwarded when a listener is set. A non-null gift list selects index
     * 0, replaces giftNodes, builds the time options and rebinds the gift list, while a null list
     * closes the screen.
     */
    @Override
    public void onGetLotteryConfigSucceed(RetScreenLotteryConfig config) {
        if (ruleListener != null) {
            ruleListener.onRuleUrl(config.RuleUrl);
        }
        if (config.GiftNodes != null) {
            selectedGiftIndex = 0;
            giftNodes = config.GiftNodes;
            renderTimeOptions(config);
            giftAdapter.notifyDataSetChanged();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onGetLotteryConfigFailed(String message) {
        ToastUtils.show(message);
    }

    /**
     * This view leaves the info, join and award-result callbacks empty. Of them only the info
     * failure reacts, by closing the screen and showing the message.
     */
    @Override
    public void onGetLotteryInfoSucceed(long roomId, RetScreenLotteryInfo info) {

    }

    @Override
    public void onGetLotteryInfoFailed(String message) {
        getActivity().finish();
        ToastUtils.show(message);
    }

    @Override
    public void onJoinLotterySucceed() {

    }

    @Override
    public void onJoinLotteryFailed(String message) {

    }

    @Override
    public void onGetAwardResultSucceed(long roomId, RetScreenLotteryAwardUsers users) {

    }

    @Override
    public void onGetAwardResultFailed(String message) {

    }

    /**
     * Maps the view contract's loading calls onto the base fragment's loading dialog.
     * showLoadingDialog passes an empty message.
     */
    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    /**
     * One shared watcher that stays on countInput and is moved between the two prize fields on
     * each prize switch. Every edit refreshes the button first and then the cost.
     */
    private TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
            updateCostText();
        }
    };

    /**
     * The button is enabled only when the count is non-empty, a gift index is set and the selected
     * prize item has content. Disabling swaps to the translucent background and makes the TextView
     * unclickable.
     */
    private void updateSubmitButton() {
        if (countInput == null) {
            return;
        }
        // Only checks that the count is non-empty; its range is enforced by the clamping watcher
        // and on submit.
        boolean enable = !TextUtils.isEmpty(countInput.getText().toString()) && selectedGiftIndex >= 0;
        if (enable) {
            enable = selectedItem != null && selectedItem.hasContent();
        }
        if (enable) {
            confirmButton.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
            confirmButton.setClickable(true);
        } else {
            confirmButton.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
            confirmButton.setClickable(false);
        }
    }

}
