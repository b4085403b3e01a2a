/*
 * Defines an immutable Wire protobuf request with six fields: a uint64 user id, a session string,
 * three enum values (share type, share target, record type) and a uint64 content id. The nested
 * Builder accumulates values, and build() throws while any field is null. The private adapter
 * encodes the fields in tag order 1 to 6, which differs from their declaration order here.
 * Decoding runs through a Builder in decoding mode. An enum number with no matching constant is
 * kept as an unknown varint instead of being set.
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

public final class ReqShareRecord extends Message<ReqShareRecord, ReqShareRecord.Builder> {
  /**
   * The adapter shared by every instance, used for sizing, encoding, decoding and redaction.
   */
  public static final ProtoAdapter<ReqShareRecord> ADAPTER = new ProtoAdapter_ReqShareRecord();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USER = 0L;

  public static final ShareType DEFAULT_SHARETYPE_ = ShareType.ShareType_None;

  public static final Long DEFAULT_CONTENTID = 0L;

  public static final ShareTarget DEFAULT_TARGET = ShareTarget.ShareTarget_None;

  public static final ShareRecordType DEFAULT_RECORDTYPE = ShareRecordType.ShareRecordType_None;

  /**
   * Tag 1 on the wire, although SessionId is tag 2; constructor argument order follows the tags.
   */
  public final Long User;

  public final String SessionId;

  public final ShareType ShareType_;

  public final Long ContentId;

  public final ShareTarget Target;

  public final ShareRecordType RecordType;

  public ReqShareRecord(Long User, String SessionId, ShareType ShareType_, Long ContentId,
      ShareTarget Target, ShareRecordType RecordType) {
    // Built rather than decoded, so there are no unknown bytes to carry.
    this(User, SessionId, ShareType_, ContentId, Target, RecordType, ByteString.EMPTY);
  }

  public ReqShareRecord(Long User, String SessionId, ShareType ShareType_, Long ContentId,
      ShareTarget Target, ShareRecordType RecordType, ByteString unknownFields) {
    // No null checks happen here; only Builder.build requires every field.
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.ShareType_ = ShareType_;
    this.ContentId = ContentId;
    this.Target = Target;
    this.RecordType = RecordType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.ShareType_ = ShareType_;
    builder.ContentId = ContentId;
    builder.Target = Target;
    builder.RecordType = RecordType;
    // Unknown fields, including enum numbers that had no constant at decode time, are copied so
    // they are written again after a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", S=").append(ShareType_);
    builder.append(", C=").append(ContentId);
    builder.append(", T=").append(Target);
    builder.append(", R=").append(RecordType);
    // Each field writes a ", " prefix, and replace(0, 2, ...) turns the first one into the class
    // name, giving e.g. ReqShareRecord{U=1, S=abc, ...}.
    return builder.replace(0, 2, "ReqShareRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqShareRecord, Builder> {
    public Long User;

    public String SessionId;

    public ShareType ShareType_;

    public Long ContentId;

    public ShareTarget Target;

    public ShareRecordType RecordType;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder ShareType_(ShareType ShareType_) {
      this.ShareType_ = ShareType_;
      return this;
    }

    public Builder ContentId(Long ContentId) {
      this.ContentId = ContentId;
      return this;
    }

    public Builder Target(ShareTarget Target) {
      this.Target = Target;
      return this;
    }

    public Builder RecordType(ShareRecordType RecordType) {
      this.RecordType = RecordType;
      return this;
    }

    @Override
    public ReqShareRecord build() {
      // All six fields are required; a single null makes build throw, with each value passed
      // alongside its label.
      if (User == null
          || SessionId == null
          || ShareType_ == null
          || ContentId == null
          || Target == null
          || RecordType == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            ShareType_, "S",
            ContentId, "C",
            Target, "T",
            RecordType, "R");
      }
      return new ReqShareRecord(User, SessionId, ShareType_, ContentId, Target, RecordType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqShareRecord extends ProtoAdapter<ReqShareRecord> {
    ProtoAdapter_ReqShareRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqShareRecord.class);
    }

    @Override
    public int encodedSize(ReqShareRecord value) {
      // This must equal the bytes encode produces; the enum fields are sized by their own adapters
      // with tags 3, 5 and 6.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ShareType.ADAPTER.encodedSizeWithTag(3, value.ShareType_)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ContentId)
          + ShareTarget.ADAPTER.encodedSizeWithTag(5, value.Target)
          + ShareRecordType.ADAPTER.encodedSizeWithTag(6, value.RecordType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqShareRecord value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ShareType.ADAPTER.encodeWithTag(writer, 3, value.ShareType_);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ContentId);
      ShareTarget.ADAPTER.encodeWithTag(writer, 5, value.Target);
      ShareRecordType.ADAPTER.encodeWithTag(writer, 6, value.RecordType);
      // Unknown bytes come after tags 1 to 6, so a preserved enum number is written after the
      // known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqShareRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at this message's end; a repeated tag overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // If the number has no constant, the raw number is stored as an unknown varint under
              // tag 3 instead. The field then stays null, so build() throws unless a later tag 3
              // carries a known value.
              builder.ShareType_(ShareType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.ContentId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: {
            try {
              // Tag 5 gets the same fallback: an unmatched target number is kept as an unknown
              // varint, and Target stays null.
              builder.Target(ShareTarget.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              // Tag 6 likewise keeps an unmatched number as an unknown varint, leaving RecordType
              // null, so the final build fails.
              builder.RecordType(ShareRecordType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are consumed according to their wire encoding and kept, which keeps the
            // reader aligned for the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token from that call.
      reader.endMessage(token);
      // Missing tags, or enum tags that only held unmatched numbers, leave nulls that make build()
      // throw.
      return builder.build();
    }

    @Override
    public ReqShareRecord redact(ReqShareRecord value) {
      Builder builder = value.newBuilder();
      // Redaction removes the unknown fields, including preserved enum numbers, and keeps all six
      // known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
