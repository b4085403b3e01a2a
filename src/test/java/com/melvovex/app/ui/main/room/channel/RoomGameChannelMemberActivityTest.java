/*
 * Tests the member list of one game channel. The test queues a game config whose only item has no
 * list_visible and a filter reply with one player who filled in just that item, starts
 * RoomGameChannelMemberActivity for "Chess" on channel 7, and waits until the list shows the
 * player's nickname.
 */
package com.melvovex.app.ui.main.room.channel;

import static com.melvovex.app.container.relation.HyRelationActivityTest.shows;
import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.IDValue;
import com.melvovex.app.proto.OtherGameInfo;
import com.melvovex.app.proto.RetBattleOfOtherFilter125;
import com.melvovex.app.proto.RetGameConfig;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The member list of one game asks for the game's config, then lists the players of that game. */
@RunWith(RobolectricTestRunner.class)
public class RoomGameChannelMemberActivityTest {

    @Test
    public void playerWhoseGameDataIsNotShownInListsIsListed() throws Exception {
        // Uid 53 is only the session owner; the listed player is 54.
        TestSession.login(53L);
        // The game's one item is not shown in lists (no list_visible), and it is all the player filled in.
        FakeServer.reply("game/fetch/config/", new RetGameConfig.Builder(true).CfgVer(1L).cfgData(
                "{\"name\":\"Chess\",\"icon\":\"\",\"chanid\":7,\"detail\":[{\"itemid\":1,\"name\":\"Nick\",\"input_type\":1,\"input_data\":{\"length\":10}}]}").build());
        // Player 54's only game value is "Knight" for item id 1, the item the config marks as not
        // shown in lists.
        FakeServer.reply("game/filter/othergame125/", new RetBattleOfOtherFilter125.Builder(true).total(1L).users(Collections.singletonList(
                new RetBattleOfOtherFilter125.BobNode.Builder(true).user(new UserBase.Builder(true).PhoneNumber(54L).HyId(100054L)
                        .NickName("Player54").Icon("").Sex(1).Level(TestSession.user(54L, "").Level).build())
                        .gameInfo(new OtherGameInfo.Builder(true).userId(54L).ids(Collections.singletonList(
                                new IDValue.Builder().id(1).value("Knight").build())).build())
                        .Invited(false).RoomId(0L).IsGod(0L).Relation(0).ButtonType(0).build())).build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Name "Chess" and channel 7 match the config's name and chanid.
        RoomGameChannelMemberActivity.start(from, "Chess", 7);
        Activity activity = Robolectric.buildActivity(RoomGameChannelMemberActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Each poll measures and lays the list out at 320 by 640 so its rows exist as children
        // before shows searches them for "Player54".
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 640);
            return shows(list, "Player54");
        });
    }
}
