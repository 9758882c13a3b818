/*
 * A message with a single value slot, where valueCase records which kind the value holds. Each
 * setter overwrites both fields, so only the most recently set value survives. The static block
 * creates and registers a default instance, which newBuilder and dynamicMethod build on.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class ValueMessage2 extends GeneratedMessageLite2 implements MessageSupplier {
    private static final ValueMessage2 DEFAULT_INSTANCE;
    private Object value;
    private int valueCase = 0;

    static {
        ValueMessage2 valueMessage2 = new ValueMessage2();
        DEFAULT_INSTANCE = valueMessage2;
        GeneratedMessageLite2.registerDefaultInstance(ValueMessage2.class, valueMessage2);
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // After one is subtracted, codes 3 to 7 give in turn the message info, a new empty
        // message, a new builder, the default instance and the parser; every other code returns
        // null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        return GeneratedMessageLite2.parserFor(ValueMessage2.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ValueMessage2();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final void setBoolValue() {
        this.valueCase = 1;
        this.value = Boolean.TRUE;
    }

    public final void setTimeMillis() {
        // Build.TIME is the system image's build time in milliseconds, stored under case 7 as a
        // Long.
        long j = Build.TIME;
        this.valueCase = 7;
        this.value = Long.valueOf(j);
    }

    public final void setStringValue(String str) {
        // A null argument throws NullPointerException before either field changes, so the previous
        // value stays.
        Objects.requireNonNull(str);
        this.valueCase = 11;
        this.value = str;
    }
}
