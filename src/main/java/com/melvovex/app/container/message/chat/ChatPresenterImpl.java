/*
 * Runs chat-setting and history work off the main thread and reports the outcome to a
 * ChatContract2.ChatView. Each method shows the loading dialog and wraps its work in a one-item
 * Observable on the io scheduler. It then switches to the Android main thread before calling the
 * view. Settings are saved through MessageManager as a ChatSingleInfo, where a nonzero order time
 * means the chat is pinned; loading reads that back into the stick flag.
 */
package com.melvovex.app.container.message.chat;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.manager.startup.ServerTime;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenterImpl extends DefaultPresenter<ChatContract2.ChatView> implements ChatContract2.ChatSettingPresenter {

    public ChatPresenterImpl(ChatContract2.ChatView view) {
        super(view);
    }

    @Override
    public void deleteHistory(String chatId) {
        // On success the view gets the Conversation returned by MessageManager. On any error only
        // hideLoading is called, and the view receives no failure callback.
        view.showLoadingDialog();
        Observable.just(chatId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<String, Conversation>() {
                    @Override
                    public Conversation apply(String chatId) {
                        return MessageManager.getInstance().deleteHistoryMessage(chatId);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Conversation>() {
                    @Override
                    public void accept(Conversation conversation) {
                        view.deleteHistoryMessageSucceed(conversation);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void updateChatSetting(long uid, boolean silence, boolean stick) {
        view.showLoadingDialog();
        // The emitted 0 only triggers the chain; the work uses the captured uid, silence and
        // stick.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // Pinning is stored as a timestamp: stick=true records the current server
                        // time as the order time, and stick=false stores 0.
                        ChatSingleInfo info = new ChatSingleInfo(uid,silence, stick ? ServerTime.getServerTime() : 0L);
                        MessageManager.getInstance().saveChatSingleInfo(info);
                        return 1;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        view.upDataChatSettingSucceed(silence,stick);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both flags are reported back negated: a request of silence=true,
                        // stick=false fails with false, true along with the error message.
                        view.upDataChatSettingFail(throwable.getMessage(),!silence,!stick);
                    }
                });
    }

    @Override
    public void loadChatSetting(long uid) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, ChatSingleInfo>() {
                    @Override
                    public ChatSingleInfo apply(Integer integer) throws Exception {
                        return MessageManager.getInstance().queryChatSetting(uid);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChatSingleInfo>() {
                    @Override
                    public void accept(ChatSingleInfo chatSingleInfo) throws Exception {
                        // Stick is derived from orderTime != 0 and passed before silence, to match
                        // getChatSetingSucceed's parameter order. A null result from
                        // queryChatSetting never gets here, because RxJava 2 map turns a null
                        // return into an error, which goes to getChatSetingFail.
                        view.getChatSetingSucceed(chatSingleInfo.getOrderTime() != 0,chatSingleInfo.isSilence());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.getChatSetingFail(throwable.getMessage());
                    }
                });
    }
}
