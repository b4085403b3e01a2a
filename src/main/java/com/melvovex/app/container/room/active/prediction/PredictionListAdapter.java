/*
 * Paged RecyclerView adapter for the prediction dialog. It maps each list element class produced
 * by PredictionPageModel to a view holder and routes clicks. Tapping a recommended room opens that
 * room's link in a web view. Tapping a topic option opens a ConsumeDialog built from the dialog's
 * current info. When the ConsumeDialog closes, the returned info is pushed into the page model,
 * which re-renders the header, and the returned topic is patched into the dialog's list.
 */
package com.melvovex.app.container.room.active.prediction;

import android.view.ViewGroup;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.active.prediction.consume.ConsumeDialog;
import com.melvovex.app.container.room.active.prediction.items.EmptyItemHolder;
import com.melvovex.app.container.room.active.prediction.items.GapItemHolder;
import com.melvovex.app.container.room.active.prediction.items.PredictionItemHolder;
import com.melvovex.app.container.room.active.prediction.items.RecommendItemHolder;
import com.melvovex.app.container.room.active.prediction.items.RecommendTitleHolder;
import com.melvovex.app.container.room.active.prediction.items.TimeHolder;
import com.melvovex.app.model.prediction.PredictionItem;
import com.melvovex.app.model.prediction.PredictionItemEmpty;
import com.melvovex.app.model.prediction.PredictionItemGap;
import com.melvovex.app.model.prediction.PredictionItemRecommendTitle;
import com.melvovex.app.model.prediction.PredictionItemTime;
import com.melvovex.app.proto.PredictTopic;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.proto.RoomPrediction;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class PredictionListAdapter extends PagedRecyclerAdapter {

    /**
     * Owning dialog. Its context, fragment manager, info and page model are all reached through
     * this field.
     */
    final PredictionDialog dialog;

    PredictionListAdapter(PredictionDialog dialog, PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);
        this.dialog = dialog;

        // The element's class selects the view type. RoomPrediction protos are added to the list
        // unwrapped, while topics arrive wrapped in PredictionItem.
        addViewType(PredictionItemEmpty.class, PredictionListAdapter::createEmptyHolder);
        addViewType(PredictionItemTime.class, PredictionListAdapter::createTimeHolder);
        addViewType(PredictionItemGap.class, PredictionListAdapter::createGapHolder);
        addViewType(PredictionItemRecommendTitle.class, PredictionListAdapter::createRecommendTitleHolder);
        // These two factories are instance method references because their click listeners need
        // `dialog`.
        addViewType(RoomPrediction.class, this::createRecommendHolder);
        addViewType(PredictionItem.class, this::createPredictionHolder);
    }

    private static RecyclerListAdapter.BaseViewHolder createEmptyHolder(ViewGroup group) {
        return new EmptyItemHolder(group);
    }

    private static RecyclerListAdapter.BaseViewHolder createTimeHolder(ViewGroup group) {
        return new TimeHolder(group);
    }

    private static RecyclerListAdapter.BaseViewHolder createGapHolder(ViewGroup group) {
        return new GapItemHolder(group);
    }

    private static RecyclerListAdapter.BaseViewHolder createRecommendTitleHolder(ViewGroup group) {
        return new RecommendTitleHolder(group);
    }

    private RecyclerListAdapter.BaseViewHolder createRecommendHolder(ViewGroup group) {
        return new RecommendItemHolder(group, new RecommendItemHolder.RecommendClickListener() {

            @Override
            public void onClick(RoomPrediction prediction) {
                openRoomLink(prediction);
            }
        });
    }

    private void openRoomLink(RoomPrediction prediction) {
        // Uses the dialog's context. The URL is the room link carried by the tapped proto.
        HyWebViewActivity.start(dialog.getContext(), prediction.RoomLink);
    }

    private RecyclerListAdapter.BaseViewHolder createPredictionHolder(ViewGroup group) {
        return new PredictionItemHolder<>(group, new PredictionItemHolder.PredictionClickListener() {

            @Override
            public void onClick(PredictTopic prediction, int optionIndex) {
                onPredictionClick(prediction, optionIndex);
            }
        });
    }

    private void onPredictionClick(PredictTopic prediction, int optionIndex) {
        // Option taps are ignored until the dialog has loaded its info.
        if (dialog.info != null) {
            ConsumeDialog consumeDialog = new ConsumeDialog();
            consumeDialog.setData(dialog.info, prediction, optionIndex, new ConsumeDialog.ConsumeDismissListener() {
                @Override
                public void onConsumeDismiss(RetPredictInfo info, PredictTopic prediction) {

                    // Setting infoData directly makes the dialog's observer run showInfo with the
                    // post-purchase info, without a network call.
                    dialog.pageModel.pushInfo(info);

                    // Then swaps the updated topic into the visible list.
                    dialog.updatePrediction(prediction);
                }
            });
            consumeDialog.show2(dialog.getChildFragmentManager());
        }
    }
}
