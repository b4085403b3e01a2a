package com.melvovex.app.container.account.black;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqBlackList;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.RetBlackList;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HyBlackListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(501L);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void listsBlockedUsersAndRemovesOneFromTheList() throws Exception {
        UserBase blocked = new UserBase.Builder(true).PhoneNumber(777L).HyId(100777L).NickName("Blocked")
                .Icon("").Sex(0).Level(TestSession.user(777L, "").Level).build();
        FakeServer.reply("user/getblacklist/", new RetBlackList.Builder(true)
                .List(Collections.singletonList(new RetBlackList.BlackNode.Builder(true).User(blocked).build())).All(1).build());
        FakeServer.reply("user/relation/", new RetRelation.Builder(true).Type(0).build());

        HyBlackListActivity activity = Robolectric.buildActivity(HyBlackListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(501L, (long) FakeServer.lastRequest("user/getblacklist/", ReqBlackList.ADAPTER).User);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        row.performLongClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.del));

        await(() -> list.getAdapter().getItemCount() == 0);
        ReqRelation request = FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER);
        assertEquals(RelationAction.CancelBlackList, request.Acction);
        assertEquals(777L, (long) request.Bear);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
