/*
 * Defines a reply message holding a repeated list of BindInfo entries, each with a required
 * account type T, an Account string and an Ext string. The outer adapter hands each tag-1
 * occurrence to BindInfo's adapter and appends the result, keeping other tags as unknown fields.
 * BindInfo's builder rejects an entry missing any of its three values, so one incomplete entry
 * makes the whole decode fail. The message holds an immutable copy of the list and newBuilder
 * hands out a mutable copy, so edits made through a builder never reach an existing message.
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

public final class RetBindAccountInfo extends Message<RetBindAccountInfo, RetBindAccountInfo.Builder> {
  public static final ProtoAdapter<RetBindAccountInfo> ADAPTER = new ProtoAdapter_RetBindAccountInfo();

  private static final long serialVersionUID = 0L;

  public final List<RetBindAccountInfo.BindInfo> Infos;

  public RetBindAccountInfo(List<RetBindAccountInfo.BindInfo> Infos) {
    this(Infos, ByteString.EMPTY);
  }

  public RetBindAccountInfo(List<RetBindAccountInfo.BindInfo> Infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means later changes to the caller's or builder's list do not alter this
    // message.
    this.Infos = Internal.immutableCopyOf("Infos", Infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Infos = Internal.copyOf("Infos", Infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is skipped, leaving the builder empty so replace yields RetBindAccountInfo{};
    // otherwise the leading comma and space are the two characters replace overwrites, giving
    // RetBindAccountInfo{I=[...]}.
    if (!Infos.isEmpty()) builder.append(", I=").append(Infos);
    return builder.replace(0, 2, "RetBindAccountInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBindAccountInfo, Builder> {
    public List<RetBindAccountInfo.BindInfo> Infos;

    public Builder(boolean decoding) {
      // Starting from an empty mutable list lets decode append each tag-1 entry directly to Infos.
      Infos = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    /**
     * 绑定的账号信息
     */
    public Builder Infos(List<RetBindAccountInfo.BindInfo> Infos) {
      // Elements are checked for null before the list is stored; the list is kept by reference
      // here and copied only when build constructs the message.
      Internal.checkElementsNotNull(Infos);
      this.Infos = Infos;
      return this;
    }

    @Override
    public RetBindAccountInfo build() {
      return new RetBindAccountInfo(Infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBindAccountInfo extends ProtoAdapter<RetBindAccountInfo> {
    ProtoAdapter_RetBindAccountInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBindAccountInfo.class);
    }

    @Override
    public int encodedSize(RetBindAccountInfo value) {
      // Each element costs one tag byte, a varint length and its own encoded size; an entry whose
      // body is 7 bytes adds 1 + 1 + 7 = 9 bytes.
      return RetBindAccountInfo.BindInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Infos) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBindAccountInfo value) throws IOException {
      // Known fields are written before the retained unknown bytes, so a re-encoded message can
      // order fields differently from the bytes it was decoded from.
      RetBindAccountInfo.BindInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBindAccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field arrives as one tag-1 occurrence per element, so each is appended in
          // the order read.
          case 1: builder.Infos.add(RetBindAccountInfo.BindInfo.ADAPTER.decode(reader)); break;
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
    public RetBindAccountInfo redact(RetBindAccountInfo value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form, which for BindInfo drops only its unknown
      // fields.
      Internal.redactElements(builder.Infos, RetBindAccountInfo.BindInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the list: an account type, an account string and an extension string, all
   * required.
   */
  public static final class BindInfo extends Message<RetBindAccountInfo.BindInfo, RetBindAccountInfo.BindInfo.Builder> {
    public static final ProtoAdapter<RetBindAccountInfo.BindInfo> ADAPTER = new ProtoAdapter_BindInfo();

    private static final long serialVersionUID = 0L;

    public static final AccountType DEFAULT_T = AccountType.AT_Phone;

    public static final String DEFAULT_ACCOUNT = "";

    public static final String DEFAULT_EXT = "";

    /**
     * 账号类型
     */
    public final AccountType T;

    /**
     * 账号
     */
    public final String Account;

    /**
     * 扩展信息
     */
    public final String Ext;

    public BindInfo(AccountType T, String Account, String Ext) {
      this(T, Account, Ext, ByteString.EMPTY);
    }

    public BindInfo(AccountType T, String Account, String Ext, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.T = T;
      this.Account = Account;
      this.Ext = Ext;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.T = T;
      builder.Account = Account;
      builder.Ext = Ext;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", T=").append(T);
      builder.append(", A=").append(Account);
      builder.append(", E=").append(Ext);
      return builder.replace(0, 2, "BindInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetBindAccountInfo.BindInfo, Builder> {
      public AccountType T;

      public String Account;

      public String Ext;

      public Builder(boolean decoding) {
      }

      public Builder() {
        this(false);
      }

      /**
       * 账号类型
       */
      public Builder T(AccountType T) {
        this.T = T;
        return this;
      }

      /**
       * 账号
       */
      public Builder Account(String Account) {
        this.Account = Account;
        return this;
      }

      /**
       * 扩展信息
       */
      public Builder Ext(String Ext) {
        this.Ext = Ext;
        return this;
      }

      @Override
      public RetBindAccountInfo.BindInfo build() {
        // All three values are required; if any is still null, building or decoding fails with an
        // error naming the missing ones by the labels T, A and E.
        if (T == null
            || Account == null
            || Ext == null) {
          throw Internal.missingRequiredFields(T, "T",
              Account, "A",
              Ext, "E");
        }
        return new RetBindAccountInfo.BindInfo(T, Account, Ext, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BindInfo extends ProtoAdapter<RetBindAccountInfo.BindInfo> {
      ProtoAdapter_BindInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, RetBindAccountInfo.BindInfo.class);
      }

      @Override
      public int encodedSize(RetBindAccountInfo.BindInfo value) {
        // Each field adds its tag byte plus its encoded value; Account "ab" adds 1 + 1 + 2 = 4
        // bytes, and an empty Ext still adds 2 because a non-null empty string is written with
        // length zero.
        return AccountType.ADAPTER.encodedSizeWithTag(1, value.T)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Account)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Ext)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RetBindAccountInfo.BindInfo value) throws IOException {
        AccountType.ADAPTER.encodeWithTag(writer, 1, value.T);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Account);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Ext);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RetBindAccountInfo.BindInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // A number the AccountType adapter cannot map throws; the raw number is then kept
                // as a varint unknown field instead of being dropped, and T stays unset.
                builder.T(AccountType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.Account(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Ext(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
          }
        }
        reader.endMessage(token);
        // If tag 1 only ever carried an unmapped number, T is still null here and build throws for
        // the missing required field.
        return builder.build();
      }

      @Override
      public RetBindAccountInfo.BindInfo redact(RetBindAccountInfo.BindInfo value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
