/*
 * Opens ChatActivity in Robolectric, both as a private chat and as a group chat, and checks what
 * it sends, what it stores through MessageManager and what its RecyclerView lists. Replies and
 * pushes come from FakeServer: HTTP replies are stubbed by path, and gateway replies and pushes
 * are keyed by a main command and a sub-command and carry encoded proto bytes. Every test runs as
 * uid 4242, so a private chat with 77 is keyed by MessageManager.conversationKey(4242, 77), while
 * the group tests read the group id as a string key. The openGroupChat and openChatWithPeer77
 * helpers start the chat from a bare host activity and then wait until the progress view has gone
 * before they return.
 */
package com.melvovex.app.container.message.chat;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.media.camera.CameraPreActivity;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.MessageImageBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.relation.HyRelationActivityTest;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.ArchiveModalInfo;
import com.melvovex.app.proto.ChatCmd;
import com.melvovex.app.proto.GroupInfo;
import com.melvovex.app.proto.GroupSettingInfo;
import com.melvovex.app.proto.PushGroupMessage;
import com.melvovex.app.proto.ReqGetUserList;
import com.melvovex.app.proto.RetChatPrivate;
import com.melvovex.app.proto.RetGetUserList;
import com.melvovex.app.proto.RetGroupIndex;
import com.melvovex.app.proto.SocketGroupChatCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.TalkMessage;
import com.melvovex.app.proto.TalkMessage2;
import com.melvovex.app.proto.TalkType;
import com.melvovex.app.proto.TalkType2;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.keyboard.lib.XhsEmoticonsKeyBoard;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.GatewayServer;

