/*
 * Tests for the album screen of a profile, and helpers that other tests reuse. openAlbum first
 * sets the fake server's answer to "comment/list/" and then starts the screen through its own
 * start method. Tests wait until the grid lays out the entries. photo builds a public photo entry.
 * sharedTextPost turns one into a share of an encoded text post. shows searches the view tree for
 * a given text. The tests check the request's owner and viewer, the title, the intent started by
 * tapping an entry, and that a shared text post is left out of the grid.
 */
package com.melvovex.app.container.album.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.album.detail.HyDynamicDetailActivity;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.CViewPower;
import com.melvovex.app.proto.CommentsBase;
import com.melvovex.app.proto.CommentsType;
import com.melvovex.app.proto.ListComments;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.ReqCommentListGet;
import com.melvovex.app.proto.RetCommentListGet;
import com.melvovex.app.proto.ShareComments;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import okio.ByteString;

/**
 * A profile's album screen is titled after its owner, asks for that user's album entries,
 * shows them in the grid and opens the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class HyDynamicOtherActivityTest {
    @Before
    public void setUp() throws Exception {
        // User 95 is logged in, so the viewer differs from the album owner, who is 7.
        TestSession.login(95L);
    }

    @Test
    public void albumOfAnotherUserAsksForTheirEntries() throws Exception {
        BaseInfo owner = new BaseInfo(7L);
        owner.setName("Bella");
        HyDynamicOtherActivity activity = openAlbum(owner, photo("c1", owner), photo("c2", owner));
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Waits until both served entries are laid out before the request is read and an entry is
        // tapped.
        RoomVisitHisListActivityTest.waitFor(() -> RoomVisitHisListActivityTest.layout(grid) >= 2);
        ReqCommentListGet request = FakeServer.lastRequest("comment/list/", ReqCommentListGet.ADAPTER);
        // Who is the album owner and Uid is the logged-in viewer. For example, viewer 95 opening
        // the album of owner 7 gives Who 7 and Uid 95.
        assertEquals(Long.valueOf(7L), request.Who);
        assertEquals(Long.valueOf(95L), request.Uid);
        // The title must appear somewhere in the window: shows searches the whole decor view.
        assertTrue(shows(activity.getWindow().getDecorView(), "Bella的相册"));
        // Tapping the second entry must pass its position on as "extra_index", which is 1.
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HyDynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("extra_index", -1));
    }

    /** An entry sharing a text post, which the album doesn't show, is left out and the photo still shows. */
    @Test
    public void sharedTextPostLeavesTheOtherEntries() throws Exception {
        BaseInfo owner = new BaseInfo(7L);
        owner.setName("Bella");
        // Two entries are served, but only the photo may reach the grid.
        RecyclerView grid = openAlbum(owner, photo("c1", owner), sharedTextPost("c2", owner)).findViewById(R.id.recycler_view);
        RoomVisitHisListActivityTest.waitFor(() -> RoomVisitHisListActivityTest.layout(grid) >= 1);
        // The adapter holds one item, so the shared text post was dropped rather than left blank.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Opens the album screen of owner, as a profile does, with the server answering these entries. */
    public static HyDynamicOtherActivity openAlbum(BaseInfo owner, ListComments... entries) {
        FakeServer.reply("comment/list/", new RetCommentListGet.Builder().Uid(owner.getUid()).Num(entries.length)
                .List(Arrays.asList(entries)).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyDynamicOtherActivity.start(caller, owner);
        return Robolectric.buildActivity(HyDynamicOtherActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /**
     * A public photo entry by owner, with one 90×90 image whose URL is built from the id. The same
     * image is used for all three sizes.
     */
    public static ListComments photo(String id, BaseInfo owner) {
        PhotoInfo.PhotoBase image = new PhotoInfo.PhotoBase(90, 90, 1L, "http://127.0.0.1/" + id + ".jpg");
        return new ListComments.Builder(true).CommentsId(id).CommitTime(1).ReadNum(0).SharedNum(0)
                .User(RoomVisitHisListActivityTest.user(owner.getUid(), owner.getName()))
                .Comments(new CommentsBase.Builder(true).Type(CommentsType.CT_Photo).ViewPower(CViewPower.CVP_Public)
                        .Photo(Arrays.asList(new PhotoInfo("", image, image, image))).build()).build();
    }

    /** An entry of owner's that shares another user's text post. */
    public static ListComments sharedTextPost(String id, BaseInfo owner) {
        // The shared post is a text-type CommentsBase, encoded to bytes and placed in
        // CommentsData. It stands for post c0 of user 8.
        CommentsBase text = new CommentsBase.Builder(true).Type(CommentsType.CT_Text).ViewPower(CViewPower.CVP_Public).build();
        // The entry starts as a photo entry, so it keeps the id and user, and its content is
        // replaced by a CT_Share.
        return photo(id, owner).newBuilder().Comments(new CommentsBase.Builder(true).Type(CommentsType.CT_Share)
                .ViewPower(CViewPower.CVP_Public).Shared(new ShareComments.Builder(true).Uid(8L).CommentsId("c0")
                        .CommentsData(ByteString.of(text.encode())).build()).build()).build();
    }

    /**
     * A depth-first search through the view tree. It returns true as soon as any TextView holds
     * exactly this text, and false when no view does.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
