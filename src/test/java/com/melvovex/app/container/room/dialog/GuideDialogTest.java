/*
 * Stubs the channel list with one group holding channel 12 "Music" and shows GuideDialog with an
 * empty name and 0. The listener records every event in order. The test types a name, confirms,
 * lets 400 ms of looper time pass, waits for the channel list to lay out, taps its first channel
 * and finishes. The expected events are the name, then the channel id, with no dismissal among
 * them.
 */
package com.melvovex.app.container.room.dialog;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.guide.RoomGuideBTest2Activity;
import com.melvovex.app.proto.RetRoomChannelList;
import com.melvovex.app.proto.RoomChannelInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.SigleLineWordEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A new room's owner names the room, then picks its channel from the server's list. */
@RunWith(RobolectricTestRunner.class)
public class GuideDialogTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(17L);
    }

    @Test
    public void namesRoomThenPicksChannel() throws Exception {
        FakeServer.reply("room/getchannellist/", new RetRoomChannelList.Builder().list(Collections.singletonList(
                new RetRoomChannelList.ChannelGroup.Builder().groupName("All").total(1).channelList(Collections.singletonList(
                        new RoomChannelInfo.Builder().id(12).name("Music").big("").small("").icon("").des("").build())).build())).build());
        // Any of the app's own screens can host it (HyAudioRoomActivity does in the app).
        FragmentActivity host = Robolectric.setupActivity(RoomGuideBTest2Activity.class);
        // Records onConfirm names, onTypeSelected ids and a "dismissed" marker, in call order.
        List<Object> events = new ArrayList<>();
        // As HyAudioRoomActivity.showSetupRoomDialog shows it for a new room without a channel.
        new GuideDialog().show(host.getSupportFragmentManager(), "", 0, new GuideDialog.GuideDialogListener() {
            public void onDismissed() { events.add("dismissed"); }
            public void onConfirm(String name) { events.add(name); }
            public void onTypeSelected(int type) { events.add(type); }
        });
        // Runs pending main-looper tasks so the dialog is shown before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment of the host as the dialog; the host shows nothing else here.
        View root = ((GuideDialog) host.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        ((SigleLineWordEditor) root.findViewById(R.id.edit)).getBEditText().setText("MyDen");
        // Confirm hands the typed name "MyDen" to onConfirm.
        root.findViewById(R.id.confirm).performClick();
        // Advances the main looper by 400 ms, so tasks delayed up to that point run before the
        // channel page is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The channel recycler may not exist until then, so the test polls until it exists and has
        // laid out rows.
        waitFor(() -> root.findViewById(R.id.recycler_view) != null && layout(root.findViewById(R.id.recycler_view)) > 0);
        RecyclerView channels = root.findViewById(R.id.recycler_view);
        // The only channel in the reply is 12, so the first row is that channel.
        channels.getChildAt(0).findViewById(R.id.text).performClick();
        root.findViewById(R.id.finish).performClick();

        // onConfirm comes before onTypeSelected, and onDismissed was not called during the flow.
        assertEquals(java.util.Arrays.asList("MyDen", 12), events);
    }
}
