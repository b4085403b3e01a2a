/*
 * Pushes a clan message through the whole flow. The clan edit page, started for clan 83 with role
 * 1, opens ClanPushActivity. That screen asks family/notice_msg/ about today's push, lets a member
 * be picked through a result, takes the text, and posts family/notice_msg_send/. On success it
 * shows a toast and finishes, which the test uses as its end signal.
 */
package com.melvovex.app.container.clan.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.container.clan.HyAccountClanActivityTest;
import com.melvovex.app.container.clan.edit.HyClanEditActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.FamilyMemberNode;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ReqFamilyNoticMsgSend;
import com.melvovex.app.proto.RetFamilyNoticMsg;
import com.melvovex.app.proto.RetFamilyNoticMsgSend;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.TextCounterEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** From the clan edit page, a message is pushed to a picked member; today's push is free. */
@RunWith(RobolectricTestRunner.class)
public class ClanPushActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(616L);
    }

    @Test
    public void pushesAFreeMessageToThePickedMember() throws Exception {
        // FreeSend 1 with a coin count of 0 sets up the free case named in the class comment. Both
        // replies are in place before any screen starts.
        FakeServer.reply("family/notice_msg/", new RetFamilyNoticMsg.Builder(true).FreeSend(1).CoinCount(0L).build());
        FakeServer.reply("family/notice_msg_send/", new RetFamilyNoticMsgSend.Builder(true).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyClanEditActivity.start(caller, ModelConverter.toClanBaseInfo(HyAccountClanActivityTest.index(83L, "Clan", 1).FamilyBaseInfo), 1);
        HyClanEditActivity edit = Robolectric.buildActivity(HyClanEditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.clan_push_layout).performClick();
        ClanPushActivity push = Robolectric.buildActivity(ClanPushActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();

        push.findViewById(R.id.select_layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(push).getNextStartedActivityForResult();
        UserBase user = new UserBase.Builder(true).PhoneNumber(805L).HyId(100805L).NickName("Picked").Icon("").Sex(1)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
        FamilyMemberNode node = new FamilyMemberNode.Builder(true).IsBan(0).IsTopRoom(0).User(new FamilyUserBase.Builder(true)
                .User(user).Role(0).Exp(0L).RoomId(0L).build()).build();
        // The picker's result is built with ModelConverter.toClanMemberItemInfo2List and returned
        // under extra_info. The user's PhoneNumber, 805, is what must come back as Bear in the
        // request.
        shadowOf(push).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_info", ModelConverter.toClanMemberItemInfo2List(Collections.singletonList(node)).get(0)));
        ((TextCounterEditor) push.findViewById(R.id.push_edit)).get().setText("Party!");
        // The text set through the TextCounterEditor's inner field must reach the request
        // unchanged as MsgContent.
        push.findViewById(R.id.push).performClick();

        long end = System.currentTimeMillis() + 5000;
        // isFinishing turns true once the push has succeeded, so the loop idles every 20 ms until
        // then, for at most 5 seconds.
        while (!push.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqFamilyNoticMsgSend sent = FakeServer.lastRequest("family/notice_msg_send/", ReqFamilyNoticMsgSend.ADAPTER);
        assertEquals(805L, (long) sent.Bear);
        assertEquals(83L, (long) sent.FamilyId);
        assertEquals("Party!", sent.MsgContent);
        // The success toast must carry exactly this text.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(push.isFinishing());
    }
}
