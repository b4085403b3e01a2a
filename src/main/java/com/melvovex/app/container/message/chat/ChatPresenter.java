/*
 * Drives a chat screen. Each load or send builds an RxJava chain that emits one seed value, does
 * the MessageManager work on the io scheduler and hands the result to the view on the Android main
 * thread. loadInitialMessages must run first, because only its result handler sets initialized.
 * Pages hold 15 messages, and hasMore and loadingMore let only one page request run at a time.
 * Sends pass chatType, userId and targetId to MessageManager, while loads key on chatId, which
 * this class never assigns; GroupChatPresenter sets it in its constructor.
 */
package com.melvovex.app.container.message.chat;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.MessageAudioBody;
import com.melvovex.app.container.message.model.MessageImageBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageVideoBody;
import com.melvovex.app.manager.LoginManager;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Every load and send except loadConversation, loadChatInfo and the getters returns silently
 * until the first page has been handled and initialized is true.
 */
public class ChatPresenter extends DefaultPresenter<ChatContract.ChatView> implements ChatContract.Presenter {
  /**
   * Sender id passed to every send call; it is read once from LoginManager at construction.
   */
  protected long userId;
  private int chatType;
  /**
   * The id given to the constructor, used as the recipient in send calls. GroupChatPresenter
   * passes the group id here.
   */
  private long targetId;
  /**
   * Key for page and conversation loads. It stays null here unless a subclass sets it, and
   * getChatId returns it as is.
   */
  protected String chatId;

  /**
   * True while a page request is in flight. It is set before the request and cleared in both the
   * success and the error handler, so a failed load does not block later ones.
   */
  private boolean loadingMore;
  /**
   * Starts true so the first loadMoreMessages is allowed. After each page it becomes whether that
   * page was full.
   */
  private boolean hasMore = true;
  /**
   * Set only in the result handler of loadInitialMessages and never reset, so calling
   * loadInitialMessages again reloads page one while the gate stays open.
   */
  private boolean initialized;

  public ChatPresenter(ChatContract.ChatView view, long id, int chatType) {
    super(view);
    // 获取当前用户id
    userId = LoginManager.getInstance().getUid();

    targetId = id;
    this.chatType = chatType;
    initialized = false;
  }

  @Override
  public void loadInitialMessages() {
    // There is no initialized check here, because this is the call that opens the gate. getChatId
    // is read on the calling thread at the moment the chain is built.
    Observable.just(getChatId())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {

                return queryMessages((String) o);
              }

              // Loads the newest page at offset 0 with size 15. Any exception becomes an empty
              // list, so the view still gets initChatSucceed and initialized still turns true.
              public List<ChatMessage<AbsBody>> queryMessages(String chatId) {
                try {
                  List<ChatMessage<AbsBody>> messages =
                      MessageManager.getInstance()
                          .loadMessagesPage(chatId, 15, 0);
                  return messages;
                } catch (Exception ex) {
                  return new ArrayList<>();
                }
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer() {
              @Override
              public void accept(Object o) throws Exception {

                handleInitial((List<ChatMessage<AbsBody>>) o);
              }

              public void handleInitial(List<ChatMessage<AbsBody>> messages) throws Exception {
                // A full page means more may exist: 15 rows gives hasMore true, while 9 rows gives
                // false and blocks further page loads.
                hasMore = messages.size() == 15;
                loadingMore = false;
                initialized = true;

                // The state above is updated even when view is null; only the callback is skipped.
                if (view != null) {
                  view.initChatSucceed(messages, hasMore);
                }
              }
            });
  }

