/*
 * Recycler row holder for one prediction topic, made of a title, a status line, two answer buttons
 * for option A and option B, and a reward badge under each. bind reads the topic's Answer and
 * SelfChoose, where a SelfChoose of 0 means the user made no pick, and drives updateStatus and
 * updateButtons from them. updateStatus shows a live countdown while an unpublished topic is still
 * open and reruns itself when the countdown ends. updateButtons enables both answers only in that
 * same open window and passes each tap, with the chosen option's value, to the
 * PredictionClickListener.
 */
package com.melvovex.app.container.room.active.prediction.items;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.prediction.PredictionAnswerStatus;
import com.melvovex.app.model.prediction.PredictionItem;
import com.melvovex.app.proto.PredictTopic;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;

public class PredictionItemHolder<T extends PredictionItem> extends RecyclerListAdapter.BaseViewHolder<T> {

    public interface PredictionClickListener{
        public void onClick(PredictTopic topic, int choice);
    }

    /**
     * May be null, in which case taps on an open topic do nothing.
     */
    private PredictionClickListener listener;
    /**
     * Shows either a running countdown or a fixed state label, and its countdown is cancelled at
     * the start of each status update.
     */
    private CountDownTimerView statusView;
    private TextView invalidStatusView;

    private TextView titleView;

    private View leftButton;
    private ImageView leftIcon;
    private TextView  leftText;
    private TextView  leftCount;

    private View rightButton;
    private ImageView rightIcon;
    private TextView  rightText;
    private TextView  rightCount;

    private View leftAward;
    private View rightAward;
    private ImageView leftAwardIcon;
    private TextView  leftAwardCount;
    private ImageView rightAwardIcon;
    private TextView  rightAwardCount;

