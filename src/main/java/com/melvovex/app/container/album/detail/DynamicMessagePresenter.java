/*
 * Presenter behind the dynamic message list that runs three server calls through model: paging
 * messages, writing one and removing one. Each call shows the loading dialog, then does the
 * blocking model work on an IO thread started from Observable.just(0). On the main thread it
 * reports to the view, returning early when view is null. Successes map to showList, showEmpty and
 * showItem, and failures map to showError, showLoadError and showMessage.
 */
package com.melvovex.app.container.album.detail;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.album.model.DynamicMessageInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.CommentWrite;
import com.melvovex.app.proto.RetCommentsWrite;
import com.melvovex.app.proto.RetCommentsWriteListPage;
import com.melvovex.app.proto.RetRemoveWrite;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DynamicMessagePresenter
        extends DefaultPresenter<DynamicListContract.ListView2>
        implements DynamicListContract.ListPresenter {

    public DynamicMessagePresenter(DynamicListContract.ListView2 view) {
        super(view);
    }


    @Override
    public void loadList(final String dynamicId, final int offset, final int count) {

        // view is null-checked here and in every callback, so results that arrive while no view is
        // attached are dropped.
        if (this.view != null)
            view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, MessagePage>() {
                    @Override
                    public MessagePage apply(final Integer integer) throws Exception {
                        // The last argument is 0 for every request from this presenter. Each
                        // CommentWrite is converted to a DynamicMessageInfo while still on the IO
                        // thread, so the main thread receives only the finished MessagePage.
                        final RetCommentsWriteListPage listPage = model.getCommentsWriteListPage(dynamicId, offset, count, 0);
                        List<CommentWrite> ls = listPage.List;
                        List<DynamicMessageInfo> list = new ArrayList<>();
                        for(CommentWrite n : ls){
                            list.add(ModelConverter.toAlbumComment(n));
                        }

                        return new MessagePage(list, listPage.Total);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<MessagePage>() {
                    @Override
                    public void onResult(MessagePage page) {
                        if (DynamicMessagePresenter.this.view == null) return;

                        // offset != 0 becomes the view's loadMore flag: offset 0 replaces the
                        // list, and offset 20 appends to it.
                        DynamicMessagePresenter.this.view.showList(page.getList(), page.getTotal(), offset != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (DynamicMessagePresenter.this.view == null) return;
                        DynamicMessagePresenter.this.view.showError(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void sendMessage(final String dynamicId, final String text, final long id, final long to) {

        if (this.view != null)
            view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetCommentsWrite>() {
                    @Override
                    public RetCommentsWrite apply(final Integer integer) throws Exception {
                        // id is the replied message id and to is the recipient.
                        // DynamicMessageFragment passes 0 for both when posting a top-level
                        // message.
                        final RetCommentsWrite listPage = model.writeComment(dynamicId, text, id, to);

                        return listPage;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<RetCommentsWrite>() {
                    @Override
                    public void onResult(RetCommentsWrite page) {
                        if (DynamicMessagePresenter.this.view == null) return;

                        // The write result is not read; the view only learns that the send
                        // succeeded.
                        DynamicMessagePresenter.this.view.showEmpty();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (DynamicMessagePresenter.this.view == null) return;

                        DynamicMessagePresenter.this.view.showLoadError(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void updateItem(final String dynamicId, final DynamicMessageInfo info) {

        if (this.view != null)
            view.showLoadingDialog();

        Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetRemoveWrite>() {
                    @Override
                    public RetRemoveWrite apply(final Integer integer) throws Exception {
                        // Removal is keyed by the dynamic id plus the message's own id.
                        final RetRemoveWrite listPage = model.removeWrite(dynamicId, info.getId());

                        return listPage;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.createObserver(new BaseCallback<RetRemoveWrite>() {
                    @Override
                    public void onResult(RetRemoveWrite page) {
                        if (DynamicMessagePresenter.this.view == null) return;

                        // The same DynamicMessageInfo instance is passed back, so the view can
                        // remove that exact object from its adapter.
                        DynamicMessagePresenter.this.view.showItem(info);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (DynamicMessagePresenter.this.view == null) return;

                        DynamicMessagePresenter.this.view.showMessage(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * Holder that lets the converted list and the server total travel together as the single value
     * of the map step.
     */
    class MessagePage{
        List<DynamicMessageInfo> list;
        int total;

        public MessagePage(List<DynamicMessageInfo> list, int total) {
            this.list = list;
            this.total = total;
        }

        public List<DynamicMessageInfo> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

}
