/*
 * Checks that the clan helper's message list, opened through HyClanMessageListActivity.start,
 * turns the notices in a family/notice_list/ reply into list rows, one per notice.
 */
package com.melvovex.app.container.clan.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.FamilyNoticeBtnStatus;
import com.melvovex.app.proto.FamilyNoticeItem;
import com.melvovex.app.proto.RetFamilyNoticeList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The clan helper's message list shows the join requests and invites the server sends. */
@RunWith(RobolectricTestRunner.class)
public class HyClanMessageListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(615L);
    }

    /**
     * Builds a notice for clan 82 from user 900 with an Agree button. Only the message id, icon
     * type and nickname vary between notices.
     */
    static FamilyNoticeItem notice(long msgId, int iconType, String name) {
        return new FamilyNoticeItem.Builder(true).Icon("").IconType(iconType).NickName(name).MsgContent("wants to join")
                .MsgSubHead("").BtnNode(new FamilyNoticeBtnStatus.Builder(true).BtnType(1).BtnTip("Agree").build())
                .MsgType(1).ShowUserId(900L).MsgReceiveRole(1).FamilyId(82L).MsgId(msgId).CreateTime(1700000000L).build();
    }

    @Test
    public void listsTheClanMessages() throws Exception {
        // The two notices differ in IconType, 1 and 2, and each must still yield its own row.
        // CanAllAgree is set to 1.
        FakeServer.reply("family/notice_list/", new RetFamilyNoticeList.Builder(true).CanAllAgree(1)
                .NoticeItems(Arrays.asList(notice(1L, 1, "Asker"), notice(2L, 2, "Clan"))).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyClanMessageListActivity.start(caller);
        HyClanMessageListActivity activity = Robolectric.buildActivity(HyClanMessageListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Rows appear only after the reply is handled, so the main looper is idled every 20 ms
        // until two rows exist or 5 seconds pass. The assertion below then decides the result.
        long end = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
