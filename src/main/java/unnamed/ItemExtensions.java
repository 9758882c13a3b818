/*
 * Declares extension fields that attach extra data to several message types, and hands every one
 * of them to a registrar. Most are repeated TransactionItem lists under number 150. Item2 carries
 * four extensions, under 150, 151, 152 and 153, and ProductCatalog carries a single int32 under
 * 151.
 */
package unnamed;

import java.util.List;

public final class ItemExtensions {
    /**
     * The only scalar extension here, declared with default value 0.
     */
    public static final ExtensionFields.Field<ProductCatalog, Integer> intValue = ExtensionFields.singular(ProductCatalog.DEFAULT_INSTANCE, 0, null, 151, FieldKind.INT32, Integer.class);
    /**
     * Number 150 is reused across different extended types, which is allowed because extension
     * numbers only have to be unique within one extended message.
     */
    public static final ExtensionFields.Field<EntryMessage, List<TransactionItem>> entryItems = ExtensionFields.repeated(EntryMessage.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);
    public static final ExtensionFields.Field<ProductListMessage, List<TransactionItem>> productListItems = ExtensionFields.repeated(ProductListMessage.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);
    public static final ExtensionFields.Field<Category, List<TransactionItem>> categoryItems = ExtensionFields.repeated(Category.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);
    /**
     * Item2 takes three repeated TransactionItem lists, told apart only by their numbers 150, 152
     * and 153.
     */
    public static final ExtensionFields.Field<Item2, List<TransactionItem>> item2Items = ExtensionFields.repeated(Item2.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);
    public static final ExtensionFields.Field<Item2, List<TransactionItem>> item2SecondItems = ExtensionFields.repeated(Item2.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 152, FieldKind.MESSAGE, TransactionItem.class);
    public static final ExtensionFields.Field<Item2, List<TransactionItem>> item2ThirdItems = ExtensionFields.repeated(Item2.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 153, FieldKind.MESSAGE, TransactionItem.class);
    /**
     * A singular message extension defaulting to the Detail.State default instance; it uses number
     * 151 on Item2, beside the three list extensions.
     */
    public static final ExtensionFields.Field<Item2, TransactionItem.Detail.State> item2Detail = ExtensionFields.singular(Item2.DEFAULT_INSTANCE, TransactionItem.Detail.State.DEFAULT_INSTANCE, TransactionItem.Detail.State.DEFAULT_INSTANCE, 151, FieldKind.MESSAGE, TransactionItem.Detail.State.class);
    public static final ExtensionFields.Field<ValueMessage, List<TransactionItem>> valueMessageItems = ExtensionFields.repeated(ValueMessage.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);
    public static final ExtensionFields.Field<RangeConfig, List<TransactionItem>> rangeConfigItems = ExtensionFields.repeated(RangeConfig.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);
    public static final ExtensionFields.Field<ScopeMessage, List<TransactionItem>> scopeItems = ExtensionFields.repeated(ScopeMessage.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);
    public static final ExtensionFields.Field<UnitMessage, List<TransactionItem>> unitItems = ExtensionFields.repeated(UnitMessage.DEFAULT_INSTANCE, TransactionItem.DEFAULT_INSTANCE, 150, FieldKind.MESSAGE, TransactionItem.class);

    /**
     * Adds all twelve extensions; a field declared above but not added here would stay unknown to
     * this registrar.
     */
    public static void registerAllExtensions(ExtensionRegistrar extensionRegistrar) {
        extensionRegistrar.add(intValue);
        extensionRegistrar.add(entryItems);
        extensionRegistrar.add(productListItems);
        extensionRegistrar.add(categoryItems);
        extensionRegistrar.add(item2Items);
        extensionRegistrar.add(item2SecondItems);
        extensionRegistrar.add(item2ThirdItems);
        extensionRegistrar.add(item2Detail);
        extensionRegistrar.add(valueMessageItems);
        extensionRegistrar.add(rangeConfigItems);
        extensionRegistrar.add(scopeItems);
        extensionRegistrar.add(unitItems);
    }
}
