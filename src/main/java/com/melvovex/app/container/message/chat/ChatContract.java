/*
 * Declares the two sides of the chat screen's presenter/view pair. ChatPresenter does storage and
 * send work and reports back through ChatView. The view drives the presenter, and it calls
 * loadInitialMessages before any paging or sending.
 */
package com.melvovex.app.container.message.chat;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ChatContract {

  public interface ChatView extends LoadingView {
    /**
     * hasMore is true when the page held a full 15 messages. The presenter keeps the same flag to
     * gate later loadMoreMessages calls.
     */
    void initChatSucceed(List<ChatMessage<AbsBody>> messages, boolean hasMore);

    void loadMoreMessageSucceed(List<ChatMessage<AbsBody>> messages, boolean hasMore);

    /**
     * Receives each message produced by a send, a resend or an id lookup.
     */
    void onFindMessage(ChatMessage message);

    void onConversationfind(Conversation conversation);

    void onSendFailed(ErrorInfo ex);

    /**
     * Either argument may be null; GroupChatPresenter passes null for the single-chat info.
     */
    void onUpdateChatUI(ChatSingleInfo info, ChatGroupInfo groupInfo);
  }

  public interface Presenter extends com.melvovex.app.acore.app.Presenter {
    void loadInitialMessages();
    /**
     * 加载更多消息
     *
     * @param page 第几页
     */
    void loadMoreMessages(int page);

    /**
     * 发送文本
     *
     * @param text 文本
     */
    void sendText(String text);

    /**
     * 发送图片
     *
     * @param photos 图片数组数据
     */
    void sendImages(List<LocalMedia> photos);

    /**
     * 发送语音
     *
     * @param secs 语音长度 秒
     * @param path 语音路径
     */
    void sendAudio(int secs, String path);

    /**
     * 发送视频
     *
     * @param videos 视频数组数据
     */
    void sendVideos(List<LocalMedia> videos);

    void resendMessage(ChatMessage message);

    void loadMessageById(String chatId, long messageId);

    void loadConversation();

    void loadChatInfo();

    String getChatId();

    int getChatType();

    String getTitle();
  }
}
