/*
 * Loads lucky-wheel data for the fragment. Each public method wraps one blocking ActivityApi call
 * in an Observable seeded with a dummy 0, runs it on the io scheduler and delivers the result on
 * the Android main thread through createObserver. loadTicketCount feeds showCoinCount,
 * loadBarrages feeds showAwardUrls, and drawAward feeds showAwards, or showError on failure.
 * Failures in the two loaders only raise a toast. Each call runs on its own, so their replies can
 * arrive in any order.
 */
package com.melvovex.app.container.room.active.luckdraw;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.luckdraw.DoLuckInfo;
import com.melvovex.app.proto.RetGetAward;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运转盘的数据处理
 */

public class LuckDrawPresenter extends DefaultPresenter<LuckDrawContract.LuckDrawView> implements LuckDrawPresenterContract {
    public LuckDrawPresenter(LuckDrawContract.LuckDrawView view) {
        super(view);
    }

    /**
     * Reads the current ticket balance; the fragment calls this on start, on push notices, on
     * refresh and after a winning draw.
     */
    public void loadTicketCount()
    {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Long>() {
                    @Override
                    public Long apply(Integer aVoid) throws Exception {
                        return buildTicketCount(aVoid);
                    }

                    private Long buildTicketCount(Integer aVoid) {
                        return ActivityApi.getInstance().getMyAwardTicketCount().TicketCount;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Long>() {
                    @Override
                    public void onResult(Long data) {
                        view.showCoinCount(data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.showToast(error.getMessage());
                    }
                }))

        ;
    }

    /**
     * awardId receives the fragment's drawCount (1 or 10) and goes to getAward unchanged. Each
     * result node becomes a DoLuckInfo in server order and is bundled with LeftLotteryCount, so
     * the view gets the awards and the new balance in one call.
     */
    public void drawAward(int awardId)
    {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, LuckDrawResult>() {
                    @Override
                    public LuckDrawResult apply(Integer aVoid) throws Exception {
                        return buildResult(aVoid);
                    }

                    private LuckDrawResult buildResult(Integer aVoid) {
                        List<DoLuckInfo> awardList = new ArrayList<>();
                        RetGetAward result = ActivityApi.getInstance().getAward(awardId);
                        for (int i = 0, size = result.ResultNodes.size(); i < size; i++)
                        {
                            DoLuckInfo info = ModelConverter.toDoLuckInfo(result.ResultNodes.get(i));
                            awardList.add(info);
                        }
                        return new LuckDrawResult(awardList, result.LeftLotteryCount);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<LuckDrawResult>() {
                    @Override
                    public void onResult(LuckDrawResult data) {

                        view.showAwards(data.getAwards(), data.getLeftCount());

                    }

                    @Override
                    public void onError(ErrorInfo error)
                    {
                        // Draw failures go to showError so the view can act on the error code,
                        // while the loaders only toast the message.
                        view.showError(error);
                    }
                }))

        ;
    }

    /**
     * Fetches barrage lines from getDanmuAward and passes the list to showAwardUrls.
     */
    public void loadBarrages()
    {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, List<String>>() {
                    @Override
                    public List<String> apply(Integer aVoid) throws Exception {
                        return buildBarrages(aVoid);
                    }

                    private List<String> buildBarrages(Integer aVoid) {
                        return ActivityApi.getInstance().getDanmuAward().Danmu;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> data) {
                        view.showAwardUrls(data);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.showToast(error.getMessage());
                    }
                }))

        ;
    }

    /**
     * Carries the converted awards and the remaining count through the map step as one value.
     */
    class LuckDrawResult {
        private List<DoLuckInfo> awards;
        private long leftCount;

        public LuckDrawResult(List<DoLuckInfo> list, long count)
        {
            this.awards = list;
            this.leftCount = count;
        }

        public List<DoLuckInfo> getAwards() {
            return this.awards;
        }

        public long getLeftCount() {
            return this.leftCount;
        }
    }

}
