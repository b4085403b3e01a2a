/*
 * Holds one request made of SessionId, UserId, OldPwd, NewPwd and UpdateForce, and converts it to
 * and from the protobuf wire format through the Wire library. Instances come from Builder, whose
 * build requires every field except OldPwd to be non-null. The nested ADAPTER sizes, writes and
 * reads these fields under tags 1 to 5. It keeps unrecognised tags as raw bytes, so they survive a
 * decode followed by a re-encode. Decoding fills a Builder tag by tag and ends with build, so a
 * payload lacking a required tag fails at that point.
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

public final class ReqHasYouthUpdate extends Message<ReqHasYouthUpdate, ReqHasYouthUpdate.Builder> {
  public static final ProtoAdapter<ReqHasYouthUpdate> ADAPTER = new ProtoAdapter_ReqHasYouthUpdate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_OLDPWD = "";

  public static final String DEFAULT_NEWPWD = "";

  public static final Integer DEFAULT_UPDATEFORCE = 0;

  public static final String DEFAULT_SESSIONID = "";

  public final String SessionId;

  public final Long UserId;

  public final String OldPwd;

  public final String NewPwd;

  public final Integer UpdateForce;

  public ReqHasYouthUpdate(String SessionId, Long UserId, String OldPwd, String NewPwd, Integer UpdateForce) {
    this(SessionId, UserId, OldPwd, NewPwd, UpdateForce, ByteString.EMPTY);
  }

  public ReqHasYouthUpdate(String SessionId, Long UserId, String OldPwd, String NewPwd, Integer UpdateForce, ByteString unknownFields) {
    // The adapter handed to the superclass is what Message uses to serialize this instance;
    // unknownFields holds tags this class does not model.
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.OldPwd = OldPwd;
    this.NewPwd = NewPwd;
    this.UpdateForce = UpdateForce;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.OldPwd = OldPwd;
    builder.NewPwd = NewPwd;
    builder.UpdateForce = UpdateForce;
    // Carrying the unknown fields over means a message rebuilt from this builder writes them again
    // unless they are cleared, as redact does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    if (OldPwd != null) builder.append(", O=").append(OldPwd);
    builder.append(", N=").append(NewPwd);
    builder.append(", U=").append(UpdateForce);
    // The first append always runs, so replace swaps its leading comma and space for the
    // class-name prefix.
    return builder.replace(0, 2, "ReqHasYouthUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqHasYouthUpdate, Builder> {
    public String SessionId;

    public Long UserId;

    public String OldPwd;

    public String NewPwd;

    public Integer UpdateForce;

    public Builder() {
    }

    /**
     * Decode passes true, so a decoded message has OldPwd equal to the empty string, not null,
     * when tag 3 is absent; the other fields stay null until their tags are read.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.OldPwd = "";
      }
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder OldPwd(String OldPwd) {
      this.OldPwd = OldPwd;
      return this;
    }

    public Builder NewPwd(String NewPwd) {
      this.NewPwd = NewPwd;
      return this;
    }

    public Builder UpdateForce(Integer UpdateForce) {
      this.UpdateForce = UpdateForce;
      return this;
    }

    @Override
    public ReqHasYouthUpdate build() {
      // OldPwd is the only field allowed to be null; any other null makes build throw, which is
      // how decode rejects input lacking tag 1, 2, 4 or 5.
      if (SessionId == null
          || UserId == null
          || NewPwd == null
          || UpdateForce == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            NewPwd, "N",
            UpdateForce, "U");
      }
      return new ReqHasYouthUpdate(SessionId, UserId, OldPwd, NewPwd, UpdateForce, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqHasYouthUpdate extends ProtoAdapter<ReqHasYouthUpdate> {
    ProtoAdapter_ReqHasYouthUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqHasYouthUpdate.class);
    }

    @Override
    public int encodedSize(ReqHasYouthUpdate value) {
      // This must add up exactly the bytes encode writes, for the same set of fields, because an
      // enclosing message's length prefix comes from this size; for example, a SessionId of "abc"
      // under tag 1 takes one tag byte, one length byte and three data bytes, five in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + (value.OldPwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.OldPwd) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.NewPwd)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.UpdateForce)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqHasYouthUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // UINT64 writes UserId as an unsigned varint, so a value of 300 takes two bytes after its
      // tag byte.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      if (value.OldPwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.OldPwd);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.NewPwd);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.UpdateForce);
      // Unknown fields are appended after the known tags, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqHasYouthUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; a tag that
      // appears twice keeps its last value because each case calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.OldPwd(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.NewPwd(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.UpdateForce(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 5 are read according to their wire encoding and stored in the
            // builder, so encode writes them back.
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
    public ReqHasYouthUpdate redact(ReqHasYouthUpdate value) {
      // No field here is marked for redaction, so the copy differs from the input only by dropping
      // unknown fields; build still applies its required-field checks.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
