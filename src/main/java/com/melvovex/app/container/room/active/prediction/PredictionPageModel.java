/*
 * ViewModel for the prediction dialog. It builds the whole list as a single page and holds the
 * RetPredictInfo result. getInitDataSync turns one ActivityApi response into a flat list of mixed
 * element types for PredictionListAdapter. getMoreDataSync always returns an empty list, so no
 * second page is appended. reload fetches info into infoData, and pushInfo sets it directly from a
 * known value.
 */
package com.melvovex.app.container.room.active.prediction;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.prediction.PredictionItemEmpty;
import com.melvovex.app.model.prediction.PredictionItemGap;
import com.melvovex.app.model.prediction.PredictionItemRecommendTitle;
import com.melvovex.app.model.prediction.PredictionItemTime;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.proto.RetPredictions;

import java.util.ArrayList;
import java.util.List;

public class PredictionPageModel extends PagedViewModel<Object> {

    /**
     * Raw ResultLiveData observed by the dialog with a ResultObserver. reload fills it via a task;
     * pushInfo fills it immediately.
     */
    ResultLiveData infoData = new ResultLiveData<>();

    @Override
    protected List<Object> getInitDataSync(int pageIndex) {

        List<Object> data = new ArrayList<>();

        RetPredictions pre = null;
        // A failed request is logged and leaves `pre` null, which produces the empty placeholder
        // instead of an error.
        try {
            pre = ActivityApi.getInstance().getPredictions();
        } catch (Exception e) {
            LogUtil.log("RoomPredictionPageModel", "预言列表getPredictionList", e);
        }

        if (pre == null) {
            data.add(new PredictionItemEmpty("There are currently no predictions to participate in"));
        } else if (pre.Predictions.isEmpty()) {

            if (pre.RoomPredictions.isEmpty()) {
                data.add(new PredictionItemEmpty("There are currently no predictions to participate in"));
            } else {
                data.add(new PredictionItemRecommendTitle(pre.RoomPredictions.size()+"个派对正在进行预言"));
                data.addAll(pre.RoomPredictions);
            }

            if (!pre.HistoryPredictions.isEmpty()) {

                data.add(new PredictionItemGap("历史预言"));

                for (RetPredictions.HistoryPrediction h : pre.HistoryPredictions) {

                    data.add(new PredictionItemTime(h.Day));

                    // History topics are converted with false, current ones with true, so the
                    // converter can tell the two apart.
                    data.addAll(ModelConverter.toPredictionItemList(h.Predictions, false));
                }
            }
        } else {

            // With current topics, those come first and no room recommendations are shown. The
            // history section is the same as in the branch above.
            data.addAll(ModelConverter.toPredictionItemList(pre.Predictions, true));

            if (!pre.HistoryPredictions.isEmpty()) {

                data.add(new PredictionItemGap("历史预言"));

                for (RetPredictions.HistoryPrediction h : pre.HistoryPredictions) {

                    data.add(new PredictionItemTime(h.Day));

                    data.addAll(ModelConverter.toPredictionItemList(h.Predictions, false));
                }
            }
        }

        return data;
    }

    @Override
    protected List<Object> getMoreDataSync(int pageIndex, int pageSize) {
        // Always empty, so the list ends after the first page.
        return new ArrayList<>();
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }

    public void pushInfo(RetPredictInfo info) {

        // A Result with no error reaches the dialog's onSuccess, which caches and shows the info.
        infoData.setResult(new Result(info, null));
    }

    public void reload() {

        // Fetches through ActivityApi inside a LiveDataTask bound to infoData, which the dialog
        // observes.
        exec(new BaseViewModel.LiveDataTask(infoData) {

            @Override
            public Object call() throws Exception {
                return fetchInfo();
            }

            private RetPredictInfo fetchInfo() throws Exception {
                return ActivityApi.getInstance().getPredictInfo();
            }
        });
    }
}
