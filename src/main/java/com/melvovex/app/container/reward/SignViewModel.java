/*
 * Holds two LiveData streams for the sign-in screen: the full sign detail and today's sign record.
 * loadTodaySign fetches today's sign and converts it to TodaySigninInfo with ModelConverter before
 * publishing. loadDetail publishes the raw RetSigndetail instead. Each load hands exec a
 * LiveDataTask bound to its stream, so results and failures arrive through the getters' LiveData.
 */
package com.melvovex.app.container.reward;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.signingold.TodaySigninInfo;
import com.melvovex.app.proto.RetSigndetail;

public class SignViewModel extends BaseViewModel {

    private ResultLiveData<RetSigndetail> detailData = new ResultLiveData<>();
    private ResultLiveData<TodaySigninInfo> todaySignData = new ResultLiveData<>();

    public ResultLiveData<RetSigndetail> getDetailData() {
        return detailData;
    }

    public ResultLiveData<TodaySigninInfo> getTodaySignData() {
        return todaySignData;
    }

    public void loadTodaySign() {
        // This uses the single-argument exec, unlike loadDetail, which passes false first.
        exec(new LiveDataTask(todaySignData) {
            @Override
            public TodaySigninInfo call() throws Exception {
                return fetchTodaySign();
            }

            public TodaySigninInfo fetchTodaySign() throws Exception {
                return ModelConverter.toTodaySigninInfo(ActivityApi.getInstance().getTodaySign());
            }
        });
    }

    public void loadDetail() {
        // The extra false argument is the only difference from how loadTodaySign schedules its
        // task.
        exec(false, new LiveDataTask(detailData) {
            @Override
            public RetSigndetail call() throws Exception {
                return fetchDetail();
            }

            public RetSigndetail fetchDetail() throws Exception {
                return ApiService2.getInstance().fetchSignDetail();
            }
        });
    }
}
