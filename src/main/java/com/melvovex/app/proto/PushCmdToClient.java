/*
 * Defines an immutable protobuf message, built on the Wire runtime, with a UINT64 field 1, an
 * INT32 field 2 and an optional string field 3. Instances come from the constructors or from
 * Builder.build(), which refuses a missing field 1 or 2. The private adapter turns instances into
 * bytes and back, and decoding fills a Builder whose errorMsg starts as an empty string. Tags this
 * class does not know are kept on the message and written back unchanged on encode, so they
 * survive a round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushCmdToClient extends Message<PushCmdToClient, PushCmdToClient.Builder> {
  /**
   * Single shared codec, passed to the Message superclass by every constructor, so each instance
   * serialises through this adapter.
   */
  public static final ProtoAdapter<PushCmdToClient> ADAPTER = new ProtoAdapter_PushCmdToClient();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Integer DEFAULT_CMD = 0;

  public static final String DEFAULT_ERRORMSG = "";

  public final Long Bear;

  public final Integer Cmd;

  public final String errorMsg;

  public PushCmdToClient(Long Bear, Integer Cmd, String errorMsg) {
    this(Bear, Cmd, errorMsg, ByteString.EMPTY);
  }

  /**
   * Assigns without null checks, so a required field can be left null here, unlike through
   * build(); unknownFields holds the raw bytes of tags this class does not know.
   */
  public PushCmdToClient(Long Bear, Integer Cmd, String errorMsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Bear = Bear;
    this.Cmd = Cmd;
    this.errorMsg = errorMsg;
  }

  @Override
  public Builder newBuilder() {
    // Uses the no-defaults builder so that a null errorMsg stays null in the copy instead of
    // becoming "".
    Builder builder = new Builder();
    builder.Bear = Bear;
    builder.Cmd = Cmd;
    builder.errorMsg = errorMsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", B=").append(Bear);
    builder.append(", C=").append(Cmd);
    if (errorMsg != null) builder.append(", e=").append(errorMsg);
    // Each entry is appended with a leading ", ", and the first two characters are then replaced
    // by the class prefix; Bear=5, Cmd=1, errorMsg=null gives ", B=5, C=1", which becomes
    // "PushCmdToClient{B=5, C=1}".
    return builder.replace(0, 2, "PushCmdToClient{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushCmdToClient, Builder> {
    public Long Bear;

    public Integer Cmd;

    public String errorMsg;

    /**
     * When {@code withDefaults} is true, optional fields start at their proto defaults.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        // errorMsg is the only optional field, so it alone gets a default; decode depends on this,
        // and a message without tag 3 decodes with errorMsg "" rather than null.
        errorMsg = DEFAULT_ERRORMSG;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    public Builder Cmd(Integer Cmd) {
      this.Cmd = Cmd;
      return this;
    }

    public Builder errorMsg(String errorMsg) {
      this.errorMsg = errorMsg;
      return this;
    }

    @Override
    public PushCmdToClient build() {
      // Fields 1 and 2 must both be set; a null errorMsg is allowed and is then left out of the
      // encoding.
      if (Bear == null
          || Cmd == null) {
        throw Internal.missingRequiredFields(Bear, "B",
            Cmd, "C");
      }
      return new PushCmdToClient(Bear, Cmd, errorMsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushCmdToClient extends ProtoAdapter<PushCmdToClient> {
    ProtoAdapter_PushCmdToClient() {
      // Length-delimited encoding means an embedded copy of this message is written as a byte
      // length followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, PushCmdToClient.class);
    }

    @Override
    public int encodedSize(PushCmdToClient value) {
      // Must equal exactly what encode writes, because callers size buffers from it; Bear=5,
      // Cmd=1, errorMsg=null and no unknown fields gives 2 + 2 + 0 + 0 = 4 bytes (one tag byte and
      // one varint byte per field); a negative Cmd takes 10 varint bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Bear)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Cmd)
          + (value.errorMsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.errorMsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushCmdToClient value) throws IOException {
      // The required fields are written unconditionally; only errorMsg is guarded.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Bear);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Cmd);
      if (value.errorMsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMsg);
      // Unknown fields are appended last, after the known fields, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushCmdToClient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the setter overwrites the
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Cmd(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.errorMsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, not
            // dropped, so the next encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1 or tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public PushCmdToClient redact(PushCmdToClient value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown fields are removed; the known values
      // are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
