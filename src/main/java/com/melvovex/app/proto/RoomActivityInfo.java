/*
 * Holds a room activity record of six required fields (an id, name, icon, jump link, start time
 * and end time) and converts it to and from protobuf bytes through Wire. The Builder's build()
 * throws when any field is unset. The adapter decodes by filling a Builder and calling build(), so
 * bytes missing any of tags 1 to 6 fail to decode. Unknown tags are kept and written back after
 * the six known fields.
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

public final class RoomActivityInfo extends Message<RoomActivityInfo, RoomActivityInfo.Builder> {
  public static final ProtoAdapter<RoomActivityInfo> ADAPTER = new ProtoAdapter_RoomActivityInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The builder does not apply these defaults, so leaving a field unset fails build() rather than
   * taking its default.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_JUMPURL = "";

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public final Long Id;

  public final String Name;

  public final String Icon;

  public final String JumpUrl;

  public final Long StartTime;

  public final Long EndTime;

  public RoomActivityInfo(Long Id, String Name, String Icon, String JumpUrl, Long StartTime,
      Long EndTime) {
    // Passing ByteString.EMPTY means a hand-built record carries no unknown fields.
    this(Id, Name, Icon, JumpUrl, StartTime, EndTime, ByteString.EMPTY);
  }

  public RoomActivityInfo(Long Id, String Name, String Icon, String JumpUrl, Long StartTime,
      Long EndTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Name = Name;
    this.Icon = Icon;
    this.JumpUrl = JumpUrl;
    this.StartTime = StartTime;
    this.EndTime = EndTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Name = Name;
    builder.Icon = Icon;
    builder.JumpUrl = JumpUrl;
    builder.StartTime = StartTime;
    builder.EndTime = EndTime;
    // Unknown fields are carried over so that a record rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Id);
    builder.append(", N=").append(Name);
    builder.append(", I=").append(Icon);
    builder.append(", J=").append(JumpUrl);
    builder.append(", S=").append(StartTime);
    builder.append(", E=").append(EndTime);
    // Every field is printed even when null, with short labels; for example, Id 7 and Name "a"
    // begin the text as RoomActivityInfo{I=7, N=a.
    return builder.replace(0, 2, "RoomActivityInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomActivityInfo, Builder> {
    public Long Id;

    public String Name;

    public String Icon;

    public String JumpUrl;

    public Long StartTime;

    public Long EndTime;

    /**
     * There are no list fields here, so this constructor has nothing to initialise.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder Id(Long Id) {
      this.Id = Id;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder JumpUrl(String JumpUrl) {
      this.JumpUrl = JumpUrl;
      return this;
    }

    public Builder StartTime(Long StartTime) {
      this.StartTime = StartTime;
      return this;
    }

    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    @Override
    public RoomActivityInfo build() {
      if (Id == null
          || Name == null
          || Icon == null
          || JumpUrl == null
          || StartTime == null
          || EndTime == null) {
        // The error lists the labels of whichever fields are null; with only EndTime unset, only E
        // is reported.
        throw Internal.missingRequiredFields(Id, "I",
            Name, "N",
            Icon, "I",
            JumpUrl, "J",
            StartTime, "S",
            EndTime, "E");
      }
      return new RoomActivityInfo(Id, Name, Icon, JumpUrl, StartTime, EndTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomActivityInfo extends ProtoAdapter<RoomActivityInfo> {
    ProtoAdapter_RoomActivityInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomActivityInfo.class);
    }

    @Override
    public int encodedSize(RoomActivityInfo value) {
      // The size matches what encode writes: for Id 1 and an empty Name, tag 1 costs two bytes and
      // tag 2 costs two bytes, a key and a zero length.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.JumpUrl)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.StartTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.EndTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomActivityInfo value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
      // Strings are written as length-delimited UTF-8 after their tag key.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.JumpUrl);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.StartTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.EndTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomActivityInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span that beginMessage bounded, and a tag seen twice
      // keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.JumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.StartTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage is paired with the token from beginMessage and returns the reader to the
      // enclosing scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RoomActivityInfo redact(RoomActivityInfo value) {
      Builder builder = value.newBuilder();
      // No field here is a message or list, so redaction only drops unknown fields; build() still
      // requires all six values, so a record made through the public constructor with a null field
      // fails here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