/** ChatActivity.start(uid) looks the peer up, opens the chat, and a typed text is stored and
 * listed as sent; a photo picked from the camera button goes out as an image message. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() throws Exception {
        // The uid 4242 is the sender whose conversation key and toolbar checks the tests below
        // depend on.
        TestSession.login(4242L);
    }

    @Test
    public void startByUidOpensChatAndSendsText() throws Exception {
        // This answers the peer lookup that ChatActivity.start(context, uid) makes before it opens
        // anything.
        FakeServer.reply("user/list/", new RetGetUserList.Builder()
                .UserList(Collections.singletonList(TestSession.user(77L, "Peer77"))).build());
        Application app = RuntimeEnvironment.getApplication();
        ChatActivity.start(app, 77L);
        // A one-element array lets the lambda store the started intent, because a local variable
        // captured by a lambda must stay effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), next[0].getComponent().getClassName());
        // The lookup request must name the uid 77 as the first entry of its user list.
        assertEquals(77L, (long) FakeServer.lastRequest("user/list/", ReqGetUserList.ADAPTER).UserList.get(0));
        assertEquals(77L, ((BaseInfo) next[0].getParcelableExtra(ChatActivity.EXTRA_USER_INFO)).getUid());

        Activity chat = Robolectric.buildActivity(ChatActivity.class, next[0]).setup().get();
        // findViewById returns null once the progress view has been taken out of the hierarchy, so
        // this waits for the loading to end.
        waitFor(() -> chat.findViewById(R.id.progress) == null);
        XhsEmoticonsKeyBoard keyboard = chat.findViewById(R.id.ek_bar);
        keyboard.getEtChat().setText("hello peer");
        keyboard.getBtnSend().performClick();
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The call reads page 0 with a size of 15. With one message stored, get(0) is the text
        // that was just sent.
        ChatMessage<AbsBody> sent = MessageManager.getInstance()
                .loadMessagesPage(MessageManager.conversationKey(4242L, 77L), 15, 0).get(0);
        assertEquals(77L, sent.getToId());
        assertEquals("hello peer", ((MessageTextBody) sent.getBody()).getText());

        keyboard.getBtnCamera().performClick();
        LocalMedia photo = new LocalMedia();
        photo.setRealPath("/sdcard/DCIM/photo.jpg");
        // The test replies to the activity that the camera button started for a result, passing
        // RESULT_IMAGE and a one-item media list whose real path then becomes the image's local
        // path.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, CameraPreActivity.RESULT_IMAGE,
                new Intent().putParcelableArrayListExtra(CameraPreActivity.EXTRA_MEDIA, new ArrayList<>(Collections.singletonList(photo))));
        String key = MessageManager.conversationKey(4242L, 77L);
        waitFor(() -> MessageManager.getInstance().loadMessagesPage(key, 15, 0).size() == 2);
        // The page size is 1 and the offset is 0. The test expects this single entry to be the
        // image, which relies on page 0 starting from the newest message.
        AbsBody body = MessageManager.getInstance().loadMessagesPage(key, 1, 0).get(0).getBody();
        assertEquals("/sdcard/DCIM/photo.jpg", ((MessageImageBody) body).getLocalPath());
    }


    /** A group chat is titled with its name and member count; a text goes to the group. */
    @Test
    public void groupChatSendsTextToGroup() throws Exception {
        Activity chat = openGroupChat(900L);
        // The expected title joins the group name with its member count: "Crew" and 3 give
        // "Crew(3)".
        assertTrue(HyRelationActivityTest.shows(chat.findViewById(R.id.chat_toolbar), "Crew(3)"));
        XhsEmoticonsKeyBoard keyboard = chat.findViewById(R.id.ek_bar);
        keyboard.getEtChat().setText("hi crew");
        keyboard.getBtnSend().performClick();
        // Group messages are read under the group id as a string, here "900", and not under a pair
        // of uids.
        waitFor(() -> !MessageManager.getInstance().loadMessagesPage("900", 15, 0).isEmpty());
        ChatMessage<AbsBody> sent = MessageManager.getInstance().loadMessagesPage("900", 15, 0).get(0);
        assertEquals(900L, sent.getToId());
        assertEquals("hi crew", ((MessageTextBody) sent.getBody()).getText());
    }

    /** A gift action posted on the bus (as the login manager posts it) while a group chat is open raises no error. */
    @Test
    public void groupChatTakesAGiftAction() throws Exception {
        Activity chat = openGroupChat(901L);
        List<Throwable> errors = new ArrayList<>();
        // The app's global RxJava error handler is swapped for one that collects errors, so that
        // any error reported while the post runs is recorded and does not go to the app.
        Consumer<? super Throwable> appHandler = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(errors::add);
        RxBus.getInstance().post(new ActionEvent(77L, 4242L, 0L, 1, 1));
        // The app handler is restored before the assertion, so a failing check does not leave the
        // collector in place for later tests.
        RxJavaPlugins.setErrorHandler(appHandler);
        assertEquals(Collections.emptyList(), errors);
        // The toolbar must still show the title after the event, so the screen stays as it was.
        assertTrue(HyRelationActivityTest.shows(chat.findViewById(R.id.chat_toolbar), "Crew(3)"));
    }

    /** A group tip pushed without its tip details is kept and listed, as private chat keeps one. */
    @Test
    public void groupTipWithoutDetailsIsListed() throws Exception {
        Activity chat = openGroupChat(902L);
        // This pushes a group message of the tip type that carries only a text, through the same
        // gateway command pair that a live group push uses.
        FakeServer.gateway().push(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_Push_GroupMsg.getValue(), new PushGroupMessage.Builder()
                .MsgId(5L).GroupId(902L).Time(1700000000L).SenderId(77L).Msg(new TalkMessage2.Builder().Type(TalkType2.TT2_Tip.getValue()).Text("Welcome").build()).build().encode());
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Opens the chat of group groupId (named Crew, 3 members) as the group list does. */
    private static Activity openGroupChat(long groupId) throws Exception {
        // The lookup reply is registered before the chat opens, so it is already in place when the
        // chat sends its request.
        answerGroupLookup(groupId);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The info carries the name Crew and a count of 3, the same values the gateway reply
        // gives. The title is therefore the same whichever source sets it last.
        ChatActivity.start(from, new ChatGroupInfo(groupId, "Crew", "", new ArrayList<>(), "", new BaseInfo(4242L), 3, 0, 0, false));
        Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> chat.findViewById(R.id.progress) == null);
        return chat;
    }

    /** The gateway answers the group lookup that the open chat sends with the same name and count,
     * so the title doesn't hang on whether the lookup fails before or after the check. */
    private static void answerGroupLookup(long groupId) throws Exception {
        // The reply is keyed by the GroupChat and GC_GroupIndex command pair, and its payload is
        // an encoded RetGroupIndex that holds the group and default settings.
        FakeServer.gateway().reply(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_GroupIndex.getValue(), 0,
                new RetGroupIndex.Builder().GroupInfo_(new GroupInfo.Builder(true).GroupId(groupId).GroupName("Crew")
                        .ManagerId(4242L).MemCount(3L).build()).Setting(new GroupSettingInfo.Builder(true).build()).IsAdmin(0).build().encode());
    }

    /** A glory notice pushed into the open chat is listed with its title, also when it has no details link. */
    @Test
    public void modalNoticeWithoutDetailsLinkIsListed() throws Exception {
        GatewayServer gateway = FakeServer.gateway();
        Activity chat = openChatWithPeer77();
        // The modal has a title and an empty jump URL, and it arrives as a private message from 77
        // to 4242.
        gateway.push(SocketMainCmd.Chat.getValue(), ChatCmd.Private.getValue(), new RetChatPrivate.Builder().MessageId(0L).FromId(77L).ToId(4242L)
                .Msg(new TalkMessage.Builder().Type(TalkType.TT_Modal).Modal(new ArchiveModalInfo.Builder().ModalId(5L)
                        .Title("You earned the Star badge").JumpUrl("").build()).build()).Time(1700000000).TalkId(1L).build().encode());
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring at exactly 320 by 470 and then laying out makes the list bind and place its
        // rows, so the text check can find the title inside a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        assertTrue(HyRelationActivityTest.shows(list, "You earned the Star badge"));
    }

    /** A voice message pushed without its file is kept and listed. */
    @Test
    public void voiceWithoutItsFileIsListed() throws Exception {
        Activity chat = openChatWithPeer77();
        FakeServer.gateway().push(SocketMainCmd.Chat.getValue(), ChatCmd.Private.getValue(), new RetChatPrivate.Builder().MessageId(0L).FromId(77L).ToId(4242L)
                .Msg(new TalkMessage.Builder().Type(TalkType.TT_Audience).build()).Time(1700000000).TalkId(1L).build().encode());
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Opens the chat with Peer77 as the conversation list does. */
    private static Activity openChatWithPeer77() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The peer is passed as an already-converted user, the form in which the conversation list
        // opens a chat.
        ChatActivity.start(from, ModelConverter.copyUserInfo(TestSession.user(77L, "Peer77")));
        Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        waitFor(() -> chat.findViewById(R.id.progress) == null);
        return chat;
    }
}
