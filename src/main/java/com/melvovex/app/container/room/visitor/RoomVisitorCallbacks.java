/*
 * Groups two callback contracts: a loading view that takes messages and loaded BaseInfo lists, and
 * a presenter that handles an action on a list item.
 */
package com.melvovex.app.container.room.visitor;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.BaseInfo;

import java.util.List;

public class RoomVisitorCallbacks {

    public interface VisitorListCallback extends LoadingView {
        void onMessage(String msg);

        void onListLoaded(List<BaseInfo> data, int action, boolean isInit);
    }

    public interface VisitorPageCallback extends Presenter {

        void onItemAction(long roomId, int action, int position, int uid);
    }

}
