/*
 * An immutable protobuf message that pairs a nested UserBase (tag 1) and an int32 (tag 2) with an
 * optional nested QiuqiuUserBase (tag 3). The adapter hands each nested field to that type's own
 * ADAPTER. A tag 3 payload that lacks any of QiuqiuUserBase's four fields therefore makes the
 * whole decode throw. build() requires only ub and TeamState, and a null BbUser is left out of
 * size, encoding and toString alike.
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

public final class RTPlayerBase extends Message<RTPlayerBase, RTPlayerBase.Builder> {
  public static final ProtoAdapter<RTPlayerBase> ADAPTER = new ProtoAdapter_RTPlayerBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TEAMSTATE = 0;

  public final UserBase ub;

  public final Integer TeamState;

  public final QiuqiuUserBase BbUser;

  public RTPlayerBase(UserBase ub, Integer TeamState, QiuqiuUserBase BbUser) {
    this(ub, TeamState, BbUser, ByteString.EMPTY);
  }

  public RTPlayerBase(UserBase ub, Integer TeamState, QiuqiuUserBase BbUser, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ub = ub;
    this.TeamState = TeamState;
    this.BbUser = BbUser;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ub = ub;
    builder.TeamState = TeamState;
    builder.BbUser = BbUser;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // ub and TeamState are printed even when null, BbUser only when set, e.g. RTPlayerBase{u=...,
    // T=2} when there is no BbUser.
    builder.append(", u=").append(ub);
    builder.append(", T=").append(TeamState);
    if (BbUser != null) builder.append(", B=").append(BbUser);
    return builder.replace(0, 2, "RTPlayerBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTPlayerBase, Builder> {
    public UserBase ub;

    public Integer TeamState;

    public QiuqiuUserBase BbUser;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder ub(UserBase ub) {
      this.ub = ub;
      return this;
    }

    public Builder TeamState(Integer TeamState) {
      this.TeamState = TeamState;
      return this;
    }

    public Builder BbUser(QiuqiuUserBase BbUser) {
      this.BbUser = BbUser;
      return this;
    }

    @Override
    public RTPlayerBase build() {
      // BbUser is optional; leaving it null means tag 3 is simply not written.
      if (ub == null
          || TeamState == null) {
        throw Internal.missingRequiredFields(ub, "u",
            TeamState, "T");
      }
      return new RTPlayerBase(ub, TeamState, BbUser, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTPlayerBase extends ProtoAdapter<RTPlayerBase> {
    ProtoAdapter_RTPlayerBase() {
      super(FieldEncoding.LENGTH_DELIMITED, RTPlayerBase.class);
    }

    @Override
    public int encodedSize(RTPlayerBase value) {
      // Tag 3 adds 0 bytes when BbUser is null, matching encode, which skips it under the same
      // condition; the two must stay in step.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.ub)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.TeamState)
          + (value.BbUser != null ? QiuqiuUserBase.ADAPTER.encodedSizeWithTag(3, value.BbUser) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTPlayerBase value) throws IOException {
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.ub);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.TeamState);
      if (value.BbUser != null) QiuqiuUserBase.ADAPTER.encodeWithTag(writer, 3, value.BbUser);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTPlayerBase decode(ProtoReader reader) throws IOException {
      // The flag sets nothing here, so input without tag 1 or tag 2 reaches build() with a null
      // field and throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ub(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.TeamState(ProtoAdapter.INT32.decode(reader)); break;
          // The child adapter reads the nested length-delimited bytes; a second tag 3 replaces the
          // first BbUser rather than merging with it.
          case 3: builder.BbUser(QiuqiuUserBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTPlayerBase redact(RTPlayerBase value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter; BbUser is checked first because it may
      // be null.
      builder.ub = UserBase.ADAPTER.redact(builder.ub);
      if (builder.BbUser != null) builder.BbUser = QiuqiuUserBase.ADAPTER.redact(builder.BbUser);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
