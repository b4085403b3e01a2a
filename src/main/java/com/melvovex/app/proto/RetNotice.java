/*
 * Wire protobuf messages for a list of Node entries. RetNotice holds a repeated Node at field 1.
 * Each Node carries a required int64 Id, required Url and RedirectUrl strings, and optional Title
 * and SubTitle strings. Both types follow the same path: a Builder collects values, build() checks
 * them and constructs the immutable message, and a private ProtoAdapter reads tags into a Builder
 * and writes fields back under their numbers, keeping unknown tags raw. A Node missing a required
 * field cannot be built, so decoding a RetNotice fails as soon as one listed Node lacks Id, Url or
 * RedirectUrl.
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

public final class RetNotice extends Message<RetNotice, RetNotice.Builder> {
  public static final ProtoAdapter<RetNotice> ADAPTER = new ProtoAdapter_RetNotice();

  private static final long serialVersionUID = 0L;

  public final List<Node> List;

  public RetNotice(List<Node> List) {
    this(List, ByteString.EMPTY);
  }

  public RetNotice(List<Node> List, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable list, so the message does not change after
    // construction.
    this.List = Internal.immutableCopyOf("List", List);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable copy, so edits to it leave this message untouched.
    builder.List = Internal.copyOf("List", List);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!List.isEmpty()) builder.append(", L=").append(List);
    return builder.replace(0, 2, "RetNotice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetNotice, Builder> {
    public List<Node> List;

    public Builder(boolean withDefaults) {
      // The list starts empty and non-null even without defaults; decode appends to it and build()
      // copies it.
      List = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder List(List<Node> List) {
      Internal.checkElementsNotNull(List);
      this.List = List;
      return this;
    }

    @Override
    public RetNotice build() {
      return new RetNotice(List, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetNotice extends ProtoAdapter<RetNotice> {
    ProtoAdapter_RetNotice() {
      super(FieldEncoding.LENGTH_DELIMITED, RetNotice.class);
    }

    @Override
    public int encodedSize(RetNotice value) {
      // The total is the sum of each Node's tagged, length-prefixed size plus the unknown bytes;
      // an empty list contributes 0.
      return Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetNotice value) throws IOException {
      Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 decodes one nested Node and appends it in wire order; a Node failing its
          // required check aborts the whole decode.
          case 1: builder.List.add(Node.ADAPTER.decode(reader)); break;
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
    public RetNotice redact(RetNotice value) {
      Builder builder = value.newBuilder();
      // Every Node is replaced by its redacted copy, and unknown fields are dropped at both
      // levels.
      Internal.redactElements(builder.List, Node.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Id, Url and RedirectUrl are required and checked in build(); Title and SubTitle may be null.
   */
  public static final class Node extends Message<Node, Node.Builder> {
    public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_REDIRECTURL = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_SUBTITLE = "";

    private static final long serialVersionUID = 0L;

    public final Long Id;

    public final String Url;

    public final String RedirectUrl;

    public final String Title;

    public final String SubTitle;

    public Node(Long Id, String Url, String RedirectUrl, String Title, String SubTitle) {
      this(Id, Url, RedirectUrl, Title, SubTitle, ByteString.EMPTY);
    }

    public Node(Long Id, String Url, String RedirectUrl, String Title, String SubTitle,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Id = Id;
      this.Url = Url;
      this.RedirectUrl = RedirectUrl;
      this.Title = Title;
      this.SubTitle = SubTitle;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.Id = Id;
      builder.Url = Url;
      builder.RedirectUrl = RedirectUrl;
      builder.Title = Title;
      builder.SubTitle = SubTitle;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Id, Url and RedirectUrl are appended without null checks because build() rejects a Node
      // lacking them. The constructor does not check, so a Node made directly with nulls prints
      // null.
      builder.append(", I=").append(Id);
      builder.append(", U=").append(Url);
      builder.append(", R=").append(RedirectUrl);
      if (Title != null) builder.append(", T=").append(Title);
      if (SubTitle != null) builder.append(", S=").append(SubTitle);
      return builder.replace(0, 2, "Node{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Node, Builder> {
      public Long Id;

      public String Url;

      public String RedirectUrl;

      public String Title;

      public String SubTitle;

      // withDefaults pre-fills optional fields with their default values, as used when decoding
      public Builder(boolean withDefaults) {
        // Only the optional strings get defaults; required fields stay null until set, so build()
        // can tell they were never read. For example, a decoded Node without tag 4 gets Title ""
        // while a code-built one has null, so re-encoding the decoded one adds 2 bytes (a tag byte
        // and a zero length).
        if (withDefaults) {
          Title = "";
          SubTitle = "";
        }
      }

      public Builder() {
        this(false);
      }

      public Builder Id(Long Id) {
        this.Id = Id;
        return this;
      }

      public Builder Url(String Url) {
        this.Url = Url;
        return this;
      }

      public Builder RedirectUrl(String RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
        return this;
      }

      public Builder Title(String Title) {
        this.Title = Title;
        return this;
      }

      public Builder SubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
        return this;
      }

      @Override
      public Node build() {
        // Any missing required field stops the build; Internal.missingRequiredFields names each
        // null one by its label. For example, a Node with only Id set reports U and R.
        if (Id == null
            || Url == null
            || RedirectUrl == null) {
          throw Internal.missingRequiredFields(Id, "I",
              Url, "U",
              RedirectUrl, "R");
        }
        return new Node(Id, Url, RedirectUrl, Title, SubTitle, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
      ProtoAdapter_Node() {
        super(FieldEncoding.LENGTH_DELIMITED, Node.class);
      }

      @Override
      public int encodedSize(Node value) {
        // Required fields are always counted, so this method and encode rely on build() having
        // ensured they are non-null; optional ones count only when present.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.RedirectUrl)
            + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Title) : 0)
            + (value.SubTitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.SubTitle) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Node value) throws IOException {
        // Known fields are written in number order 1 to 5, followed by the unknown bytes.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.RedirectUrl);
        if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Title);
        if (value.SubTitle != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.SubTitle);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Node decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.RedirectUrl(ProtoAdapter.STRING.decode(reader)); break;
            // Later occurrences of a tag overwrite earlier ones, so the last value read wins.
            case 4: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.SubTitle(ProtoAdapter.STRING.decode(reader)); break;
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
      public Node redact(Node value) {
        Builder builder = value.newBuilder();
        // No field is marked for redaction, so only unknown fields are removed; build() still runs
        // its required check on the copy.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
