/*
 * Holds four optional numbers in an immutable request with a Builder and a protobuf adapter: two
 * unsigned 64-bit ids and two unsigned 32-bit ints. build never checks for null; encode and
 * encodedSize skip any null field, and toString omits it. Decoding uses a Builder created with
 * true, which seeds every field with its zero default. A decoded message therefore has no null
 * fields even when a tag is absent, while one assembled by hand keeps its nulls. Unknown tags are
 * retained and re-emitted after tag 4.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUserMomentsList extends Message<ReqUserMomentsList, ReqUserMomentsList.Builder> {
  public static final ProtoAdapter<ReqUserMomentsList> ADAPTER = new ProtoAdapter_ReqUserMomentsList();

  private static final long serialVersionUID = 0L;

  /**
   * These zeros are what the decoder's Builder starts from before reading any tag.
   */
  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_MOMUSERID = 0L;

  public static final Integer DEFAULT_STARTINDEX = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long UserId;

  public final Long MomUserId;

  public final Integer StartIndex;

  public final Integer Count;

  public ReqUserMomentsList(Long UserId, Long MomUserId, Integer StartIndex, Integer Count) {
    this(UserId, MomUserId, StartIndex, Count, ByteString.EMPTY);
  }

  public ReqUserMomentsList(Long UserId, Long MomUserId, Integer StartIndex, Integer Count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.MomUserId = MomUserId;
    this.StartIndex = StartIndex;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.MomUserId = MomUserId;
    builder.StartIndex = StartIndex;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null field leaves no entry at all; with only Count 5 set the output is
    // "ReqUserMomentsList{C=5}". With none set, the replace on an empty builder still yields
    // "ReqUserMomentsList{}".
    if (UserId != null) builder.append(", U=").append(UserId);
    if (MomUserId != null) builder.append(", M=").append(MomUserId);
    if (StartIndex != null) builder.append(", S=").append(StartIndex);
    if (Count != null) builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqUserMomentsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserMomentsList, Builder> {
    public Long UserId;

    public Long MomUserId;

    public Integer StartIndex;

    public Integer Count;

    public Builder(boolean z) {
      // Only the decoder starts from the default values
      if (z) {
        UserId = DEFAULT_USERID;
        MomUserId = DEFAULT_MOMUSERID;
        StartIndex = DEFAULT_STARTINDEX;
        Count = DEFAULT_COUNT;
      }
    }

    /**
     * The public no-argument form leaves fields null, so unset fields are left out of the encoding
     * instead of being sent as 0.
     */
    public Builder() {
      this(false);
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder MomUserId(Long MomUserId) {
      this.MomUserId = MomUserId;
      return this;
    }

    public Builder StartIndex(Integer StartIndex) {
      this.StartIndex = StartIndex;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqUserMomentsList build() {
      // No required-field check is made, so any combination of nulls builds.
      return new ReqUserMomentsList(UserId, MomUserId, StartIndex, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserMomentsList extends ProtoAdapter<ReqUserMomentsList> {
    ProtoAdapter_ReqUserMomentsList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserMomentsList.class);
    }

    @Override
    public int encodedSize(ReqUserMomentsList value) {
      // Each null field adds 0, mirroring the checks in encode; for StartIndex 20 and Count 10,
      // each tag and value takes 2 bytes, so the total is 4 plus the unknown bytes.
      return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0)
          + (value.MomUserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.MomUserId) : 0)
          + (value.StartIndex != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.StartIndex) : 0)
          + (value.Count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserMomentsList value) throws IOException {
      // Guarding each write keeps encode in step with encodedSize, which counts null fields as
      // zero bytes.
      if (value.UserId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      }
      if (value.MomUserId != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.MomUserId);
      }
      if (value.StartIndex != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.StartIndex);
      }
      if (value.Count != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Count);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserMomentsList decode(ProtoReader reader) throws IOException {
      // Passing true pre-fills the zero defaults, so a field whose tag never appears decodes as 0
      // rather than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.MomUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.StartIndex(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stored tags come back out through unknownFields in encode, after tag 4.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserMomentsList redact(ReqUserMomentsList value) {
      // Clears only unknown fields; the four values are copied through newBuilder unchanged, nulls
      // included.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
