/*
 * Defines an immutable message with three optional fields (an id, a flag and a text) and its
 * protobuf adapter. Nothing is required: build() accepts nulls, and encodedSize and encode skip
 * any null field. decode starts from a Builder preset to 0, false and "", so a decoded message
 * never holds nulls even when tags are absent. Unknown tags are kept on decode and written back
 * after the known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqDealStarApply extends Message<ReqDealStarApply, ReqDealStarApply.Builder> {
  public static final ProtoAdapter<ReqDealStarApply> ADAPTER = new ProtoAdapter_ReqDealStarApply();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STARID = 0L;

  /**
   * Matches the value that Builder(true) presets for Agree.
   */
  public static final Boolean DEFAULT_AGREE = false;

  public static final String DEFAULT_DESC = "";

  public final Long StarId;

  public final Boolean Agree;

  public final String Desc;

  public ReqDealStarApply(Long StarId, Boolean Agree, String Desc) {
    this(StarId, Agree, Desc, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included; a null field is left out of the encoding.
   */
  public ReqDealStarApply(Long StarId, Boolean Agree, String Desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StarId = StarId;
    this.Agree = Agree;
    this.Desc = Desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies nulls as they are, so a copy keeps the same absent fields rather than the defaults.
    builder.StarId = StarId;
    builder.Agree = Agree;
    builder.Desc = Desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are omitted. If all three are null the buffer is empty, and replace still works
    // because the end index is clamped, giving ReqDealStarApply{}.
    if (StarId != null) builder.append(", S=").append(StarId);
    if (Agree != null) builder.append(", A=").append(Agree);
    if (Desc != null) builder.append(", D=").append(Desc);
    return builder.replace(0, 2, "ReqDealStarApply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqDealStarApply, Builder> {
    public Long StarId;

    public Boolean Agree;

    public String Desc;

    /**
     * When {@code withDefaults} is true, fields start at their proto defaults instead of null.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        this.StarId = 0L;
        this.Agree = false;
        this.Desc = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder StarId(Long StarId) {
      this.StarId = StarId;
      return this;
    }

    public Builder Agree(Boolean Agree) {
      this.Agree = Agree;
      return this;
    }

    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    @Override
    public ReqDealStarApply build() {
      // Performs no checks; any field may be null.
      return new ReqDealStarApply(StarId, Agree, Desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqDealStarApply extends ProtoAdapter<ReqDealStarApply> {
    ProtoAdapter_ReqDealStarApply() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqDealStarApply.class);
    }

    @Override
    public int encodedSize(ReqDealStarApply value) {
      // StarId=3, Agree=true, Desc="ok" sizes to 2 + 2 + (key 1 + length 1 + 2 UTF-8 bytes) = 8
      // bytes. A null field adds 0.
      return (value.StarId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StarId) : 0)
          + (value.Agree != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.Agree) : 0)
          + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqDealStarApply value) throws IOException {
      // Each null check here must match the one in encodedSize, or the computed size and the bytes
      // written would disagree.
      if (value.StarId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StarId);
      if (value.Agree != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.Agree);
      if (value.Desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqDealStarApply decode(ProtoReader reader) throws IOException {
      // The presets mean an empty payload decodes to StarId 0, Agree false, Desc "". Re-encoding
      // that result writes all three fields explicitly, so it is not byte-equal to the empty
      // input.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StarId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Agree(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is read as raw data for its wire type and kept for
            // re-encoding.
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
    public ReqDealStarApply redact(ReqDealStarApply value) {
      // Keeps StarId, Agree and Desc, and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
