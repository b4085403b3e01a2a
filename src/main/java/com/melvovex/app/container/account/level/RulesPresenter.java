package com.melvovex.app.container.account.level;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.RetLevelList;

import io.reactivex.e_2;

import java.util.ArrayList;
import java.util.List;

public class RulesPresenter extends DefaultPresenter<RulesContract.RulesView> implements RulesContract.RulesPresenterContract{
    public RulesPresenter(RulesContract.RulesView view) {
        super(view);
    }

    @Override
    public void loadRulesDetail() {
        view.showLoadingDialog();

        // The emitted 0 is ignored; it only triggers the level list fetch.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(new io.reactivex.c.e<Integer, List<UserLevel>>() {
                    @Override
                    public List<UserLevel> apply(Integer integer) {
                        // Fetch and conversion run in one step, so a failure in either reaches
                        // onError. Order is kept one to one, and an empty list yields an empty
                        // result.
                        RetLevelList list = ((ActivityApi)api).fetchLevelList();

                        List<UserLevel> answer = new ArrayList<>();
                        for(LevelBase levelBase : list.list){
                            answer.add(ModelConverter.toUserLevel(levelBase));
                        }
                        return answer;
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(wrap(new BaseCallback<List<UserLevel>>() {
                    @Override
                    public void onResult(List<UserLevel> userLevels) {
                        ((RulesContract.RulesView) view).onGetLevelRulesDetailSucceed(userLevels);
                    }

                    // The base handling runs before the view receives the message.
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        ((RulesContract.RulesView) view).onGetLevelRulesDetailFail(errorInfo.getMessage());
                    }
                }));
    }
}
