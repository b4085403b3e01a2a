/*
 * Builds and submits a room lottery in which the host chooses a diamond or gift prize, a winner
 * count, a text of at most 20 characters and a duration. onViewCreated builds the views and
 * requests the lottery config. The reply fills the duration radio buttons and hands the rule URL
 * to the optional RuleCallback. The fields selectedItem, minWinners and giftImageUrl are changed
 * by the click listeners and upload callbacks. updateCostText and updateSubmitState re-read them
 * after each edit or click. setGiftOptions must be called before the view is created, since
 * giftMode is read only once in initViews. A confirmed submit validates the inputs, calls
 * presenter.sendLottery, and finishes the activity on success.
 */
package com.melvovex.app.container.room.active.lottery;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.MediaUploadManager;
import com.melvovex.app.manager.media.MediaPicker;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class WordLotteryFragment extends HyBaseFragment<LotteryContract.LotteryPresenter> implements LotteryContract.LotteryView{

    private View emptyGiftView;
    private TextView submitButton;
    private TextView memberCountLabel;
    private RoomLotteryChoiceItem giftItem;
    private RoomLotteryChoiceItem diamondItem;
    private BEditText memberCountInput;
    private TextView costText;

    private RadioGroup timeGroup;

    /**
     * Null until the diamond or gift item is clicked. Until then, updateCostText does nothing and
     * updateSubmitState keeps the submit button disabled.
     */
    private RoomLotteryChoiceItem selectedItem;
    private BEditText wordInput;
    /**
     * Set by a successful gift image upload and cleared on a failed one. It is passed to
     * sendLottery whatever the award type.
     */
    private String giftImageUrl;
    private boolean giftMode;
    private RuleCallback ruleCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.room_word_lottery_layout, null);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter(new LotteryPresenter(this));

        initViews(view);

        // The reply arrives in onGetLotteryConfigSucceed, which builds the duration choices.
        presenter.getLotteryConfig(1);
    }

    public void initViews(View view) {
        // When the user is no longer in the room, the activity is finished before any view is
        // looked up, so every view field stays null. updateSubmitState and refreshAwardResults
        // return early on null for this reason.
        if (!RoomEngine.getInstance().isInRoom()) {
            getActivity().finish();
            ToastUtils.show("你已不在派对中");
            return;
        }

        timeGroup = view.findViewById(R.id.radio_group);

        diamondItem = view.findViewById(R.id.diamond_item);

        View topLine = view.findViewById(R.id.line_top);
        giftItem = view.findViewById(R.id.gift_item);
        emptyGiftView = view.findViewById(R.id.emp_gift);

        // giftMode alone decides whether the gift choice or its empty placeholder is shown.
        if (giftMode){
            giftItem.setVisibility(View.VISIBLE);
            emptyGiftView.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
        }
        else{
            giftItem.setVisibility(View.GONE);
            emptyGiftView.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.INVISIBLE);
        }


        diamondItem.getBEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Caps the per-winner diamond amount at 1000. For example, typing 1500 shows a
                    // toast, resets the field to 1000 and moves the caret to the end. The setText
                    // fires this watcher again with 1000, which passes. Empty or non-numeric text
                    // throws NumberFormatException, which is caught and ignored. The lower bound
                    // of 10 is checked only at submit.
                    int value = Integer.valueOf(s.toString());
                    if (value > 1000) {
                        ToastUtils.show("Enter up to 1000");
                        BEditText edit = diamondItem.getBEditText();
                        edit.setText(String.valueOf(1000));
                        try {
                            edit.setSelection(edit.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        costText = view.findViewById(R.id.pay_des);

        wordInput = view.findViewById(R.id.word_content);
        wordInput.setMaxLength(20, new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("最多只能输入20个字哦");
            }
        });

        memberCountInput = view.findViewById(R.id.member_count);
        // The hint shows the allowed range, for example "10-100" while minWinners is 10.
        memberCountInput.setHint(minWinners + "-100");
        // The shared watcher keeps the submit state and cost in step with both fields. The count
        // field gets a second watcher below for range checks.
        wordInput.addTextChangedListener(textWatcher);
        memberCountInput.addTextChangedListener(textWatcher);

        // Keeps the winner count within minWinners..100
        memberCountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try
                {
                    // An emptied field is refilled with minWinners at once. The setText fires this
                    // watcher again with an in-range value, ending the recursion. The refill is
                    // selected, so the next digit typed replaces it.
                    if (TextUtils.isEmpty(s.toString()))
                    {
                        ToastUtils.show("中奖人数必须大于或等于" + minWinners + "哦");
                        memberCountInput.setText(String.valueOf(minWinners));
                        memberCountInput.selectAll();
                    }
                    else {
                        int count = Integer.valueOf(s.toString());
                        if (count > 100) {
                            ToastUtils.show("中奖人数不能超过100哦");
                            memberCountInput.setText(String.valueOf(100));
                        } else if (count < minWinners && s.length() >= String.valueOf(minWinners).length()) {
                            ToastUtils.show("中奖人数必须大于或等于" + minWinners + "哦");
                            memberCountInput.setText(String.valueOf(minWinners));
                        }
                        memberCountInput.setSelection(memberCountInput.getText().length());
                    }
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                // Runs after every change, including the nested calls caused by the setText
                // corrections above, so the cost reflects the final count.
                updateCostText();
            }
        });

        memberCountLabel = view.findViewById(R.id.room_members);
        memberCountLabel.setText(String.format("The current party has a total of %d people",
                RoomEngine.getInstance().getRoomData().getRoomInfo().getUserTotal()));

        submitButton = view.findViewById(R.id.submit);
        // Submitting always goes through a confirm dialog, and only its confirm button calls
        // submitLottery.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }

            private void showConfirmDialog() {
                CommonDialogs.createTitledConfirmDialog(getContext(), (CharSequence) "", (CharSequence) "确定提交本次口令吗？\n提交后不可撤回哦", (View.OnClickListener) new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitLottery();
                    }
                });
            }

            private void submitLottery(){
                // Quietly does nothing if the user has left the room since the form opened.
                if(!RoomEngine.getInstance().isInRoom())
                {
                    return;
                }

                long roomId = RoomEngine.getInstance().getRoomId();
                // Stays 0 when the text cannot be parsed, so an empty or invalid count fails the
                // minWinners check below.
                int userSize = 0;
                try {
                    userSize = Integer.valueOf(memberCountInput.getText().toString());
                }
                catch (Exception ex){

                }
                if (userSize < minWinners){
                    ToastUtils.show("中奖人数必须大于或等于" + minWinners + "哦");
                    return;
                }
                if (userSize > 100){
                    ToastUtils.show("中奖人数不能超过100哦");
                    return;
                }
                // The 10 to 1000 amount range is checked on whichever item is selected, whether
                // diamond or gift.
                int acount = selectedItem.getAwardCount();
                if (acount < 10){
                    ToastUtils.show("设置的钻石数必须大于或等于10哦");
                    return;
                }
                if (acount > 1000){
                    ToastUtils.show("设置的钻石数不能超过1000哦");
                    return;
                }
                // 0 when no duration radio button is checked.
                long duration = getSelectedTime();
                // Read from a static field of LotteryInputFragment at the moment of sending.
                boolean autoFollow = LotteryInputFragment.autoFollow;
                // The diamond item maps to award type 1 and anything else to 2. The award name is
                // the gift item's text for a gift, or the fixed diamond label otherwise.
                int awardType = selectedItem == diamondItem ? 1 : 2;
                String awardName = selectedItem == giftItem ? giftItem.getBEditText().getText().toString() : "钻石";
                String awardContent = wordInput.getText().toString();
                presenter.sendLottery(roomId, 1, awardType, acount, userSize, awardContent, giftImageUrl, awardName, 0, 0, duration, autoFollow);
            }
        });

        // Looked up in the activity's layout, not in this fragment's view, so the host activity
        // must contain lottery_click_layout.
        LotteryClickLinearLayout lineListener =  getActivity().findViewById(R.id.lottery_click_layout);
        lineListener.addGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere other than the count field clamps the count into minWinners..100
                // without a toast. This catches short values the typing watcher left alone; for
                // example, "5" with minWinners 10 becomes "10". An empty field is left empty.
                if (view != memberCountInput){
                    try {
                        String countStr = memberCountInput.getText().toString();
                        if (!TextUtils.isEmpty(countStr)){
                            int count = Integer.valueOf(countStr);
                            if (count > 100) {
                                memberCountInput.setText(String.valueOf(100));
                            }
                            else if (count < minWinners){
                                memberCountInput.setText(String.valueOf(minWinners));
                            }
                        }
                    }
                    catch (Exception ex){

                    }
                }
                else{
                    if (view != memberCountInput && view != wordInput) {
                        giftItem.getBEditText().setEnabled(false);
                        diamondItem.getBEditText().setEnabled(false);
                    }
                }
                // After any such tap, the result views, cost and submit state are all recomputed.
                refreshAwardResults();
                updateCostText();
                updateSubmitState();
            }
        }, memberCountInput, wordInput);

        lineListener.addClickListener(giftItem.getIconView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared watcher is removed from both prize fields and then added only to the
                // newly chosen one. Removing it first stops it from being attached twice, since a
                // TextView keeps duplicate watchers.
                diamondItem.getBEditText().removeTextChangedListener(textWatcher);
                giftItem.getBEditText().removeTextChangedListener(textWatcher);
                giftItem.getBEditText().addTextChangedListener(textWatcher);
                // Read before activate(true), so the image picker opens only when the gift item
                // was already selected before this tap.
                boolean selected = giftItem.isSelected();
                diamondItem.refreshResult();
                giftItem.activate(true);
                selectedItem = giftItem;
                updateSubmitState();
                updateCostText();
                showGiftPicker(selected);
                // Gift prizes allow a single winner, while the diamond listener below sets the
                // minimum to 10.
                setMinWinners(1);
            }
        });

        lineListener.addClickListener(diamondItem,  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diamondItem.getBEditText().removeTextChangedListener(textWatcher);
                giftItem.getBEditText().removeTextChangedListener(textWatcher);
                diamondItem.getBEditText().addTextChangedListener(textWatcher);
                diamondItem.activate(true);
                giftItem.refreshResult();
                selectedItem = diamondItem;
                updateSubmitState();
                updateCostText();
                setMinWinners(10);
            }
        });

        lineListener.addClickListener(giftItem,  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                diamondItem.getBEditText().removeTextChangedListener(textWatcher);
                giftItem.getBEditText().removeTextChangedListener(textWatcher);
                giftItem.getBEditText().addTextChangedListener(textWatcher);
                giftItem.activate(true);
                diamondItem.refreshResult();
                selectedItem = giftItem;
                updateSubmitState();
                updateCostText();
                setMinWinners(1);
            }
        });
    }

    /**
     * Starts at 10, the same minimum the diamond item sets.
     */
    int minWinners = 10;
    /**
     * Updates the hint and re-clamps the current count to the new range. For example, switching
     * from gift to diamond with a count of 5 shows a toast and sets the count to 10. An empty
     * field makes the parse throw, and the field stays empty.
     */
    private void setMinWinners(int minWinners){
        this.minWinners = minWinners;
        memberCountInput.setHint(this.minWinners + "-100");
        try {
            int count = Integer.valueOf(memberCountInput.getText().toString());
            if (count > 100) {
                ToastUtils.show("中奖人数不能超过100哦");
                memberCountInput.setText(String.valueOf(100));
            } else if (count < this.minWinners) {
                ToastUtils.show("中奖人数必须大于或等于" + this.minWinners + "哦");
                memberCountInput.setText(String.valueOf(this.minWinners));
            }
            memberCountInput.setSelection(memberCountInput.getText().length());
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Resets both items' result views, then shows the selected item's result. If the selected item
     * has no content, it falls back to the other item's result. The null checks cover calls from
     * setUserVisibleHint before initViews has run.
     */
    private void refreshAwardResults(){
        if (giftItem == null || diamondItem == null){
            return;
        }
        giftItem.refreshResult();
        diamondItem.refreshResult();
        if (selectedItem == null){
            return;
        }
        if (selectedItem == diamondItem){
            if(diamondItem.hasContent()){
                diamondItem.updateResultView();
            }
            else{
                if(giftItem.hasContent()){
                    giftItem.updateResultView();
                }
            }
        }
        else if(selectedItem == giftItem){
            if(giftItem.hasContent()){
                giftItem.updateResultView();
            }
            else{
                if(diamondItem.hasContent()){
                    diamondItem.updateResultView();
                }
            }
        }
    }

    /**
     * For diamonds, the total is winners × amount per winner; for example, 20 × 50 gives
     * "总共花费1000钻". The text is hidden when the amount is 0, when the count cannot be parsed, or
     * when a gift is selected.
     */
    private void updateCostText(){
        if (selectedItem == null){
            return;
        }
        if (selectedItem == diamondItem){
            int acount = selectedItem.getAwardCount();
            if (acount == 0){
                costText.setVisibility(View.GONE);
                return;
            }
            int diamand = 0;
            try {
                int ucount = Integer.valueOf(memberCountInput.getText().toString());
                diamand = ucount * acount;
                costText.setText(String.format("总共花费%d钻", diamand));
                costText.setVisibility(View.VISIBLE);
            }
            catch (Exception ex){
                costText.setVisibility(View.GONE);
            }
        }
        else if (selectedItem == giftItem){
            costText.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the duration choices from the config, one radio button per TimeList entry. Each
     * button's tag holds its duration for getSelectedTime to read.
     */
    private void populateTimeOptions(RetScreenLotteryConfig config){
        timeGroup.removeAllViews();
        for (Long time : config.TimeList){
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.rightMargin = UiUtils.dp2px(getContext(), 20.0);

            RadioButton rb = new RadioButton(getContext());
            rb.setButtonDrawable(R.drawable.selector_check_box);
            rb.setText(formatTimeLabel(time));
            rb.setTag(R.id.tag, time);
            rb.setTextColor(Color.parseColor("#acacac"));
            rb.setTextSize(12.f);
            rb.setLayoutParams(lp);

            // The default duration starts checked and gets a fixed id before it is added to the
            // group.
            if (time.equals(config.DefaultTime)){
                rb.setChecked(true);
                rb.setId(R.id.recent_members);
            }

            timeGroup.addView(rb);
        }
    }

    /**
     * Durations are in seconds. Values of 60 or more become whole minutes with the remainder
     * dropped, so 90 gives "1分钟" and 30 gives "30秒".
     */
    private String formatTimeLabel(long time){
        if (time >= 60){
            int mins = (int)(time / 60);
            return mins + "分钟";
        }
        else{
            return time + "秒";
        }
    }

    // Duration stored in the tag of the checked radio button, 0 if none
    private long getSelectedTime(){
        for(int i = 0; i < timeGroup.getChildCount(); ++i){
            RadioButton rb = (RadioButton)timeGroup.getChildAt(i);
            if (rb.isChecked()){
                try {
                    // The tag holds a boxed Long, which this cast unboxes. A missing or wrong tag
                    // falls into the catch and gives 0.
                    return (long)rb.getTag(R.id.tag);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                    return 0L;
                }
            }
        }
        return 0;
    }

    /**
     * Hides the keyboard first, then opens the picker 200 ms later from the submit button's
     * message queue.
     */
    private void showGiftPicker(boolean selected){
        if (!selected){
            return;
        }

        CommonUtils.hideKeyboard(getActivity().getWindow().getDecorView(), getContext());

        submitButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                openImagePicker();
            }
        }, 200);
    }

    private void openImagePicker(){
        MediaPicker.pickImage(getHyActivity(), new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(ArrayList<LocalMedia> localMedias) {
                // Only the first picked image is used. A cancel or an empty pick leaves the gift
                // image unchanged.
                if (localMedias == null || localMedias.isEmpty()){
                    return;
                }
                this.onMediaSelected(localMedias.get(0));
            }

            @Override
            public void onCancel() {

            }

            public void onMediaSelected(LocalMedia imgPath) {
                if (giftItem.getIconView() != null) {
                    showLoadingDialog();
                    String path = imgPath.getRealPath();
                    // Uploads the image and shows a loading dialog in the meantime. On success the
                    // uploaded URL becomes the gift image and is drawn on the gift icon.
                    MediaUploadManager.getInstance().uploadPhotoAsync(LoginManager2.getInstance().getUid(),
                            path, new MediaUploadManager.UploadCallback<PhotoInfo>() {
                        @Override
                        public void onSuccess(PhotoInfo result) {
                            hideLoading();
                            giftImageUrl = result.Origin.Url;
                            giftItem.loadIcon(giftImageUrl);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.show("设置奖品图片失败");
                            hideLoading();
                            // Cleared so that a failed upload is never sent with the lottery.
                            giftImageUrl = null;
                        }
                    }, 0);
                }
            }
        });
    }

    /**
     * Must be called before the view is created. giftMode is read only in initViews, and
     * ruleCallback is used when the config arrives.
     */
    public void setGiftOptions(boolean giftMode, RuleCallback ruleCallback){
        this.ruleCallback = ruleCallback;
        this.giftMode = giftMode;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible){
            if (memberCountInput != null){
                memberCountInput.requestFocus();
            }
        }
        else{
            refreshAwardResults();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    /**
     * A single instance is used, so that it can be removed from one prize field and added to
     * another by reference.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
            updateCostText();
        }
    };

    /**
     * Enables submit only when the count and text are both non-empty and the selected prize item
     * has content. In every other case the button gets the faded background and is made
     * unclickable.
     */
    private void updateSubmitState(){
        if (memberCountInput == null || wordInput == null){
            return;
        }
        String count = memberCountInput.getText().toString();
        String word = wordInput.getText().toString();

        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(word)){
            submitButton.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
            submitButton.setClickable(false);
        }
        else if (selectedItem != null && selectedItem.hasContent()){
            submitButton.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
            submitButton.setClickable(true);
        }
        else{
            submitButton.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
            submitButton.setClickable(false);
        }

    }

    @Override
    public void onGetAwardResultFailed(String error) {

    }

    @Override
    public void onGetAwardResultSucceed(long lotteryId, RetScreenLotteryAwardUsers awards) {

    }

    @Override
    public void onSendLotterySucceed() {
        // A sent lottery closes the whole form.
        getActivity().finish();
    }

    @Override
    public void onSendLotteryFailed(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onGetLotteryConfigSucceed(RetScreenLotteryConfig config) {
        // The callback is optional, but the duration options are filled either way.
        if (ruleCallback != null){
            ruleCallback.onRuleUrl(config.RuleUrl);
        }
        populateTimeOptions(config);
    }

    @Override
    public void onGetLotteryConfigFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onGetLotteryInfoSucceed(long roomId, RetScreenLotteryInfo lotteryInfo) {

    }

    @Override
    public void onGetLotteryInfoFailed(String error) {
        // Failing to load the lottery info closes the form and shows the error message.
        getActivity().finish();
        ToastUtils.show(error);
    }

    @Override
    public void onJoinLotterySucceed() {

    }

    @Override
    public void onJoinLotteryFailed(String error) {

    }

    /**
     * Receives the rule URL from the loaded lottery config.
     */
    public interface RuleCallback{
        void onRuleUrl(String url);
    }
}
