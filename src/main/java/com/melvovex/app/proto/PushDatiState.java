/*
 * Immutable protobuf message holding a required nested AAInfo plus three required int32 values
 * (UState, PlayerTotal, ServerTime). Builder collects the values and build() refuses while any is
 * null. The nested adapter writes tags 1 to 4 in order, delegating tag 1 to AAInfo.ADAPTER, then
 * appends unknown bytes. It decodes through a Builder ending in build(), and redacts by redacting
 * the nested AAInfo and dropping unknown bytes.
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

public final class PushDatiState extends Message<PushDatiState, PushDatiState.Builder> {
  /**
   * Every constructor hands this adapter to the superclass, tying encoding and redaction of
   * instances to the nested class below.
   */
  public static final ProtoAdapter<PushDatiState> ADAPTER = new ProtoAdapter_PushDatiState();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies these defaults, so a missing value raises an error rather than becoming
   * 0.
   */
  public static final Integer DEFAULT_USTATE = 0;

  public static final Integer DEFAULT_PLAYERTOTAL = 0;

  public static final Integer DEFAULT_SERVERTIME = 0;

  /**
   * *活动信息
   */
  public final AAInfo Active;

  /**
   * UState
   */
  public final Integer UState;

  /**
   * 在场人数，选手数
   */
  public final Integer PlayerTotal;

  /**
   * int32 服务器当前时间
   */
  public final Integer ServerTime;

  public PushDatiState(AAInfo Active, Integer UState, Integer PlayerTotal, Integer ServerTime) {
    // Constructors do not check for null, so only values built through Builder are guaranteed
    // complete.
    this(Active, UState, PlayerTotal, ServerTime, ByteString.EMPTY);
  }

  public PushDatiState(AAInfo Active, Integer UState, Integer PlayerTotal, Integer ServerTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Active = Active;
    this.UState = UState;
    this.PlayerTotal = PlayerTotal;
    this.ServerTime = ServerTime;
  }

  @Override
  public Builder newBuilder() {
    // Copies the four fields and the unknown bytes so that build() reproduces an equal message.
    // The AAInfo reference is shared.
    Builder builder = new Builder();
    builder.Active = Active;
    builder.UState = UState;
    builder.PlayerTotal = PlayerTotal;
    builder.ServerTime = ServerTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Parts start with ", " and the replace below turns the first one into "PushDatiState{",
    // giving for example "PushDatiState{A=..., U=1, P=20, S=...}".
    builder.append(", A=").append(Active);
    builder.append(", U=").append(UState);
    builder.append(", P=").append(PlayerTotal);
    builder.append(", S=").append(ServerTime);
    return builder.replace(0, 2, "PushDatiState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiState, Builder> {
    /**
     * Public mutable fields, unchecked until build().
     */
    public AAInfo Active;

    public Integer UState;

    public Integer PlayerTotal;

    public Integer ServerTime;

    /**
     * This message has no optional fields to preset, so withDefaults has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * *活动信息
     */
    public Builder Active(AAInfo Active) {
      // Setters overwrite. A repeated tag 1 keeps only the last AAInfo, with no merge.
      this.Active = Active;
      return this;
    }

    /**
     * UState
     */
    public Builder UState(Integer UState) {
      this.UState = UState;
      return this;
    }

    /**
     * 在场人数，选手数
     */
    public Builder PlayerTotal(Integer PlayerTotal) {
      this.PlayerTotal = PlayerTotal;
      return this;
    }

    /**
     * int32 服务器当前时间
     */
    public Builder ServerTime(Integer ServerTime) {
      this.ServerTime = ServerTime;
      return this;
    }

    @Override
    public PushDatiState build() {
      // All four fields are required, and any null throws through Internal.missingRequiredFields,
      // listing each by its paired letter.
      if (Active == null
          || UState == null
          || PlayerTotal == null
          || ServerTime == null) {
        throw Internal.missingRequiredFields(Active, "A",
            UState, "U",
            PlayerTotal, "P",
            ServerTime, "S");
      }
      return new PushDatiState(Active, UState, PlayerTotal, ServerTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiState extends ProtoAdapter<PushDatiState> {
    ProtoAdapter_PushDatiState() {
      // LENGTH_DELIMITED means this message is written as a length-prefixed field when nested.
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiState.class);
    }

    @Override
    public int encodedSize(PushDatiState value) {
      // Must agree with encode byte for byte. For example, ServerTime 100000 needs a 3-byte varint
      // plus one tag byte, 4 bytes in total, and Active adds a tag byte, its length varint and its
      // own size.
      return AAInfo.ADAPTER.encodedSizeWithTag(1, value.Active)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.UState)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.PlayerTotal)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ServerTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiState value) throws IOException {
      // Tag order 1 to 4, then unknown bytes. Negative int32 values are written as 10-byte
      // varints.
      AAInfo.ADAPTER.encodeWithTag(writer, 1, value.Active);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.UState);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PlayerTotal);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ServerTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiState decode(ProtoReader reader) throws IOException {
      // The flag does nothing here, so all fields start null and must come from the input.
      Builder builder = new Builder(true);
      // The token must be passed to endMessage once nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Active(AAInfo.ADAPTER.decode(reader)); break;
          case 2: builder.UState(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.PlayerTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.ServerTime(ProtoAdapter.INT32.decode(reader)); break;
          // Tags this class does not define are kept raw so that encode can write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails if any of tags 1 to 4 is missing.
      return builder.build();
    }

    @Override
    public PushDatiState redact(PushDatiState value) {
      Builder builder = value.newBuilder();
      // Active is redacted by its own adapter before the unknown bytes are cleared, and build()
      // then re-checks all four fields.
      builder.Active = AAInfo.ADAPTER.redact(builder.Active);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
