package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stateless mapper that turns an ExpiringKey into the decimal string of its version field.
 */
public final class ToStringMapper implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((ExpiringKey) obj).version);
    }
}
