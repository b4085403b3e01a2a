/*
 * Defines an immutable protobuf message holding two 64-bit ids, three strings and any unrecognised
 * fields, built on the Wire runtime. Callers fill a Builder and call build(), and newBuilder()
 * copies a message back into a Builder for edits. The nested adapter, shared through ADAPTER and
 * handed to the superclass, writes each non-null field under tags 1 to 5 and then the retained
 * unknown bytes. It reads them back into a Builder seeded with defaults. encodedSize must count
 * exactly the bytes encode writes, so the two change together.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ApplySignFamilyNotice extends Message<ApplySignFamilyNotice, ApplySignFamilyNotice.Builder> {
   public static final ProtoAdapter<ApplySignFamilyNotice> ADAPTER = new ProtoAdapter_ApplySignFamilyNotice();
   private static final long serialVersionUID = 0L;
   /**
    * These constants equal the literals Builder(true) assigns, so a decoded message missing a
    * field reports the same value.
    */
   public static final Long DEFAULT_USERID = 0L;
   public static final Long DEFAULT_FAMILYID = 0L;
   public static final String DEFAULT_USERNAME = "";
   public static final String DEFAULT_FAMILYNAME = "";
   public static final String DEFAULT_NOTE = "";
   /**
    * A null field means absent: encode and encodedSize skip it and toString leaves it out.
    */
   public final Long UserId;
   public final String UserName;
   public final Long FamilyId;
   public final String FamilyName;
   public final String Note;

   public ApplySignFamilyNotice(Long userId, String userName, Long familyId, String familyName, String note) {
      this(userId, userName, familyId, familyName, note, ByteString.EMPTY);
   }

   public ApplySignFamilyNotice(Long userId, String userName, Long familyId, String familyName, String note, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.UserId = userId;
      this.UserName = userName;
      this.FamilyId = familyId;
      this.FamilyName = familyName;
      this.Note = note;
   }

   /**
    * Uses the no-arg Builder so null fields stay null instead of becoming defaults, then copies
    * the unknown bytes so a rebuilt message re-encodes them.
    */
   public ApplySignFamilyNotice.Builder newBuilder() {
      ApplySignFamilyNotice.Builder builder = new ApplySignFamilyNotice.Builder();
      builder.UserId = this.UserId;
      builder.UserName = this.UserName;
      builder.FamilyId = this.FamilyId;
      builder.FamilyName = this.FamilyName;
      builder.Note = this.Note;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Each present field adds a piece that opens with a comma and space, and the first two
    * characters are later swapped for the class prefix. With only UserId 7 and Note "hi", the text
    * grows to ", U=7, N=hi" and ends as "ApplySignFamilyNotice{U=7, N=hi}".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.UserId != null) {
         builder.append(", U=");
         builder.append(this.UserId);
      }

      if (this.UserName != null) {
         builder.append(", U=");
         builder.append(this.UserName);
      }

      if (this.FamilyId != null) {
         builder.append(", F=");
         builder.append(this.FamilyId);
      }

      if (this.FamilyName != null) {
         builder.append(", F=");
         builder.append(this.FamilyName);
      }

      if (this.Note != null) {
         builder.append(", N=");
         builder.append(this.Note);
      }

      // If every field is null the buffer is empty; replace clamps its end to the length, so the
      // result is just the prefix and the closing brace.
      builder.replace(0, 2, "ApplySignFamilyNotice{");
      builder.append('}');
      return builder.toString();
   }

   private static final class ProtoAdapter_ApplySignFamilyNotice extends ProtoAdapter<ApplySignFamilyNotice> {
      ProtoAdapter_ApplySignFamilyNotice() {
         super(FieldEncoding.LENGTH_DELIMITED, ApplySignFamilyNotice.class);
      }

      /**
       * Adds the tagged size of each non-null field to the raw unknown bytes. UserId 300 costs one
       * tag byte plus a two-byte varint, 3 bytes; UserName "abc" costs a tag byte, a length byte
       * and three bytes, 5 bytes.
       */
      public int encodedSize(ApplySignFamilyNotice notice) {
         int userIdSize;
         if (notice.UserId != null) {
            userIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, notice.UserId);
         } else {
            userIdSize = 0;
         }

         int userNameSize;
         if (notice.UserName != null) {
            userNameSize = ProtoAdapter.STRING.encodedSizeWithTag(2, notice.UserName);
         } else {
            userNameSize = 0;
         }

         int familyIdSize;
         if (notice.FamilyId != null) {
            familyIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, notice.FamilyId);
         } else {
            familyIdSize = 0;
         }

         int familyNameSize;
         if (notice.FamilyName != null) {
            familyNameSize = ProtoAdapter.STRING.encodedSizeWithTag(4, notice.FamilyName);
         } else {
            familyNameSize = 0;
         }

         int noteSize;
         if (notice.Note != null) {
            noteSize = ProtoAdapter.STRING.encodedSizeWithTag(5, notice.Note);
         } else {
            noteSize = 0;
         }

         return userIdSize + userNameSize + familyIdSize + familyNameSize + noteSize + notice.unknownFields().size();
      }

      /**
       * Writes in ascending tag order, matching encodedSize field for field. A null id writes
       * nothing, but a zero id still writes its tag and a zero byte.
       */
      public void encode(ProtoWriter writer, ApplySignFamilyNotice notice) throws IOException {
         if (notice.UserId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, notice.UserId);
         }

         if (notice.UserName != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, notice.UserName);
         }

         if (notice.FamilyId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, notice.FamilyId);
         }

         if (notice.FamilyName != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, notice.FamilyName);
         }

         if (notice.Note != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 5, notice.Note);
         }

         // Unknown fields captured during decode go out unchanged after the known ones, so a round
         // trip keeps fields this class has no member for.
         writer.writeBytes(notice.unknownFields());
      }

      public ApplySignFamilyNotice decode(ProtoReader reader) throws IOException {
         // Builder(true) seeds zeros and empty strings, so fields absent from the input decode as
         // those values instead of null.
         ApplySignFamilyNotice.Builder builder = new ApplySignFamilyNotice.Builder(true);
         long token = reader.beginMessage();

         // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
         // earlier value, so the last occurrence wins.
         for(int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     if (tag != 4) {
                        if (tag != 5) {
                           // Any other tag is read with the wire type from its header and kept as
                           // raw bytes for re-encoding.
                           FieldEncoding encoding = reader.peekFieldEncoding();
                           builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        } else {
                           builder.Note(ProtoAdapter.STRING.decode(reader));
                        }
                     } else {
                        builder.FamilyName(ProtoAdapter.STRING.decode(reader));
                     }
                  } else {
                     builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                  }
               } else {
                  builder.UserName(ProtoAdapter.STRING.decode(reader));
               }
            } else {
               builder.UserId(ProtoAdapter.UINT64.decode(reader));
            }
         }

         // Closes the scope that beginMessage opened, using its token, so an enclosing reader
         // resumes after this message.
         reader.endMessage(token);
         return builder.build();
      }

      /**
       * Copies the message and drops only the unknown bytes; all five declared fields pass through
       * as they are.
       */
      public ApplySignFamilyNotice redact(ApplySignFamilyNotice notice) {
         ApplySignFamilyNotice.Builder builder = notice.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ApplySignFamilyNotice, ApplySignFamilyNotice.Builder> {
      public Long UserId;
      public String UserName;
      public Long FamilyId;
      public String FamilyName;
      public String Note;

      public Builder() {
         this(false);
      }

      public Builder(boolean useDefaults) {
         if (useDefaults) {
            this.UserId = 0L;
            this.UserName = "";
            this.FamilyId = 0L;
            this.FamilyName = "";
            this.Note = "";
         }

      }

      /**
       * No field is required, so build never rejects input and null fields pass straight into the
       * message.
       */
      public ApplySignFamilyNotice build() {
         return new ApplySignFamilyNotice(this.UserId, this.UserName, this.FamilyId, this.FamilyName, this.Note, super.buildUnknownFields());
      }

      /**
       * Each setter assigns without checks and returns this for chaining; passing null clears the
       * field.
       */
      public ApplySignFamilyNotice.Builder FamilyId(Long familyId) {
         this.FamilyId = familyId;
         return this;
      }

      public ApplySignFamilyNotice.Builder FamilyName(String familyName) {
         this.FamilyName = familyName;
         return this;
      }

      public ApplySignFamilyNotice.Builder Note(String note) {
         this.Note = note;
         return this;
      }

      public ApplySignFamilyNotice.Builder UserId(Long userId) {
         this.UserId = userId;
         return this;
      }

      public ApplySignFamilyNotice.Builder UserName(String userName) {
         this.UserName = userName;
         return this;
      }
   }
}
