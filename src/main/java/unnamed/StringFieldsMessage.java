/*
 * Lite protobuf-style message with three string fields and three ProtoSchemas fields, each
 * starting at an empty default. Each setter rejects null and sets its own bit in bitField, which
 * records the fields set explicitly. A single default instance is registered at class load and
 * serves as the template for builders. dynamicMethod answers runtime requests for schema info, new
 * instances, builders, the default instance or a parser.
 */
package unnamed;

import java.util.Objects;

public final class StringFieldsMessage extends GeneratedMessageLite2
    implements MessageSupplier {
  public static final int DEFAULT_VERSION;
  private static final StringFieldsMessage DEFAULT_INSTANCE;
  private int          bitField;
  private String name = "";
  private ProtoSchemas   data;
  private String     contentType;
  private String                        fileName;
  private ProtoSchemas              preview;
  private ProtoSchemas                      signature;

  static {
    DEFAULT_VERSION = 0;
    StringFieldsMessage defaultInstance = new StringFieldsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite2.registerDefaultInstance(StringFieldsMessage.class, defaultInstance);
  }

  public StringFieldsMessage() {
    ProtoFieldInfo defaultValue = ProtoSchemas.EMPTY;
    this.data = defaultValue;
    this.contentType = "";
    this.fileName = "";
    this.preview = defaultValue;
    this.signature = defaultValue;
  }

  public static StringFieldsMessageBuilder newBuilder() {
    return (StringFieldsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public final String getName() {
    return this.name;
  }

  public final ProtoSchemas getData() {
    return this.data;
  }

  public final String getContentType() {
    return this.contentType;
  }

  public final String getFileName() {
    return this.fileName;
  }

  public final ProtoSchemas getPreview() {
    return this.preview;
  }

  public final ProtoSchemas getSignature() {
    return this.signature;
  }

  public final void setName(String str) {
    Objects.requireNonNull(str);
    // Presence bits are 1, 2, 4, 8, 16 and 32 for name, data, contentType, fileName, preview and
    // signature. Setting a field to its default value still sets its bit.
    this.bitField |= 1;
    this.name = str;
  }

  public final void setData(ProtoSchemas byteStringValue) {
    Objects.requireNonNull(byteStringValue);
    this.bitField |= 2;
    this.data = byteStringValue;
  }

  public final void setContentType(String str) {
    Objects.requireNonNull(str);
    this.bitField |= 4;
    this.contentType = str;
  }

  public final void setFileName(String str) {
    Objects.requireNonNull(str);
    this.bitField |= 8;
    this.fileName = str;
  }

  public final void setPreview(ProtoSchemas byteStringValue) {
    Objects.requireNonNull(byteStringValue);
    this.bitField |= 16;
    this.preview = byteStringValue;
  }

  public final void setSignature(ProtoSchemas byteStringValue) {
    Objects.requireNonNull(byteStringValue);
    this.bitField |= 32;
    this.signature = byteStringValue;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // The argument is shifted down by one, so 3 gives schema info, 4 a new instance, 5 a builder,
    // 6 the default instance and 7 the parser; any other value returns null.
    int i2 = i - 1;
    if (i2 == 2) {
      return new RawMessageInfo(
          DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
    }
    if (i2 == 3) {
      return new StringFieldsMessage();
    }
    if (i2 == 4) {
      return new StringFieldsMessageBuilder(DEFAULT_INSTANCE);
    }
    if (i2 != 5) {
      if (i2 == 6) {
        return GeneratedMessageLite2.parserFor(StringFieldsMessage.class);
      }
      return null;
    }
    return DEFAULT_INSTANCE;
  }
}
