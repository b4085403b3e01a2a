/*
 * Group variant of ChatPresenter. It sets chatId to the group id in decimal, refreshes the group
 * info off the main thread, and builds the title from the group name and member count.
 */
package com.melvovex.app.container.message.chat;

import android.text.TextUtils;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.lang.ref.SoftReference;

public class GroupChatPresenter extends ChatPresenter {
  private ChatGroupInfo groupInfo;

  public GroupChatPresenter(ChatContract.ChatView view, ChatGroupInfo groupInfo) {
    super(view, groupInfo.getGroupId(), ChatType.Group.getValue());
    // Needed because the base constructor never assigns chatId, and the page loads key on it.
    chatId = String.valueOf(groupInfo.getGroupId());
    this.groupInfo = groupInfo;
  }

  @Override
  public void loadChatInfo() {
    Observable.just(chatId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(
            new Function() {
              @Override
              public Object apply(Object o) throws Exception {
                return queryGroupInfo((String) o);
              }

              public SoftReference<ChatGroupInfo> queryGroupInfo(String id) throws Exception {
                ChatGroupInfo tempChatGroup =
                    MessageManager.getInstance().getGroupInfo(chatId);
                return new SoftReference<>(tempChatGroup);
              }
            })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            createObserver(
                new BaseCallback<SoftReference<ChatGroupInfo>>() {
                  @Override
                  public void onResult(final SoftReference<ChatGroupInfo> result) {
                    final ChatGroupInfo info = result.get();
                    if (info != null) {
                      // Replacing the cached info means later getTitle calls use the fresh name
                      // and count.
                      groupInfo = info;
                      // The single-chat argument is always null for a group.
                      view.onUpdateChatUI(null, info);
                    }
                  }
                }));
  }

  @Override
  public String getTitle() {
    String name = groupInfo.getName();
    if (TextUtils.isEmpty(name)) {
      name = "群聊";
    }
    // Example: name "Team" with count 5 gives "Team(5)". An empty or null name falls back to the
    // default group label above.
    return String.format("%s(%d)", name, groupInfo.getCount());
  }

  @Override
  public String getChatId() {
    return chatId;
  }
}
