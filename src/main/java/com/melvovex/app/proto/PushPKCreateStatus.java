/*
 * Models a push message pairing two unsigned 64-bit identifiers with an int32 status each, plus an
 * overall int32 status, all five required and encoded as protobuf fields 1 to 5. A Builder
 * collects the values, and build() throws if any of them is null. The nested adapter's decode
 * fills a Builder field by field and ends in the same build(), so wire input missing any of the
 * five tags is rejected. Unknown fields survive decode, newBuilder and encode, and redact()
 * removes only them.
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

public final class PushPKCreateStatus extends Message<PushPKCreateStatus, PushPKCreateStatus.Builder> {
  public static final ProtoAdapter<PushPKCreateStatus> ADAPTER = new ProtoAdapter_PushPKCreateStatus();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder applies none of these defaults, so every field must still be set before build().
   */
  public static final Long DEFAULT_RED = 0L;

  public static final Integer DEFAULT_REDSTATUS = 0;

  public static final Long DEFAULT_BLUE = 0L;

  public static final Integer DEFAULT_BLUESTATUS = 0;

  public static final Integer DEFAULT_STATUS = 0;

  public final Long Red;

  public final Integer RedStatus;

  public final Long Blue;

  public final Integer BlueStatus;

  public final Integer Status;

  public PushPKCreateStatus(Long Red, Integer RedStatus, Long Blue, Integer BlueStatus,
      Integer Status) {
    this(Red, RedStatus, Blue, BlueStatus, Status, ByteString.EMPTY);
  }

  public PushPKCreateStatus(Long Red, Integer RedStatus, Long Blue, Integer BlueStatus,
      Integer Status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Red = Red;
    this.RedStatus = RedStatus;
    this.Blue = Blue;
    this.BlueStatus = BlueStatus;
    this.Status = Status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Red = Red;
    builder.RedStatus = RedStatus;
    builder.Blue = Blue;
    builder.BlueStatus = BlueStatus;
    builder.Status = Status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels repeat, so position tells the fields apart: Red 1, RedStatus 0, Blue 2, BlueStatus 0,
    // Status 3 print as "PushPKCreateStatus{R=1, R=0, B=2, B=0, S=3}" once the leading ", " is
    // replaced.
    builder.append(", R=").append(Red);
    builder.append(", R=").append(RedStatus);
    builder.append(", B=").append(Blue);
    builder.append(", B=").append(BlueStatus);
    builder.append(", S=").append(Status);
    return builder.replace(0, 2, "PushPKCreateStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPKCreateStatus, Builder> {
    public Long Red;

    public Integer RedStatus;

    public Long Blue;

    public Integer BlueStatus;

    public Integer Status;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Red(Long Red) {
      this.Red = Red;
      return this;
    }

    public Builder RedStatus(Integer RedStatus) {
      this.RedStatus = RedStatus;
      return this;
    }

    public Builder Blue(Long Blue) {
      this.Blue = Blue;
      return this;
    }

    public Builder BlueStatus(Integer BlueStatus) {
      this.BlueStatus = BlueStatus;
      return this;
    }

    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    @Override
    public PushPKCreateStatus build() {
      // All five must be non-null; the thrown exception lists the labels of the null ones, and
      // since labels repeat, their order shows which field is meant.
      if (Red == null
          || RedStatus == null
          || Blue == null
          || BlueStatus == null
          || Status == null) {
        throw Internal.missingRequiredFields(Red, "R",
            RedStatus, "R",
            Blue, "B",
            BlueStatus, "B",
            Status, "S");
      }
      return new PushPKCreateStatus(Red, RedStatus, Blue, BlueStatus, Status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPKCreateStatus extends ProtoAdapter<PushPKCreateStatus> {
    ProtoAdapter_PushPKCreateStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPKCreateStatus.class);
    }

    @Override
    public int encodedSize(PushPKCreateStatus value) {
      // Each field costs a tag byte plus its varint, and zero values are still written: Red 300
      // takes 1 + 2 = 3 bytes, Status 0 takes 2, and a negative Long or int takes a ten-byte
      // varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Red)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.RedStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Blue)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.BlueStatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPKCreateStatus value) throws IOException {
      // Writes tags in ascending order, matching encodedSize, then appends the unknown bytes
      // unchanged.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Red);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RedStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Blue);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.BlueStatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushPKCreateStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value; any tag above 5 is kept as an unknown
          // field for re-encoding.
          case 1: builder.Red(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RedStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Blue(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.BlueStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws unless all five tags appeared at least once.
      return builder.build();
    }

    @Override
    public PushPKCreateStatus redact(PushPKCreateStatus value) {
      // All five declared fields keep their values; only unknown fields are stripped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
