/*
 * Walks the create-clan flow across three screens. ClanLoadingActivity, started for creation,
 * receives the family/apply_create_family/ reply and starts HyCreateClanActivity. That form loads
 * clan types from family/family_types/ into a tag layout, takes a name, a chosen type and an
 * uploaded photo, and posts family/create_family/. The FamilyId that comes back then opens the
 * clan page.
 */
package com.melvovex.app.container.clan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dl7.tag.TagLayout;
import com.melvovex.app.R;
import com.melvovex.app.container.clan.cover.ClanLoadingActivity;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.ReqFamilyCreate;
import com.melvovex.app.proto.RetFamilyApplyCreate;
import com.melvovex.app.proto.RetFamilyCreate;
import com.melvovex.app.proto.RetFamilyTypes;
import com.melvovex.app.proto.RetUploadPhoto;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The server allows a new clan, the form sends name, type and photo, and the clan page opens. */
@RunWith(RobolectricTestRunner.class)
public class HyCreateClanActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(610L);
    }

    @Test
    public void createsAClanAndOpensItsPage() throws Exception {
        FakeServer.reply("family/apply_create_family/", new RetFamilyApplyCreate.Builder(true).build());
        FakeServer.reply("family/family_types/", new RetFamilyTypes.Builder(true).List(Arrays.asList(
                new FamilyType.Builder(true).Id(1).Val("Chat").build(), new FamilyType.Builder(true).Id(2).Val("Games").build())).build());
        // All three replies are registered up front because different activities make the requests
        // along the way. 88 is the id the clan page must receive.
        FakeServer.reply("family/create_family/", new RetFamilyCreate.Builder(true).FamilyId(88L).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ClanLoadingActivity.startCreate(caller);
        ClanLoadingActivity loading = Robolectric.buildActivity(ClanLoadingActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // peekNextStartedActivity checks for the intent without consuming it, so the
        // getNextStartedActivity call that follows still returns it.
        waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(HyCreateClanActivity.class.getName(), next.getComponent().getClassName());

        HyCreateClanActivity create = Robolectric.buildActivity(HyCreateClanActivity.class, next).setup().get();
        TagLayout types = create.findViewById(R.id.tag_layout);
        waitFor(() -> types.getChildCount() == 2);
        // the picture picker and uploader hand back the uploaded photo
        PhotoInfo.PhotoBase image = new PhotoInfo.PhotoBase.Builder(true).With(1).Hight(1).Size(1L).Url("http://x/p.png").build();
        // The test calls the upload callback directly instead of going through the picker and
        // uploader. All three photo sizes share one image, and the request is later checked for
        // the median size's URL.
        create.onUploadPicSucceed(new RetUploadPhoto.Builder(true).Photo(new PhotoInfo.Builder(true).Name("p")
                .Origin(image).Median(image).Thumbnail(image).build()).build());
        ((EditText) create.findViewById(R.id.tv_name)).setText("Night Owls");
        // The second tag is the type with id 2, so the request's Type must be 2.
        types.getChildAt(1).performClick();
        create.findViewById(R.id.complete).performClick();
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        ReqFamilyCreate request = FakeServer.lastRequest("family/create_family/", ReqFamilyCreate.ADAPTER);
        assertEquals("Night Owls", request.Name);
        assertEquals(2, (int) request.Type);
        assertEquals("http://x/p.png", request.Photo.Median.Url);
        Intent page = shadowOf(create).getNextStartedActivity();
        assertEquals(HyAccountClanActivity.class.getName(), page.getComponent().getClassName());
        // The clan page reads the new clan id from the extra named extra.
        assertEquals(88L, page.getLongExtra("extra", 0));
    }
}
