/*
 * Describes a value that carries a string key and an AttributeType and can be turned into a typed
 * AttributeKey. The static helper rebuilds a key by mapping the key's type ordinal to an
 * AttributeType constant and keeping the same key string, while toAttribute hands the conversion
 * to AttributeKeys.
 */
package unnamed;

public interface AttributeKeyConvertible<T> {
    String getKey();

    AttributeType getType();

    static AttributeKeys attributeToKey(AttributeKey attributeKey) {
        // The switch goes by ordinal, so the case numbers depend on the declaration order of
        // AttributeType. Ordinals 0 to 7 map in turn to STRING, BOOLEAN, LONG, DOUBLE and then
        // their four array forms.
        switch (attributeKey.getType().ordinal()) {
            case 0:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.STRING, key);
                }
            case 1:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.BOOLEAN, key);
                }
            case 2:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.LONG, key);
                }
            case 3:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.DOUBLE, key);
                }
            case 4:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.STRING_ARRAY, key);
                }
            case 5:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.BOOLEAN_ARRAY, key);
                }
            case 6:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.LONG_ARRAY, key);
                }
            case 7:
                {
                    String key = attributeKey.getKey();
                    return AttributeKeys.create(AttributeType.DOUBLE_ARRAY, key);
                }
            default:
                // Any other ordinal is reported with the type and this message, and the null
                // return is reached only if throwIllegalArgument returns normally.
                Matcher2.throwIllegalArgument(attributeKey.getType(), "Unrecognized attributeKey type: ");
                return null;
        }
    }

    default AttributeKey<T> toAttribute() {
        return AttributeKeys.fromConvertible(this);
    }
}
