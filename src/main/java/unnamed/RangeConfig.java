/*
 * Protobuf message with two int counts, two nested ConfigKey messages, a mode and a timeout, each
 * tracked by a presence bit in bitField0_. Instances come from PARSER or the stream constructor,
 * or from a Builder via buildPartial and build; writeTo and getSerializedSize emit only fields
 * whose bit is set. The size and the isInitialized result are cached per instance after the first
 * call.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RangeConfig extends
        BaseMessage.ExtensibleMessage<RangeConfig> {
    /**
     * Parses through the stream constructor; on failure the thrown exception carries the partially
     * filled message.
     */
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public final Object parseMessage(MessageInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
            return new RangeConfig(input, extensionRegistry);
        }
    };
    /**
     * Shared instance with no presence bits set and default values; Builder.mergeFromMessage
     * ignores it by identity.
     */
    public static final RangeConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 minCount_, 2 maxCount_, 4 primaryConfig_, 8 mode_, 16 secondaryConfig_, 32
     * timeout_. Bits do not follow field numbers: field 4 uses 16 and field 5 uses 8.
     */
    public int bitField0_;
    public int minCount_;
    public int maxCount_;
    public ConfigKey primaryConfig_;
    public ConfigKey secondaryConfig_;
    public int mode_;
    public int timeout_;
    /**
     * Bytes of unrecognised tags kept from parsing or concatenated by builders, written back after
     * known fields and extensions.
     */
    public final ProtoBytes unknownFields;
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached getSerializedSize result, -1 until first computed.
     */
    public int memoizedSerializedSize;

    /**
     * Takes only unknown fields from the builder; buildPartial copies the field values and
     * presence bits afterwards.
     */
    public RangeConfig(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Not meant to be called; always throws.
    public RangeConfig() {
        throw null;
    }

    /**
     * Scalars start at 0 and messages at ConfigKey.DEFAULT_INSTANCE before reading, so absent tags
     * keep defaults.
     */
    public RangeConfig(MessageInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.minCount_ = 0;
        this.maxCount_ = 0;
        this.primaryConfig_ = ConfigKey.DEFAULT_INSTANCE;
        this.mode_ = 0;
        this.secondaryConfig_ = ConfigKey.DEFAULT_INSTANCE;
        this.timeout_ = 0;
        // Unknown fields are collected into b through output and turned into bytes when reading
        // ends, normally or by exception.
        ProtoBytes.Output b = new ProtoBytes.Output();
        CodedOutputStream output = CodedOutputStream.j(b, 1);
        boolean done = false;
        loop0: while (!done) {
            try {
                try {
                    // Tags combine field number and wire type: 8, 16, 40 and 48 are varint fields
                    // 1, 2, 5 and 6; 26 and 34 are length-delimited messages 3 and 4; 0 marks end
                    // of input.
                    int n = input.readTag();
                    if (n != 0) {
                        if (n == 8) {
                            this.bitField0_ |= 1;
                            // A repeated scalar tag overwrites the earlier value, so the last
                            // occurrence wins.
                            this.minCount_ = input.readInt32();
                        } else if (n == 16) {
                            this.bitField0_ |= 2;
                            this.maxCount_ = input.readInt32();
                        } else if (n == 26) {
                            ConfigKey.Builder keyBuilder = null;
                            // When field 3 already appeared, the new occurrence is merged onto the
                            // earlier value rather than replacing it.
                            if ((this.bitField0_ & 4) == 4) {
                                ConfigKey primaryConfigKey = this.primaryConfig_;
                                primaryConfigKey.getClass();
                                keyBuilder = ConfigKey.newBuilder(primaryConfigKey);
                            }
                            ConfigKey parsedKey = input.readMessage(ConfigKey.PARSER, extensionRegistry);
                            this.primaryConfig_ = parsedKey;
                            if (keyBuilder != null) {
                                keyBuilder.mergeFromMessage(parsedKey);
                                this.primaryConfig_ = keyBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (n != 34) {
                            if (n == 40) {
                                this.bitField0_ |= 8;
                                this.mode_ = input.readInt32();
                            } else if (n == 48) {
                                this.bitField0_ |= 32;
                                this.timeout_ = input.readInt32();
                            } else if (!parseUnknownField(input, output, extensionRegistry, n)) {
                                done = true;
                            }
                        } else {
                            ConfigKey.Builder keyBuilder2 = null;
                            if ((this.bitField0_ & 16) == 16) {
                                ConfigKey secondaryConfigKey = this.secondaryConfig_;
                                secondaryConfigKey.getClass();
                                keyBuilder2 = ConfigKey.newBuilder(secondaryConfigKey);
                            }
                            ConfigKey parsedKey2 = input.readMessage(ConfigKey.PARSER, extensionRegistry);
                            this.secondaryConfig_ = parsedKey2;
                            if (keyBuilder2 != null) {
                                keyBuilder2.mergeFromMessage(parsedKey2);
                                this.secondaryConfig_ = keyBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 16;
                        }
                    } else {
                        break loop0;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message travels on the exception so
                    // Builder.mergeFromStream can keep the fields read so far.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Other IO failures are rewrapped as InvalidProtocolBufferException with the
                    // same message and the partial message attached.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // Even on failure unknownFields is assigned and extensions are made immutable
                // before the rethrow, so the partial message handed out through the exception has
                // its unknown bytes.
                try {
                    output.k();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = b.toBytes();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion finishes the same way: unknown bytes captured, then
        // makeExtensionsImmutable.
        try {
            output.k();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = b.toBytes();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first; the returned value itself is not used here.
        getSerializedSize();
        BaseMessage.ExtensibleMessage.ExtensionSerializer extensionWriter = new BaseMessage.ExtensibleMessage.ExtensionSerializer();
        // Only fields whose bit is set are written, in field-number order 1 to 6, followed by
        // extensions and the raw unknown bytes.
        if ((this.bitField0_ & 1) == 1) {
            output.m(1, this.minCount_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.m(2, this.maxCount_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.o(3, this.primaryConfig_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.o(4, this.secondaryConfig_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.m(5, this.mode_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.m(6, this.timeout_);
        }
        extensionWriter.writeUntil(200, output);
        output.r(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i;
        int i2 = this.memoizedSerializedSize;
        // Once computed, the cached size is returned as is.
        if (i2 != -1) {
            return i2;
        }
        // Sum of sizes for set fields, plus extensions and unknown bytes; e.g. with only bit 1 set
        // the total is the minCount_ entry size plus extensionsSerializedSize() plus
        // unknownFields.size().
        if ((this.bitField0_ & 1) == 1) {
            i = CodedOutputStream.b(1, this.minCount_) + 0;
        } else {
            i = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.b(2, this.maxCount_);
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.d(3, this.primaryConfig_);
        }
        if ((this.bitField0_ & 16) == 16) {
            i += CodedOutputStream.d(4, this.secondaryConfig_);
        }
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.b(5, this.mode_);
        }
        if ((this.bitField0_ & 32) == 32) {
            i += CodedOutputStream.b(6, this.timeout_);
        }
        int e = i + extensionsSerializedSize();
        return this.memoizedSerializedSize = this.unknownFields.size() + e;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer short-circuits; -1 falls through to a full check whose result is stored.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // maxCount_ (bit 2) is required: without it the message is never initialized, e.g. one
        // carrying only minCount_ returns false. Present nested configs and all extensions must
        // also be initialized.
        if ((this.bitField0_ & 2) == 2) {
            if ((this.bitField0_ & 4) == 4 && !this.primaryConfig_.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if ((this.bitField0_ & 16) == 16 && !this.secondaryConfig_.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!extensionsAreInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final Message3 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message3.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    /**
     * Starts an empty builder and merges this message, so only set fields and unknown bytes carry
     * over.
     */
    @Override
    public final Message3.MessageBuilder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * Used by the static initializer to build DEFAULT_INSTANCE; skips parsing and starts with
     * empty unknown fields.
     */
    public RangeConfig(int i) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ProtoBytes.EMPTY;
    }

    static {
        // The default instance keeps bitField0_ at 0, so no field reports as set although values
        // are filled in.
        RangeConfig positionConfig = new RangeConfig(0);
        DEFAULT_INSTANCE = positionConfig;
        positionConfig.minCount_ = 0;
        positionConfig.maxCount_ = 0;
        positionConfig.primaryConfig_ = ConfigKey.DEFAULT_INSTANCE;
        positionConfig.mode_ = 0;
        positionConfig.secondaryConfig_ = ConfigKey.DEFAULT_INSTANCE;
        positionConfig.timeout_ = 0;
    }

    public static final class Builder extends BaseMessage.ExtensibleBuilder {
        /**
         * The builder uses the same presence-bit layout as the message.
         */
        public int bitField0_;
        public int minCount_;
        public int maxCount_;
        public ConfigKey primaryConfig_ = ConfigKey.DEFAULT_INSTANCE;
        public int mode_;
        public ConfigKey secondaryConfig_ = ConfigKey.DEFAULT_INSTANCE;
        public int timeout_;

        /**
         * Parses a whole message and merges it; if parsing fails with
         * InvalidProtocolBufferException, the partial message from the exception is merged first,
         * so fields read before the error stay in this builder, then the exception is rethrown.
         */
        public final void mergeFromStream(MessageInput input, ExtensionLookup extensionRegistry) throws IOException {
            RangeConfig unfinished = null;
            RangeConfig parsed;
            try {
                try {
                    // Only a null check on PARSER; parsing calls the constructor directly.
                    RangeConfig.PARSER.getClass();
                    parsed = new RangeConfig(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (RangeConfig) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFromMessage(unfinished);
                }
                throw th;
            }
            mergeFromMessage(parsed);
        }

        @Override
        public final BaseMessage.MergeableBuilder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final BaseMessage.MergeableBuilder mergeFrom(BaseMessage abstractMessage) {
            mergeFromMessage((RangeConfig) abstractMessage);
            return this;
        }

        @Override
        public final ReadableMessage.ReadableBuilder parsePartial(MessageInput input, ExtensionLookup extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final Message3.MessageBuilder parseFromStream(MessageInput input, ExtensionLookup extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final Message3 build() {
            RangeConfig build = buildPartial();
            if (build.isInitialized()) {
                return build;
            }
            throw new UninitializedMessageException();
        }

        public final void mergeFromMessage(RangeConfig other) {
            ConfigKey existing;
            // Merging the default instance is a no-op, checked by identity.
            if (other == RangeConfig.DEFAULT_INSTANCE) {
                return;
            }
            // Set scalars in other overwrite ours, unset ones leave ours alone: our maxCount_ 5
            // merged with other's set 9 gives 9, while an unset one in other keeps 5.
            if ((other.bitField0_ & 1) == 1) {
                int i = other.minCount_;
                this.bitField0_ |= 1;
                this.minCount_ = i;
            }
            if ((other.bitField0_ & 2) == 2) {
                int i2 = other.maxCount_;
                this.bitField0_ |= 2;
                this.maxCount_ = i2;
            }
            if ((other.bitField0_ & 4) == 4) {
                ConfigKey positionConfigKey = other.primaryConfig_;
                // Nested configs merge field by field only when ours is set and not the default
                // instance; otherwise other's reference is taken as is.
                if ((this.bitField0_ & 4) == 4 && (existing = this.primaryConfig_) != ConfigKey.DEFAULT_INSTANCE) {
                    ConfigKey.Builder keyBuilder = ConfigKey.newBuilder(existing);
                    keyBuilder.mergeFromMessage(positionConfigKey);
                    this.primaryConfig_ = keyBuilder.buildPartial();
                } else {
                    this.primaryConfig_ = positionConfigKey;
                }
                this.bitField0_ |= 4;
            }
            if ((other.bitField0_ & 8) == 8) {
                int i3 = other.mode_;
                this.bitField0_ |= 8;
                this.mode_ = i3;
            }
            if ((other.bitField0_ & 16) == 16) {
                ConfigKey secondaryPositionConfigKey = other.secondaryConfig_;
                if ((this.bitField0_ & 16) == 16 && (existing = this.secondaryConfig_) != ConfigKey.DEFAULT_INSTANCE) {
                    ConfigKey.Builder keyBuilder2 = ConfigKey.newBuilder(existing);
                    keyBuilder2.mergeFromMessage(secondaryPositionConfigKey);
                    this.secondaryConfig_ = keyBuilder2.buildPartial();
                } else {
                    this.secondaryConfig_ = secondaryPositionConfigKey;
                }
                this.bitField0_ |= 16;
            }
            if ((other.bitField0_ & 32) == 32) {
                int i4 = other.timeout_;
                this.bitField0_ |= 32;
                this.timeout_ = i4;
            }
            mergeExtensionFields(other);
            // Unknown bytes accumulate, ours first then other's.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

        public final RangeConfig buildPartial() {
            RangeConfig result = new RangeConfig(this);
            // Values are copied whether or not set, but only set bits carry over: builder bits 1
            // and 16 give a message with bitField0_ 17. No required-field check happens here.
            int i = this.bitField0_;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            result.minCount_ = this.minCount_;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            result.maxCount_ = this.maxCount_;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            result.primaryConfig_ = this.primaryConfig_;
            if ((i & 8) == 8) {
                i2 |= 8;
            }
            result.mode_ = this.mode_;
            if ((i & 16) == 16) {
                i2 |= 16;
            }
            result.secondaryConfig_ = this.secondaryConfig_;
            if ((i & 32) == 32) {
                i2 |= 32;
            }
            result.timeout_ = this.timeout_;
            result.bitField0_ = i2;
            return result;
        }
    }
}
