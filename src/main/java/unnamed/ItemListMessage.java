/*
 * Protocol buffer message with an optional header, summary and footer, a repeated list of entries,
 * and extension support. PARSER hands the stream to the decoding constructor, which reads tagged
 * fields until tag 0. Builder assembles or merges instances, and buildPartial copies its fields
 * into a new message. bitField0 records which singular fields are present, and writeTo,
 * getSerializedSize and isInitialized consult it. The last two cache their results in the memoized
 * fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ItemListMessage extends AbstractMessage.ExtendableMessage<ItemListMessage> {
    /**
     * Shared parser; each call builds a fresh message straight from the stream, so the constructor
     * below does all field decoding.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parse(CodedInputStream input, ExtensionRegistry extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ItemListMessage(input, extensionRegistry);
        }
    };
    /**
     * Empty message returned by getDefaultInstanceForType; Builder.mergeFrom returns at once when
     * handed this exact instance.
     */
    public static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for header, 2 for summary and 4 for footer. Entries have no bit here and
     * are judged by list size alone.
     */
    public int bitField0;
    public ItemListHeader header;
    public ItemListSummary summary;
    public ProductCatalog footer;
    public List<ItemListEntry> entries;
    public final UnknownFieldSet unknownFields;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize;

    /**
     * Used by Builder.buildPartial, which assigns the field values afterwards; only the unknown
     * fields are taken from the builder here.
     */
    public ItemListMessage(Builder builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = (byte) -1;
        unknownFields = builder.unknownFields;
    }

    /**
     * Loops until tag 0 marks the end of input, or until parseUnknownField returns false. Singular
     * fields start at their default instances and entries at an empty list, so absent fields never
     * stay null.
     */
    public ItemListMessage(CodedInputStream input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = (byte) -1;

        header = ItemListHeader.DEFAULT_INSTANCE;
        summary = ItemListSummary.DEFAULT_INSTANCE;
        footer = ProductCatalog.DEFAULT_INSTANCE;
        entries = Collections.emptyList();

        // Unrecognised fields are kept as raw bytes.
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        // Unknown-field bytes go into this stream and become unknownFields only after the flush in
        // the finally block.
        CodedOutputStream output = CodedOutputStream.newInstance(unknownFields, 1);

        // Bit 8 records that entries has been replaced by a fresh mutable list during this parse,
        // matching the bit the Builder uses for the same purpose.
        int mutable = 0;
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number shifted left by 3, with the wire type in the low bits.
                // Field 1 as a length-delimited message is (1 << 3) | 2 = 10, so cases 10, 18, 26
                // and 34 are fields 1 to 4.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    default:
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;

                    case 10:
                        ItemListHeader.Builder subBuilder = null;
                        // If a header already appeared earlier in the stream, the new occurrence
                        // is merged onto the earlier one instead of replacing it, so repeated
                        // copies of this singular field combine.
                        if ((bitField0 & 1) == 1) {
                            subBuilder = new ItemListHeader.Builder();
                            subBuilder.mergeFrom(header);
                        }
                        header = (ItemListHeader) input.readMessage(ItemListHeader.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(header);
                            header = subBuilder.buildPartial();
                        }
                        bitField0 |= 1;
                        break;

                    case 18:
                        ItemListSummary.Builder summaryBuilder = null;
                        // Same merge rule as the header, applied when the summary appears more
                        // than once.
                        if ((bitField0 & 2) == 2) {
                            summaryBuilder = new ItemListSummary.Builder();
                            summaryBuilder.mergeFrom(summary);
                        }
                        summary = (ItemListSummary) input.readMessage(ItemListSummary.PARSER, extensionRegistry);
                        if (summaryBuilder != null) {
                            summaryBuilder.mergeFrom(summary);
                            summary = summaryBuilder.buildPartial();
                        }
                        bitField0 |= 2;
                        break;

                    case 26:
                        ProductCatalog.Builder catalogBuilder = null;
                        // Same merge rule again, for repeated occurrences of the footer (field 3).
                        if ((bitField0 & 4) == 4) {
                            catalogBuilder = new ProductCatalog.Builder();
                            catalogBuilder.mergeFrom(footer);
                        }
                        footer = (ProductCatalog) input.readMessage(ProductCatalog.PARSER, extensionRegistry);
                        if (catalogBuilder != null) {
                            catalogBuilder.mergeFrom(footer);
                            footer = catalogBuilder.buildPartial();
                        }
                        bitField0 |= 4;
                        break;

                    case 34:
                        // The first entry replaces the shared empty list with a new ArrayList;
                        // later entries append to it in stream order.
                        if ((mutable & 8) != 8) {
                            entries = new ArrayList<>();
                            mutable |= 8;
                        }
                        entries.add((ItemListEntry) input.readMessage(ItemListEntry.PARSER, extensionRegistry));
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message travels with the exception, so Builder.mergeFromStream can
            // still merge what was read.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException with the same
            // message and the partial message attached.
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // Runs on success and on failure alike. The entries list is frozen only if this parse
            // created it, and the unknown-field bytes are captured even if flushing throws.
            if ((mutable & 8) == 8) {
                entries = Collections.unmodifiableList(entries);
            }
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFields.build();
            }
            // Extensions are made immutable last, once every field has been read.
            makeExtensionsImmutable();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its effect of filling the size cache before any bytes are written.
        getSerializedSize();
        AbstractMessage.ExtendableMessage.ExtensionWriter extensionWriter =
                new AbstractMessage.ExtendableMessage.ExtensionWriter();
        // Fields are written in field-number order: header 1, summary 2, footer 3, then each entry
        // as field 4. A singular field is written only when its presence bit is set.
        if ((bitField0 & 1) == 1) {
            output.writeMessage(1, header);
        }
        if ((bitField0 & 2) == 2) {
            output.writeMessage(2, summary);
        }
        if ((bitField0 & 4) == 4) {
            output.writeMessage(3, footer);
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(4, entries.get(i));
        }
        // Extensions with field numbers below 200 are written here.
        extensionWriter.writeUntil(200, output);
        // Unknown fields come last, written as the raw bytes kept during parsing.
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // A cached size is returned as is, so changing the message's fields after the first call
        // would leave the reported size stale.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Sums the tagged size of each present singular field and of every entry, then adds the
        // extensions and the raw unknown bytes. A message with nothing set, no extensions and no
        // unknown bytes sizes to 0.
        int headerSize = 0;
        if ((bitField0 & 1) == 1) {
            headerSize = CodedOutputStream.computeMessageSize(1, header);
        }
        if ((bitField0 & 2) == 2) {
            headerSize += CodedOutputStream.computeMessageSize(2, summary);
        }
        if ((bitField0 & 4) == 4) {
            headerSize += CodedOutputStream.computeMessageSize(3, footer);
        }
        for (int i = 0; i < entries.size(); i++) {
            headerSize += CodedOutputStream.computeMessageSize(4, entries.get(i));
        }

        headerSize += extensionsSerializedSize();
        headerSize += unknownFields.size();
        this.memoizedSerializedSize = headerSize;
        return headerSize;
    }

    @Override
    public final boolean isInitialized() {
        // A cached verdict of 1 or 0 is returned directly; -1 falls through to the checks below.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The header is not checked. Only the summary, the footer, every entry and the extensions
        // must report themselves initialized, and any failure is cached as 0.
        if ((bitField0 & 2) == 2 && !summary.isInitialized()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((bitField0 & 4) == 4 && !footer.isInitialized()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < entries.size(); i++) {
            if (!entries.get(i).isInitialized()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!areExtensionsInitialized()) {
            memoizedIsInitialized = (byte) 0;
            return false;
        }
        // The success is cached as 1, so later calls skip every check.
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        // The new builder starts empty, so mergeFrom takes this message's field objects and its
        // entries list by reference.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        // The default instance comes from the int constructor, with no presence bits and empty
        // unknown fields; its fields then point at the nested default instances and an empty list.
        ItemListMessage defaultInstance = new ItemListMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.header = ItemListHeader.DEFAULT_INSTANCE;
        defaultInstance.summary = ItemListSummary.DEFAULT_INSTANCE;
        defaultInstance.footer = ProductCatalog.DEFAULT_INSTANCE;
        defaultInstance.entries = Collections.emptyList();
    }

    /**
     * Leaves bitField0 at 0 and both caches at -1, with the shared empty unknown-field set.
     */
    public ItemListMessage(int i) {
        memoizedIsInitialized = (byte) -1;
        memoizedSerializedSize = (byte) -1;
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public static final class Builder extends AbstractMessage.AbstractBuilder {
        /**
         * Bits 1, 2 and 4 mark header, summary and footer as set. Bit 8 means entries is a private
         * mutable list that this builder may add to.
         */
        public int bitField;
        public ItemListHeader header = ItemListHeader.DEFAULT_INSTANCE;
        public ItemListSummary summary = ItemListSummary.DEFAULT_INSTANCE;
        public ProductCatalog footer = ProductCatalog.DEFAULT_INSTANCE;
        public List<ItemListEntry> entries = Collections.emptyList();

        @Override
        public final ProtoMessage build() {
            // build throws UninitializedMessageException when isInitialized is false on the
            // result, while buildPartial skips that check.
            ItemListMessage partial = buildPartial();
            if (partial.isInitialized()) {
                return partial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final BaseMessage.ReadableBuilder mergeFrom(CodedInputStream input, ExtensionRegistry extensionRegistry)
                throws IOException {
            // readFrom and this method both delegate to mergeFromStream, so reading into a
            // non-empty builder merges with its contents rather than replacing them.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Copying goes through buildPartial, which freezes this builder's entries list and
            // clears its bit 8 as a side effect; copyForMerge does the same.
            Builder b = new Builder();
            b.mergeFrom(buildPartial());
            return b;
        }

        @Override
        public final AbstractMessage.MergeableBuilder copyForMerge() {
            Builder b = new Builder();
            b.mergeFrom(buildPartial());
            return b;
        }

        @Override
        public final AbstractMessage.MergeableBuilder mergeFrom(AbstractMessage abstractMessage) {
            mergeFrom((ItemListMessage) abstractMessage);
            return this;
        }

        public final ItemListMessage buildPartial() {
            // Bits 1, 2 and 4 carry over to the message's bitField0. Bit 8 never does, because the
            // message keeps no presence bit for entries.
            int toBitField = bitField;
            int fromBitField = 0;
            ItemListMessage result = new ItemListMessage(this);
            if ((toBitField & 1) == 1) {
                fromBitField |= 1;
            }
            // Each field value is copied whether or not its bit is set, so an unset field passes
            // on its default instance.
            result.header = header;
            if ((toBitField & 2) == 2) {
                fromBitField |= 2;
            }
            result.summary = summary;
            if ((toBitField & 4) == 4) {
                fromBitField |= 4;
            }
            result.footer = footer;
            // Freezing the list and clearing bit 8 means a later mergeFrom copies it into a new
            // ArrayList before adding, so the built message's list is not changed by this builder
            // afterwards.
            if ((toBitField & 8) == 8) {
                entries = Collections.unmodifiableList(entries);
                bitField &= -9;
            }
            result.entries = entries;
            result.bitField0 = fromBitField;
            return result;
        }

        public final void mergeFrom(ItemListMessage other) {
            // Merging the default instance does nothing at all; even extensions and unknown fields
            // are left untouched.
            if (other == ItemListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if ((other.bitField0 & 1) == 1) {
                ItemListHeader otherHeader = other.header;
                // A header already set here to a non-default value is merged field by field with
                // the incoming one; otherwise the incoming object is taken as is. Summary and
                // footer follow the same rule below.
                if ((bitField & 1) == 1 && header != ItemListHeader.DEFAULT_INSTANCE) {
                    ItemListHeader.Builder hb = new ItemListHeader.Builder();
                    hb.mergeFrom(header);
                    hb.mergeFrom(otherHeader);
                    header = hb.buildPartial();
                } else {
                    header = otherHeader;
                }
                bitField |= 1;
            }
            if ((other.bitField0 & 2) == 2) {
                ItemListSummary otherSummary = other.summary;
                if ((bitField & 2) == 2 && summary != ItemListSummary.DEFAULT_INSTANCE) {
                    ItemListSummary.Builder sb = new ItemListSummary.Builder();
                    sb.mergeFrom(summary);
                    sb.mergeFrom(otherSummary);
                    summary = sb.buildPartial();
                } else {
                    summary = otherSummary;
                }
                bitField |= 2;
            }
            if ((other.bitField0 & 4) == 4) {
                ProductCatalog otherFooter = other.footer;
                if ((bitField & 4) == 4 && footer != ProductCatalog.DEFAULT_INSTANCE) {
                    ProductCatalog.Builder fb = new ProductCatalog.Builder();
                    fb.mergeFrom(footer);
                    fb.mergeFrom(otherFooter);
                    footer = fb.buildPartial();
                } else {
                    footer = otherFooter;
                }
                bitField |= 4;
            }
            // If this builder has no entries, the other list is shared directly and bit 8 is
            // cleared, so a later add copies it first. Otherwise, with [a] held frozen and
            // incoming [b, c], the list is copied into a new ArrayList with bit 8 set and becomes
            // [a, b, c].
            if (!other.entries.isEmpty()) {
                if (entries.isEmpty()) {
                    entries = other.entries;
                    bitField &= -9;
                } else {
                    if ((bitField & 8) != 8) {
                        entries = new ArrayList(entries);
                        bitField |= 8;
                    }
                    entries.addAll(other.entries);
                }
            }
            mergeExtensions(other);
            unknownFields = unknownFields.merge(other.unknownFields);
        }

        public final void mergeFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry)
                throws IOException {
            // Whatever was parsed is merged, even if parsing failed part-way.
            ItemListMessage parsedProto = null;
            try {
                // Any exception other than InvalidProtocolBufferException leaves parsedProto null,
                // so in that case nothing is merged.
                parsedProto = (ItemListMessage) ItemListMessage.PARSER.parse(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedProto = (ItemListMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedProto != null) {
                    mergeFrom(parsedProto);
                }
            }
        }

        @Override
        public final ProtoMessage.Builder readFrom(CodedInputStream input, ExtensionRegistry extensionRegistry)
                throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }
    }
}
