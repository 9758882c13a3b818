/*
 * A protocol buffer message with one optional int32 field, number 1, plus extensions and unknown
 * fields. Parsing happens in the stream constructor, which reads tags until the input ends. It
 * stores field 1 and sets bit 0 of bitField, and hands any other tag to parseUnknownField. On
 * failure, the partial message travels on the exception so that Builder.parsePartialFrom can merge
 * what was read. The serialized size and the initialization result are cached, with -1 meaning not
 * yet computed.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ValueMessage extends AbstractMessage.ExtendableMessage<ValueMessage> {
    /**
     * Parses by running the stream constructor, and passes the registry through for extensions.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parseMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new ValueMessage(input, registry);
        }
    };
    public static final ValueMessage DEFAULT_INSTANCE;

    static {
        // Built with the int constructor, so it has an empty unknown-field set. mergeFromMessage
        // skips this instance entirely.
        ValueMessage valueMessage = new ValueMessage(0);
        DEFAULT_INSTANCE = valueMessage;
        valueMessage.value = 0;
    }

    /**
     * Bit 0 records whether value came from the input or from a builder. Field 1 is written and
     * sized only when the bit is set, so an explicit 0 stays distinct from an absent field.
     */
    public int bitField;
    /**
     * -1 means not yet checked, 0 means not initialized and 1 means initialized; see
     * isInitialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first computes it.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;
    public int value;

    public ValueMessage(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.value = 0;
        UnknownFieldSet.UnknownFieldSetBuilder builder = new UnknownFieldSet.UnknownFieldSetBuilder();
        // Unknown fields met during parsing go through this stream into builder, which later
        // becomes unknownFields.
        CodedOutputStream stream = CodedOutputStream.j(builder, 1);
        boolean done;
        done = false;
        while (!done) {
            try {
                try {
                    int tag;
                    tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                        if (tag == 8) {
                            this.bitField |= 1;
                            this.value = input.readInt32();
                        } else if (parseUnknownField(input, stream, registry, tag)) {
                            // success, tag has been handled
                        } else {
                            // A false result from parseUnknownField ends parsing, just as tag 0
                            // does at the end of input.
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partial message lets parsePartialFrom merge the fields that
                    // were read before the error.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are wrapped, so callers only see
                    // InvalidProtocolBufferException carrying the same partial message.
                    InvalidProtocolBufferException t = new InvalidProtocolBufferException(e.getMessage());
                    t.a = this;
                    throw t;
                }
            } catch (Throwable error) {
                // Even on failure, unknownFields is assigned and the extensions are made immutable
                // before rethrowing, so the attached partial message is complete enough to merge.
                try {
                    stream.k();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = builder.toUnknownFieldSet();
                }
                makeExtensionsImmutable();
                throw error;
            }
        }

        try {
            stream.k();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = builder.toUnknownFieldSet();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before anything is written.
        getSerializedSize();
        AbstractMessage.ExtendableMessage.ExtensionWriter extensionWriter = new AbstractMessage.ExtendableMessage.ExtensionWriter();
        if ((1 & this.bitField) == 1) {
            output.m(1, this.value);
        }

        // Writes the extensions whose field numbers are below 200, then writes the unknown fields.
        extensionWriter.writeUntil(200, output);
        output.r(this.unknownFields);
    }

    @Override
    public final Message3 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((1 & this.bitField) == 1) {
                size = 0 + CodedOutputStream.b(1, this.value);
            }

            size += this.extensionsSerializedSize();
            size += this.unknownFields.size();
            // The cached total covers field 1 only when its bit is set, plus the extensions and
            // the unknown fields.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only extensions can be uninitialized, because the single field is optional; the first
        // result is cached.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final Message3.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final Message3.MessageBuilder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * The superclass takes the builder's extensions and this constructor takes its unknown fields.
     * build and the copy methods assign value and bitField afterwards.
     */
    public ValueMessage(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * The int only selects this constructor, which DEFAULT_INSTANCE uses.
     */
    public ValueMessage(int ignored) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    // Not usable; always throws.
    public ValueMessage() {
        throw null;
    }

    public static final class Builder extends AbstractMessage.AbstractBuilder {
        public int bitField;
        public int value;

        /**
         * Copies the presence bit along with the value. If any extension is uninitialized, build
         * throws UninitializedMessageException instead of returning a message.
         */
        @Override
        public final Message3 build() {
            ValueMessage message = new ValueMessage(this);

            int bits = 0;
            if ((this.bitField & 1) == 1) {
                bits = 1;
            }

            message.value = this.value;
            message.bitField = bits;
            if (message.isInitialized()) {
                return message;
            } else {
                throw new UninitializedMessageException();
            }
        }

        @Override
        public final ReadableMessage.ReadableBuilder mergeFromStream(CodedInputStream input, ExtensionRegistry registry) throws IOException {
            this.parsePartialFrom(input, registry);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Builds a message from this builder without the initialization check and merges it
            // into a fresh builder; copyBuilder does the same.
            Builder copy = new Builder();
            ValueMessage msg = new ValueMessage(this);
            int bits = 0;
            if ((this.bitField & 1) == 1) {
                bits = 1;
            }

            msg.value = this.value;
            msg.bitField = bits;
            copy.mergeFromMessage(msg);
            return copy;
        }

        @Override
        public final AbstractMessage.MergeableBuilder copyBuilder() {
            Builder copy = new Builder();
            ValueMessage msg = new ValueMessage(this);
            int bits = 0;
            if ((this.bitField & 1) == 1) {
                bits = 1;
            }

            msg.value = this.value;
            msg.bitField = bits;
            copy.mergeFromMessage(msg);
            return copy;
        }

        @Override
        public final AbstractMessage.MergeableBuilder mergeFrom(AbstractMessage other) {
            this.mergeFromMessage((ValueMessage) other);
            return this;
        }

        /**
         * Only a present field overwrites value, so merging a message without field 1 keeps the
         * builder's current value. Extensions and unknown fields accumulate.
         */
        public final void mergeFromMessage(ValueMessage other) {
            if (other != ValueMessage.DEFAULT_INSTANCE) {
                if ((other.bitField & 1) == 1) {
                    int otherValue = other.value;
                    this.bitField |= 1;
                    this.value = otherValue;
                }

                this.mergeExtensionFields(other);
                this.unknownFields = this.unknownFields.concat(other.unknownFields);
            }
        }

        /**
         * On a parse failure, the fields read before the error are merged into this builder before
         * the exception propagates. On success, the whole message is merged.
         */
        public final void parsePartialFrom(CodedInputStream input, ExtensionRegistry registry) throws IOException {
            ValueMessage unfinished = null;
            ValueMessage parsed;
            try {
                try {
                    AbstractParser parser = ValueMessage.PARSER;
                    // The parser is only null-checked; parsing calls the constructor directly.
                    parser.getClass();
                    parsed = new ValueMessage(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ValueMessage) e.a;
                    throw e;
                }
            } catch (Throwable error) {
                if (unfinished != null) {
                    this.mergeFromMessage(unfinished);
                }
                throw error;
            }

            this.mergeFromMessage(parsed);
        }

        @Override
        public final Message3.MessageBuilder mergeFromStreamBuilder(CodedInputStream input, ExtensionRegistry registry) throws IOException {
            this.parsePartialFrom(input, registry);
            return this;
        }
    }
}
