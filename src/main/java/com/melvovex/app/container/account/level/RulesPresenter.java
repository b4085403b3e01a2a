/*
 * Fetches the level tier list on an io thread, converts each proto LevelBase into a UserLevel, and
 * hands the list to the view on the main thread. Errors go to onGetLevelRulesDetailFail with their
 * message.
 */
package com.melvovex.app.container.account.level;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.RetLevelList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RulesPresenter extends DefaultPresenter<RulesContract.RulesView> implements RulesContract.RulesPresenterContract{
    public RulesPresenter(RulesContract.RulesView view) {
        super(view);
    }

    @Override
    public void loadRulesDetail() {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, List<UserLevel>>() {
                    @Override
                    public List<UserLevel> apply(Integer integer) {
                        // An exception thrown here inside map ends the stream with an error
                        // instead of a result.
                        RetLevelList list = model.fetchLevelList();

                        List<UserLevel> answer = new ArrayList<>();
                        // Order follows the response, and an empty response yields an empty list,
                        // which the view renders as an empty container.
                        for(LevelBase levelBase : list.list){
                            answer.add(ModelConverter.toUserLevel(levelBase));
                        }
                        return answer;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<UserLevel>>() {
                    @Override
                    public void onResult(List<UserLevel> userLevels) {
                        view.onGetLevelRulesDetailSucceed(userLevels);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base handling runs first, and then the view receives the error
                        // message.
                        super.onError(errorInfo);
                        view.onGetLevelRulesDetailFail(errorInfo.getMessage());
                    }
                }));
    }
}
