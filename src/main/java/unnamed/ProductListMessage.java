/*
 * Protocol buffer message with an int category (default 6, field 1), a repeated RangeConfig list
 * (field 2) and a repeated int code list (field 31), plus extensions and unknown fields. Messages
 * are read by the parsing constructor, reached through PARSER or the Builder, and written by
 * writeTo, which fills the cached size first. The Builder's bitField bits 2 and 4 mark lists it
 * owns and may change. Any list held by a built message is made unmodifiable and is not changed
 * again. Both the serialized size and the initialized check are computed once and cached.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProductListMessage extends AbstractMessage.Extendable<ProductListMessage> {
    public static final ProductListMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    /**
     * Bit 1 records that category_ was set explicitly; only then is it written out.
     */
    public int bitField;
    public int category_;
    public List<Integer> codes_;
    public List<RangeConfig> items_;
    /**
     * -1 means not yet checked, 0 not initialized, 1 initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; the computed size is kept after that.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;

    public static final class Builder extends AbstractMessage.ExtensionsBuilder {
        /**
         * Bit 1 means the category is set; bits 2 and 4 mean items_ or codes_ is this builder's
         * own mutable copy rather than a list shared with a message.
         */
        public int bitField;
        public int category_ = 6;
        public List<Integer> codes_ = Collections.emptyList();
        public List<RangeConfig> items_ = Collections.emptyList();

        @Override
        public final MessageBase.Builder readFrom(InputReader input, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder newBuilder = new Builder();
            // Builds a partial message and merges it into a fresh builder, so the lists end up
            // shared and are copied again only on the next change.
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        @Override
        public final AbstractMessage.BaseBuilder copy() {
            Builder newBuilder = new Builder();
            newBuilder.mergeFrom(buildPartial());
            return newBuilder;
        }

        @Override
        public final Message3 build() {
            ProductListMessage buildPartial = buildPartial();
            // Throws UninitializedMessageException when any RangeConfig or extension is not
            // initialized; buildPartial skips that check.
            if (!buildPartial.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return buildPartial;
        }

        public final ProductListMessage buildPartial() {
            int bits;
            ProductListMessage productListMessage = new ProductListMessage(this);
            int i = this.bitField;
            int i2 = 1;
            // Only the category bit carries over to the message; the list bits describe the
            // builder's ownership, not the message's fields.
            if ((i & 1) != 1) {
                i2 = 0;
            }
            productListMessage.category_ = this.category_;
            if ((i & 2) == 2) {
                // The owned list is frozen and its bit cleared, so a later change in this builder
                // copies it instead of altering the list the message now holds.
                this.items_ = Collections.unmodifiableList(this.items_);
                bits = this.bitField;
                this.bitField = bits & (-3);
            }
            productListMessage.items_ = this.items_;
            if ((this.bitField & 4) == 4) {
                this.codes_ = Collections.unmodifiableList(this.codes_);
                bits = this.bitField;
                this.bitField = bits & (-5);
            }
            productListMessage.codes_ = this.codes_;
            productListMessage.bitField = i2;
            return productListMessage;
        }

        @Override
        public final AbstractMessage.BaseBuilder mergeFrom(AbstractMessage abstractMessage) {
            mergeFrom((ProductListMessage) abstractMessage);
            return this;
        }

        public final void mergeFrom(ProductListMessage productListMessage) {
            // Merging the shared default instance would change nothing, so it returns at once by
            // identity.
            if (productListMessage == ProductListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if ((productListMessage.bitField & 1) == 1) {
                int category = productListMessage.category_;
                this.bitField |= 1;
                this.category_ = category;
            }
            if (!productListMessage.items_.isEmpty()) {
                // An empty builder list simply takes the other message's unmodifiable list and
                // marks it not owned. A non-empty one is copied once into an owned ArrayList and
                // then appended to, keeping the builder's items first.
                if (this.items_.isEmpty()) {
                    this.items_ = productListMessage.items_;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.items_ = new ArrayList(this.items_);
                        this.bitField |= 2;
                    }
                    this.items_.addAll(productListMessage.items_);
                }
            }
            // Same copy-on-write rule as items_, using bit 4.
            if (!productListMessage.codes_.isEmpty()) {
                if (this.codes_.isEmpty()) {
                    this.codes_ = productListMessage.codes_;
                    this.bitField &= -5;
                } else {
                    if ((this.bitField & 4) != 4) {
                        this.codes_ = new ArrayList(this.codes_);
                        this.bitField |= 4;
                    }
                    this.codes_.addAll(productListMessage.codes_);
                }
            }
            mergeExtensions(productListMessage);
            // The merged message's unknown fields are appended after the builder's own.
            this.unknownFields = this.unknownFields.concat(productListMessage.unknownFields);
        }

        public final void mergeFromStream(InputReader input, ExtensionRegistry extensionRegistry) throws IOException {
            ProductListMessage productListMessage = null;
            ProductListMessage productListMessage2;
            try {
                try {
                    ProductListMessage.PARSER.getClass();
                    productListMessage2 = new ProductListMessage(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the exception carries the partly read message, which is
                    // merged before rethrowing so the builder keeps whatever was read before the
                    // failure.
                    productListMessage = (ProductListMessage) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                if (productListMessage != null) {
                    mergeFrom(productListMessage);
                }
                throw th;
            }
            mergeFrom(productListMessage2);
        }

        @Override
        public final Message3.Builder mergeFrom(InputReader input, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }
    }

    static {
        // PARSER parses with the same constructor that the Builder uses.
        MessageParser parser = new MessageParser() {
            @Override
            public final Object parse(InputReader input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
                return new ProductListMessage(input, extensionRegistry);
            }
        };
        PARSER = parser;
        // The default instance has category 6 with bit 1 clear, so no category is written, and it
        // holds empty immutable lists.
        ProductListMessage productListMessage = new ProductListMessage(0);
        DEFAULT_INSTANCE = productListMessage;
        productListMessage.category_ = 6;
        List emptyList = Collections.emptyList();
        productListMessage.items_ = emptyList;
        productListMessage.codes_ = emptyList;
    }

    public ProductListMessage(InputReader input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        int limit;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.category_ = 6;
        this.items_ = Collections.emptyList();
        this.codes_ = Collections.emptyList();
        UnknownFieldSet.Builder unknownFieldSetBuilder = new UnknownFieldSet.Builder();
        // output wraps unknownFieldSetBuilder; unknown tags are handed to parseUnknownField along
        // with it, and the builder becomes unknownFields when parsing ends.
        CodedOutputStream output = CodedOutputStream.j(unknownFieldSetBuilder, 1);
        boolean done = false;
        // Local bits 2 and 4 mark that items_ or codes_ has been replaced by a fresh mutable
        // ArrayList during this parse.
        int i = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 means the input is exhausted.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField |= 1;
                        this.category_ = input.readInt();
                    } else if (tag == 18) {
                        if ((i & 2) != 2) {
                            this.items_ = new ArrayList();
                            i |= 2;
                        }
                        this.items_.add(input.readMessage(RangeConfig.PARSER, extensionRegistry));
                    } else if (tag == 248) {
                        if ((i & 4) != 4) {
                            this.codes_ = new ArrayList();
                            i |= 4;
                        }
                        this.codes_.add(Integer.valueOf(input.readInt()));
                    } else if (tag == 250) {
                        // packed form of field 31
                        limit = input.pushLimit(input.readInt());
                        // A packed run of length zero leaves the list unchanged; otherwise a fresh
                        // list is made once, every int up to the pushed limit is appended, and
                        // then the old limit is restored.
                        if ((i & 4) != 4 && input.remaining() > 0) {
                            this.codes_ = new ArrayList();
                            i |= 4;
                        }
                        while (input.remaining() > 0) {
                            this.codes_.add(Integer.valueOf(input.readInt()));
                        }
                        input.popLimit(limit);
                    } else if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The half-built message travels on the exception, so callers such as
                    // mergeFromStream can keep what was read.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped the same way and keep their message.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // Even on failure the lists are frozen and the unknown fields and extensions are
                // finished, so the partial message on the exception has the same immutable lists
                // as a complete one.
                if ((i & 2) == 2) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                if ((i & 4) == 4) {
                    this.codes_ = Collections.unmodifiableList(this.codes_);
                }
                try {
                    output.k();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldSetBuilder.build();
                }
                freezeExtensions();
                throw th;
            }
        }
        // Lists created during parsing become unmodifiable; a field never seen keeps the shared
        // empty list.
        if ((i & 2) == 2) {
            this.items_ = Collections.unmodifiableList(this.items_);
        }
        if ((i & 4) == 4) {
            this.codes_ = Collections.unmodifiableList(this.codes_);
        }
        try {
            output.k();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.build();
        }
        freezeExtensions();
    }

    @Override
    public final Message3.Builder toBuilder() {
        Builder newBuilder = new Builder();
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the cached size before any field is written.
        getSerializedSize();
        AbstractMessage.Extendable.ExtensionWriter extensionWriter = new AbstractMessage.Extendable.ExtensionWriter();
        // Only a category with bit 1 set is written, so a category left at its default 6 is
        // omitted.
        if ((this.bitField & 1) == 1) {
            codedOutputStream.m(1, this.category_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutputStream.o(2, this.items_.get(i));
        }
        for (int i2 = 0; i2 < this.codes_.size(); i2++) {
            codedOutputStream.m(31, this.codes_.get(i2).intValue());
        }
        // Extensions are written after the declared fields and before the unknown fields.
        extensionWriter.writeUntil(19000, codedOutputStream);
        codedOutputStream.r(this.unknownFields);
    }

    @Override
    public final Message3 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Uses the same bit 1 rule as writeTo, so the size and the written output agree.
        int i2 = (this.bitField & 1) == 1 ? CodedOutputStream.b(1, this.category_) + 0 : 0;
        for (int i3 = 0; i3 < this.items_.size(); i3++) {
            i2 += CodedOutputStream.d(2, this.items_.get(i3));
        }
        int i4 = 0;
        for (int i5 = 0; i5 < this.codes_.size(); i5++) {
            i4 += CodedOutputStream.c(this.codes_.get(i5).intValue());
        }
        // Two bytes per code cover tag 248, which needs two varint bytes because it exceeds 127,
        // one tag per value: three codes add 6 bytes before their values.
        int size3 = (this.codes_.size() * 2) + i2 + i4 + extensionsSize() + this.unknownFields.size();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final boolean isInitialized() {
        // The cached answer is reused, so only the first call walks the items and extensions.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every RangeConfig must itself be initialized; the first one that is not caches false.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!this.items_.get(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message3.Builder newBuilderForType() {
        return new Builder();
    }

    public ProductListMessage(Builder builder) {
        super(builder);
        // A message built from a builder starts with no cached size and no initialized answer, and
        // takes the builder's unknown fields.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ProductListMessage(int i) {
        // Used for the default instance; the static initializer then sets its category and lists.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }
}
