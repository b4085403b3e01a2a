/*
 * Merges four existing contracts into one view type and one presenter type, so one screen can
 * delete, report and read comments and use the menu through a single presenter.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.container.album.DynamicContract;
import com.melvovex.app.container.album.DynamicMenuContract;
import com.melvovex.app.container.settings.ReportContract;

public interface DynamicDetailContract2 {
    interface DynamicDetailView extends DynamicContract.CommentDeleteView, DynamicMenuContract.MenuView, CommentReadContract.CommentReadView, ReportContract.ReportView{
    }

    interface DynamicDetailPresenter extends DynamicContract.CommentDeletePresenterContract, DynamicMenuContract.MenuPresenterContract, CommentReadContract.CommentReadPresenter, ReportContract.ReportPresenter{
    }
}
