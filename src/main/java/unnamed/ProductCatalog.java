/*
 * Protocol-buffer message with three repeated message fields (categories, items and tags, field
 * numbers 3, 4 and 5) and two optional message fields (options 30, settings 32), plus extensions
 * and unknown fields. Instances come from PARSER, which runs the stream constructor to decode wire
 * tags, or from Builder.buildPartial, which copies builder state into a new instance. Lists held
 * by a finished message are unmodifiable or the shared empty list, so Builder.mergeFrom can adopt
 * them by reference and copies them only before appending. getSerializedSize and isInitialized
 * cache their results, and writeTo calls getSerializedSize first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProductCatalog extends AbstractMessage.ExtendableMessage<ProductCatalog> {
   /**
    * Decodes a whole message by running the stream constructor; a failure surfaces as
    * InvalidProtocolBufferException carrying the partly read message.
    */
   public static final AbstractParser PARSER = new AbstractParser() {
      @Override
      public final Object parse(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
         return new ProductCatalog(input, registry);
      }
   };
   /**
    * Created with the int constructor, so its lists and nested messages stay null until the static
    * block below assigns the empty defaults; Builder.mergeFrom recognises it by identity.
    */
   public static final ProductCatalog DEFAULT_INSTANCE = new ProductCatalog(0);
   /**
    * -1 means not yet computed; isInitialized stores 0 or 1 here.
    */
   public byte memoizedIsInitialized = (byte)-1;
   /**
    * -1 means not yet computed; getSerializedSize fills it once.
    */
   public int memoizedSerializedSize = -1;
   public final UnknownFieldSet unknownFields;
   public List<Category> categories;
   public List<Item2> items;
   public List<Tag> tags;
   public ItemListMessage2 options;
   public Settings2 settings;
   // Bit 1: options present, bit 2: settings present.
   public int bitField0;

   static {
      // One shared immutable empty list serves all three repeated fields of the default instance.
      List list = Collections.emptyList();
      DEFAULT_INSTANCE.categories = list;
      DEFAULT_INSTANCE.items = list;
      DEFAULT_INSTANCE.tags = list;
      DEFAULT_INSTANCE.options = ItemListMessage2.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.settings = Settings2.DEFAULT_INSTANCE;
   }

   /**
    * Defaults are assigned before any reading, so fields absent from the input keep their default
    * values; reading stops at tag 0 or when parseUnknownField returns false.
    */
   public ProductCatalog(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
      this.categories = Collections.emptyList();
      this.items = Collections.emptyList();
      this.tags = Collections.emptyList();
      this.options = ItemListMessage2.DEFAULT_INSTANCE;
      this.settings = Settings2.DEFAULT_INSTANCE;
      // Unrecognised fields are written through unknownFieldsOutput into this builder and become
      // unknownFields at the end.
      UnknownFieldSet.UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSet.UnknownFieldSetBuilder();
      CodedOutputStream unknownFieldsOutput = CodedOutputStream.j(unknownFieldsBuilder, 1);
      boolean done = false;
      // Bits 1, 2, 4: the categories, items and tags lists were replaced by mutable copies.
      int mutableBits = 0;

      while(!done) {
         try {
            try {
               int tag = input.readTag();
               // A tag of 0 means end of input and falls through to done = true.
               if (tag != 0) {
                  // Each tag is the field number times 8 plus wire type 2: 26 = 3*8+2 for
                  // categories, 34 and 42 for items and tags, 242 = 30*8+2 for options and 258 =
                  // 32*8+2 for settings.
                  if (tag == 26) {
                     // The first element of each repeated field replaces the shared empty list
                     // with a new ArrayList and sets its bit; later elements append to that list.
                     if ((mutableBits & 1) != 1) {
                        this.categories = new ArrayList<>();
                        mutableBits |= 1;
                     }

                     this.categories.add((Category)input.readMessage(Category.PARSER, registry));
                     continue;
                  }

                  if (tag == 34) {
                     if ((mutableBits & 2) != 2) {
                        this.items = new ArrayList<>();
                        mutableBits |= 2;
                     }

                     this.items.add((Item2)input.readMessage(Item2.PARSER, registry));
                     continue;
                  }

                  if (tag == 42) {
                     if ((mutableBits & 4) != 4) {
                        this.tags = new ArrayList<>();
                        mutableBits |= 4;
                     }

                     this.tags.add((Tag)input.readMessage(Tag.PARSER, registry));
                     continue;
                  }

                  Settings2.SettingsBuilder settingsBuilder = null;
                  ItemListMessage2.Builder optionsBuilder = null;
                  if (tag == 242) {
                     // If options already appeared earlier in the stream, the new occurrence is
                     // merged onto the earlier value through a builder instead of replacing it.
                     if ((this.bitField0 & 1) == 1) {
                        optionsBuilder = ItemListMessage2.builderOf(this.options);
                     }

                     this.options = (ItemListMessage2)input.readMessage(ItemListMessage2.PARSER, registry);
                     if (optionsBuilder != null) {
                        optionsBuilder.mergeFrom(this.options);
                        this.options = optionsBuilder.buildPartial();
                     }

                     this.bitField0 |= 1;
                     continue;
                  }

                  if (tag == 258) {
                     // Repeated occurrences of settings follow the same merge rule, through a new
                     // SettingsBuilder seeded with the current value.
                     if ((this.bitField0 & 2) == 2) {
                        settingsBuilder = new Settings2.SettingsBuilder();
                        settingsBuilder.mergeFrom(this.settings);
                     }

                     this.settings = (Settings2)input.readMessage(Settings2.PARSER, registry);
                     if (settingsBuilder != null) {
                        settingsBuilder.mergeFrom(this.settings);
                        this.settings = settingsBuilder.buildPartial();
                     }

                     this.bitField0 |= 2;
                     continue;
                  }

                  // Any other tag goes to parseUnknownField; a false result ends the loop just as
                  // tag 0 does.
                  if (this.parseUnknownField(input, unknownFieldsOutput, registry, tag)) {
                     continue;
                  }
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // The partly filled message is attached to the exception in field a, which
               // mergeFromStream reads back to keep what was already decoded.
               e.a = this;
               throw e;
            } catch (IOException e) {
               // Other I/O errors are rewrapped as InvalidProtocolBufferException, so every
               // failure from the reading steps carries the partial message.
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
               wrapped.a = this;
               throw wrapped;
            }
         } catch (Throwable e) {
            // Even on failure the lists are frozen and unknownFields is assigned before the
            // rethrow, so the partial message attached to the exception has the same shape as a
            // finished one.
            if ((mutableBits & 1) == 1) {
               this.categories = Collections.unmodifiableList(this.categories);
            }

            if ((mutableBits & 2) == 2) {
               this.items = Collections.unmodifiableList(this.items);
            }

            if ((mutableBits & 4) == 4) {
               this.tags = Collections.unmodifiableList(this.tags);
            }

            try {
               unknownFieldsOutput.k();
            } catch (IOException ignored) {
            } finally {
               // Runs in finally, so unknownFields is assigned even when the call above throws
               // IOException.
               this.unknownFields = unknownFieldsBuilder.build();
            }

            this.makeExtensionsImmutable();
            throw e;
         }
      }

      // Normal end: the same freeze and unknown-field steps as on the failure path.
      if ((mutableBits & 1) == 1) {
         this.categories = Collections.unmodifiableList(this.categories);
      }

      if ((mutableBits & 2) == 2) {
         this.items = Collections.unmodifiableList(this.items);
      }

      if ((mutableBits & 4) == 4) {
         this.tags = Collections.unmodifiableList(this.tags);
      }

      try {
         unknownFieldsOutput.k();
      } catch (IOException ignored) {
      } finally {
         this.unknownFields = unknownFieldsBuilder.build();
      }

      this.makeExtensionsImmutable();
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called only so that sizes are cached before anything is written; its return value is not
      // used here.
      this.getSerializedSize();
      AbstractMessage.ExtendableMessage.ExtensionWriter extensionWriter = new AbstractMessage.ExtendableMessage.ExtensionWriter();

      int index = 0;
      // Fields are written in ascending field-number order 3, 4, 5, 30, 32, the same fields
      // getSerializedSize sums.
      for(int i = 0; i < this.categories.size(); ++i) {
         output.o(3, this.categories.get(i));
      }

      for(int i = 0; i < this.items.size(); ++i) {
         output.o(4, this.items.get(i));
      }

      for(; index < this.tags.size(); ++index) {
         output.o(5, this.tags.get(index));
      }

      // Each optional field is written only when its bit in bitField0 is set.
      if ((this.bitField0 & 1) == 1) {
         output.o(30, this.options);
      }

      if ((this.bitField0 & 2) == 2) {
         output.o(32, this.settings);
      }

      // Extensions follow the regular fields through writeUntil with limit 200, and unknown fields
      // come last.
      extensionWriter.writeUntil(200, output);
      output.r(this.unknownFields);
   }

   @Override
   public final Message3 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getSerializedSize() {
      // The sum is computed on the first call only; later calls return the cached value.
      int cached = this.memoizedSerializedSize;
      if (cached != -1) {
         return cached;
      } else {
         int index = 0;
         int size = 0;

         // Each element adds CodedOutputStream.d for its field number; options and settings then
         // add theirs, followed by the extension and unknown-field sizes.
         for(int i = 0; i < this.categories.size(); ++i) {
            size += CodedOutputStream.d(3, this.categories.get(i));
         }

         for(int i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream.d(4, this.items.get(i));
         }

         for(; index < this.tags.size(); ++index) {
            size += CodedOutputStream.d(5, this.tags.get(index));
         }

         if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.d(30, this.options);
         }

         // settings counts only when bit 2 is set, just as options needs bit 1.
         int withSettings = (this.bitField0 & 2) == 2 ? size + CodedOutputStream.d(32, this.settings) : size;
         int withExtensions = this.extensionsSerializedSize() + withSettings;
         return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
      }
   }

   @Override
   public final boolean isInitialized() {
      // Three-state cache: 1 and 0 return at once, while -1 runs the full check and stores the
      // outcome.
      byte cached = this.memoizedIsInitialized;
      if (cached == 1) {
         return true;
      } else if (cached == 0) {
         return false;
      } else {
         // The first uninitialised element in any list, an uninitialised options that is present,
         // or uninitialised extensions stores 0 and returns false.
         for(int i = 0; i < this.categories.size(); ++i) {
            if (!this.categories.get(i).isInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            }
         }

         for(int i = 0; i < this.items.size(); ++i) {
            if (!this.items.get(i).isInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            }
         }

         for(int i = 0; i < this.tags.size(); ++i) {
            if (!this.tags.get(i).isInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            }
         }

         // options is checked only when its bit shows it was present.
         if ((this.bitField0 & 1) == 1 && !this.options.isInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else if (!this.areExtensionsInitialized()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
         } else {
            this.memoizedIsInitialized = (byte)1;
            return true;
         }
      }
   }

   @Override
   public final Message3.Builder newBuilderForType() {
      // newBuilderForType gives an empty builder, while toBuilder seeds one with this message
      // through mergeFrom.
      return new ProductCatalog.Builder();
   }

   @Override
   public final Message3.Builder toBuilder() {
      ProductCatalog.Builder builder = new ProductCatalog.Builder();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * Used by buildPartial, which fills the list fields, the message fields and bitField0 right
    * after this constructor returns.
    */
   public ProductCatalog(ProductCatalog.Builder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   /**
    * Used only for DEFAULT_INSTANCE: unknown fields start empty and the other fields are left to
    * the static block.
    */
   public ProductCatalog(int unused) {
      this.unknownFields = UnknownFieldSet.EMPTY;
   }

   public ProductCatalog() {
      throw null;
   }

   /**
    * Mutable builder that collects fields through mergeFrom and yields messages through
    * buildPartial or build; its lists start as the shared empty list and are copied before the
    * first append.
    */
   public static final class Builder extends AbstractMessage.ExtendableBuilder {
      // Bits 1, 2, 4: the lists are mutable copies; 8: options set; 16: settings set.
      public int bitField0;
      public List<Category> categories;
      public List<Item2> items;
      public List<Tag> tags;
      public ItemListMessage2 options;
      public Settings2 settings;

      public Builder() {
         List list = Collections.emptyList();
         this.categories = list;
         this.items = list;
         this.tags = list;
         this.options = ItemListMessage2.DEFAULT_INSTANCE;
         this.settings = Settings2.DEFAULT_INSTANCE;
      }

      @Override
      public final Message3 build() {
         // build differs from buildPartial only in rejecting a result whose isInitialized is
         // false.
         ProductCatalog result = this.buildPartial();
         if (!result.isInitialized()) {
            throw new UninitializedMessageException();
         }
         return result;
      }

      @Override
      public final AbstractMessageBase.Builder mergeFromInput(CodedInputStream input, ExtensionRegistry registry) throws IOException {
         this.mergeFromStream(input, registry);
         return this;
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
         // clone and copyBuilder take a snapshot through buildPartial, which freezes this
         // builder's lists; the new builder adopts those frozen lists, and both builders copy
         // before their next append, so neither changes a list the other holds.
         Builder builder = new Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public final AbstractMessage.BaseBuilder copyBuilder() {
         Builder builder = new Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public final AbstractMessage.BaseBuilder mergeFrom(AbstractMessage message) {
         // A message that is not a ProductCatalog throws ClassCastException at this cast.
         this.mergeFrom((ProductCatalog)message);
         return this;
      }

      /**
       * Hands the builder's lists to the result after freezing any mutable one and clearing its
       * bit, so a later append on this builder copies first instead of changing the built message.
       */
      public final ProductCatalog buildPartial() {
         ProductCatalog result = new ProductCatalog(this);
         int fromBits = this.bitField0;
         // Builder bits 8 and 16 map to message bits 1 and 2. For example, bitField0 = 25 (8|16|1)
         // freezes categories, leaves the builder at 24 and gives the result bitField0 = 3.
         int toBits = 1;
         if ((fromBits & 1) == 1) {
            this.categories = Collections.unmodifiableList(this.categories);
            this.bitField0 &= -2;
         }

         result.categories = this.categories;
         if ((this.bitField0 & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -3;
         }

         result.items = this.items;
         if ((this.bitField0 & 4) == 4) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField0 &= -5;
         }

         result.tags = this.tags;
         if ((fromBits & 8) != 8) {
            toBits = 0;
         }

         // options and settings are copied even when unset; they then hold the defaults and the
         // result bit stays clear.
         result.options = this.options;
         int resultBits = toBits;
         if ((fromBits & 16) == 16) {
            resultBits = toBits | 2;
         }

         result.settings = this.settings;
         result.bitField0 = resultBits;
         return result;
      }

      public final void mergeFrom(ProductCatalog other) {
         // Merging the default instance does nothing; it is detected by identity.
         if (other == ProductCatalog.DEFAULT_INSTANCE) {
            return;
         }

         // An empty local list adopts the other list by reference and clears its mutable bit;
         // otherwise the local list is copied once (setting the bit) and the other elements are
         // appended. Example: local frozen [A] and other [B] produce a new ArrayList [A], bit 1
         // set, then [A, B].
         if (!other.categories.isEmpty()) {
            if (this.categories.isEmpty()) {
               this.categories = other.categories;
               this.bitField0 &= -2;
            } else {
               if ((this.bitField0 & 1) != 1) {
                  this.categories = new ArrayList<>(this.categories);
                  this.bitField0 |= 1;
               }

               this.categories.addAll(other.categories);
            }
         }

         if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
               this.items = other.items;
               this.bitField0 &= -3;
            } else {
               if ((this.bitField0 & 2) != 2) {
                  this.items = new ArrayList<>(this.items);
                  this.bitField0 |= 2;
               }

               this.items.addAll(other.items);
            }
         }

         if (!other.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
               this.tags = other.tags;
               this.bitField0 &= -5;
            } else {
               if ((this.bitField0 & 4) != 4) {
                  this.tags = new ArrayList<>(this.tags);
                  this.bitField0 |= 4;
               }

               this.tags.addAll(other.tags);
            }
         }

         // An incoming options is merged into the local one only if the local one was set and is
         // not the default; otherwise it replaces the local value, and bit 8 is set either way.
         if ((other.bitField0 & 1) == 1) {
            ItemListMessage2 otherOptions = other.options;
            if ((this.bitField0 & 8) == 8 && this.options != ItemListMessage2.DEFAULT_INSTANCE) {
               ItemListMessage2.Builder optionsBuilder = ItemListMessage2.builderOf(this.options);
               optionsBuilder.mergeFrom(otherOptions);
               this.options = optionsBuilder.buildPartial();
            } else {
               this.options = otherOptions;
            }

            this.bitField0 |= 8;
         }

         // Settings follow the same rule, merged through a new SettingsBuilder with the current
         // value first and the other value second, so the other's values are applied last.
         if ((other.bitField0 & 2) == 2) {
            Settings2 otherSettings = other.settings;
            Settings2 currentSettings = this.settings;
            if ((this.bitField0 & 16) == 16 && currentSettings != Settings2.DEFAULT_INSTANCE) {
               Settings2.SettingsBuilder settingsBuilder = new Settings2.SettingsBuilder();
               settingsBuilder.mergeFrom(currentSettings);
               settingsBuilder.mergeFrom(otherSettings);
               this.settings = settingsBuilder.buildPartial();
            } else {
               this.settings = otherSettings;
            }

            this.bitField0 |= 16;
         }

         // Extensions and unknown fields from other are merged in last.
         this.mergeExtensions(other);
         this.unknownFields = this.unknownFields.mergeFrom(other.unknownFields);
      }

      public final void mergeFromStream(CodedInputStream input, ExtensionRegistry registry) throws IOException {
         // unfinished is assigned only when the constructor fails with
         // InvalidProtocolBufferException; any other throwable is rethrown with nothing merged.
         ProductCatalog unfinished = null;
         ProductCatalog parsed;
         try {
            try {
               parsed = new ProductCatalog(input, registry);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (ProductCatalog)e.a;
               throw e;
            }
         } catch (Throwable e) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }

            throw e;
         }

         // A fully parsed message merges like any other ProductCatalog: existing lists are
         // appended to and set message fields are merged.
         this.mergeFrom(parsed);
      }

      @Override
      public final Message3.Builder mergeFrom(CodedInputStream input, ExtensionRegistry registry) throws IOException {
         this.mergeFromStream(input, registry);
         return this;
      }
   }
}
