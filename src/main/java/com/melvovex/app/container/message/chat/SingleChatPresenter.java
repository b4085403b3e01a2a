/*
 * Presenter for a one-to-one chat with a single peer. The constructor passes the peer uid and the
 * single-chat type up to ChatPresenter, and sets chatId to the key that MessageManager builds from
 * the logged-in uid and the peer uid. loadChatInfo reads that peer's ChatSingleInfo on the io
 * scheduler and hands it to the view on the main thread.
 */
package com.melvovex.app.container.message.chat;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;

/**
 * SingleChatPresenter：双人聊天Presenter
 */
public class SingleChatPresenter extends ChatPresenter {
    private BaseInfo selfInfo;
    private BaseInfo peerInfo;

    public SingleChatPresenter(ChatContract.ChatView view, BaseInfo peerInfo) {
        super(view, peerInfo.getUid(), ChatType.Single.getValue());
        selfInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        chatId = MessageManager.conversationKey(LoginManager2.getInstance().getUid(), peerInfo.getUid());
        this.peerInfo = peerInfo;
    }

    @Override
    public void loadChatInfo() {
        Observable.just(peerInfo.getUid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Long, SoftReference<ChatSingleInfo>>() {
                    @Override
                    public SoftReference<ChatSingleInfo> apply(Long uid) throws Exception {
                        ChatSingleInfo info = MessageManager.getInstance().getChatSingleInfo(uid);
                        return new SoftReference<>(info);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<SoftReference<ChatSingleInfo>>() {
                    @Override
                    public void onResult(SoftReference<ChatSingleInfo> reference) {
                        ChatSingleInfo chatSettingEntity = reference.get();
                        if (chatSettingEntity != null) {
                            view.onUpdateChatUI(chatSettingEntity, null);
                        }
                    }
                }));
    }

    @Override
    public String getTitle() {
        // The title is the peer's name, taken from the BaseInfo passed to the constructor.
        return peerInfo.getName();
    }

    @Override
    public String getChatId() {
        return chatId;
    }

}
