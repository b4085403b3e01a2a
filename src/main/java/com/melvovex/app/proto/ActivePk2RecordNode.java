/*
 * Models one record as two repeated lists of UserBase, five required numeric fields and an
 * optional PkCoin, and converts it to and from protobuf fields 1 to 8. The constructor stores the
 * lists as immutable copies, and newBuilder copies them back into mutable lists so the builder can
 * be edited. Both direct building and decode pass through Builder.build, so if any of fields 3 to
 * 7 is missing an error is raised instead of a record being produced. The adapter keeps
 * encodedSize and encode in step field by field, with unknown fields written last.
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

public final class ActivePk2RecordNode extends Message<ActivePk2RecordNode, ActivePk2RecordNode.Builder> {
  public static final ProtoAdapter<ActivePk2RecordNode> ADAPTER = new ProtoAdapter_ActivePk2RecordNode();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PKTIME = 0L;

  public static final Integer DEFAULT_PKTYPE = 0;

  public static final Long DEFAULT_REDCOIN = 0L;

  public static final Long DEFAULT_BLUECOIN = 0L;

  public static final Integer DEFAULT_PKSTATUS = 0;

  public static final Long DEFAULT_PKCOIN = 0L;

  public final List<UserBase> LeftUsers;

  public final List<UserBase> RightUsers;

  public final Long PkTime;

  public final Integer PkType;

  public final Long RedCoin;

  public final Long BlueCoin;

  public final Integer PkStatus;

  public final Long PkCoin;

  public ActivePk2RecordNode(List<UserBase> LeftUsers, List<UserBase> RightUsers, Long PkTime,
      Integer PkType, Long RedCoin, Long BlueCoin, Integer PkStatus, Long PkCoin) {
    this(LeftUsers, RightUsers, PkTime, PkType, RedCoin, BlueCoin, PkStatus, PkCoin, ByteString.EMPTY);
  }

  public ActivePk2RecordNode(List<UserBase> LeftUsers, List<UserBase> RightUsers, Long PkTime,
      Integer PkType, Long RedCoin, Long BlueCoin, Integer PkStatus, Long PkCoin,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list, so callers with no users must pass an empty list rather
    // than null.
    this.LeftUsers = Internal.immutableCopyOf("LeftUsers", LeftUsers);
    this.RightUsers = Internal.immutableCopyOf("RightUsers", RightUsers);
    this.PkTime = PkTime;
    this.PkType = PkType;
    this.RedCoin = RedCoin;
    this.BlueCoin = BlueCoin;
    this.PkStatus = PkStatus;
    this.PkCoin = PkCoin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LeftUsers = Internal.copyOf("LeftUsers", LeftUsers);
    builder.RightUsers = Internal.copyOf("RightUsers", RightUsers);
    builder.PkTime = PkTime;
    builder.PkType = PkType;
    builder.RedCoin = RedCoin;
    builder.BlueCoin = BlueCoin;
    builder.PkStatus = PkStatus;
    builder.PkCoin = PkCoin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty user lists and a null PkCoin are left out of the text, while the five required values
    // are always printed, including null when the object came from the public constructor.
    if (!LeftUsers.isEmpty()) builder.append(", L=").append(LeftUsers);
    if (!RightUsers.isEmpty()) builder.append(", R=").append(RightUsers);
    builder.append(", P=").append(PkTime);
    builder.append(", P=").append(PkType);
    builder.append(", R=").append(RedCoin);
    builder.append(", B=").append(BlueCoin);
    builder.append(", P=").append(PkStatus);
    if (PkCoin != null) builder.append(", P=").append(PkCoin);
    return builder.replace(0, 2, "ActivePk2RecordNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2RecordNode, Builder> {
    public List<UserBase> LeftUsers;

    public List<UserBase> RightUsers;

    public Long PkTime;

    public Integer PkType;

    public Long RedCoin;

    public Long BlueCoin;

    public Integer PkStatus;

    public Long PkCoin;

    public Builder(boolean z) {
      // Both lists start empty and mutable so decode can append elements one at a time.
      LeftUsers = Internal.newMutableList();
      RightUsers = Internal.newMutableList();
      // Builders made for decoding start the optional PkCoin at 0
      if (z) {
        // As a result, a decoded record with no field 8 re-encodes with field 8 set to 0, costing
        // two extra bytes: one key byte for tag 8 and one value byte. A record built with new
        // Builder() and no PkCoin omits the field entirely.
        PkCoin = 0L;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder LeftUsers(List<UserBase> LeftUsers) {
      // Every element must be non-null. The list itself is stored by reference, so the caller's
      // later changes to it show up until build copies it.
      Internal.checkElementsNotNull(LeftUsers);
      this.LeftUsers = LeftUsers;
      return this;
    }

    public Builder RightUsers(List<UserBase> RightUsers) {
      Internal.checkElementsNotNull(RightUsers);
      this.RightUsers = RightUsers;
      return this;
    }

    public Builder PkTime(Long PkTime) {
      this.PkTime = PkTime;
      return this;
    }

    public Builder PkType(Integer PkType) {
      this.PkType = PkType;
      return this;
    }

    public Builder RedCoin(Long RedCoin) {
      this.RedCoin = RedCoin;
      return this;
    }

    public Builder BlueCoin(Long BlueCoin) {
      this.BlueCoin = BlueCoin;
      return this;
    }

    public Builder PkStatus(Integer PkStatus) {
      this.PkStatus = PkStatus;
      return this;
    }

    public Builder PkCoin(Long PkCoin) {
      this.PkCoin = PkCoin;
      return this;
    }

    @Override
    public ActivePk2RecordNode build() {
      // Only these five fields are required; the lists may be empty and PkCoin may stay null.
      if (PkTime == null
          || PkType == null
          || RedCoin == null
          || BlueCoin == null
          || PkStatus == null) {
        // missingRequiredFields reports only the labels whose paired value is null.
        throw Internal.missingRequiredFields(PkTime, "P",
            PkType, "P",
            RedCoin, "R",
            BlueCoin, "B",
            PkStatus, "P");
      }
      return new ActivePk2RecordNode(LeftUsers, RightUsers, PkTime, PkType, RedCoin, BlueCoin, PkStatus, PkCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2RecordNode extends ProtoAdapter<ActivePk2RecordNode> {
    ProtoAdapter_ActivePk2RecordNode() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2RecordNode.class);
    }

    @Override
    public int encodedSize(ActivePk2RecordNode value) {
      // Repeated UserBase fields are written as one tagged entry per element, so an empty list
      // adds zero bytes. The INT64 and INT32 fields use varints, where a negative value such as a
      // PkType of -1 takes ten bytes plus its one-byte key.
      return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.LeftUsers)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.RightUsers)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.PkTime)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.PkType)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.RedCoin)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.BlueCoin)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.PkStatus)
          + (value.PkCoin != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.PkCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2RecordNode value) throws IOException {
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.LeftUsers);
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.RightUsers);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.PkTime);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.PkType);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.RedCoin);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.BlueCoin);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.PkStatus);
      // This null check mirrors the one in encodedSize, so the declared size and the bytes written
      // agree when PkCoin is absent.
      if (value.PkCoin != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.PkCoin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2RecordNode decode(ProtoReader reader) throws IOException {
      ActivePk2RecordNode.Builder builder = new ActivePk2RecordNode.Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or tag 2 appends one user, keeping wire order. Scalar tags 3
          // to 8 overwrite the previous value, so the last occurrence wins.
          case 1: builder.LeftUsers.add(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.RightUsers.add(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.PkTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.PkType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.RedCoin(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.BlueCoin(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.PkStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.PkCoin(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws here if any of fields 3 to 7 never appeared in the input.
      return builder.build();
    }

    @Override
    public ActivePk2RecordNode redact(ActivePk2RecordNode value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each user in the builder's mutable list with its redacted form.
      // The numeric fields are kept as they are.
      Internal.redactElements(builder.LeftUsers, UserBase.ADAPTER);
      Internal.redactElements(builder.RightUsers, UserBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
