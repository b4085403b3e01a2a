/*
 * Declares the view and presenter pair for a paged list of DynamicMessageInfo items. The presenter
 * loads pages, sends messages and updates single items, and the view shows the list, empty or
 * error states, messages and single items.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.container.album.model.DynamicMessageInfo;

import java.util.List;

public interface DynamicListContract {
    interface ListView2 extends LoadingView {
        void showList(List<DynamicMessageInfo> messageInfos, int page, boolean isMore);

        void showEmpty();

        void showError(String s);

        void showLoadError(String s);

        void showMessage(String s);

        void showItem(DynamicMessageInfo model);
    }

    interface ListPresenter extends Presenter {
        void loadList(String did, int type, int page);

        void sendMessage(String did, String content, long toUid, long id);

        void updateItem(String did, DynamicMessageInfo item);
    }
}
