package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.ActivePk2RandomUserRet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.e_2;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Sends team invites and fetches a random user for a single team slot.
 */
public class PkMatchPresenter extends DefaultPresenter<PkMatchContract.PKActionView> implements PkMatchContract.PKListView {
    public PkMatchPresenter(PkMatchContract.PKActionView view) {
        super(view);
    }

    @Override
    public void onPkTeamsLoaded(long rid, List<Long> pkUserTeamGreen, List<Long> pkUserTeamBlue) {
        view.showLoadingDialog();
        e_2.b_(0).b(io.reactivex.e.a.b()).a(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                ((ActivityApi) model).invitePk2(rid, pkUserTeamGreen, pkUserTeamBlue);
                // The value only marks success; onResult ignores it.
                return 0;
            }
        }).a(AndroidSchedulers.mainThread()).a(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer user) {
                view.detachView();
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.showPkError(error.getMessage());
            }
        }));
    }

    @Override
    public void onPkResult(int teamType, int index) {
        // Nothing happens without a view. Unlike onPkTeamsLoaded, no loading dialog is shown.
        if (view != null) {
            e_2.b_(0).b(io.reactivex.e.a.b()).a(new Function<Integer, ActivePk2RandomUserRet>() {
                @Override
                public ActivePk2RandomUserRet apply(Integer integer) throws Exception {
                    return ((ActivityApi) model).getPk2RandomUser(teamType, index);
                }
            }).a(AndroidSchedulers.mainThread()).a(createObserver(new BaseCallback<ActivePk2RandomUserRet>() {
                @Override
                public void onResult(ActivePk2RandomUserRet userRet) {
                    // teamType and index go back with both the user and the error message, so the
                    // view can update the slot that asked.
                    view.showPkUser(userRet.User, teamType, index);
                }

                @Override
                public void onError(ErrorInfo error) {
                    super.onError(error);
                    view.showPkMessage(error.getMessage(), teamType, index);
                }
            }));
        }
    }
}
