/*
 * Protobuf-lite style message holding a description string and a repeated list of Item values. The
 * default instance is registered when the class loads; parsing and builders start from it, and
 * dynamicMethod answers the runtime's requests for message info, a new instance, a builder or the
 * default instance. Items start as a shared immutable empty list and are copied into a mutable
 * list on the first write.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzale;

import java.util.ArrayList;
import java.util.Objects;

public final class ItemsRequest extends GeneratedMessageLite2 implements MessageSupplier {
    private static final ItemsRequest DEFAULT_INSTANCE = new ItemsRequest();
    /**
     * Bit 1 records that a description was set.
     */
    private int bitField0_;
    private String description_ = "";
    private MutableListContract items_ = ObjectArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ItemsRequest.class, DEFAULT_INSTANCE);
    }

    public static ItemsRequest parseFrom(ProtoFieldInfo data) throws zzale {
        ItemsRequest defaultInstance = DEFAULT_INSTANCE;
        ExtensionRegistry2 extensionLite = ExtensionRegistry2.EMPTY_REGISTRY_LITE;
        int limit = ProtoDefaults.LIMIT;
        // Parses with no extensions into a new message built from the default instance, then
        // checks it is initialized before the cast.
        GeneratedMessageLite2 parsePartialFrom = GeneratedMessageLite2.parsePartialFrom(defaultInstance, data, ExtensionRegistry2.EMPTY_REGISTRY_LITE);
        GeneratedMessageLite2.checkMessageInitialized(parsePartialFrom);
        GeneratedMessageLite2.checkMessageInitialized(parsePartialFrom);
        return (ItemsRequest) parsePartialFrom;
    }

    public final void setDescription(String str) {
        // A null string throws before the presence bit or the field changes.
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.description_ = str;
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int methodId) {
        // Ids are shifted down by one, so cases 2 to 6 answer ids 3 to 7; other ids return null.
        switch (methodId - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Item.class, ""});
            case 3:
                return new ItemsRequest();
            case 4:
                return new ItemsRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite2.getDefaultInstance(ItemsRequest.class);
            default:
                return null;
        }
    }

    public static ItemsRequest parseFrom(byte[] data) throws zzale {
        return (ItemsRequest) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemsRequestBuilder newBuilder() {
        return (ItemsRequestBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final void addAllItems(ArrayList arrayList) {
        MutableListContract items = this.items_;
        if (!items.isMutable()) {
            int size = items.size();
            // The copy gets twice the current size as capacity: 3 items give room for 6, an empty
            // list gives 0.
            this.items_ = items.mutableCopyWithCapacity(size + size);
        }
        RecaptchaAction.addAll(arrayList, this.items_);
    }

    public final void addItems(Item value) {
        MutableListContract m = this.items_;
        if (!m.isMutable()) {
            int i = m.size();
            this.items_ = m.mutableCopyWithCapacity(i + i);
        }
        this.items_.add(value);
    }

    public final void clearItems() {
        // Reassigns the shared empty list instead of clearing in place, so a list already returned
        // by getItemsList keeps its items.
        this.items_ = ObjectArrayList.EMPTY_LIST;
    }

    public final MutableListContract getItemsList() {
        return this.items_;
    }
}
