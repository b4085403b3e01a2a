/*
 * Fetches the panel's detail record off the main thread by converting the ApiService2 config
 * response with ModelConverter. It delivers the result on the main thread to showDetail, or the
 * error message to showMessage. Member loading is delegated to a MemberPagePresenter built on the
 * same view, so its list callbacks reach the fragment directly.
 */
package com.melvovex.app.container.room.active.investment;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.room.member.MemberPagePresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.investment.InvestmentDetailInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class InvestmentPresenter extends DefaultPresenter<InvestmentDetailContract.DetailView> implements InvestmentView {

    private MemberPagePresenter memberPresenter;

    public InvestmentPresenter(InvestmentDetailContract.DetailView view) {
        super(view);
        // Sharing the view lets onGetRoomMemberListSucceed and onGetRoomMemberListFail arrive at
        // the fragment with no relay code here.
        memberPresenter = new MemberPagePresenter(view);
    }

    public void loadDetail() {
        view.showLoadingDialog();
        // The emitted 0 only starts the chain on the IO scheduler; fetchDetail ignores it.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object integer) throws Exception {
                        return fetchDetail((Integer) integer);
                    }

                    public InvestmentDetailInfo fetchDetail(Integer integer) {
                        return ModelConverter.toInvestmentDetailInfo(ApiService2.getInstance().fetchInvestmentConfig());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<InvestmentDetailInfo>() {
                    @Override
                    public void onResult(InvestmentDetailInfo info) {
                        view.showDetail(info);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.showMessage(error.getMessage());
                    }
                }));

    }

    @Override
    public void loadMembers(long roomId, int verNum, int pageSize, boolean reverse) {
        memberPresenter.loadMembers(roomId, verNum, pageSize, reverse);
    }
}
