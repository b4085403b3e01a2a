/*
 * Shows the outcome of a room lottery: the prize state and the list of winners. A caller may hand
 * in a result with setAwardData before the view exists. onViewCreated then renders it directly;
 * otherwise it asks the presenter for the result by lottery id. Both paths end in
 * onGetAwardResultSucceed, which stores the result, switches between two state views and fills the
 * list. Each winner row is an AwardUserHolder that reads the prize icon and count from the same
 * award object and opens that user's account screen when tapped.
 */
package com.melvovex.app.container.room.active.lottery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Collection;

public class LotteryResultFragment extends HyBaseFragment<LotteryContract.LotteryPresenter> implements LotteryContract.LotteryView{

    /**
     * Empty anonymous subclass of the adapter. It renders nothing until initViews registers
     * AwardUserHolder for UserBase items.
     */
    private RecyclerListAdapter userAdapter = new RecyclerListAdapter() {};

    private ImageView awardIcon;
    private TextView awardContent;
    private TextView awardTips;

    private View awardContainer;
    private View resultStateView1;
    private View resultStateView2;

    private XRecyclerView resultList = null;

    /**
     * Set only through setAwardData. It stays 0 when no caller sets it, and that 0 is then sent to
     * presenter.getAwardResult.
     */
    private long lotteryId;
    private RetScreenLotteryAwardUsers awardResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.room_lottery_result_layout, null);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created here, before the fetch below, because presenter is dereferenced
        // when no preset result exists.
        setPresenter(new LotteryPresenter(this));

        initViews(view);

        // Use the preset result if one was handed in, otherwise request it
        if (awardResult != null){
            // Reuses the network success handler, so a preset result and a fetched one are
            // rendered the same way.
            onGetAwardResultSucceed(lotteryId, awardResult);
        }
        else {
            presenter.getAwardResult(lotteryId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Takes effect only if called before onViewCreated runs. After that, the values are only
     * stored and nothing is redrawn.
     */
    public void setAwardData(long lotteryId, RetScreenLotteryAwardUsers awardResult){
        this.lotteryId = lotteryId;
        this.awardResult = awardResult;
    }

    public void initViews(View view) {
        awardContainer = view.findViewById(R.id.awardContainer);
        awardIcon = view.findViewById(R.id.award_icon);
        awardContent = view.findViewById(R.id.award_content);
        awardTips = view.findViewById(R.id.award_tips);

        resultStateView1 = view.findViewById(R.id.result_state1);
        resultStateView2 = view.findViewById(R.id.result_state2);

        resultList = view.findViewById(R.id.result_list);

        // Loading more is switched on and pull-to-refresh is switched off.
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.setAdapter(userAdapter);
        resultList.setLoadingMoreEnabled(true);
        resultList.setPullRefreshEnabled(false);

        userAdapter.register(UserBase.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>(){
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                // Each holder keeps the awardResult that is current when the holder is created.
                // onGetAwardResultSucceed assigns awardResult before calling setData, so holders
                // built for that data see the new prize.
                return new AwardUserHolder(parent, awardResult);
            }
        });
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onSendLotterySucceed() {

    }

    @Override
    public void onSendLotteryFailed(String errMsg) {

    }

    @Override
    public void onGetLotteryConfigSucceed(RetScreenLotteryConfig lotteryConfig) {

    }

    @Override
    public void onGetLotteryConfigFailed(String error) {

    }

    @Override
    public void onGetLotteryInfoSucceed(long roomId, RetScreenLotteryInfo lotteryInfo) {

    }

    @Override
    public void onGetLotteryInfoFailed(String error) {

    }

    @Override
    public void onJoinLotterySucceed() {

    }

    @Override
    public void onJoinLotteryFailed(String error) {

    }

    @Override
    public void onGetAwardResultFailed(String error) {

    }

    @Override
    public void onGetAwardResultSucceed(long lotteryId, RetScreenLotteryAwardUsers awards) {
        // Stored first so that holders created by the setData call below read this result.
        awardResult = awards;
        if (awards.Awarded) {
            resultStateView1.setVisibility(View.GONE);
            resultStateView2.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(getContext(), awards.AwardUrl, awardIcon);
            // AwardType 1 and 2 each get a fixed tip. Any other type clears the tip, so text from
            // an earlier result does not remain.
            if (awards.AwardType == 1){
                awardTips.setText("钻石已存放至钱包");
            }
            else if (awards.AwardType == 2){
                awardTips.setText("请前往奖励中心完成填写");
            }
            else{
                awardTips.setText("");
            }
            awardContent.setText(awards.AwardContent);
        }
        else{
            resultStateView1.setVisibility(View.VISIBLE);
            resultStateView2.setVisibility(View.GONE);
        }
        if (awards.AwardUsers.isEmpty()){
            // INVISIBLE rather than GONE, so the list keeps its space in the layout when there are
            // no winners.
            resultList.setVisibility(View.INVISIBLE);
        }
        else {
            // Raw Collection cast so the list of UserBase can be handed to the adapter's generic
            // setData.
            userAdapter.setData((Collection) awards.AwardUsers);
            resultList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One winner row. The award object is passed in at construction because the holder is static
     * and cannot reach the fragment's fields.
     */
    private static class AwardUserHolder extends RecyclerListAdapter.BaseViewHolder<UserBase> {
        private ImageView avatarView;
        private TextView nameText;
        private TextView idText;
        private ImageView awardIconView;
        private TextView countText;
        private RetScreenLotteryAwardUsers awardInfo;

        public AwardUserHolder(ViewGroup parent, RetScreenLotteryAwardUsers awardInfo) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_lottery_result_list_item, parent, false));
            this.awardInfo = awardInfo;
            avatarView = itemView.findViewById(R.id.avatarView);
            idText = itemView.findViewById(R.id.text);
            nameText = itemView.findViewById(R.id.nameText);
            awardIconView = itemView.findViewById(R.id.result_list_item_icon);
            countText = itemView.findViewById(R.id.result_list_item_count);
        }

        @Override
        public void bind(UserBase user, int position) {
            ImageUtil.loadCenterCropped(itemView.getContext(), user.Icon, avatarView);
            nameText.setText(user.NickName);
            // HyId must be an integer type for %d; for example, 12345 is shown as "ID:12345".
            idText.setText(String.format("ID:%d", user.HyId));

            ImageUtil.loadWithGlideDefault(itemView.getContext(), awardInfo.AwardUrl, awardIconView);
            // Only diamond awards show a count
            if (awardInfo.AwardType == 1){
                countText.setText(awardInfo.AwardCount + "");
            }
            else{
                countText.setText("");
            }

            // A new listener is set on every bind, so a recycled row opens the account of the user
            // it currently shows rather than a previous one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(itemView.getContext(), user.PhoneNumber);
                }
            });
        }
    }
}
