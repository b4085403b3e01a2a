/*
 * Checks the wire format of ActivityApi calls against FakeServer, which is restarted before each
 * test. A successful call must send a ReqBase envelope carrying device data and the encoded
 * request. A failure reply must surface as NetworkClient.ApiException with its code and message.
 */
package com.melvovex.app.acore.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.ReqGetTalkCfg;
import com.melvovex.app.proto.RetGetTalkCfg;
import com.melvovex.app.testing.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request leaves as ReqBase around its message; a RetBase with a non-zero Code is an error. */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @Test
    public void requestGoesOutInReqBaseAndReplyIsUnwrapped() throws Exception {
        FakeServer.reply("user/gettalkcfg/", new RetGetTalkCfg.Builder().Op(1).build());

        // The call returns its result directly, so it runs to completion on the test thread.
        RetGetTalkCfg ret = ActivityApi.getInstance().getTalkConfig(7L);

        assertEquals(Integer.valueOf(1), ret.Op);
        ReqBase envelope = FakeServer.lastRequest("user/gettalkcfg/");
        assertNotNull(envelope.Dev);
        // Data holds the encoded ReqGetTalkCfg bytes, and decoding them gives back the user id
        // passed in.
        assertEquals(Long.valueOf(7L), ReqGetTalkCfg.ADAPTER.decode(envelope.Data).Userid);
    }

    @Test
    public void nonZeroCodeReachesTheCallerAsItsError() {
        FakeServer.fail("user/gettalkcfg/", 31999, "busy");
        try {
            ActivityApi.getInstance().getTalkConfig(7L);
            fail("an error reply was taken for a result");
        } catch (NetworkClient.ApiException e) {
            assertEquals(31999, e.getErrorCode());
            // The message joins the server text and code, as in "busy(31999)".
            assertEquals("busy(31999)", e.getMessage());
        }
    }
}
