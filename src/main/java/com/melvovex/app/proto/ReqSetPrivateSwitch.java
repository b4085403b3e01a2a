/*
 * Represents an immutable protobuf message carrying a session string, a 64-bit user number and a
 * nested PrivateSwitch, as fields 1, 2 and 3. All three are required: Builder.build() throws while
 * any is null. ADAPTER's decode goes through the same build(), so bytes lacking a field cannot be
 * decoded into a message. Unknown tags met while decoding are kept and written back after the
 * known fields, and newBuilder() reopens a message for a changed copy.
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

public final class ReqSetPrivateSwitch extends Message<ReqSetPrivateSwitch, ReqSetPrivateSwitch.Builder> {
  public static final ProtoAdapter<ReqSetPrivateSwitch> ADAPTER = new ProtoAdapter_ReqSetPrivateSwitch();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  public final Long UserId;

  public final PrivateSwitch uswitch;

  public ReqSetPrivateSwitch(String SessionId, Long UserId, PrivateSwitch uswitch) {
    // Used for messages made in code; decoding reaches the other constructor through build(), with
    // the unknown fields it collected.
    this(SessionId, UserId, uswitch, ByteString.EMPTY);
  }

  public ReqSetPrivateSwitch(String SessionId, Long UserId, PrivateSwitch uswitch,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.uswitch = uswitch;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.uswitch = uswitch;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", u=").append(uswitch);
    // The first ", " is replaced by the class name, so SessionId "s", UserId 9 and switch P print
    // as ReqSetPrivateSwitch{S=s, U=9, u=P}.
    return builder.replace(0, 2, "ReqSetPrivateSwitch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqSetPrivateSwitch, Builder> {
    public String SessionId;

    public Long UserId;

    public PrivateSwitch uswitch;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder uswitch(PrivateSwitch uswitch) {
      this.uswitch = uswitch;
      return this;
    }

    @Override
    public ReqSetPrivateSwitch build() {
      if (SessionId == null
          || UserId == null
          || uswitch == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            uswitch, "u");
      }
      return new ReqSetPrivateSwitch(SessionId, UserId, uswitch, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqSetPrivateSwitch extends ProtoAdapter<ReqSetPrivateSwitch> {
    ProtoAdapter_ReqSetPrivateSwitch() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqSetPrivateSwitch.class);
    }

    @Override
    public int encodedSize(ReqSetPrivateSwitch value) {
      // The nested switch's size comes from PrivateSwitch's adapter plus its tag and length
      // prefix. The sum has to match what encode() writes, since it becomes this message's own
      // length prefix when nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + PrivateSwitch.ADAPTER.encodedSizeWithTag(3, value.uswitch) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqSetPrivateSwitch value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 stores the Long as an unsigned varint: 9 takes one byte, while any negative Long
      // takes ten.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      PrivateSwitch.ADAPTER.encodeWithTag(writer, 3, value.uswitch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqSetPrivateSwitch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1; a field repeated in the input replaces its earlier
      // value, the nested switch included, because the setter only assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.uswitch(PrivateSwitch.ADAPTER.decode(reader)); break;
          default: {
            // The unknown field is decoded with the raw adapter for its wire encoding and stored,
            // so it is not lost on re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqSetPrivateSwitch redact(ReqSetPrivateSwitch value) {
      Builder builder = value.newBuilder();
      // The switch is redacted by its own adapter, while session and user stay as they were.
      builder.uswitch = PrivateSwitch.ADAPTER.redact(builder.uswitch);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
