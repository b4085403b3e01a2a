/*
 * Immutable request message with three required unsigned 64-bit values: a message id, a team id
 * and a Who value, sent as protobuf fields 1, 2 and 3. Builder collects the values and build()
 * throws unless all three are set. ADAPTER encodes in tag order, decodes by filling a Builder, and
 * keeps unrecognised fields as raw bytes that are written back after the known ones. newBuilder()
 * copies every field plus the unknown bytes, which lets a value be changed and rebuilt.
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

public final class ReqRoomTeamKick extends Message<ReqRoomTeamKick, ReqRoomTeamKick.Builder> {
  public static final ProtoAdapter<ReqRoomTeamKick> ADAPTER = new ProtoAdapter_ReqRoomTeamKick();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_TEAMID = DEFAULT_MESSAGEID;

  /**
   * Chained through DEFAULT_TEAMID back to DEFAULT_MESSAGEID, so all three defaults are 0L.
   */
  public static final Long DEFAULT_WHO = DEFAULT_TEAMID;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * teamid
   */
  public final Long TeamId;

  public final Long Who;

  public ReqRoomTeamKick(Long MessageId, Long TeamId, Long Who) {
    this(MessageId, TeamId, Who, ByteString.EMPTY);
  }

  /**
   * Does not check for null; only Builder.build() enforces the required fields. unknownFields
   * holds already-encoded bytes that encode appends verbatim.
   */
  public ReqRoomTeamKick(Long MessageId, Long TeamId, Long Who, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.TeamId = TeamId;
    this.Who = Who;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.TeamId = TeamId;
    builder.Who = Who;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(TeamId);
    builder.append(", W=").append(Who);
    return builder.replace(0, 2, "ReqRoomTeamKick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomTeamKick, Builder> {
    public Long MessageId;

    public Long TeamId;

    public Long Who;

    /**
     * The decoding flag is not stored, so both constructors produce an empty builder whose fields
     * all start as null.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * teamid
     */
    public Builder TeamId(Long TeamId) {
      this.TeamId = TeamId;
      return this;
    }

    public Builder Who(Long Who) {
      this.Who = Who;
      return this;
    }

    @Override
    public ReqRoomTeamKick build() {
      if (MessageId == null
          || TeamId == null
          || Who == null) {
        // The exception names each null field by the same short label that toString prints. For
        // example, a builder with only MessageId set reports "T" and "W".
        throw Internal.missingRequiredFields(MessageId, "M",
            TeamId, "T",
            Who, "W");
      }
      return new ReqRoomTeamKick(MessageId, TeamId, Who, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomTeamKick extends ProtoAdapter<ReqRoomTeamKick> {
    ProtoAdapter_ReqRoomTeamKick() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTeamKick.class);
    }

    @Override
    public int encodedSize(ReqRoomTeamKick value) {
      // Adds the tagged varint sizes of the three fields and the raw unknown-field byte count. For
      // example, values 1, 2 and 3 each take a one-byte tag and a one-byte varint, 6 bytes in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.TeamId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomTeamKick value) throws IOException {
      // Fields go out in tag order, and unknown bytes are written last. The total must equal
      // encodedSize, which is used as the length prefix when this message is nested.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.TeamId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomTeamKick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.TeamId(ProtoAdapter.UINT64.decode(reader)); break;
          // Field 3 is read with the same uint64 adapter as the others, so its value range matches
          // MessageId and TeamId.
          case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token must be the one that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqRoomTeamKick redact(ReqRoomTeamKick value) {
      // Only unknown fields are removed; MessageId, TeamId and Who are copied unchanged, and
      // build() rechecks that all three are non-null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
