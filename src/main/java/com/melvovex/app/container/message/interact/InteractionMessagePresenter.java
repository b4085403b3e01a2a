/*
 * Loads, removes and clears interaction messages through the inherited model, running each request
 * on the RxJava io scheduler and reporting to the view on the Android main thread. Results pass
 * through createObserver with a BaseCallback, whose onResult converts or forwards the response and
 * whose onError runs the base handling and then hands the error message to the view. Page loads
 * convert every raw entry into an InteractionMessageInfo and flag whether the page extends an
 * existing list. Each method starts its own chain, so concurrent calls finish in no fixed order.
 */
package com.melvovex.app.container.message.interact;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.interaction.InteractionMessageInfo;
import com.melvovex.app.proto.RetHudongRemoveWrite;
import com.melvovex.app.proto.RetHudongWriteListPage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class InteractionMessagePresenter extends DefaultPresenter<InteractionMessageContract.MessageView> implements InteractionMessageContract.MessagePresenter{

    public InteractionMessagePresenter(InteractionMessageContract.MessageView view) {
        super(view);
    }

    @Override
    public void loadMessages(final int pageIndex) {
        // The 0 is only a trigger value; pageIndex is captured from the method argument instead.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetHudongWriteListPage>() {
                    @Override
                    public RetHudongWriteListPage apply(Integer integer) throws Exception {
                        // Requests 20 entries starting from pageIndex, which the activity sets to
                        // its row count when paging.
                        return model.getHudongWriteListPage(pageIndex, 20);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHudongWriteListPage>() {
                    @Override
                    public void onResult(RetHudongWriteListPage response) {
                        List<InteractionMessageInfo> messageInfos = new ArrayList<>();
                        // The size is read once before looping. Entries keep server order, and an
                        // empty response yields an empty list that is still delivered.
                        for (int i = 0, size = response.List.size(); i < size; i++) {
                            messageInfos.add(ModelConverter.toInteractionMessageInfo(response.List.get(i)));
                        }
                        // Example: a refresh with pageIndex 0 passes false, while a load-more
                        // after 20 rows passes true.
                        view.onGetInteractionMessageSucc(messageInfos, pageIndex != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Base error handling runs before the view shows the reason.
                        super.onError(errorInfo);
                        view.onGetInteractionMessageFailed(errorInfo.getMessage());
                    }
                }));

    }

    @Override
    public void removeMessage(final InteractionMessageInfo messageInfo) {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetHudongRemoveWrite>() {
                    @Override
                    public RetHudongRemoveWrite apply(Integer integer) throws Exception {
                        // The message is removed by its ccId. The captured messageInfo is returned
                        // on success so the activity can remove that exact row.
                        return model.removeHudongWrite(messageInfo.getCcId());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHudongRemoveWrite>() {
                    @Override
                    public void onResult(RetHudongRemoveWrite response) {
                        // The activity then either removes the row locally or reloads, depending
                        // on how many rows it holds.
                        view.onRemoveInteractionMessageSucc(messageInfo);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onRemoveInteractionMessageFailed(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void clearMessages() {
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetHudongRemoveWrite>() {
                    @Override
                    public RetHudongRemoveWrite apply(Integer integer) throws Exception {
                        // Clearing uses the same response type as a single removal, and onResult
                        // ignores the body.
                        return model.cleanHudongWrites();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetHudongRemoveWrite>() {
                    @Override
                    public void onResult(RetHudongRemoveWrite response) {
                        // On success the activity empties its list without reloading.
                        view.onClearInteractionMessagesSucc();
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onClearInteractionMessagesFailed(errorInfo.getMessage());
                    }
                }));
    }
}
