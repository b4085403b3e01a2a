package com.melvovex.app.container.relation.friend.search;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetSearchUserByHyId;

import io.reactivex.c.e;
import io.reactivex.e_2;

public class IdSearchPresenter extends DefaultPresenter<IdSearchContract.View2> implements IdSearchContract.Presenter {
    public IdSearchPresenter(IdSearchContract.View2 view) {
        super(view);
    }

    @Override
    public void searchById(final int id) {
        // The loading dialog is shown before the request starts.
        view.showLoadingDialog();

        // The emitted 0 is only a trigger. apply ignores it and looks up the captured id.
        e_2.b_(0).b(io.reactivex.e.a.b())
                .a(new e<Integer, RetSearchUserByHyId>() {
                    @Override
                    public RetSearchUserByHyId apply(Integer ibi) {
                        return ((ActivityApi) api).searchUserByHyId(id);
                    }
                })
                .a(io.reactivex.android.b.a.a())
                .a(bindCallback(new BaseCallback<RetSearchUserByHyId>() {

                    @Override
                    public void onResult(RetSearchUserByHyId result) {
                        // The server user is converted to BaseInfo, which the views store as a tag
                        // for later taps.
                        view.onSearchSucceed(ModelConverter.toBaseInfo(result.User));
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // Only the error message is passed on to the view.
                        view.onSearchFailed(error.getMessage());
                    }
                }));
    }
}
