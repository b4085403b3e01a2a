/*
 * A Wire protobuf message with four required fields, a UserBase, a Tip string and two signed
 * 64-bit totals under tags 1 to 4, plus repeated lists of ModalNumDetail and ModalTypDetail under
 * tags 5 and 6. Both nested types are declared here and follow the same pattern: an immutable
 * message, a Builder whose build checks required fields, and a private ProtoAdapter that sizes,
 * encodes, decodes and redacts. The outer decode hands each tag-5 or tag-6 field to the nested
 * adapter, which builds the element itself. A nested element missing a required field therefore
 * throws and aborts decoding of the whole message.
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

public final class RetUserModalList extends Message<RetUserModalList, RetUserModalList.Builder> {
  public static final ProtoAdapter<RetUserModalList> ADAPTER = new ProtoAdapter_RetUserModalList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOTALSOCRE = 0L;

  public static final Long DEFAULT_TOTALCOUNT = 0L;

  public static final String DEFAULT_TIP = "";

  public final UserBase User;

  public final String Tip;

  public final Long TotalSocre;

  public final Long TotalCount;

  public final List<ModalNumDetail> ModalNumList;

  public final List<ModalTypDetail> ModalList;

  public RetUserModalList(UserBase User, String Tip, Long TotalSocre, Long TotalCount,
      List<ModalNumDetail> ModalNumList, List<ModalTypDetail> ModalList) {
    this(User, Tip, TotalSocre, TotalCount, ModalNumList, ModalList, ByteString.EMPTY);
  }

  public RetUserModalList(UserBase User, String Tip, Long TotalSocre, Long TotalCount,
      List<ModalNumDetail> ModalNumList, List<ModalTypDetail> ModalList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.Tip = Tip;
    this.TotalSocre = TotalSocre;
    this.TotalCount = TotalCount;
    // Each list is frozen as an immutable copy; an empty list simply writes nothing for its tag.
    this.ModalNumList = Internal.immutableCopyOf("ModalNumList", ModalNumList);
    this.ModalList = Internal.immutableCopyOf("ModalList", ModalList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.Tip = Tip;
    builder.TotalSocre = TotalSocre;
    builder.TotalCount = TotalCount;
    // The builder receives mutable copies of both lists so it can be edited without touching this
    // message.
    builder.ModalNumList = Internal.copyOf("ModalNumList", ModalNumList);
    builder.ModalList = Internal.copyOf("ModalList", ModalList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", T=").append(Tip);
    builder.append(", T=").append(TotalSocre);
    builder.append(", T=").append(TotalCount);
    if (!ModalNumList.isEmpty()) builder.append(", M=").append(ModalNumList);
    if (!ModalList.isEmpty()) builder.append(", M=").append(ModalList);
    // Each part starts with ", " and replace(0, 2, ...) turns the first one into the class prefix;
    // Tip "hi", totals 3 and 4 and empty lists give RetUserModalList{U=..., T=hi, T=3, T=4}, with
    // empty lists left out entirely.
    return builder.replace(0, 2, "RetUserModalList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserModalList, Builder> {
    public UserBase User;

    public String Tip;

    public Long TotalSocre;

    public Long TotalCount;

    public List<ModalNumDetail> ModalNumList;

    public List<ModalTypDetail> ModalList;

    public Builder(boolean z) {
      // Both lists start empty so decode can append elements one at a time without a null check.
      ModalNumList = Internal.newMutableList();
      ModalList = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder User(UserBase User) {
      this.User = User;
      return this;
    }

    public Builder Tip(String Tip) {
      this.Tip = Tip;
      return this;
    }

    public Builder TotalSocre(Long TotalSocre) {
      this.TotalSocre = TotalSocre;
      return this;
    }

    public Builder TotalCount(Long TotalCount) {
      this.TotalCount = TotalCount;
      return this;
    }

    public Builder ModalNumList(List<ModalNumDetail> ModalNumList) {
      // Null elements are rejected, but the given list is kept as is until build copies it through
      // the constructor.
      Internal.checkElementsNotNull(ModalNumList);
      this.ModalNumList = ModalNumList;
      return this;
    }

    public Builder ModalList(List<ModalTypDetail> ModalList) {
      Internal.checkElementsNotNull(ModalList);
      this.ModalList = ModalList;
      return this;
    }

    @Override
    public RetUserModalList build() {
      // User, Tip, TotalSocre and TotalCount are required, while both lists may stay empty; the
      // name-value pairs passed to missingRequiredFields let the exception name the fields that
      // are null.
      if (User == null
          || Tip == null
          || TotalSocre == null
          || TotalCount == null) {
        throw Internal.missingRequiredFields(User, "U", Tip, "T", TotalSocre, "T", TotalCount, "T");
      }
      return new RetUserModalList(User, Tip, TotalSocre, TotalCount, ModalNumList, ModalList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserModalList extends ProtoAdapter<RetUserModalList> {
    ProtoAdapter_RetUserModalList() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserModalList.class);
    }

    @Override
    public int encodedSize(RetUserModalList value) {
      // The total must match what encode writes byte for byte, since it becomes the length prefix
      // when this message is nested; a negative INT64 total costs ten bytes.
      return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Tip)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.TotalSocre)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.TotalCount)
          + ModalNumDetail.ADAPTER.asRepeated().encodedSizeWithTag(5, value.ModalNumList)
          + ModalTypDetail.ADAPTER.asRepeated().encodedSizeWithTag(6, value.ModalList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserModalList value) throws IOException {
      // Fields are written in tag order 1 to 6, each repeated element under its own tag, followed
      // by the preserved unknown bytes.
      UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Tip);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.TotalSocre);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.TotalCount);
      ModalNumDetail.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.ModalNumList);
      ModalTypDetail.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.ModalList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserModalList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag 1 to 4 keeps the last value, while
      // tags 5 and 6 append one decoded element per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
          case 2: builder.Tip(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.TotalSocre(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.ModalNumList.add(ModalNumDetail.ADAPTER.decode(reader)); break;
          case 6: builder.ModalList.add(ModalTypDetail.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored, so
            // re-encoding reproduces them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage, and build then enforces the required
      // fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetUserModalList redact(RetUserModalList value) {
      Builder builder = value.newBuilder();
      // User and every element of both lists are redacted by their own adapters, and unknown
      // fields are dropped; Tip and the two totals pass through unchanged.
      builder.User = UserBase.ADAPTER.redact(builder.User);
      Internal.redactElements(builder.ModalNumList, ModalNumDetail.ADAPTER);
      Internal.redactElements(builder.ModalList, ModalTypDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A nested message pairing a required Name string (tag 1) with a required signed 64-bit Num (tag
   * 2); having no lists, its Builder needs no setup and redaction only drops unknown fields.
   */
  public static final class ModalNumDetail extends Message<ModalNumDetail, ModalNumDetail.Builder> {
    public static final ProtoAdapter<ModalNumDetail> ADAPTER = new ProtoAdapter_ModalNumDetail();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_NUM = 0L;

    public final String Name;

    public final Long Num;

    public ModalNumDetail(String Name, Long Num) {
      this(Name, Num, ByteString.EMPTY);
    }

    public ModalNumDetail(String Name, Long Num, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Name = Name;
      this.Num = Num;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Name = Name;
      builder.Num = Num;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", N=").append(Name);
      builder.append(", N=").append(Num);
      // With Name "a" and Num 2 the result is ModalNumDetail{N=a, N=2}.
      return builder.replace(0, 2, "ModalNumDetail{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModalNumDetail, Builder> {
      public String Name;

      public Long Num;

      public Builder(boolean z) {
      }

      public Builder() {
        this(false);
      }

      public Builder Name(String Name) {
        this.Name = Name;
        return this;
      }

      public Builder Num(Long Num) {
        this.Num = Num;
        return this;
      }

      @Override
      public ModalNumDetail build() {
        // Both fields are required, so a decoded entry lacking either one throws and fails the
        // enclosing RetUserModalList decode.
        if (Name == null
            || Num == null) {
          throw Internal.missingRequiredFields(Name, "N", Num, "N");
        }
        return new ModalNumDetail(Name, Num, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ModalNumDetail extends ProtoAdapter<ModalNumDetail> {
      ProtoAdapter_ModalNumDetail() {
        super(FieldEncoding.LENGTH_DELIMITED, ModalNumDetail.class);
      }

      @Override
      public int encodedSize(ModalNumDetail value) {
        // The sum must equal what encode writes, because the enclosing list element is
        // length-prefixed with this value.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Num)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ModalNumDetail value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Num);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ModalNumDetail decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        // A repeated tag keeps the last value; unrecognised tags are kept as unknown fields below.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.Num(ProtoAdapter.INT64.decode(reader)); break;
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
      public ModalNumDetail redact(ModalNumDetail value) {
        // Name and Num are kept; only the unknown fields are removed before rebuilding.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A nested message holding a required signed 32-bit Typ (tag 1) and a repeated list of Modal
   * messages (tag 2), built, copied and encoded the same way as the outer message.
   */
  public static final class ModalTypDetail extends Message<ModalTypDetail, ModalTypDetail.Builder> {
    public static final ProtoAdapter<ModalTypDetail> ADAPTER = new ProtoAdapter_ModalTypDetail();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TYP = 0;

    public final Integer Typ;

    public final List<Modal> List;

    public ModalTypDetail(Integer Typ, List<Modal> List) {
      this(Typ, List, ByteString.EMPTY);
    }

    public ModalTypDetail(Integer Typ, List<Modal> List, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Typ = Typ;
      // The list is frozen as an immutable copy, and the builder later receives a mutable copy of
      // it.
      this.List = Internal.immutableCopyOf("List", List);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Typ = Typ;
      builder.List = Internal.copyOf("List", List);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", T=").append(Typ);
      if (!List.isEmpty()) builder.append(", L=").append(List);
      // Typ 1 with an empty list gives ModalTypDetail{T=1}; the list part appears only when it has
      // elements.
      return builder.replace(0, 2, "ModalTypDetail{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModalTypDetail, Builder> {
      public Integer Typ;

      public List<Modal> List;

      public Builder(boolean z) {
        // The list starts empty so decode can append each Modal as it is read.
        List = Internal.newMutableList();
      }

      public Builder() {
        this(false);
      }

      public Builder Typ(Integer Typ) {
        this.Typ = Typ;
        return this;
      }

      public Builder List(List<Modal> List) {
        // Null elements are rejected; the list itself is stored without copying until build.
        Internal.checkElementsNotNull(List);
        this.List = List;
        return this;
      }

      @Override
      public ModalTypDetail build() {
        // Only Typ is required, and an empty Modal list is valid.
        if (Typ == null) {
          throw Internal.missingRequiredFields(Typ, "T");
        }
        return new ModalTypDetail(Typ, List, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ModalTypDetail extends ProtoAdapter<ModalTypDetail> {
      ProtoAdapter_ModalTypDetail() {
        super(FieldEncoding.LENGTH_DELIMITED, ModalTypDetail.class);
      }

      @Override
      public int encodedSize(ModalTypDetail value) {
        // A negative Typ as INT32 is sign-extended on the wire and takes ten bytes, which this
        // size must count.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Typ)
            + Modal.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ModalTypDetail value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Typ);
        Modal.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ModalTypDetail decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Typ(ProtoAdapter.INT32.decode(reader)); break;
            // Each tag-2 occurrence is decoded as a complete Modal and appended in arrival order.
            case 2: builder.List.add(Modal.ADAPTER.decode(reader)); break;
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
      public ModalTypDetail redact(ModalTypDetail value) {
        Builder builder = value.newBuilder();
        // Each Modal is redacted by its own adapter, unknown fields are dropped, and Typ is kept.
        Internal.redactElements(builder.List, Modal.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
