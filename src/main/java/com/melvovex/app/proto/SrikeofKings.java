/*
 * Wire protobuf message with a nickname and three IDValue sub-messages for zone, position and
 * level. A message is immutable once built. Its Builder collects the four fields and build()
 * requires all of them. The nested adapter writes tags 1 to 4, reads them back through a Builder
 * and keeps unknown tags so they survive re-encoding. redact passes each IDValue through IDValue's
 * adapter but keeps NickName.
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

/**
 * 王者荣耀扩展
 */
public final class SrikeofKings extends Message<SrikeofKings, SrikeofKings.Builder> {
  /**
   * Shared adapter, passed to the superclass by every instance and used by nested encoding.
   */
  public static final ProtoAdapter<SrikeofKings> ADAPTER = new ProtoAdapter_SrikeofKings();

  private static final long serialVersionUID = 0L;

  /**
   * build() never applies this default, so a null NickName still throws.
   */
  public static final String DEFAULT_NICKNAME = "";

  public final String NickName;

  public final IDValue Zone;

  public final IDValue Position;

  public final IDValue Level;

  /**
   * Constructor with no unknown fields. Neither constructor checks for null; only build() does.
   */
  public SrikeofKings(String NickName, IDValue Zone, IDValue Position, IDValue Level) {
    this(NickName, Zone, Position, Level, ByteString.EMPTY);
  }

  public SrikeofKings(String NickName, IDValue Zone, IDValue Position, IDValue Level,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.NickName = NickName;
    this.Zone = Zone;
    this.Position = Position;
    this.Level = Level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.NickName = NickName;
    builder.Zone = Zone;
    builder.Position = Position;
    builder.Level = Level;
    // Carrying unknown fields over keeps extra tags when a message is rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(NickName);
    builder.append(", Z=").append(Zone);
    builder.append(", P=").append(Position);
    builder.append(", L=").append(Level);
    // The leading ", " of the first append is replaced by the class prefix, giving
    // SrikeofKings{N=x, Z=..., P=..., L=...}.
    return builder.replace(0, 2, "SrikeofKings{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SrikeofKings, Builder> {
    public String NickName;

    public IDValue Zone;

    public IDValue Position;

    public IDValue Level;

    /**
     * The flag has no effect. Both constructors leave every field null.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public Builder Zone(IDValue Zone) {
      this.Zone = Zone;
      return this;
    }

    public Builder Position(IDValue Position) {
      this.Position = Position;
      return this;
    }

    public Builder Level(IDValue Level) {
      this.Level = Level;
      return this;
    }

    @Override
    public SrikeofKings build() {
      // All four fields are required, so bytes missing any of tags 1 to 4 make decode throw here.
      if (NickName == null
          || Zone == null
          || Position == null
          || Level == null) {
        throw Internal.missingRequiredFields(NickName, "N",
            Zone, "Z",
            Position, "P",
            Level, "L");
      }
      return new SrikeofKings(NickName, Zone, Position, Level, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SrikeofKings extends ProtoAdapter<SrikeofKings> {
    ProtoAdapter_SrikeofKings() {
      super(FieldEncoding.LENGTH_DELIMITED, SrikeofKings.class);
    }

    @Override
    public int encodedSize(SrikeofKings value) {
      // Must match encode exactly: the nickname string, three sub-messages, then the unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.NickName)
          + IDValue.ADAPTER.encodedSizeWithTag(2, value.Zone)
          + IDValue.ADAPTER.encodedSizeWithTag(3, value.Position)
          + IDValue.ADAPTER.encodedSizeWithTag(4, value.Level)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SrikeofKings value) throws IOException {
      // Fields are written in tag order 1 to 4, followed by the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.NickName);
      IDValue.ADAPTER.encodeWithTag(writer, 2, value.Zone);
      IDValue.ADAPTER.encodeWithTag(writer, 3, value.Position);
      IDValue.ADAPTER.encodeWithTag(writer, 4, value.Level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SrikeofKings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          // The setters overwrite, so if tag 2, 3 or 4 appears twice the later value replaces the
          // earlier one.
          case 2: builder.Zone(IDValue.ADAPTER.decode(reader)); break;
          case 3: builder.Position(IDValue.ADAPTER.decode(reader)); break;
          case 4: builder.Level(IDValue.ADAPTER.decode(reader)); break;
          // An unrecognised tag is read raw by its wire type and kept as an unknown field.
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
    public SrikeofKings redact(SrikeofKings value) {
      Builder builder = value.newBuilder();
      // Each IDValue is replaced by its redacted form. NickName is copied unchanged.
      builder.Zone = IDValue.ADAPTER.redact(builder.Zone);
      builder.Position = IDValue.ADAPTER.redact(builder.Position);
      builder.Level = IDValue.ADAPTER.redact(builder.Level);
      // Unknown fields are dropped, so a redacted message encodes only tags 1 to 4.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
