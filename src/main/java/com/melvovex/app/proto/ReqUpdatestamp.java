/*
 * Models a request carrying a stamp id, a name and a picture string, and converts it to and from
 * protobuf bytes with Wire as tags 1, 2 and 3. All three fields are required: build() throws if
 * any is null, and since decoding ends in build(), input missing any of these tags fails to
 * decode. Unknown tags read during decoding are kept and written back after the known fields.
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

public final class ReqUpdatestamp extends Message<ReqUpdatestamp, ReqUpdatestamp.Builder> {
  public static final ProtoAdapter<ReqUpdatestamp> ADAPTER = new ProtoAdapter_ReqUpdatestamp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_STAMPID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PIC = "";

  public final Long StampId;

  public final String Name;

  public final String Pic;

  public ReqUpdatestamp(Long StampId, String Name, String Pic) {
    this(StampId, Name, Pic, ByteString.EMPTY);
  }

  /**
   * Assigns the values as given without checks; only build() enforces that none is null.
   */
  public ReqUpdatestamp(Long StampId, String Name, String Pic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.StampId = StampId;
    this.Name = Name;
    this.Pic = Pic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.StampId = StampId;
    builder.Name = Name;
    builder.Pic = Pic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(StampId);
    builder.append(", N=").append(Name);
    builder.append(", P=").append(Pic);
    // The leading ", " is replaced by the prefix, so StampId 7, Name "n" and Pic "p" print as
    // ReqUpdatestamp{S=7, N=n, P=p}.
    return builder.replace(0, 2, "ReqUpdatestamp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUpdatestamp, Builder> {
    public Long StampId;

    public String Name;

    public String Pic;

    /**
     * The flag has no effect here, so decode starts with all three fields null.
     */
    public Builder(boolean useDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder StampId(Long StampId) {
      this.StampId = StampId;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Pic(String Pic) {
      this.Pic = Pic;
      return this;
    }

    @Override
    public ReqUpdatestamp build() {
      if (StampId == null
          || Name == null
          || Pic == null) {
        // Names the label of every null field in one exception.
        throw Internal.missingRequiredFields(StampId, "S",
            Name, "N",
            Pic, "P");
      }
      return new ReqUpdatestamp(StampId, Name, Pic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUpdatestamp extends ProtoAdapter<ReqUpdatestamp> {
    ProtoAdapter_ReqUpdatestamp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUpdatestamp.class);
    }

    @Override
    public int encodedSize(ReqUpdatestamp value) {
      // A zero value is still written because null is the only skip: StampId 0 takes 2 bytes (tag
      // and a one-byte varint), and an empty Name takes 2 bytes, tag and zero length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.StampId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Pic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUpdatestamp value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.StampId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Pic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUpdatestamp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Repeated tags overwrite, so the last value wins; nextTag returns -1 at the message end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.StampId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Pic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown fields are read by wire type alone so their raw value can be stored and
            // re-encoded.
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
    public ReqUpdatestamp redact(ReqUpdatestamp value) {
      // No field here is redacted; only the unknown fields are removed, and build() runs the
      // required-field check again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
