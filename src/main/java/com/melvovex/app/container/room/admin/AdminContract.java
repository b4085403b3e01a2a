/*
 * Pairs the admin screen's view callbacks with its presenter, which loads and sets admins and
 * reports each result back.
 */
package com.melvovex.app.container.room.admin;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.BaseInfo;

import java.util.List;

public class AdminContract {

    interface AdminView extends LoadingView {

        /**
         * The presenter passes the admin cap here, or 2 when the server sends none or the load
         * fails.
         */
        public void onLoadAdminSucceed(List<BaseInfo> admins, int serial);

        public void onSetAdminSucceed(long role, BaseInfo userInfo);

        public void onSetAdminFail(int code);
    }

    public interface AdminPresenter extends Presenter {
        public void loadAdmins(long hyId, long userId);

        public void setAdmin(long roomId, BaseInfo userInfo, long role);
    }


}
