/*
 * Checks the dress-up screen for logged-in user 514. FakeServer offers one group holding one
 * pendant. The test lays out the nested lists, picks the pendant and saves. It waits for the save
 * button to become disabled, then checks that the user/edit request carried the pendant's URL in
 * the IconPlus field.
 */
package com.melvovex.app.container.account.headerwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.FieldPair;
import com.melvovex.app.proto.ReqUpdateUserInfo;
import com.melvovex.app.proto.RetIconPlusList;
import com.melvovex.app.proto.RetUpdateUserInfo;
import com.melvovex.app.proto.UserInfoFiledIdx;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AccountUserWidgetActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(514L);
    }

    /**
     * Exact 480x1600 specs give the list room to lay out its rows. The result is null when
     * position is past the last row laid out.
     */
    private static View laidOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    @Test
    public void wearsAPendantAndSavesIt() throws Exception {
        // Every field of the pendant is set, so the item has full data when it is bound.
        FakeServer.reply("user/geticopluslist/", new RetIconPlusList.Builder(true).list(Collections.singletonList(
                new RetIconPlusList.plusGroup.Builder(true).groupName("Pendants").total(1).plusGroup(Collections.singletonList(
                        new RetIconPlusList.plusGroup.plusInfo.Builder(true).name("Crown").url("crown.png").id(1).level(0)
                                .iconType(0).expireAt(0L).Aurl("").TipUrl("").Note("").VipLevel(0).build())).build())).build());
        // The edit reply carries a user, which the app stores after saving.
        FakeServer.reply("user/edit/", new RetUpdateUserInfo.Builder(true).User(TestSession.user(514L, "Me")).build());
        // The "me" tab's dress-up entry: AccountUserWidgetActivity.start(context, 0).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountUserWidgetActivity.class).putExtra("index", 0);
        AccountUserWidgetActivity activity = Robolectric.buildActivity(AccountUserWidgetActivity.class, intent).setup().get();
        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        // The adapter may be absent at first, so it is checked for null before counting groups.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        // Each group row holds its own RecyclerView of items, which needs its own layout.
        RecyclerView items = laidOut(groups, 0).findViewById(R.id.group_list);
        laidOut(items, 1).performClick(); // item 0 is the empty "none" entry
        View save = activity.findViewById(R.id.save_btn);
        // The save button must be visible once an item is picked.
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();

        // Saved: the app has stored the user of the reply, so nothing of this test runs on into the next.
        waitFor(() -> !save.isEnabled());
        ReqUpdateUserInfo request = FakeServer.lastRequest("user/edit/", ReqUpdateUserInfo.ADAPTER);
        boolean sent = false;
        // Any field pair may carry the pendant, so all of them are scanned and sent records a
        // match on either pass.
        for (FieldPair pair : request.UpdateField) {
            sent |= pair.NameIdx == UserInfoFiledIdx.IconPlus && "crown.png".equals(pair.Value);
        }
        // The failure message lists every field that was sent.
        assertTrue(String.valueOf(request.UpdateField), sent);
    }
}
