/*
 * Checks once, at class load, whether java.sql.Date can be loaded, and sets up SQL date support to
 * match. When present, it creates DateKind factories that turn a java.util.Date into java.sql.Date
 * or Timestamp and an unmodifiable list of three adapter factories. When absent, both factory
 * fields are null and the list is empty, so callers must test sqlTypesSupported or null before
 * using a factory.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SqlDateTypeAdapters {
    public static final boolean sqlTypesSupported;
    public static DateAdapters.DateKind sqlDateFactory;
    public static DateAdapters.DateKind sqlTimestampFactory;
    public static List<AdapterFactory> sqlFactories;

    static {
        boolean z;
        try {
            // Loading by name lets a missing java.sql module be caught as ClassNotFoundException
            // instead of failing class initialisation.
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        sqlTypesSupported = z;
        if (z) {
            sqlDateFactory = new DateAdapters.DateKind(Date.class) {
                @Override
                public final java.util.Date convert(java.util.Date date) {
                    // Only the millisecond value is carried over, so a java.util.Date at 1000 ms
                    // becomes a java.sql.Date at 1000 ms.
                    return new Date(date.getTime());
                }
            };
            sqlTimestampFactory = new DateAdapters.DateKind(Timestamp.class) {
                @Override
                public final java.util.Date convert(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlFactories = Collections.unmodifiableList(Arrays.asList(DateAdapterFactory.FACTORY, TimeAdapterFactory.FACTORY, CalendarAdapterFactory.FACTORY));
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            // The empty list lets callers iterate the factories without a null check even when SQL
            // types are missing.
            sqlFactories = Collections.EMPTY_LIST;
        }
    }
}
