/*
 * Defines a protobuf message, using the Wire library, that holds a list of nested entries plus two
 * required integers, and the nested entry message with nine required and three optional fields.
 * Values are collected in a Builder, and build() checks the required fields before constructing an
 * immutable message. newBuilder() copies a message back into a Builder for editing. Each adapter
 * writes fields by tag number and reads them back by looping over tags into a Builder(true) and
 * then calling build(). Tags it does not know are kept as unknown fields and written out again on
 * encode; redact() drops them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetHudongWriteListPage extends Message<RetHudongWriteListPage, RetHudongWriteListPage.Builder> {
  /**
   * Single shared adapter; the constructor passes it to Message, so every instance encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<RetHudongWriteListPage> ADAPTER = new ProtoAdapter_RetHudongWriteListPage();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTAL = 0;

  public static final Integer DEFAULT_TIME = 0;

  /**
   * Entries in the order their tag-1 records were read; never null, because the constructor always
   * stores a copy.
   */
  public final List<WriteNode> List;

  public final Integer Total;

  public final Integer Time;

  public RetHudongWriteListPage(List<WriteNode> List, Integer Total, Integer Time) {
    this(List, Total, Time, ByteString.EMPTY);
  }

  public RetHudongWriteListPage(List<WriteNode> List, Integer Total, Integer Time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so later changes to the caller's or a Builder's list cannot reach this
    // message.
    this.List = Internal.immutableCopyOf("List", List);
    this.Total = Total;
    this.Time = Time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits through the builder leave this message's immutable list untouched.
    builder.List = Internal.copyOf("List", List);
    builder.Total = Total;
    builder.Time = Time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, while Total and Time are always printed; for example,
    // no entries, Total=3 and Time=5 give "RetHudongWriteListPage{T=3, T=5}".
    if (!List.isEmpty()) builder.append(", L=").append(List);
    builder.append(", T=").append(Total);
    builder.append(", T=").append(Time);
    // Every appended part starts with ", ", so replacing the first two characters turns that
    // leading separator into the class-name prefix.
    return builder.replace(0, 2, "RetHudongWriteListPage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetHudongWriteListPage, Builder> {
    public List<WriteNode> List;

    public Integer Total;

    public Integer Time;

    public Builder(boolean z) {
      // Starts with an empty mutable list so decode can append entries directly, without going
      // through the List setter.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<WriteNode> List) {
      // Rejects null elements; the given list is kept by reference here and only copied when
      // build() constructs the message.
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    public Builder Total(Integer Total) {
      this.Total = Total;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    @Override
    public RetHudongWriteListPage build() {
      // Only Total and Time are required; an empty List is accepted.
      if (Total == null
          || Time == null) {
        throw Internal.missingRequiredFields(Total, "T", Time, "T");
      }
      return new RetHudongWriteListPage(List, Total, Time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetHudongWriteListPage extends ProtoAdapter<RetHudongWriteListPage> {
    ProtoAdapter_RetHudongWriteListPage() {
      super(FieldEncoding.LENGTH_DELIMITED, RetHudongWriteListPage.class);
    }

    @Override
    public int encodedSize(RetHudongWriteListPage value) {
      // Must match exactly what encode writes: each list entry counts as its own tag-1
      // length-delimited record, and the raw unknown-field bytes are added unchanged.
      return WriteNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetHudongWriteListPage value) throws IOException {
      // Fields are written in tag order, and the preserved unknown-field bytes come last.
      WriteNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetHudongWriteListPage decode(ProtoReader reader) throws IOException {
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one entry, so repeated records add up in arrival order; for
          // tags 2 and 3 a later value replaces an earlier one.
          case 1: builder.List.add(WriteNode.ADAPTER.decode(reader)); break;
          case 2: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and stored, so
          // re-encoding the message reproduces it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 2 or tag 3 never appeared in the input.
      return builder.build();
    }

    @Override
    public RetHudongWriteListPage redact(RetHudongWriteListPage value) {
      Builder builder = value.newBuilder();
      // Replaces each entry with its redacted form through WriteNode.ADAPTER, then drops this
      // message's own unknown fields.
      Internal.redactElements(builder.List, WriteNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the list; the three optional fields content, refUserID and refNickName may be
   * null, while build() demands all the others.
   */
  public static final class WriteNode extends Message<WriteNode, WriteNode.Builder> {
    public static final ProtoAdapter<WriteNode> ADAPTER = new ProtoAdapter_WriteNode();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CCID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final Integer DEFAULT_DOTIME = 0;

    public static final String DEFAULT_COMMENTID = "";

    public static final String DEFAULT_COMMENTURL = "";

    public static final CommentsType DEFAULT_TYPE = CommentsType.CT_None;

    public static final Integer DEFAULT_STATUS = 0;

    public static final String DEFAULT_CONTENT = "";

    public static final Long DEFAULT_REFUSERID = 0L;

    public static final String DEFAULT_REFNICKNAME = "";

    public final Long ccID;

    public final Long userID;

    public final String icon;

    public final String nickName;

    public final Integer doTime;

    public final String CommentID;

    public final String CommentURL;

    public final CommentsType Type;

    public final Integer status;

    public final String content;

    public final Long refUserID;

    public final String refNickName;

    public WriteNode(Long ccID, Long userID, String icon, String nickName, Integer doTime, String CommentID, String CommentURL, CommentsType Type, Integer status, String content, Long refUserID, String refNickName) {
      this(ccID, userID, icon, nickName, doTime, CommentID, CommentURL, Type, status, content, refUserID, refNickName, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without checking them; the required-field check happens only in
     * Builder.build().
     */
    public WriteNode(Long ccID, Long userID, String icon, String nickName, Integer doTime, String CommentID, String CommentURL, CommentsType Type, Integer status, String content, Long refUserID, String refNickName, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ccID = ccID;
      this.userID = userID;
      this.icon = icon;
      this.nickName = nickName;
      this.doTime = doTime;
      this.CommentID = CommentID;
      this.CommentURL = CommentURL;
      this.Type = Type;
      this.status = status;
      this.content = content;
      this.refUserID = refUserID;
      this.refNickName = refNickName;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ccID = ccID;
      builder.userID = userID;
      builder.icon = icon;
      builder.nickName = nickName;
      builder.doTime = doTime;
      builder.CommentID = CommentID;
      builder.CommentURL = CommentURL;
      builder.Type = Type;
      builder.status = status;
      builder.content = content;
      builder.refUserID = refUserID;
      builder.refNickName = refNickName;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", c=").append(ccID);
      builder.append(", u=").append(userID);
      builder.append(", i=").append(icon);
      builder.append(", n=").append(nickName);
      builder.append(", d=").append(doTime);
      builder.append(", C=").append(CommentID);
      builder.append(", C=").append(CommentURL);
      builder.append(", T=").append(Type);
      builder.append(", s=").append(status);
      // Required fields are always printed, even when null; the optional ones appear only when
      // they are set.
      if (content != null) builder.append(", c=").append(content);
      if (refUserID != null) builder.append(", r=").append(refUserID);
      if (refNickName != null) builder.append(", r=").append(refNickName);
      return builder.replace(0, 2, "WriteNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WriteNode, Builder> {
      public Long ccID;

      public Long userID;

      public String icon;

      public String nickName;

      public Integer doTime;

      public String CommentID;

      public String CommentURL;

      public CommentsType Type;

      public Integer status;

      public String content;

      public Long refUserID;

      public String refNickName;

      // When set (as while decoding), the optional fields start from their defaults.
      public Builder(boolean z) {
        if (z) {
          content = "";
          refUserID = 0L;
          refNickName = "";
        }
      }

      public Builder() {
        this(false);
      }

      public Builder ccID(Long ccID) {
        this.ccID = ccID;
        return this;
      }

      public Builder userID(Long userID) {
        this.userID = userID;
        return this;
      }

      public Builder icon(String icon) {
        this.icon = icon;
        return this;
      }

      public Builder nickName(String nickName) {
        this.nickName = nickName;
        return this;
      }

      public Builder doTime(Integer doTime) {
        this.doTime = doTime;
        return this;
      }

      public Builder CommentID(String CommentID) {
        this.CommentID = CommentID;
        return this;
      }

      public Builder CommentURL(String CommentURL) {
        this.CommentURL = CommentURL;
        return this;
      }

      public Builder Type(CommentsType Type) {
        this.Type = Type;
        return this;
      }

      public Builder status(Integer status) {
        this.status = status;
        return this;
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }

      public Builder refUserID(Long refUserID) {
        this.refUserID = refUserID;
        return this;
      }

      public Builder refNickName(String refNickName) {
        this.refNickName = refNickName;
        return this;
      }

      @Override
      public WriteNode build() {
        // Any one missing required field makes the build fail; for example, a builder with
        // everything except status throws with "s" in the missing list.
        if (ccID == null
            || userID == null
            || icon == null
            || nickName == null
            || doTime == null
            || CommentID == null
            || CommentURL == null
            || Type == null
            || status == null) {
          throw Internal.missingRequiredFields(ccID, "c", userID, "u", icon, "i", nickName, "n", doTime, "d", CommentID, "C", CommentURL, "C", Type, "T", status, "s");
        }
        return new WriteNode(ccID, userID, icon, nickName, doTime, CommentID, CommentURL, Type, status, content, refUserID, refNickName, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_WriteNode extends ProtoAdapter<WriteNode> {
      ProtoAdapter_WriteNode() {
        super(FieldEncoding.LENGTH_DELIMITED, WriteNode.class);
      }

      @Override
      public int encodedSize(WriteNode value) {
        // The optional fields add 0 when null, matching encode, which skips them; this keeps the
        // computed size equal to the bytes written.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ccID)
            + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.userID)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.nickName)
            + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.doTime)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.CommentID)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.CommentURL)
            + CommentsType.ADAPTER.encodedSizeWithTag(8, value.Type)
            + ProtoAdapter.INT32.encodedSizeWithTag(9, value.status)
            + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.content) : 0)
            + (value.refUserID != null ? ProtoAdapter.UINT64.encodedSizeWithTag(11, value.refUserID) : 0)
            + (value.refNickName != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.refNickName) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, WriteNode value) throws IOException {
        // Tags 1 to 12 are written in order, and the unknown-field bytes come last.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ccID);
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.userID);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nickName);
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.doTime);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.CommentID);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.CommentURL);
        CommentsType.ADAPTER.encodeWithTag(writer, 8, value.Type);
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.status);
        if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.content);
        if (value.refUserID != null) ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.refUserID);
        if (value.refNickName != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.refNickName);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public WriteNode decode(ProtoReader reader) throws IOException {
        // Because the optional fields default to "" or 0 here, a decoded entry that lacked tags 10
        // to 12 has them non-null; re-encoding it then writes those tags with empty or zero
        // values.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.ccID(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.userID(ProtoAdapter.UINT64.decode(reader)); break;
            case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.nickName(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.doTime(ProtoAdapter.UINT32.decode(reader)); break;
            case 6: builder.CommentID(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.CommentURL(ProtoAdapter.STRING.decode(reader)); break;
            // An enum number outside CommentsType raises EnumConstantNotFoundException; its raw
            // value is then kept as an unknown varint field under tag 8, and Type stays as it was.
            case 8: {
              try {
                builder.Type(CommentsType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 9: builder.status(ProtoAdapter.INT32.decode(reader)); break;
            case 10: builder.content(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.refUserID(ProtoAdapter.UINT64.decode(reader)); break;
            case 12: builder.refNickName(ProtoAdapter.STRING.decode(reader)); break;
            // Any other tag is preserved with its wire encoding so it is written back on encode.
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
      public WriteNode redact(WriteNode value) {
        Builder builder = value.newBuilder();
        // No declared field is stripped, so only the unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
