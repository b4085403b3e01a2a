/*
 * Checks the game-card screen for logged-in user 509. FakeServer returns two cards, only the first
 * of them saved, and the list must show just that one. Tapping the card fetches its config and
 * opens the edit dialog. Deleting then asks for confirmation, and confirming sends a delete
 * request for channel 1.
 */
package com.melvovex.app.container.account.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.proto.GameItem;
import com.melvovex.app.proto.ReqGameInfoDel;
import com.melvovex.app.proto.ReqGameInfoList;
import com.melvovex.app.proto.RetGameInfoConfig;
import com.melvovex.app.proto.RetGameInfoList;
import com.melvovex.app.proto.UserGameInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AccountGameInfoActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(509L);
    }

    /**
     * Builds a game card whose name, channel id and saved flag come from the arguments. Logo and
     * icon are empty strings.
     */
    private static UserGameInfo game(int channel, boolean saved) {
        return new UserGameInfo.Builder(true).HasSave(saved).GameInfo(new GameItem.Builder(true)
                .ChannelId(channel).Logo("").Icon("").Name("Game" + channel).Color("#3A7BFF").build()).build();
    }

    @Test
    public void listsOnlyTheGameCardsISaved() throws Exception {
        FakeServer.reply("game/info/list/", new RetGameInfoList.Builder(true)
                .Games(Arrays.asList(game(1, true), game(2, false))).build());
        // melvovex://user_game_info and the "me" tab's game entry start it bare.
        AccountGameInfoActivity activity = Robolectric.buildActivity(AccountGameInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        long end = System.currentTimeMillis() + 5000;
        // The list fills after the reply arrives, so the main looper runs every 20 ms until a row
        // appears or 5 s pass.
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(509L, (long) FakeServer.lastRequest("game/info/list/", ReqGameInfoList.ADAPTER).UserId);
        assertEquals(1, list.getAdapter().getItemCount());

        // the card opens its edit dialog; delete asks first, and its OK deletes the card
        FakeServer.reply("game/info/config/", new RetGameInfoConfig.Builder(true).Game(game(1, true).GameInfo)
                .AutoSyn(false).HasSave(true).build());
        // The shared layout helper gives the list child views, so the first row can be clicked.
        RoomVisitHisListActivityTest.layout(list);
        list.getChildAt(0).performClick();
        RoomVisitHisListActivityTest.waitFor(() -> FakeServer.lastRequest("game/info/config/") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The delete button lives in the edit dialog's view, which the activity exposes.
        activity.getEditGameInfoDialog().getView().findViewById(R.id.game_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        Button first = confirm.findViewById(R.id.btn_p), second = confirm.findViewById(R.id.btn_n);
        ("OK".contentEquals(first.getText()) ? first : second).performClick();
        RoomVisitHisListActivityTest.waitFor(() -> FakeServer.lastRequest("game/info/del/") != null);
        assertEquals(1, (int) FakeServer.lastRequest("game/info/del/", ReqGameInfoDel.ADAPTER).ChannelId);
    }
}
