/*
 * Immutable protobuf message with twelve required fields, built through the nested Builder and
 * converted to and from bytes by the nested adapter. Decoding reads tags 1 to 12 into a builder
 * and keeps any other tag as an unknown field. It then calls build, which throws unless all twelve
 * fields were set. Encoding writes the twelve fields in tag order followed by the kept unknown
 * bytes, and encodedSize must add up exactly the same pieces. newBuilder copies a message back
 * into a builder; redact uses it to rebuild a copy with BtnNode redacted and unknown fields
 * dropped.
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

public final class FamilyNoticeItem extends Message<FamilyNoticeItem, FamilyNoticeItem.Builder> {
  /**
   * Assigned during class initialization, before any instance can exist, so every constructor call
   * can pass it to the superclass.
   */
  public static final ProtoAdapter<FamilyNoticeItem> ADAPTER = new ProtoAdapter_FamilyNoticeItem();

  private static final long serialVersionUID = 0L;

  /**
   * Zero or empty values for the scalar fields. Nothing in this class applies them, so a field
   * missing from decoded input stays null and build throws instead of falling back to these
   * values.
   */
  public static final String DEFAULT_ICON = "";

  public static final Integer DEFAULT_ICONTYPE = 0;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_MSGCONTENT = "";

  public static final String DEFAULT_MSGSUBHEAD = "";

  public static final Integer DEFAULT_MSGTYPE = 0;

  public static final Long DEFAULT_SHOWUSERID = 0L;

  public static final Integer DEFAULT_MSGRECEIVEROLE = 0;

  public static final Long DEFAULT_FAMILYID = 0L;

  public static final Long DEFAULT_MSGID = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public final String Icon;

  public final Integer IconType;

  public final String NickName;

  public final String MsgContent;

  public final String MsgSubHead;

  public final FamilyNoticeBtnStatus BtnNode;

  public final Integer MsgType;

  public final Long ShowUserId;

  public final Integer MsgReceiveRole;

  public final Long FamilyId;

  public final Long MsgId;

  public final Long CreateTime;

  public FamilyNoticeItem(String Icon, Integer IconType, String NickName, String MsgContent,
      String MsgSubHead, FamilyNoticeBtnStatus BtnNode, Integer MsgType, Long ShowUserId,
      Integer MsgReceiveRole, Long FamilyId, Long MsgId, Long CreateTime) {
    // Delegates with ByteString.EMPTY, so a message made this way re-encodes only its twelve known
    // fields.
    this(Icon, IconType, NickName, MsgContent, MsgSubHead, BtnNode, MsgType, ShowUserId, MsgReceiveRole, FamilyId, MsgId, CreateTime, ByteString.EMPTY);
  }

  public FamilyNoticeItem(String Icon, Integer IconType, String NickName, String MsgContent,
      String MsgSubHead, FamilyNoticeBtnStatus BtnNode, Integer MsgType, Long ShowUserId,
      Integer MsgReceiveRole, Long FamilyId, Long MsgId, Long CreateTime, ByteString unknownFields) {
    // Fields are assigned without null checks; only Builder.build enforces that all twelve are
    // present.
    super(ADAPTER, unknownFields);
    this.Icon = Icon;
    this.IconType = IconType;
    this.NickName = NickName;
    this.MsgContent = MsgContent;
    this.MsgSubHead = MsgSubHead;
    this.BtnNode = BtnNode;
    this.MsgType = MsgType;
    this.ShowUserId = ShowUserId;
    this.MsgReceiveRole = MsgReceiveRole;
    this.FamilyId = FamilyId;
    this.MsgId = MsgId;
    this.CreateTime = CreateTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Icon = Icon;
    builder.IconType = IconType;
    builder.NickName = NickName;
    builder.MsgContent = MsgContent;
    builder.MsgSubHead = MsgSubHead;
    builder.BtnNode = BtnNode;
    builder.MsgType = MsgType;
    builder.ShowUserId = ShowUserId;
    builder.MsgReceiveRole = MsgReceiveRole;
    builder.FamilyId = FamilyId;
    builder.MsgId = MsgId;
    builder.CreateTime = CreateTime;
    // Carries unknown fields over so a message rebuilt from this builder re-encodes the tags it
    // did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each entry starts with a comma and a space; the final replace swaps the first two characters
    // for the class prefix, so ", I=a, I=0" becomes "FamilyNoticeItem{I=a, I=0". Several fields
    // share a label, M= for five of them, so only position tells them apart. Null fields print as
    // null rather than being skipped.
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Icon);
    builder.append(", I=").append(IconType);
    builder.append(", N=").append(NickName);
    builder.append(", M=").append(MsgContent);
    builder.append(", M=").append(MsgSubHead);
    builder.append(", B=").append(BtnNode);
    builder.append(", M=").append(MsgType);
    builder.append(", S=").append(ShowUserId);
    builder.append(", M=").append(MsgReceiveRole);
    builder.append(", F=").append(FamilyId);
    builder.append(", M=").append(MsgId);
    builder.append(", C=").append(CreateTime);
    return builder.replace(0, 2, "FamilyNoticeItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FamilyNoticeItem, Builder> {
    public String Icon;

    public Integer IconType;

    public String NickName;

    public String MsgContent;

    public String MsgSubHead;

    public FamilyNoticeBtnStatus BtnNode;

    public Integer MsgType;

    public Long ShowUserId;

    public Integer MsgReceiveRole;

    public Long FamilyId;

    public Long MsgId;

    public Long CreateTime;

    /**
     * The flag changes nothing here, so a decoding builder starts with every field null and each
     * of tags 1 to 12 must appear in the input.
     */
    public Builder(boolean forDecoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder IconType(Integer IconType) {
      this.IconType = IconType;
      return this;
    }

    public Builder NickName(String NickName) {
      this.NickName = NickName;
      return this;
    }

    public Builder MsgContent(String MsgContent) {
      this.MsgContent = MsgContent;
      return this;
    }

    public Builder MsgSubHead(String MsgSubHead) {
      this.MsgSubHead = MsgSubHead;
      return this;
    }

    public Builder BtnNode(FamilyNoticeBtnStatus BtnNode) {
      this.BtnNode = BtnNode;
      return this;
    }

    public Builder MsgType(Integer MsgType) {
      this.MsgType = MsgType;
      return this;
    }

    public Builder ShowUserId(Long ShowUserId) {
      this.ShowUserId = ShowUserId;
      return this;
    }

    public Builder MsgReceiveRole(Integer MsgReceiveRole) {
      this.MsgReceiveRole = MsgReceiveRole;
      return this;
    }

    public Builder FamilyId(Long FamilyId) {
      this.FamilyId = FamilyId;
      return this;
    }

    public Builder MsgId(Long MsgId) {
      this.MsgId = MsgId;
      return this;
    }

    public Builder CreateTime(Long CreateTime) {
      this.CreateTime = CreateTime;
      return this;
    }

    @Override
    public FamilyNoticeItem build() {
      // The message is created only when none of the twelve fields is null.
      if (Icon == null
          || IconType == null
          || NickName == null
          || MsgContent == null
          || MsgSubHead == null
          || BtnNode == null
          || MsgType == null
          || ShowUserId == null
          || MsgReceiveRole == null
          || FamilyId == null
          || MsgId == null
          || CreateTime == null) {
        // The exception names each null field by its paired label, the same single letters used in
        // toString.
        throw Internal.missingRequiredFields(Icon, "I",
            IconType, "I",
            NickName, "N",
            MsgContent, "M",
            MsgSubHead, "M",
            BtnNode, "B",
            MsgType, "M",
            ShowUserId, "S",
            MsgReceiveRole, "M",
            FamilyId, "F",
            MsgId, "M",
            CreateTime, "C");
      }
      // buildUnknownFields gathers the fields added during decoding or copied in by newBuilder.
      return new FamilyNoticeItem(Icon, IconType, NickName, MsgContent, MsgSubHead, BtnNode, MsgType, ShowUserId, MsgReceiveRole, FamilyId, MsgId, CreateTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FamilyNoticeItem extends ProtoAdapter<FamilyNoticeItem> {
    ProtoAdapter_FamilyNoticeItem() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, FamilyNoticeItem.class);
    }

    @Override
    public int encodedSize(FamilyNoticeItem value) {
      // Must sum exactly the pieces encode writes, tag by tag plus the raw unknown bytes, because
      // the size serves as the length prefix when nested. Changing a field's type or tag here
      // needs the same change in encode and decode. Negative numbers show why the type matters:
      // IconType -1 as INT32 costs 1 tag byte plus 10 value bytes, while MsgType -1 as UINT32
      // costs 1 plus 5.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Icon)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.IconType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NickName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.MsgContent)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.MsgSubHead)
          + FamilyNoticeBtnStatus.ADAPTER.encodedSizeWithTag(6, value.BtnNode)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.MsgType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.ShowUserId)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.MsgReceiveRole)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.FamilyId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.MsgId)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.CreateTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FamilyNoticeItem value) throws IOException {
      // Every field is written without a null check, relying on build having rejected nulls; order
      // is tag 1 to 12, then unknown fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Icon);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.IconType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NickName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.MsgContent);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.MsgSubHead);
      FamilyNoticeBtnStatus.ADAPTER.encodeWithTag(writer, 6, value.BtnNode);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.MsgType);
      // UINT64 fields are held in Long, so a wire value above Long.MAX_VALUE arrives as a negative
      // Long with the same 64 bits.
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.ShowUserId);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.MsgReceiveRole);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.FamilyId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.MsgId);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.CreateTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FamilyNoticeItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage and endMessage must pair up with the same token; nextTag returns -1 once the
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps its last value because each case just calls the setter. This
          // also holds for BtnNode at tag 6, whose second copy replaces the first rather than
          // merging with it.
          case 1: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.IconType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.MsgContent(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.MsgSubHead(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.BtnNode(FamilyNoticeBtnStatus.ADAPTER.decode(reader)); break;
          case 7: builder.MsgType(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.ShowUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.MsgReceiveRole(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.MsgId(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored, so re-encoding
            // emits it again after the known fields.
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
    public FamilyNoticeItem redact(FamilyNoticeItem value) {
      // Only BtnNode goes through a redactor, and scalar fields are copied unchanged. Clearing
      // unknown fields drops data this class cannot inspect. build runs again, so the same
      // required-field check applies.
      Builder builder = value.newBuilder();
      builder.BtnNode = FamilyNoticeBtnStatus.ADAPTER.redact(builder.BtnNode);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
