/*
 * Enum of value kinds, each holding its default value in a; ENUM and MESSAGE have null defaults.
 */
package unnamed;

import java.io.Serializable;

public enum lnm {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(jt1.b),
    ENUM(null),
    MESSAGE(null);

    public final Object a;

    lnm(Serializable serializable) {
        this.a = serializable;
    }
}
