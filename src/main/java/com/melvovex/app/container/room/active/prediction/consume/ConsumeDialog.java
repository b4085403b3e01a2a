/*
 * Bottom sheet where the user stakes an amount on one answer of a prediction topic. The caller
 * must call setData before the dialog builds its views, because initView dismisses at once when no
 * prediction info is set. The grid adapter reports each picked amount back through its listener,
 * and that callback redraws the cost and expected-award views. Confirm sends the join through
 * ConsumePresenter. On success the dialog swaps in the server's updated topic and cost balance,
 * then dismisses, and onDismiss hands that latest state to the ConsumeDismissListener.
 */
package com.melvovex.app.container.room.active.prediction.consume;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.proto.PredictTopic;
import com.melvovex.app.proto.RetJoinPredict;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.recycler.SpaceItemDecoration;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;

public class ConsumeDialog extends BaseBottomDialog<ConsumePresenter> implements JoinContract.JoinView {

    private PredictTopic topic;
    private RetPredictInfo predictionInfo;
    /**
     * A value of 1 makes refreshViews show option A's text; any other value shows option B's.
     */
    private int choice;

    private View statusLayout;
    private TextView titleView;
    private CountDownTimerView timeView;
    private TextView resultView;

    private ImageView awardIcon;
    private TextView awardCountView;

    private RecyclerView optionsList;
    private ConsumeListAdapter optionsAdapter;

    private ImageView costIcon;
    private TextView costCountView;

    private TextView confirmButton;

    /**
     * The staked amount: 0 until initView picks the first offered amount, then it follows the
     * adapter's selection.
     */
    private int betCount = 0;

    private ConsumeDismissListener callback;
    public interface ConsumeDismissListener{
        /**
         * Called from onDismiss with the dialog's latest info and topic, which after a successful
         * join are the server's updated values.
         */
        void onConsumeDismiss(RetPredictInfo predictInfo, PredictTopic topic);

    }

    /**
     * Only stores references; nothing is drawn until initView, which reads them and dismisses if
     * predictionInfo is still null.
     */
    public void setData(RetPredictInfo predictionInfo, PredictTopic topic, int choice, ConsumeDismissListener callback){
        this.predictionInfo = predictionInfo;
        this.topic = topic;
        this.choice = choice;
        this.callback = callback;
    }

    @Override
    public void initView(View mDialogView) {
        if (predictionInfo == null){
            dismiss();
            return;
        }
        setPresenter(new ConsumePresenter(this));

        // Preselects the first offered amount; with an empty ItemCounts list betCount stays 0.
        if (!predictionInfo.ItemCounts.isEmpty()){
            betCount = predictionInfo.ItemCounts.get(0);
        }

        View backButton = mDialogView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        statusLayout = mDialogView.findViewById(R.id.prediction_status_layout);
        titleView = mDialogView.findViewById(R.id.prediction_title_view);
        timeView = mDialogView.findViewById(R.id.prediction_time_view);
        resultView = mDialogView.findViewById(R.id.prediction_result_view);

        awardIcon = mDialogView.findViewById(R.id.prediction_award_icon);
        awardCountView = mDialogView.findViewById(R.id.prediction_award_count);
        awardCountView.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));

        optionsList = mDialogView.findViewById(R.id.options_list);
        // Three columns with 14dp spacing; item animations are off, so the adapter's full rebinds
        // redraw the highlight without animating.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        optionsList.setLayoutManager(gridLayoutManager);
        optionsList.setItemAnimator(null);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(3, UiUtils.dp2px(getContext(), 14), false);
        optionsList.addItemDecoration(itemDecoration);
        // The adapter starts with betCount highlighted and calls back on every tap, which updates
        // betCount and recomputes the award estimate.
        optionsAdapter = new ConsumeListAdapter(predictionInfo, betCount, new ConsumeListAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int count) {
                betCount = count;
                refreshViews();
            }
        });
        optionsList.setAdapter(optionsAdapter);

        costIcon = mDialogView.findViewById(R.id.prediction_cost_icon);
        costCountView = mDialogView.findViewById(R.id.prediction_cost_count);
        costCountView.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));

        confirmButton = mDialogView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bet above the held CostItemCount shows a warning and sends nothing: 50 held
                // against a bet of 100 stops here, while 100 held against 100 goes on to
                // joinPredict.
                if (predictionInfo.CostItemCount < betCount){
                    ToastUtils.showWarning("下注数量不能小于" + betCount);
                }else{
                    presenter.joinPredict(topic.Id.intValue(), choice, betCount);
                }
            }
        });

        EventTracker.INSTANCE.trackWithId(21);

        refreshViews();
    }

    private void refreshViews(){
        titleView.setText(this.topic.Content);
        resultView.setText(choice == 1 ? this.topic.OptionAContent : this.topic.OptionBContent);
        ImageUtil.loadWithGlideDefault(getContext(), predictionInfo.AwardItemIcon, awardIcon);
        // Expected award is the bet times the topic's Rate, cut toward zero by the int cast: a bet
        // of 10 at Rate 1.85 gives 18.5, shown as 18.
        awardCountView.setText(String.valueOf((int)(betCount * this.topic.Rate)));

        ImageUtil.loadWithGlideDefault(getContext(), predictionInfo.CostItemIcon, costIcon);
        costCountView.setText(String.valueOf(predictionInfo.CostItemCount));

        long now = ServerTime.getServerTime();
        // EndTime is in seconds and is scaled to milliseconds so it can be compared with
        // ServerTime.getServerTime().
        long endTime = this.topic.EndTime * 1000L;
        // Before the deadline a countdown ticks every 1000 ms; at or after it the waiting text is
        // set and any running countdown is cancelled so it cannot overwrite that text.
        if (endTime > now){
            timeView.startCountDown(endTime - now, 1000, new CountDownTimerView.CountDownListener() {
                @Override
                public void onTick2(long millis) {
                    timeView.setText(TimeFormatter.formatHms(millis) + "截止");
                }

                @Override
                public void onFinish2() {
                    timeView.setText("等待结果");
                }
            });
        }else{
            timeView.setText("等待结果");
            timeView.cancelCountDown();
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * The response's cost icon and Count replace the cost fields of predictionInfo and its
     * TopicInfo replaces topic before the refresh; since dismiss follows, onDismiss reports this
     * updated state rather than the state the dialog opened with.
     */
    @Override
    public void onJoinSuccess(int result, RetJoinPredict proto) {
        predictionInfo = predictionInfo.newBuilder().CostItemIcon(proto.CostItemIcon).CostItemCount(proto.Count).build();
        topic = proto.TopicInfo;
        refreshViews();

        ToastUtils.showToast("参与成功");
        dismiss();
    }

    @Override
    public void onJoinFailed(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_prediction_consume_dialog;
    }

    /**
     * Runs on every dismissal, including the back button and the early dismiss in initView; in
     * that early case predictionInfo is null and the listener is not called.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null && predictionInfo != null && topic != null){
            callback.onConsumeDismiss(predictionInfo, topic);
        }
    }
}
