/*
 * create wraps class and string data into a MutablePropertyRef for the provider; throwUnsupported
 * always throws, with the message built as info followed by value, e.g. "bad: " and 5 give "bad:
 * 5".
 */
package unnamed;

public final class ProviderUtils {
    public static PropertyHandle create(Class clazz, String text, String text2, int tag, MetadataProvider mp) {
        return mp.mutableProperty(new MutablePropertyRef(clazz, text, text2, tag));
    }

    public static void throwUnsupported(Object value, String info) {
        throw new UnsupportedOperationException(info + value);
    }
}
