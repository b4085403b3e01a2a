/*
 * Represents an immutable request message holding a user id, a start key, a sort mode, a count and
 * a protocol version, and converts it to and from the protobuf wire format through Wire. Callers
 * either fill a Builder and call build, or hand bytes to ADAPTER, whose decode runs the same
 * Builder; encode writes back whatever the instance holds. Every field is optional: a null field
 * is left off the wire, and decode presets defaults so that an absent field comes back as its
 * DEFAULT_ value rather than null. Tags the adapter does not recognise are kept as unknown fields
 * and written again after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRecomMomentListInside extends Message<ReqRecomMomentListInside, ReqRecomMomentListInside.Builder> {
  /**
   * Shared, stateless codec for this type; it is also passed to the superclass constructor, so
   * every instance serializes through it.
   */
  public static final ProtoAdapter<ReqRecomMomentListInside> ADAPTER = new ProtoAdapter_ReqRecomMomentListInside();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_STARTKEY = "";

  public static final Integer DEFAULT_SORTBY = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Integer DEFAULT_PROTOVER = 0;

  public final Long UserId;

  public final String StartKey;

  public final Integer SortBy;

  public final Integer Count;

  public final Integer ProtoVer;

  /**
   * Convenience form for messages built in code: the instance starts with no unknown fields.
   */
  public ReqRecomMomentListInside(Long UserId, String StartKey, Integer SortBy, Integer Count, Integer ProtoVer) {
    this(UserId, StartKey, SortBy, Count, ProtoVer, ByteString.EMPTY);
  }

  public ReqRecomMomentListInside(Long UserId, String StartKey, Integer SortBy, Integer Count, Integer ProtoVer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.StartKey = StartKey;
    this.SortBy = SortBy;
    this.Count = Count;
    this.ProtoVer = ProtoVer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.StartKey = StartKey;
    builder.SortBy = SortBy;
    builder.Count = Count;
    builder.ProtoVer = ProtoVer;
    // Carrying the unknown fields over means a copy-modify-build cycle keeps tags this class does
    // not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each non-null field adds a ", X=value" pair, and replace(0, 2, ...) swaps the leading ", "
    // for the class name. When every field is null the buffer is empty, so replace only inserts
    // the prefix and the result is "ReqRecomMomentListInside{}".
    StringBuilder builder = new StringBuilder();
    if (UserId != null) builder.append(", U=").append(UserId);
    if (StartKey != null) builder.append(", S=").append(StartKey);
    if (SortBy != null) builder.append(", S=").append(SortBy);
    if (Count != null) builder.append(", C=").append(Count);
    if (ProtoVer != null) builder.append(", P=").append(ProtoVer);
    return builder.replace(0, 2, "ReqRecomMomentListInside{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRecomMomentListInside, Builder> {
    public Long UserId;

    public String StartKey;

    public Integer SortBy;

    public Integer Count;

    public Integer ProtoVer;

    /**
     * When requested, presets every field to its default value.
     */
    public Builder(boolean withDefaults) {
      // Only decode passes true. A plain new Builder() leaves every field null, so any field the
      // caller never sets is omitted when encoding.
      if (withDefaults) {
        UserId = DEFAULT_USERID;
        StartKey = DEFAULT_STARTKEY;
        SortBy = DEFAULT_SORTBY;
        Count = DEFAULT_COUNT;
        ProtoVer = DEFAULT_PROTOVER;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder StartKey(String StartKey) {
      this.StartKey = StartKey;
      return this;
    }

    public Builder SortBy(Integer SortBy) {
      this.SortBy = SortBy;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    public Builder ProtoVer(Integer ProtoVer) {
      this.ProtoVer = ProtoVer;
      return this;
    }

    @Override
    public ReqRecomMomentListInside build() {
      // No field is checked, so any mix of nulls builds successfully.
      return new ReqRecomMomentListInside(UserId, StartKey, SortBy, Count, ProtoVer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRecomMomentListInside extends ProtoAdapter<ReqRecomMomentListInside> {
    ProtoAdapter_ReqRecomMomentListInside() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRecomMomentListInside.class);
    }

    @Override
    public int encodedSize(ReqRecomMomentListInside value) {
      // Must count exactly the bytes encode writes. Each present field costs a key byte plus its
      // value; for example, UserId 300 under tag 1 takes one key byte and a two-byte varint, 3
      // bytes in all.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.StartKey != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.StartKey) : 0)
          + (value.SortBy != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.SortBy) : 0)
          + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Count) : 0)
          + (value.ProtoVer != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.ProtoVer) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRecomMomentListInside value) throws IOException {
      // Fields are written in tag order 1 to 5, each only when non-null. A decoded message has
      // every field preset, so re-encoding it writes default values explicitly.
      if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      if (value.StartKey != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.StartKey);
      if (value.SortBy != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.SortBy);
      if (value.Count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Count);
      if (value.ProtoVer != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ProtoVer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRecomMomentListInside decode(ProtoReader reader) throws IOException {
      // Presetting defaults means a field missing from the input reads as its DEFAULT_ value after
      // decoding, never null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag that appears twice is decoded
      // twice, and the later value wins because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.StartKey(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.SortBy(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.ProtoVer(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded raw according to its wire encoding and stored, so
            // that encode can write it back unchanged.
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
    public ReqRecomMomentListInside redact(ReqRecomMomentListInside value) {
      // Keeps every known field and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
