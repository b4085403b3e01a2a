/*
 * Checks that an accompany offer keeps its photo and voice clip URLs through writeToParcel and
 * CREATOR.createFromParcel.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.PhotoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** A player's offer keeps its photo and voice clip when it goes through a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class HyAccompanyDetailEntityTest {
    @Test
    public void keepsPhotoAndAudienceThroughAParcel() {
        PhotoInfo.PhotoBase origin = new PhotoInfo.PhotoBase(640, 480, 1024L, "http://127.0.0.1/shot.jpg");
        PhotoInfo photo = new PhotoInfo("shot", origin, origin, origin);
        AudienceInfo audience = new AudienceInfo("voice", 12, 2048L, "http://127.0.0.1/voice.aac");
        HyAccompanyDetailEntity entity = new HyAccompanyDetailEntity(1, 2, "", new ArrayList<>(), Collections.singletonList("tag"),
                4.5f, 7, "notes", 30, 0, photo, audience, null);

        // The parcel is rewound with setDataPosition(0) after writing. Without it,
        // createFromParcel would start reading at the end of the written data.
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HyAccompanyDetailEntity copy = HyAccompanyDetailEntity.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only once the copy has been built from it.
        parcel.recycle();

        assertEquals("http://127.0.0.1/shot.jpg", copy.getPhoto().Origin.Url);
        assertEquals("http://127.0.0.1/voice.aac", copy.getAudience().Url);
    }
}
