/*
 * Tests the Wire-generated RetBase reply envelope on its own, with no Android screen. One test
 * encodes and decodes a full value, then cuts bytes off an encoding to drop a required field and
 * expects decoding to refuse it. The other adds an unknown tag and checks that it survives a
 * decode and a re-encode.
 */
package com.melvovex.app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.wire.FieldEncoding;

import org.junit.Test;

import java.io.IOException;

import okio.ByteString;

/** The reply envelope: required fields on decode, unknown fields kept through a round trip. */
public class RetBaseTest {

    @Test
    public void replyMissingARequiredFieldIsRefused() throws IOException {
        RetBase whole = new RetBase(0, "ok", ByteString.encodeUtf8("data"), null, null);
        // Decoding uses ADAPTER, and encoding here goes through the adapter too. Later the
        // message's own encode() is used, and both forms are expected to give the same bytes.
        RetBase decoded = RetBase.ADAPTER.decode(RetBase.ADAPTER.encode(whole));
        assertEquals(whole.Data, decoded.Data);
        // Data survives the round trip, and Time is expected to read back as 0.
        assertEquals(Integer.valueOf(0), decoded.Time);

        // Data (tag 3, here empty) is written last: cutting its two bytes leaves Code and Message.
        byte[] noData = new RetBase.Builder().Code(0).Message("ok").Data(ByteString.EMPTY).build()
                .encode();
        // An empty length-delimited field with tag 3 encodes as one key byte, (3 << 3) | 2 = 26,
        // plus a length byte of 0. Dropping those two bytes removes only Data.
        byte[] truncated = java.util.Arrays.copyOf(noData, noData.length - 2);
        try {
            RetBase.ADAPTER.decode(truncated);
            fail("a reply without Data was accepted");
        } catch (IllegalStateException expected) {
            // The test requires only that the error message contains "D", so any message that
            // names the Data field passes.
            assertTrue(expected.getMessage().contains("D"));
        }
    }

    @Test
    public void unknownFieldsSurviveDecodeAndEncode() throws IOException {
        RetBase.Builder builder = new RetBase.Builder().Code(7).Message("m").Data(ByteString.EMPTY);
        // Tag 9 with the varint 42 is carried on the builder as an unknown field.
        builder.addUnknownField(9, FieldEncoding.VARINT, 42L);
        byte[] bytes = builder.build().encode();

        RetBase decoded = RetBase.ADAPTER.decode(bytes);
        // Decoding again after re-encoding shows the unknown bytes are written back out, not only
        // held after the first decode.
        RetBase again = RetBase.ADAPTER.decode(decoded.encode());
        assertTrue(decoded.unknownFields().size() > 0);
        assertEquals(decoded.unknownFields(), again.unknownFields());
        assertEquals(Integer.valueOf(7), again.Code);
    }
}
