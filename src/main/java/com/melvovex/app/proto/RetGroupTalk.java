/*
 * Holds one protobuf message with six required fields (three unsigned 64-bit ids, a string
 * GroupId, a nested TalkMessage and an unsigned 32-bit Time) and converts it to and from the wire
 * format through the Wire library. Instances come from the Builder, whose build() fails while any
 * field is unset. The static ADAPTER writes the fields in tag order 1 to 6. It decodes by filling
 * a Builder tag by tag and keeps unrecognised tags as unknown fields, so encoding the message
 * again writes them back.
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

public final class RetGroupTalk extends Message<RetGroupTalk, RetGroupTalk.Builder> {
  /**
   * Every constructor passes this adapter to the Message superclass, so all encoding and decoding
   * of this type runs through the adapter class at the bottom of the file.
   */
  public static final ProtoAdapter<RetGroupTalk> ADAPTER = new ProtoAdapter_RetGroupTalk();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_GROUPID = "";

  public static final Integer DEFAULT_TIME = 0;

  public static final Long DEFAULT_TALKID = 0L;

  /**
   * The public constructors store their arguments without null checks, so only instances made by
   * Builder.build(), including those from decode, are sure to have all six fields set.
   */
  public final Long MessageId;

  public final Long UserId;

  public final String GroupId;

  public final TalkMessage Msg;

  public final Integer Time;

  public final Long TalkId;

  public RetGroupTalk(Long MessageId, Long UserId, String GroupId, TalkMessage Msg, Integer Time,
      Long TalkId) {
    this(MessageId, UserId, GroupId, Msg, Time, TalkId, ByteString.EMPTY);
  }

  public RetGroupTalk(Long MessageId, Long UserId, String GroupId, TalkMessage Msg, Integer Time,
      Long TalkId, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags this class does not know, and encode writes them
    // after the known fields.
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.UserId = UserId;
    this.GroupId = GroupId;
    this.Msg = Msg;
    this.Time = Time;
    this.TalkId = TalkId;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder, so a changed copy can be
    // built while this immutable instance stays as it is.
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.UserId = UserId;
    builder.GroupId = GroupId;
    builder.Msg = Msg;
    builder.Time = Time;
    builder.TalkId = TalkId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", U=").append(UserId);
    builder.append(", G=").append(GroupId);
    builder.append(", M=").append(Msg);
    builder.append(", T=").append(Time);
    builder.append(", T=").append(TalkId);
    // Every append starts with ", ", so replacing the first two characters with the class name and
    // a brace gives text of the form RetGroupTalk{M=5, U=7, ...}.
    return builder.replace(0, 2, "RetGroupTalk{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGroupTalk, Builder> {
    public Long MessageId;

    public Long UserId;

    public String GroupId;

    public TalkMessage Msg;

    public Integer Time;

    public Long TalkId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder GroupId(String GroupId) {
      this.GroupId = GroupId;
      return this;
    }

    public Builder Msg(TalkMessage Msg) {
      this.Msg = Msg;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder TalkId(Long TalkId) {
      this.TalkId = TalkId;
      return this;
    }

    @Override
    public RetGroupTalk build() {
      // All six fields are required, so decode also rejects input that lacks any of tags 1 to 6,
      // because it ends by calling build().
      if (MessageId == null
          || UserId == null
          || GroupId == null
          || Msg == null
          || Time == null
          || TalkId == null) {
        throw Internal.missingRequiredFields(MessageId, "M", UserId, "U", GroupId, "G", Msg, "M", Time, "T", TalkId, "T");
      }
      return new RetGroupTalk(MessageId, UserId, GroupId, Msg, Time, TalkId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGroupTalk extends ProtoAdapter<RetGroupTalk> {
    ProtoAdapter_RetGroupTalk() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGroupTalk.class);
    }

    @Override
    public int encodedSize(RetGroupTalk value) {
      // Sums the key, value and, for strings and messages, the length prefix of each field. For
      // example, a MessageId of 300 under tag 1 takes one key byte plus two varint bytes, 3 in
      // all, and a GroupId of "abc" under tag 3 takes 1 + 1 + 3 = 5.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.GroupId)
          + TalkMessage.ADAPTER.encodedSizeWithTag(4, value.Msg)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.TalkId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGroupTalk value) throws IOException {
      // The fields and adapters here must match encodedSize term by term, since an enclosing
      // writer uses that size as the length prefix for these bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GroupId);
      TalkMessage.ADAPTER.encodeWithTag(writer, 4, value.Msg);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.TalkId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGroupTalk decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag appears more than once, the later value replaces the earlier one in the
          // builder; for tag 4 the nested message is replaced, not merged.
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.GroupId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Msg(TalkMessage.ADAPTER.decode(reader)); break;
          case 5: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.TalkId(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags other than 1 to 6 are read with the encoding found on the wire and kept as
          // unknown fields rather than failing the decode.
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
    public RetGroupTalk redact(RetGroupTalk value) {
      Builder builder = value.newBuilder();
      // Only the nested message goes through its own redaction. The ids, GroupId and Time are
      // kept, and the unknown fields are dropped.
      builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