  @Override
  public void loadMoreMessages(int page) {
    if (!initialized) {
      return;
    }

    // 防止重复加载，没有更多数据时不触发加载。
    if (loadingMore || !hasMore) {
      return;
    }

    // Set before subscribing, so a second scroll event arriving while this request runs returns at
    // the check above.
    loadingMore = true;

    // 加载更多消息数据
    Observable.just(chatId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {
                return queryPage((String) o);
              }

              public List<ChatMessage<AbsBody>> queryPage(String chatId) {
                try {
                  // Waits 500 ms on the io thread before querying. An interrupt is printed and the
                  // query still proceeds.
                  Thread.sleep(500);

                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                // The offset is page * 15, so page 1 reads rows 15 to 29 and page 2 starts at 30;
                // page 0 would repeat the initial page. Unlike the initial query, exceptions here
                // are not caught and go to the error consumer.
                List<ChatMessage<AbsBody>> messages =
                    MessageManager.getInstance()
                        .loadMessagesPage(
                            ChatPresenter.this.chatId,
                            15,
                            page * 15);

                return messages;
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer() {
              @Override
              public void accept(Object messages) {
                handleMore((List<ChatMessage<AbsBody>>) messages);
              }

              public void handleMore(List<ChatMessage<AbsBody>> messages) {
                // Recomputed from this page's size alone, so a short page ends paging for good.
                hasMore = messages.size() == 15;

                view.loadMoreMessageSucceed(messages, hasMore);
                // Cleared only after the view has taken the page.
                loadingMore = false;
              }
            },
            new Consumer() {
              @Override
              public void accept(Object throwable) {
                handleMoreError((Throwable) throwable);
              }

              // Only clears the flag. The view is not told, and hasMore keeps its old value, so
              // the next scroll may request the same page number again.
              public void handleMoreError(Throwable throwable) {
                loadingMore = false;
                // 加载更多异常
              }
            });
  }

  @Override
  public void sendText(final String text) {
    if (!initialized) {
      return;
    }

    // The seed value 0 only starts the chain; the text comes from the captured parameter.
    Observable.just(0)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {

                return createText((Integer) o);
              }

              public ChatMessage createText(Integer integer) throws Exception {
                System.currentTimeMillis();

                MessageTextBody body = new MessageTextBody();
                body.setText(text);

                // The body is built and sent inside the io step. The ChatMessage returned here is
                // what the view receives through onFindMessage.
                ChatMessage ret =
                    MessageManager.getInstance()
                        .sendText(chatType, userId, targetId, body);
                return ret;
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            createObserver(
                new BaseCallback<ChatMessage>() {
                  // Results reach the view only through this callback given to createObserver.
                  // onError runs the base handler first, then onSendFailed.
                  @Override
                  public void onResult(ChatMessage result) {
                    view.onFindMessage(result);
                  }

                  @Override
                  public void onError(ErrorInfo error) {
                    super.onError(error);
                    view.onSendFailed(error);
                  }
                }));
  }

  @Override
  public void sendImages(List<LocalMedia> images) {
    if (!initialized) {
      return;
    }

    Observable.just(0)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {

                return createImages((Integer) o);
              }

              // Each picked image becomes its own message, and they are sent one after another in
              // list order. An empty list yields an empty result, and the view gets no callback.
              public List<ChatMessage> createImages(Integer integer) throws Exception {
                List<ChatMessage> messages = new ArrayList<>();

                for (LocalMedia image : images) {

                  MessageImageBody body = new MessageImageBody();
                  // Both the local path and the origin URL get the device file path. Width and
                  // height come from the picker's LocalMedia.
                  body.setLocalPath(image.getRealPath());
                  body.setOriginUrl(image.getRealPath());
                  body.setOriginWidth(image.getWidth());
                  body.setOriginHeight(image.getHeight());

                  ChatMessage ret =
                      MessageManager.getInstance()
                          .sendImage(chatType, userId, targetId, body);
                  messages.add(ret);
                }

                return messages;
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            createObserver(
                new BaseCallback<List<ChatMessage>>() {

                  @Override
                  public void onResult(List<ChatMessage> result) {
                    // One onFindMessage call per sent message, in the order the messages were
                    // sent.
                    for (ChatMessage message : result) {
                      view.onFindMessage(message);
                    }
                  }

                  @Override
                  public void onError(ErrorInfo error) {
                    super.onError(error);
                    view.onSendFailed(error);
                  }
                }));
  }

  @Override
  public void sendAudio(final int secs, final String path) {
    if (!initialized) {
      return;
    }

    Observable.just(0)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {

                return createAudio((Integer) o);
              }

              public ChatMessage createAudio(Integer integer) throws Exception {
                // The body carries only the duration in seconds and the local recording path.
                MessageAudioBody body = new MessageAudioBody();
                body.setSecs(secs);
                body.setLocalPath(path);

                ChatMessage ret =
                    MessageManager.getInstance()
                        .sendAudio(chatType, userId, targetId, body);
                return ret;
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            createObserver(
                new BaseCallback<ChatMessage>() {
                  @Override
                  public void onResult(ChatMessage result) {
                    view.onFindMessage(result);
                  }

                  @Override
                  public void onError(ErrorInfo error) {
                    super.onError(error);
                    view.onSendFailed(error);
                  }
                }));
  }

  @Override
  public void sendVideos(List<LocalMedia> videos) {

    if (!initialized) {
      return;
    }

    Observable.just(0)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {

                return createVideos((Integer) o);
              }

              public List<ChatMessage> createVideos(Integer integer) throws Exception {

                List<ChatMessage> messages = new ArrayList<>();

                // Same per-item loop as sendImages; the video file path is used for both localPath
                // and url.
                for (LocalMedia video : videos) {
                  MessageVideoBody body = new MessageVideoBody();
                  body.setLocalPath(video.getRealPath());
                  body.setUrl(video.getRealPath());
                  // The duration is cast from getDuration() to int; no thumbnail URL is set.
                  body.setSecs((int) video.getDuration());
                  body.setThumbnailUrl("");

                  ChatMessage ret =
                      MessageManager.getInstance()
                          .sendVideo(chatType, userId, targetId, body);

                  messages.add(ret);
                }

                return messages;
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            createObserver(
                new BaseCallback<List<ChatMessage>>() {

                  @Override
                  public void onResult(List<ChatMessage> result) {
                    for (ChatMessage message : result) {
                      view.onFindMessage(message);
                    }
                  }

                  @Override
                  public void onError(ErrorInfo error) {
                    super.onError(error);
                    view.onSendFailed(error);
                  }
                }));
  }

  @Override
  public void resendMessage(final ChatMessage message) {
    if (!initialized) {
      return;
    }

    Observable.just(0)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {

                return resend((Integer) o);
              }

              public ChatMessage resend(Integer integer) throws Exception {
                System.currentTimeMillis();
                // The message passed in is marked delivered and not acked before the type switch,
                // so the caller's object changes even before MessageManager runs.
                message.setDelivered(true);
                message.setAcked(false);

                // The type code picks the resend call: 1 image, 2 text, 3 audio, 4 video, 7 other,
                // 11 custom, and 8 or 14 plain.
                switch (message.getType()) {
                  case 1:
                    {
                      return MessageManager.getInstance().resendImage(message);
                    }
                  case 2:
                    {
                      return MessageManager.getInstance().resendText(message);
                    }
                  case 3:
                    {
                      return MessageManager.getInstance().resendAudio(message);
                    }
                  case 4:
                    {
                      return MessageManager.getInstance().resendVideo(message);
                    }
                  case 7:
                    {
                      return MessageManager.getInstance().resendOther(message);
                    }
                  case 11:
                    {
                      return MessageManager.getInstance().resendCustom(message);
                    }
                  case 8:
                  case 14:
                    {
                      return MessageManager.getInstance().resendPlain(message);
                    }
                  default:
                    {
                      // 不支持重发的类型，恢复为已确认状态
                      message.setDelivered(false);
                      message.setAcked(true);
                      // No MessageManager call is made here, and this same object still reaches
                      // the view through onFindMessage.
                      return message;
                    }
                }
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            createObserver(
                new BaseCallback<ChatMessage>() {

                  @Override
                  public void onResult(ChatMessage result) {
                    view.onFindMessage(result);
                  }

                  @Override
                  public void onError(ErrorInfo error) {
                    super.onError(error);
                    view.onSendFailed(error);
                  }
                }));
  }

  @Override
  public void loadMessageById(String chatId, final long messageId) {
    if (!initialized) {
      return;
    }

    // The chatId argument only seeds the chain; the lookup uses messageId alone.
    Observable.just(chatId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {
                return queryById((String) o);
              }

              public ChatMessage queryById(String chatId) {
                return MessageManager.getInstance().getMessageById(messageId);
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer() {

              @Override
              public void accept(Object message) throws Exception {
                handleById((ChatMessage) message);
              }

              public void handleById(ChatMessage message) {
                // The found message takes the same onFindMessage path as sent messages.
                view.onFindMessage(message);
              }
            },
            new Consumer() {
              @Override
              public void accept(Object throwable) throws Exception {
                onLoadError((Throwable) throwable);
              }

              // Lookup errors are dropped, and the view gets no callback.
              public void onLoadError(Throwable throwable) {}
            });
  }

  @Override
  public void loadConversation() {
    // Not gated by initialized, so it can run before the first page arrives.
    Observable.just(chatId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {
                return queryConversation((String) o);
              }

              // Looks up by the chatId field, not by the emitted id, and wraps the result in a
              // SoftReference.
              public SoftReference<Conversation> queryConversation(String id) throws Exception {
                Conversation tempConversation =
                    MessageManager.getInstance().getConversation(chatId);
                SoftReference<Conversation> conversation = new SoftReference<>(tempConversation);

                return conversation;
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            createObserver(
                new BaseCallback<SoftReference<Conversation>>() {
                  @Override
                  public void onResult(SoftReference<Conversation> result) {
                    // get() returns null when the lookup found nothing or the referent was
                    // cleared; in either case the view is not called.
                    Conversation conversation = result.get();
                    if (conversation != null) {
                      view.onConversationfind(conversation);
                    }
                  }
                }));
  }

  @Override
  public String getChatId() {
    return chatId;
  }

  @Override
  public String getTitle() {
    // The base title is the empty string; GroupChatPresenter overrides it.
    return "";
  }

  @Override
  public int getChatType() {
    return chatType;
  }

  @Override
  public void loadChatInfo() {}
}