    /**
     * Both answer buttons and both award badges inflate the same sub-layouts, so their child views
     * are found inside each container under shared ids.
     */
    public PredictionItemHolder(ViewGroup parent, PredictionClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_prediction_item, parent, false));
        this.listener = listener;

        statusView = itemView.findViewById(R.id.prediction_status);
        invalidStatusView = itemView.findViewById(R.id.invalid_status);
        titleView = itemView.findViewById(R.id.prediction_title);

        leftButton = itemView.findViewById(R.id.room_prophesy_item_left_button);
        leftIcon = leftButton.findViewById(R.id.btn_icon);
        leftText = leftButton.findViewById(R.id.btn_text);
        leftCount = leftButton.findViewById(R.id.btn_number);
        rightButton = itemView.findViewById(R.id.room_prophesy_item_right_button);
        rightIcon = rightButton.findViewById(R.id.btn_icon);
        rightText = rightButton.findViewById(R.id.btn_text);
        rightCount = rightButton.findViewById(R.id.btn_number);

        leftAward = itemView.findViewById(R.id.room_prophesy_item_left_award);
        rightAward = itemView.findViewById(R.id.room_prophesy_item_right_award);
        leftAwardIcon = leftAward.findViewById(R.id.award_icon);
        leftAwardCount = leftAward.findViewById(R.id.award_count);
        rightAwardIcon = rightAward.findViewById(R.id.award_icon);
        rightAwardCount = rightAward.findViewById(R.id.award_count);

        leftText.setTypeface(FontManager.getInstance().getGunshiFont(parent.getContext()));
        rightText.setTypeface(FontManager.getInstance().getGunshiFont(parent.getContext()));
    }

    @Override
    public void bind(PredictionItem data, int pos) {
        PredictTopic item = data.prediction;

        titleView.setText(item.Content);

        // Only a FlOW result shows the extra invalid label; INVISIBLE keeps its space, so the row
        // does not shift between states.
        if (item.Answer == PredictionAnswerStatus.FlOW.getValue()){
            invalidStatusView.setVisibility(View.VISIBLE);
            invalidStatusView.setText("流局");
        }else{
            invalidStatusView.setVisibility(View.INVISIBLE);
        }

        updateStatus(item);
        updateButtons(item);
    }

    private void updateStatus(PredictTopic item){
        // A recycled holder may still be ticking for a previous topic, so the old countdown is
        // stopped before any new text is set.
        statusView.cancelCountDown();
        if (item.Answer == PredictionAnswerStatus.FlOW.getValue()) {
            setStatusPadding(25);
            // 流局
            if (item.SelfChoose == 0){
                statusView.setTextColor(Color.parseColor("#FFFFFF"));
                statusView.setText("未参与");
            }else{
                statusView.setTextColor(Color.parseColor("#FFC811"));
                statusView.setText("结束");
            }
        }else if (item.Answer == PredictionAnswerStatus.NOT_PUBLISH.getValue()) {
            // 未出
            long now = ServerTime.getServerTime();
            // EndTime is in seconds and scaling by 1000 matches the millisecond server time: with
            // EndTime 1,000 and a server time of 999,000, the countdown runs for 1,000 ms.
            long endTime = item.EndTime * 1000L;
            if (endTime > now){
                statusView.setTextColor(Color.parseColor("#FFC811"));
                statusView.startCountDown(endTime - now, 1000, new CountDownTimerView.CountDownListener() {
                    @Override
                    public void onTick2(long millis) {
                        // Padding is 15dp while the countdown text shows and 25dp in every
                        // fixed-label state.
                        setStatusPadding(15);
                        statusView.setText(TimeFormatter.formatHms(millis) + "截止");
                    }

                    @Override
                    public void onFinish2() {
                        // When the countdown ends the method reruns with the same topic; endTime
                        // is then no longer after server time, so the waiting or not-joined label
                        // is shown.
                        updateStatus(item);
                    }
                });
            }else{
                setStatusPadding(25);
                if (item.SelfChoose == 0){
                    statusView.setTextColor(Color.parseColor("#FFFFFF"));
                    statusView.setText("未参与");
                }else{
                    statusView.setTextColor(Color.parseColor("#FFC811"));
                    statusView.setText("等待结果");
                }
            }
        }else if (item.Answer == PredictionAnswerStatus.OptionA.getValue() || item.Answer == PredictionAnswerStatus.OptionB.getValue()) {
            // 结束
            setStatusPadding(25);
            if (item.SelfChoose == 0){
                statusView.setTextColor(Color.parseColor("#FFFFFF"));
                statusView.setText("未参与");
            }else{
                statusView.setTextColor(Color.parseColor("#FFC811"));
                statusView.setText("结束");
            }
        }else{
            // Any other Answer value clears the text and leaves padding and colour as they were.
            statusView.setText("");
        }
    }

    /**
     * Converts dp to pixels for this device and applies them to the left and right edges only.
     */
    private void setStatusPadding(int padding){
        int px = UiUtils.dp2px(itemView.getContext(), padding);
        statusView.setPadding(px, 0, px, 0);
    }

    private void updateButtons(PredictTopic item){
        leftButton.setOnClickListener(null);
        leftButton.setOnClickListener(null);

        // Option texts and their counts are rewritten on every bind.
        leftText.setText(item.OptionAContent);
        leftCount.setText(String.valueOf(item.OptionACount));
        rightText.setText(item.OptionBContent);
        rightCount.setText(String.valueOf(item.OptionBCount));

        // Once the user has picked, that side is highlighted at full alpha and the other drops to
        // half alpha; both are disabled, so no second pick can be made.
        if (item.SelfChoose == PredictionAnswerStatus.OptionA.getValue()){
            leftButton.setBackgroundResource(R.mipmap.room_prediction_answer_left_btn_light_bg);
            leftButton.setAlpha(1f);
            leftButton.setEnabled(false);

            rightButton.setBackgroundResource(R.mipmap.room_prediction_answer_right_btn_bg);
            rightButton.setAlpha(0.5f);
            rightButton.setEnabled(false);
        }else if (item.SelfChoose == PredictionAnswerStatus.OptionB.getValue()){
            leftButton.setBackgroundResource(R.mipmap.room_prediction_answer_left_btn_bg);
            leftButton.setAlpha(0.5f);
            leftButton.setEnabled(false);

            rightButton.setBackgroundResource(R.mipmap.room_prediction_answer_right_btn_light_bg);
            rightButton.setAlpha(1f);
            rightButton.setEnabled(false);
        }else{
            // With no pick, the buttons are live only while the result is unpublished and EndTime
            // is still ahead of server time.
            if (item.Answer == PredictionAnswerStatus.NOT_PUBLISH.getValue()){
                long now = ServerTime.getServerTime();
                long endTime = item.EndTime * 1000L;
                if (endTime > now){
                    // 预测中
                    leftButton.setBackgroundResource(R.mipmap.room_prediction_answer_left_btn_bg);
                    leftButton.setAlpha(1f);
                    leftButton.setEnabled(true);

                    rightButton.setBackgroundResource(R.mipmap.room_prediction_answer_right_btn_bg);
                    rightButton.setAlpha(1f);
                    rightButton.setEnabled(true);

                    // Each side passes its own option value with the topic, so the listener can
                    // tell A from B.
                    leftButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null){
                                listener.onClick(item, PredictionAnswerStatus.OptionA.getValue());
                            }
                        }
                    });
                    rightButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null){
                                listener.onClick(item, PredictionAnswerStatus.OptionB.getValue());
                            }
                        }
                    });
                }else{
                    // 没参与，等待结果揭晓
                    leftButton.setBackgroundResource(R.mipmap.room_prediction_answer_left_btn_bg);
                    leftButton.setAlpha(0.5f);
                    leftButton.setEnabled(false);

                    rightButton.setBackgroundResource(R.mipmap.room_prediction_answer_right_btn_bg);
                    rightButton.setAlpha(0.5f);
                    rightButton.setEnabled(false);
                }
            }else{
                // Void or published topics with no pick also show both sides dimmed and disabled.
                leftButton.setBackgroundResource(R.mipmap.room_prediction_answer_left_btn_bg);
                leftButton.setAlpha(0.5f);
                leftButton.setEnabled(false);

                rightButton.setBackgroundResource(R.mipmap.room_prediction_answer_right_btn_bg);
                rightButton.setAlpha(0.5f);
                rightButton.setEnabled(false);
            }
        }

        // Badges are hidden first, so only the branch for a published answer can show one.
        leftAward.setVisibility(View.GONE);
        rightAward.setVisibility(View.GONE);
        // Result icons appear only when Answer is OptionA or OptionB; for FlOW and NOT_PUBLISH
        // both icons are hidden.
        if (item.Answer == PredictionAnswerStatus.FlOW.getValue()){
            // 流局
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.GONE);
        }else if (item.Answer == PredictionAnswerStatus.NOT_PUBLISH.getValue()){
            // 未出
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.GONE);
        }else if (item.Answer == PredictionAnswerStatus.OptionA.getValue()){
            // The winning side gets the right-result icon and the other side the error icon; the
            // badge shows only when the user's pick matches, with Count prefixed by a plus sign,
            // so a Count of 30 reads +30.
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setImageResource(R.mipmap.room_prediction_answer_result_right_icon);
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(R.mipmap.room_prediction_answer_result_error_icon);
            if (item.SelfChoose == PredictionAnswerStatus.OptionA.getValue()){
                leftAward.setVisibility(View.VISIBLE);
                leftAwardCount.setText("+" + item.Count);
                ImageUtil.loadWithGlideDefault(leftAwardIcon.getContext(), item.AwardIcon, leftAwardIcon);
            }
        }else if (item.Answer == PredictionAnswerStatus.OptionB.getValue()){
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setImageResource(R.mipmap.room_prediction_answer_result_error_icon);
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(R.mipmap.room_prediction_answer_result_right_icon);
            // Mirror of the option A case: the badge appears under the right button only for a
            // user who picked option B.
            if (item.SelfChoose == PredictionAnswerStatus.OptionB.getValue()){
                rightAward.setVisibility(View.VISIBLE);
                rightAwardCount.setText("+" + item.Count);
                ImageUtil.loadWithGlideDefault(rightAwardIcon.getContext(), item.AwardIcon, rightAwardIcon);
            }
        }

    }
}
