/*
 * Wire protobuf message for one fan entry: a UserBase, a StarStampInfo and a long ShouHuValue. A
 * message is immutable once built. Its Builder collects the three fields and build() requires all
 * of them. The nested adapter writes tags 1 to 3, reads them back through a Builder and keeps
 * unknown tags for re-encoding. redact passes the two sub-messages through their adapters and
 * keeps ShouHuValue.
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

public final class StarFansItem extends Message<StarFansItem, StarFansItem.Builder> {
  public static final ProtoAdapter<StarFansItem> ADAPTER = new ProtoAdapter_StarFansItem();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default, so a missing ShouHuValue throws instead of becoming 0.
   */
  public static final Long DEFAULT_SHOUHUVALUE = 0L;

  /**
   * 用户
   */
  public final UserBase User;

  public final StarStampInfo Stamp;

  /**
   * 守护值
   */
  public final Long ShouHuValue;

  public StarFansItem(UserBase User, StarStampInfo Stamp, Long ShouHuValue) {
    this(User, Stamp, ShouHuValue, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no null checks; only Builder.build() checks.
   */
  public StarFansItem(UserBase User, StarStampInfo Stamp, Long ShouHuValue, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Stamp = Stamp;
    this.ShouHuValue = ShouHuValue;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Stamp = Stamp;
    builder.ShouHuValue = ShouHuValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(Stamp);
    // Stamp and ShouHuValue both print as S=, so they are told apart only by position, as in
    // StarFansItem{U=..., S=..., S=5}.
    builder.append(", S=").append(ShouHuValue);
    return builder.replace(0, 2, "StarFansItem{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<StarFansItem, Builder> {
    public UserBase User;

    public StarStampInfo Stamp;

    public Long ShouHuValue;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户
     */
    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder Stamp(StarStampInfo Stamp) {
      this.Stamp = Stamp;
      return this;
    }

    /**
     * 守护值
     */
    public Builder ShouHuValue(Long ShouHuValue) {
      this.ShouHuValue = ShouHuValue;
      return this;
    }

    @Override
    public StarFansItem build() {
      // All three fields are required. Decoding bytes without tag 1, 2 or 3 throws here.
      if (User == null
          || Stamp == null
          || ShouHuValue == null) {
        throw Internal.missingRequiredFields(User, "U",
            Stamp, "S",
            ShouHuValue, "S");
      }
      return new StarFansItem(User, Stamp, ShouHuValue, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StarFansItem extends ProtoAdapter<StarFansItem> {
    ProtoAdapter_StarFansItem() {
      super(FieldEncoding.LENGTH_DELIMITED, StarFansItem.class);
    }

    @Override
    public int encodedSize(StarFansItem value) {
      // Sums both sub-messages with their tags, the INT64 varint for tag 3, and the unknown bytes.
      // It must agree with encode.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + StarStampInfo.ADAPTER.encodedSizeWithTag(2, value.Stamp)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.ShouHuValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StarFansItem value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      StarStampInfo.ADAPTER.encodeWithTag(writer, 2, value.Stamp);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ShouHuValue);
      // Unknown fields are written last, after tags 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StarFansItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Stamp(StarStampInfo.ADAPTER.decode(reader)); break;
          // The setters overwrite, so a repeated tag keeps only its last value.
          case 3: builder.ShouHuValue(ProtoAdapter.INT64.decode(reader)); break;
          // An unrecognised tag is read raw by its wire type and stored, so encode writes it back.
          default: {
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
    public StarFansItem redact(StarFansItem value) {
      Builder builder = value.newBuilder();
      // User and Stamp are replaced by their redacted forms. ShouHuValue is kept as is.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
