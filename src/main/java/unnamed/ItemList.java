package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Protocol buffer message with a repeated field 1 of Item messages, plus any unknown fields.
 * Parsing fills a mutable list while reading tags and wraps it with Collections.unmodifiableList
 * at the end, on success or failure. The Builder merges lists by sharing an incoming list while
 * its own is empty. Otherwise it copies into a fresh ArrayList before appending, and bit 0 of
 * bitField0 marks that copy. Serialized size and initialization state are memoized in fields that
 * start at -1.
 */
public final class ItemList extends AbstractMessage implements MessageOrBuilder {
    public static final ItemList DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 0 not initialized and 1 initialized; isInitialized fills it in.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize stores the total. Nothing here resets it, so the cached size does
     * not follow later changes to items.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;
    public List<Item> items;

    /**
     * Used by buildPartial, which assigns items after construction; unknownFields comes from the
     * builder.
     */
    public ItemList(Builder builder) {
        super(0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Empty message, used for DEFAULT_INSTANCE: no items and no unknown fields.
     */
    public ItemList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.items = Collections.EMPTY_LIST;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Reads tags until tag 0, or until skipField returns false. A parse error is rethrown with
     * this partly filled message stored in the exception's a field.
     */
    public ItemList(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.items = Collections.EMPTY_LIST;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        CodedOutputStream output = CodedOutputStream.j(unknownFields, 1);
        boolean done = false;
        boolean itemsMutable = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10.
                        if (tag == 10) {
                            // The list is created on the first item only, so a message with no
                            // items keeps the shared empty list.
                            if (!itemsMutable) {
                                this.items = new ArrayList();
                                itemsMutable = true;
                            }
                            this.items.add(input.readMessage(Item.PARSER, extensionRegistry));
                            continue;
                        }
                        // Unknown tags are passed to skipField with output, which is backed by the
                        // unknown-fields builder.
                        if (input.skipField(tag, output)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    e.a = this;
                    throw e;
                } catch (IOException ioException) {
                    // Other I/O errors are wrapped in InvalidProtocolBufferException with the same
                    // message, so callers deal with one exception type.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            } catch (Throwable throwable) {
                // On failure the list is still wrapped and unknownFields built before rethrowing,
                // so the partial message stored in the exception is complete in form.
                if (itemsMutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    output.k();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFields.build();
                }
                throw throwable;
            }
        }
        if (itemsMutable) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            output.k();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before anything is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            // Items go to output in list order with field number 1, followed by the unknown
            // fields.
            output.o(1, this.items.get(i));
        }
        output.r(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int itemsSize = 0;
        for (int i = 0; i < this.items.size(); i++) {
            // Sum of CodedOutputStream.d for field 1 over each item, plus the unknown fields'
            // size; an empty list gives just the unknown fields' size.
            itemsSize += CodedOutputStream.d(1, this.items.get(i));
        }
        int total = this.unknownFields.size() + itemsSize;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Every item must report initialized; the first one that does not caches 0.
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message3.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final Message3.MessageBuilder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.items = Collections.EMPTY_LIST;
    }

    /**
     * Builder whose items list either is shared with a message or the default, or, when bit 0 of
     * bitField0 is set, is its own ArrayList that may be appended to.
     */
    public static final class Builder extends AbstractMessage.MergeableBuilder implements MessageOrBuilder {
        public int bitField0;
        public List<Item> items;

        @Override
        public final Message3 build() {
            // Throws UninitializedMessageException when any item is not initialized.
            ItemList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final ReadableMessage.ReadableBuilder mergeFromInput(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder newBuilder = new Builder();
            // buildPartial also wraps this builder's list and clears bit 0, so a later merge with
            // items copies the list again before appending.
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        @Override
        public final AbstractMessage.MergeableBuilder copy() {
            Builder newBuilder = new Builder();
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        @Override
        public final AbstractMessage.MergeableBuilder mergeFromMessage(AbstractMessage message) {
            mergeFrom((ItemList) message);
            return this;
        }

        /**
         * The message shares the builder's list object. Wrapping it and clearing bit 0 makes later
         * merges into this builder copy the list instead of changing one the message holds.
         */
        public final ItemList buildPartial() {
            ItemList result = new ItemList(this);
            int bitField0 = this.bitField0;
            if ((bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 = bitField0 & -2;
            }
            result.items = this.items;
            return result;
        }

        /**
         * Example: with an empty list, merging [a, b] shares that list and clears bit 0. Merging
         * [c] next copies to a new ArrayList [a, b], sets bit 0 and appends, giving [a, b, c].
         * Merging DEFAULT_INSTANCE changes nothing, unknown fields included.
         */
        public final void mergeFrom(ItemList other) {
            if (other == ItemList.DEFAULT_INSTANCE) {
                return;
            }
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

        /**
         * If parsing fails, the partial message stored in the exception is merged before
         * rethrowing, so items read before the error stay in the builder.
         */
        public final void mergeFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            ItemList parsedMessage = null;
            ItemList parsed;
            try {
                try {
                    ItemList.PARSER.getClass();
                    parsed = new ItemList(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemList) e.a;
                    throw e;
                }
            } catch (Throwable throwable) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw throwable;
            }
            mergeFrom(parsed);
        }

        @Override
        public final Message3.MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        public Builder() {
            this.items = Collections.EMPTY_LIST;
        }
    }

    /**
     * Shared parser; each call builds a new ItemList straight from the stream.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parse(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemList(input, extensionRegistry);
        }
    };
}
