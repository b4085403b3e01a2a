/*
 * Defines an immutable protobuf request holding a session id, a user id and a nested BattleRoyale
 * record, using Wire. Callers set all three values on Builder and call build, which refuses a null
 * in any of them. newBuilder copies a message back into a builder for edits. The private adapter
 * writes the message as tag 1 (string), tag 2 (unsigned 64-bit) and tag 3 (nested BattleRoyale).
 * It reads them back through a builder, so decoded input passes the same required-field check.
 * Tags it does not know are kept on decode and written back after the known fields.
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

public final class ReqSetBattleRoyale extends Message<ReqSetBattleRoyale, ReqSetBattleRoyale.Builder> {
   /**
    * One shared adapter is handed to every instance through the Message constructor, and Wire uses
    * it to encode, decode and redact this type.
    */
   public static final ProtoAdapter<ReqSetBattleRoyale> ADAPTER = new ReqSetBattleRoyale.ProtoAdapter_ReqSetBattleRoyale();
   public static final String DEFAULT_SESSIONID = "";
   public static final Long DEFAULT_USERID = 0L;
   private static final long serialVersionUID = 0L;
   /**
    * All three fields are required, because Builder.build throws when any is null, so a built
    * message never holds null in them.
    */
   public final BattleRoyale brInfo;
   public final String SessionId;
   public final Long UserId;

   public ReqSetBattleRoyale(String sessionId, Long userId, BattleRoyale brInfo) {
      this(sessionId, userId, brInfo, ByteString.EMPTY);
   }

   /**
    * The unknown-field bytes kept here are the ones the adapter appends after the known tags on
    * encode, so fields this class does not know survive a decode and re-encode.
    */
   public ReqSetBattleRoyale(String sessionId, Long userId, BattleRoyale brInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.SessionId = sessionId;
      this.UserId = userId;
      this.brInfo = brInfo;
   }

   /**
    * The message stays unchanged; calling build on the returned builder makes a new instance, so
    * edits go through this copy.
    */
   public ReqSetBattleRoyale.Builder newBuilder() {
      ReqSetBattleRoyale.Builder builder = new ReqSetBattleRoyale.Builder();
      builder.SessionId = this.SessionId;
      builder.UserId = this.UserId;
      builder.brInfo = this.brInfo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", S=");
      builder.append(this.SessionId);
      builder.append(", U=");
      builder.append(this.UserId);
      builder.append(", b=");
      builder.append(this.brInfo);
      // Every part starts with a ", " separator, and replacing the first two characters with the
      // header removes the leading one, e.g. ", S=abc, U=7, b=X" becomes
      // "ReqSetBattleRoyale{S=abc, U=7, b=X}".
      return builder.replace(0, 2, "ReqSetBattleRoyale{").append('}').toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetBattleRoyale, ReqSetBattleRoyale.Builder> {
      public BattleRoyale brInfo;
      public String SessionId;
      public Long UserId;

      /**
       * applyDefaults changes nothing here because no field of this message gets a preset value,
       * though decode passes true.
       */
      public Builder(boolean applyDefaults) {
      }

      public Builder() {
         this(false);
      }

      public ReqSetBattleRoyale build() {
         // If any value is null, the thrown exception names each missing one by its short label S,
         // U or b.
         if (this.SessionId != null && this.UserId != null && this.brInfo != null) {
            return new ReqSetBattleRoyale(this.SessionId, this.UserId, this.brInfo, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.brInfo, "b");
         }
      }

      public ReqSetBattleRoyale.Builder brInfo(BattleRoyale brInfo) {
         this.brInfo = brInfo;
         return this;
      }

      public ReqSetBattleRoyale.Builder SessionId(String sessionId) {
         this.SessionId = sessionId;
         return this;
      }

      public ReqSetBattleRoyale.Builder UserId(Long userId) {
         this.UserId = userId;
         return this;
      }
   }

   private static final class ProtoAdapter_ReqSetBattleRoyale extends ProtoAdapter<ReqSetBattleRoyale> {
      ProtoAdapter_ReqSetBattleRoyale() {
         super(FieldEncoding.LENGTH_DELIMITED, ReqSetBattleRoyale.class);
      }

      public int encodedSize(ReqSetBattleRoyale value) {
         // This total must equal what encode writes: the three tagged fields plus the raw
         // unknown-field bytes. For example, SessionId "abc" costs 5 bytes (key byte 10, length
         // byte, three characters) and UserId 7 costs 2 (key byte 16, value byte).
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + BattleRoyale.ADAPTER.encodedSizeWithTag(3, value.brInfo) + value.unknownFields().size();
      }

      public ReqSetBattleRoyale decode(ProtoReader reader) throws IOException {
         ReqSetBattleRoyale.Builder builder = new ReqSetBattleRoyale.Builder(true);
         // The token marks the end of this message in the input, and endMessage must receive it
         // once nextTag returns -1, meaning the message's bytes are used up.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               // build runs the required-field check here, so input lacking tag 1, 2 or 3 fails to
               // decode instead of yielding a partial message.
               return builder.build();
            }

            // A repeated tag calls the setter again, so the last occurrence of each field is the
            // one kept.
            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     // An unrecognised tag is read according to its own wire type and stored on
                     // the builder rather than skipped, so re-encoding reproduces it.
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                  } else {
                     builder.brInfo(BattleRoyale.ADAPTER.decode(reader));
                  }
               } else {
                  builder.UserId(ProtoAdapter.UINT64.decode(reader));
               }
            } else {
               builder.SessionId(ProtoAdapter.STRING.decode(reader));
            }
         }
      }

      public void encode(ProtoWriter writer, ReqSetBattleRoyale value) throws IOException {
         // Fields are written in tag order 1, 2, 3 with unknown fields last; decode accepts them
         // in any order.
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
         BattleRoyale.ADAPTER.encodeWithTag(writer, 3, value.brInfo);
         writer.writeBytes(value.unknownFields());
      }

      public ReqSetBattleRoyale redact(ReqSetBattleRoyale value) {
         ReqSetBattleRoyale.Builder builder = value.newBuilder();
         // Only the nested record goes through its own redaction. The session id and user id are
         // kept unchanged, and unknown fields are dropped before rebuilding.
         builder.brInfo = BattleRoyale.ADAPTER.redact(builder.brInfo);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
