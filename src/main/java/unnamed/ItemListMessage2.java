/*
 * Protocol buffer message with a repeated field 1 of ListItemMessage, an optional int32 field 2
 * held in count, and preserved unknown fields. Instances come from the parsing constructor through
 * PARSER, from a Builder through buildPartial, or from the shared DEFAULT_INSTANCE. Bit 1 of bits
 * records that count was present. The serialized size and the initialization result are cached
 * after the first call. The Builder merges messages by joining their item lists and overwriting
 * count, and it copies its list only when it has to append to a list it shares.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ItemListMessage2 extends AbstractMessage implements MessageOrBuilder {
    /**
     * Builds the message straight from the stream; on failure, the thrown
     * InvalidProtocolBufferException carries the partly parsed message.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemListMessage2(input, extensionRegistry);
        }
    };
    /**
     * The static block gives this instance an empty item list and count -1; merging it into a
     * builder changes nothing.
     */
    public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();
    public List<ListItemMessage> items;
    /**
     * Holds -1 when field 2 was not read; presence is tracked by bit 1 of bits, not by this value.
     */
    public int count;
    public final UnknownFieldSet unknownFields;
    // -1 = not computed yet, 0 = false, 1 = true
    public byte memoizedIsInitialized = -1;
    public int bits;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Sizes are computed and cached first, so each nested item's length is already known when
        // it is written.
        this.getSerializedSize();

        // Items are written in list order as field 1, count as field 2 only when its bit is set,
        // and unknown fields last.
        for (int i = 0; i < this.items.size(); ++i) {
            ListItemMessage item = this.items.get(i);
            output.o(1, item);
        }

        if ((this.bits & 1) == 1) {
            output.m(2, this.count);
        }

        output.r(this.unknownFields);
    }

    public final Builder newBuilder() {
        return builderOf(this);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // The cached total is returned as it is, so changes made to items after the first call do
        // not affect it.
        if (size != -1) {
            return size;
        } else {
            int n = 0;

            for (int i = 0; i < this.items.size(); ++i) {
                ListItemMessage item = this.items.get(i);
                n += CodedOutputStream.d(1, item);
            }

            if ((this.bits & 1) == 1) {
                n += CodedOutputStream.b(2, this.count);
            }

            return this.memoizedSize = n + this.unknownFields.size();
        }
    }

    @Override
    public final boolean isInitialized() {
        // The result is cached. A single uninitialized item makes the whole message uninitialized,
        // and an empty list counts as initialized.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            for (int i = 0; i < this.items.size(); ++i) {
                if (!this.items.get(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final MessageLite.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.MessageBuilder toBuilder() {
        return builderOf(this);
    }

    public ItemListMessage2() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Reads tags until tag 0 (end of input) or a field that cannot be skipped. Under the wire
     * format, tag 10 is field 1 length-delimited (1 << 3 | 2) and tag 16 is field 2 varint (2 << 3
     * | 0).
     */
    public ItemListMessage2(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.items = Collections.emptyList();
        this.count = -1;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSet.UnknownFieldSetBuilder();
        // Fields skipped by skipField are copied through this stream into unknownFieldsOutput.
        CodedOutputStream output = CodedOutputStream.j(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBitField0 = 0;

        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The first item replaces the shared empty list with a new mutable one,
                        // and later items are appended to it.
                        if (mutableBitField0 != 1) {
                            this.items = new ArrayList<>();
                            mutableBitField0 = 1;
                        }

                        this.items.add((ListItemMessage) input.readMessage(ListItemMessage.PARSER, extensionRegistry));
                        break;
                    case 16:
                        // If field 2 appears more than once, the last value wins.
                        this.bits |= 1;
                        this.count = input.readInt32();
                        break;
                    default:
                        // unknown fields are kept; stop when the field can't be skipped
                        if (!input.skipField(tag, output)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached to the exception, so mergeFromStream can still merge
            // what was read before the error.
            e.a = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            // This runs on success and on failure: the list is frozen, and the unknown-field
            // stream is flushed and built even when the flush fails.
            if (mutableBitField0 == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }

            try {
                output.k();
            } catch (IOException ignored) {
            } finally {
                // unknownFields is final, so it is assigned here on every path.
                this.unknownFields = unknownFieldsOutput.build();
            }
        }
    }

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.count = -1;
    }

    public ItemListMessage2(Builder builder) {
        // Only the unknown fields are taken here; buildPartial sets items, count and bits
        // afterwards.
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    public static Builder builderOf(ItemListMessage2 message) {
        Builder builder = new Builder();
        builder.mergeFrom(message);
        return builder;
    }

    public static final class Builder extends AbstractMessage.MergeableBuilder implements MessageOrBuilder {
        public List<ListItemMessage> items;
        public int count;
        /**
         * Bit 1 means this builder owns a mutable copy of items; bit 2 means count was set.
         */
        public int bits;

        @Override
        public final MessageLite build() {
            // Rejects a message that has an uninitialized item; buildPartial alone does no such
            // check.
            ItemListMessage2 partial = buildPartial();
            if (!partial.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return partial;
        }

        @Override
        public final BaseMessage.ReadableBuilder parseFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // buildPartial freezes the list, so both builders share it until either one appends,
            // which copies the list first.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.MergeableBuilder cloneBuilder() {
            Builder result = new Builder();
            result.mergeFrom(buildPartial());
            return result;
        }

        @Override
        public final AbstractMessage.MergeableBuilder mergeFrom(AbstractMessage message) {
            this.mergeFrom((ItemListMessage2) message);
            return this;
        }

        public final ItemListMessage2 buildPartial() {
            ItemListMessage2 result = new ItemListMessage2(this);
            // Builder bit 2 becomes result bit 1. For example, builder bits 3 wrap the list, clear
            // builder bit 1 and give result bits 1, while builder bits 1 give result bits 0.
            int bits = this.bits;
            int resultBits = 1;
            if ((bits & resultBits) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                // Clearing ownership makes the next append copy the list instead of writing into
                // the list the result now shares.
                this.bits &= ~resultBits;
            }

            result.items = this.items;
            if ((bits & 2) != 2) {
                resultBits = 0;
            }

            result.count = this.count;
            result.bits = resultBits;
            return result;
        }

        public final void mergeFrom(ItemListMessage2 other) {
            if (other != ItemListMessage2.DEFAULT_INSTANCE) {
                if (!other.items.isEmpty()) {
                    // An empty builder list adopts the other list without copying and drops
                    // ownership, so a later append copies it first.
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bits &= -2;
                    } else {
                        // For example, with [a] adopted and other holding [b], [a] is copied into
                        // a new ArrayList, bit 1 is set, and the list becomes [a, b].
                        if ((this.bits & 1) != 1) {
                            this.items = new ArrayList<>(this.items);
                            this.bits |= 1;
                        }

                        this.items.addAll(other.items);
                    }
                }

                // count is overwritten only when other has it set.
                if ((other.bits & 1) == 1) {
                    int otherCount = other.count;
                    this.bits |= 2;
                    this.count = otherCount;
                }

                this.unknownFields = this.unknownFields.merge(other.unknownFields);
            }
        }

        public final void mergeFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            ItemListMessage2 parsedMessage = null;

            try {
                ItemListMessage2.PARSER.getClass();
                parsedMessage = new ItemListMessage2(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Whatever was read before the error is still merged in the finally block, and
                // then the exception is rethrown.
                parsedMessage = (ItemListMessage2) e.a;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
        }

        @Override
        public final MessageLite.MessageBuilder parseFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        public Builder() {
            // A new builder starts with a shared empty list, count -1 and no bits set.
            this.items = Collections.emptyList();
            this.count = -1;
        }
    }
}
