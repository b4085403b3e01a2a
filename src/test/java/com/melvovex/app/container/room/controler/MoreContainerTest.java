/*
 * Enters audio room 843 through the fake gateway, finds the RoomBottomController's view and waits
 * until the voice engine is in its channel. It opens the More panel and drives three items by
 * their visible labels: volume up, a voice effect and an audio quality. It asserts the speaker
 * volume, the stored effect type and the quality in the Owner_RoomInfoSet packet the gateway
 * receives. withText locates a label and tap lays the area out, then clicks the nearest view with
 * a listener.
 */
package com.melvovex.app.container.room.controler;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.HyAudioRoomActivity;
import com.melvovex.app.container.room.HyAudioRoomActivityTest;
import com.melvovex.app.container.room.RoomBottomController;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.proto.ReqRoomSet;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GatewayServer;

/** The room's More panel turns the room volume up, changes the voice and sets the room's audio quality. */
@RunWith(RobolectricTestRunner.class)
public class MoreContainerTest {

    /**
     * Depth-first search that matches only a shown TextView whose whole text equals the given
     * text. Returns the first match in child order, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        // For a non-ViewGroup the loop condition fails at once, so leaves are checked only by the
        // test above.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the item of area that shows text, area laid out at a phone's size (the bare layouts give the panel none). */
    private static void tap(View area, String text) throws Exception {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] item = new View[1];
        HyRoomJoinLoadingActivityTest.waitFor(() -> {
            // Measures and lays out again on every poll, so content that appears between polls
            // gets bounds before it is searched.
            area.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            area.layout(0, 0, 1080, 1000);
            return (item[0] = withText(area, text)) != null;
        });
        // the nearest tappable view around the text: an ancestor, or a child of one (the item layouts are flat)
        for (View v = item[0]; ; v = (View) v.getParent()) {
            // Index -1 tries v itself, then its children in order, before moving up to the parent.
            for (int i = -1; i < (v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() : 0); i++) {
                View target = i < 0 ? v : ((ViewGroup) v).getChildAt(i);
                if (target.hasOnClickListeners()) {
                    target.performClick();
                    return;
                }
            }
        }
    }

    @Test
    public void ownerAdjustsTheVoice() throws Exception {
        TestSession.login(4343L);
        GatewayServer gateway = FakeServer.gateway();
        // The room is built with the logged-in id 4343 next to its id 843, and with Status 1.
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(gateway, 843L,
                HyRoomJoinLoadingActivityTest.room(843L, "Voice room", 4343L, 0).newBuilder().Status(1).build());
        View panel = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomBottomController).findFirst().get().getView();
        // The volume is read back from VoiceEngineManager, so the test waits until the engine is
        // in the channel.
        HyRoomJoinLoadingActivityTest.waitFor(() -> VoiceEngineManager.getInstance().isInChannel());

        panel.findViewById(R.id.room_more).performClick();
        View grid = panel.findViewById(R.id.view_pager);
        tap(grid, "音量");
        // Sub-pages of the effect and quality items appear in this content view, which is searched
        // by the later taps.
        View subPanel = panel.findViewById(me.kareluo.ui.R.id.content);
        SeekBar bar = panel.findViewById(R.id.hey_volume_bar);
        // One press of the add button raises the volume by 10; a progress of 50, for example,
        // expects 60.
        int volume = bar.getProgress() + 10;
        panel.findViewById(R.id.hey_volume_add).performClick();
        HyRoomJoinLoadingActivityTest.waitFor(() -> VoiceEngineManager.getInstance().getSpeakerVolume() == volume);
        assertEquals(volume, VoiceEngineManager.getInstance().getSpeakerVolume());

        tap(grid, "变声");
        tap(subPanel, "萝莉");
        // The chosen effect is stored in AppPreferences as type 1.
        assertEquals(1, AppPreferences.getInstance().getVoiceEffectType());

        tap(grid, "音质");
        tap(subPanel, "高清");
        // Waits for the gateway to record a Room command of type Owner_RoomInfoSet, then decodes
        // its payload as ReqRoomSet.
        HyRoomJoinLoadingActivityTest.waitFor(() -> gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.Owner_RoomInfoSet.getValue()) != null);
        ReqRoomSet sent = ReqRoomSet.ADAPTER.decode(gateway.last(SocketMainCmd.Room.getValue(), RoomCmd.Owner_RoomInfoSet.getValue()));
        assertEquals(843L, (long) sent.RoomId);
        // The chosen quality label is sent as 3.
        assertEquals(3, (int) sent.quality);
    }
}
