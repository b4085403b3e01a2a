/*
 * Defines an immutable protobuf request holding a session id, a user id and a Pwd string, using
 * Wire. All three values are required: Builder.build throws if any is null, and decode ends by
 * calling build, so received bytes missing a field fail too. The adapter writes tag 1 (string),
 * tag 2 (unsigned 64-bit) and tag 3 (string) in that order, then any unknown fields kept from
 * earlier decoding.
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

public final class ReqSetLoginPwd extends Message<ReqSetLoginPwd, ReqSetLoginPwd.Builder> {
   public static final ProtoAdapter<ReqSetLoginPwd> ADAPTER = new ReqSetLoginPwd.ProtoAdapter_ReqSetLoginPwd();
   public static final String DEFAULT_PWD = "";
   public static final String DEFAULT_SESSIONID = "";
   public static final Long DEFAULT_USERID = 0L;
   private static final long serialVersionUID = 0L;
   public final String Pwd;
   public final String SessionId;
   public final Long UserId;

   public ReqSetLoginPwd(String sessionId, Long userId, String pwd) {
      this(sessionId, userId, pwd, ByteString.EMPTY);
   }

   /**
    * The kept unknown-field bytes are appended by encode after tag 3, so a decoded message
    * re-encodes with the fields this class does not read.
    */
   public ReqSetLoginPwd(String sessionId, Long userId, String pwd, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.SessionId = sessionId;
      this.UserId = userId;
      this.Pwd = pwd;
   }

   /**
    * The builder starts with this message's values and unknown fields; calling build on it makes a
    * new instance and leaves this one unchanged.
    */
   public ReqSetLoginPwd.Builder newBuilder() {
      ReqSetLoginPwd.Builder builder = new ReqSetLoginPwd.Builder();
      builder.SessionId = this.SessionId;
      builder.UserId = this.UserId;
      builder.Pwd = this.Pwd;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", S=");
      builder.append(this.SessionId);
      builder.append(", U=");
      builder.append(this.UserId);
      builder.append(", P=");
      builder.append(this.Pwd);
      // The leading ", " of the first part is replaced by the header, e.g. S "abc", U 7, P "x"
      // gives "ReqSetLoginPwd{S=abc, U=7, P=x}".
      return builder.replace(0, 2, "ReqSetLoginPwd{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetLoginPwd, ReqSetLoginPwd.Builder> {
      public String Pwd;
      public String SessionId;
      public Long UserId;

      /**
       * applyDefaults has no effect, because no field is preset; decode passes true regardless.
       */
      public Builder(boolean applyDefaults) {
      }

      public Builder() {
         this(false);
      }

      public ReqSetLoginPwd build() {
         // Missing values are named in the exception by their labels S, U and P.
         if (this.SessionId != null && this.UserId != null && this.Pwd != null) {
            return new ReqSetLoginPwd(this.SessionId, this.UserId, this.Pwd, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.Pwd, "P");
         }
      }

      public ReqSetLoginPwd.Builder Pwd(String pwd) {
         this.Pwd = pwd;
         return this;
      }

      public ReqSetLoginPwd.Builder SessionId(String sessionId) {
         this.SessionId = sessionId;
         return this;
      }

      public ReqSetLoginPwd.Builder UserId(Long userId) {
         this.UserId = userId;
         return this;
      }
   }

   private static final class ProtoAdapter_ReqSetLoginPwd extends ProtoAdapter<ReqSetLoginPwd> {
      ProtoAdapter_ReqSetLoginPwd() {
         super(FieldEncoding.LENGTH_DELIMITED, ReqSetLoginPwd.class);
      }

      public int encodedSize(ReqSetLoginPwd value) {
         // Must equal what encode writes. For example, Pwd "xy" under tag 3 costs 4 bytes: key
         // byte 26, one length byte and two characters.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Pwd) + value.unknownFields().size();
      }

      public ReqSetLoginPwd decode(ProtoReader reader) throws IOException {
         ReqSetLoginPwd.Builder builder = new ReqSetLoginPwd.Builder(true);
         // The token returned here must be handed back to endMessage when nextTag signals the end
         // with -1.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Each known tag calls its setter, so a repeated field keeps the last value read.
            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     // An unrecognised tag is read by its wire type and stored rather than
                     // dropped, so encode writes it back.
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                  } else {
                     builder.Pwd(ProtoAdapter.STRING.decode(reader));
                  }
               } else {
                  builder.UserId(ProtoAdapter.UINT64.decode(reader));
               }
            } else {
               builder.SessionId(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      public void encode(ProtoWriter writer, ReqSetLoginPwd value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Pwd);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * All three fields are copied unchanged into the result; only the unknown fields are
       * cleared.
       */
      public ReqSetLoginPwd redact(ReqSetLoginPwd value) {
         ReqSetLoginPwd.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
