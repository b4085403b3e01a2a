/*
 * Acts as the single presenter for the detail screen. It holds four sub-presenters, all built in
 * the constructor around the same view, and forwards each contract method to the one that
 * implements it. Reports go to ReportPresenterImpl, deleteComment goes to CommentDeletePresenter,
 * selectOption and cancelOption go to LikePresenter, and addComment goes to
 * CommentReadPresenterImpl. detachView releases the view from every sub-presenter as well as from
 * this one.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.album.CommentDeletePresenter;
import com.melvovex.app.container.album.LikePresenter;
import com.melvovex.app.container.settings.ReportPresenterImpl;

public class DynamicDetailPresenterImpl extends DefaultPresenter<DynamicDetailContract2.DynamicDetailView> implements DynamicDetailContract2.DynamicDetailPresenter {
    private CommentDeletePresenter albumPresenter = null;
    private ReportPresenterImpl settingsPresenter = null;
    private LikePresenter dynamicPresenter = null;
    private CommentReadPresenterImpl commentPresenter = null;

    /**
     * Each sub-presenter receives the same view, so all of their callbacks land on one screen.
     */
    public DynamicDetailPresenterImpl(DynamicDetailContract2.DynamicDetailView view) {
        super(view);
        albumPresenter = new CommentDeletePresenter(view);
        settingsPresenter = new ReportPresenterImpl(view);
        dynamicPresenter = new LikePresenter(view);
        commentPresenter = new CommentReadPresenterImpl(view);
    }

    @Override
    public void detachView() {
        // Each sub-presenter was given the view separately, so each must be detached on its own.
        // This presenter's own detach comes last.
        albumPresenter.detachView();
        settingsPresenter.detachView();
        dynamicPresenter.detachView();
        commentPresenter.detachView();
        super.detachView();
    }

    @Override
    public void deleteComment(String key) {
        albumPresenter.deleteComment(key);
    }

    @Override
    public void reportUser(long uid, String reason) {
        settingsPresenter.reportUser(uid, reason);
    }

    @Override
    public void reportWithReason(long uid, long reportType, String reason) {
        settingsPresenter.reportWithReason(uid, reportType, reason);
    }

    @Override
    public void reportComment(long uid, String reason) {
        settingsPresenter.reportComment(uid, reason);
    }

    @Override
    public void reportRoom(long uid, String reason) {
        settingsPresenter.reportRoom(uid, reason);
    }

    @Override
    public void selectOption(String commentKey) {
        dynamicPresenter.selectOption(commentKey);
    }

    @Override
    public void cancelOption(String commentKey) {
        dynamicPresenter.cancelOption(commentKey);
    }

    @Override
    public void addComment(String key, long userId) {
        commentPresenter.addComment(key, userId);
    }
}
