/*
 * Reads chat interactions from the MessageManager singleton on the RxJava io scheduler and hands
 * each non-null list to the view on the Android main thread. Loading lists the stored interactions
 * and reports them through initInteractionSucceed. Resetting syncs with a count and reports
 * through resetInteractionSucceed. Both chains subscribe with an error consumer that does nothing,
 * so a failed read leaves the view unchanged and shows no message. The view used in the callbacks
 * is the one passed to the constructor and stored by DefaultPresenter.
 */
package com.melvovex.app.container.message.interact;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.ChatInteraction;

import io.reactivex.Observable;

import java.util.List;

public class ChatInteractionPresenterImpl extends DefaultPresenter<ChatInteractionContract.ChatInteractionView> implements ChatInteractionContract.ChatInteractionPresenter{

    public ChatInteractionPresenterImpl(ChatInteractionContract.ChatInteractionView view) {
        super(view);
    }

    @Override
    public void loadChatInteractions(String userId) {
        // Emitting the user id starts the chain. subscribeOn moves the manager call off the main
        // thread, and observeOn brings the list back to the main thread before the view is
        // touched.
        Observable.just(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, List<ChatInteraction>>() {
                    @Override
                    public List<ChatInteraction> apply(String userId) throws Exception {
                        // The emitted user id is not passed on, so the list comes from the manager
                        // alone.
                        return MessageManager.getInstance().listInteractions();
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<ChatInteraction>>() {
                    @Override
                    public void accept(List<ChatInteraction> interactions) throws Exception {
                        // A null list skips the view callback, so the view keeps whatever it
                        // showed before.
                        if (null != interactions) {
                            view.initInteractionSucceed(interactions);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
    }

    @Override
    public void resetChatInteractions(String userId, final int count) {
        Observable.just(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, List<ChatInteraction>>() {
                    @Override
                    public List<ChatInteraction> apply(String userId) throws Exception {
                        // count is declared final so the anonymous function can capture it.
                        return MessageManager.getInstance().syncInteractions(count);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<ChatInteraction>>() {
                    @Override
                    public void accept(List<ChatInteraction> interactions) throws Exception {
                        if (null != interactions) {
                            // Results go to the reset callback rather than the init one, so the
                            // view can tell a resync from a first load.
                            view.resetInteractionSucceed(interactions);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
    }
}
