/*
 * Checks that an invitation code passed to the answer game reaches the revive request. User 4242
 * logs in, the revive fetch is stubbed and AnswerActivity opens with the code as a long extra. The
 * test then waits for the input dialog fragment and checks its prefilled text. Finally it taps
 * send and reads the request back.
 */
package com.melvovex.app.container.active.exam;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqAAReliveFetch;
import com.melvovex.app.proto.RetAAReliveFetch;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opened with an invitation code, the answer game offers it and sends it for a revive. */
@RunWith(RobolectricTestRunner.class)
public class AnswerActivityTest {

    @Test
    public void invitationCodeIsSentForARevive() throws Exception {
        TestSession.login(4242L);
        FakeServer.reply("answer/relive/fetch/", new RetAAReliveFetch.Builder().relive(1).build());
        // as AnswerActivity.start(context, id) builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerActivity.class).putExtra("extra", 123456L);
        FragmentActivity activity = Robolectric.buildActivity(AnswerActivity.class, intent).setup().get();

        // await polls until the supplier gives a non-null value. Here it scans the support
        // fragments for an InputDialog whose view already exists, since the view is null until the
        // fragment is created.
        View dialog = await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof InputDialog && f.getView() != null) return f.getView();
            }
            return null;
        });
        // The long extra 123456L shows up as the text "123456" in the dialog's input field.
        assertEquals("123456", ((TextView) dialog.findViewById(R.id.et_send)).getText().toString());
        dialog.findViewById(R.id.iv_send).performClick();
        // Waits until the revive request is recorded before decoding it.
        await(() -> FakeServer.lastRequest("answer/relive/fetch/"));
        // hyid is an Integer, so the code is compared as Integer 123456, not as the long 123456L
        // from the intent.
        assertEquals(Integer.valueOf(123456), FakeServer.lastRequest("answer/relive/fetch/", ReqAAReliveFetch.ADAPTER).hyid);
    }
}
