package com.melvovex.app.container.message.chat;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.message.acore.ChatDataManager;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.manager.startup.ServerTime;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.e_2;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenterImpl extends DefaultPresenter<ChatContract2.ChatView> implements ChatContract2.ChatSettingPresenter {

    public ChatPresenterImpl(ChatContract2.ChatView view) {
        super(view);
    }

    @Override
    public void deleteHistory(String chatId) {
        view.showLoadingDialog();
        e_2.b_(chatId)
                .b(Schedulers.b())
                .a(new Function<String, Conversation>() {
                    @Override
                    public Conversation apply(String chatId) {
                        return ChatDataManager.getInstance().deleteHistoryMessage(chatId);
                    }
                })
                .a(AndroidSchedulers.mainThread())
                .a(new Consumer<Conversation>() {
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
        e_2.b_(0)
                .b(Schedulers.b())
                .a(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        ChatSingleInfo info = new ChatSingleInfo(uid,silence, stick ? ServerTime.getServerTime() : 0L);
                        ChatDataManager.getInstance().saveChatSingleInfo(info);
                        return 1;
                    }
                }).a(AndroidSchedulers.mainThread())
                .a(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        view.upDataChatSettingSucceed(silence,stick);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.upDataChatSettingFail(throwable.getMessage(),!silence,!stick);
                    }
                });
    }

    @Override
    public void loadChatSetting(long uid) {
        view.showLoadingDialog();
        e_2.b_(0)
                .b(Schedulers.b())
                .a(new Function<Integer, ChatSingleInfo>() {
                    @Override
                    public ChatSingleInfo apply(Integer integer) throws Exception {
                        return ChatDataManager.getInstance().queryChatSetting(uid);
                    }
                }).a(AndroidSchedulers.mainThread())
                .a(new Consumer<ChatSingleInfo>() {
                    @Override
                    public void accept(ChatSingleInfo chatSingleInfo) throws Exception {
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
