package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {
    /**
     * Replaces only "%s"; other specifiers stay literal. Null arguments become "null", and objArr
     * is overwritten in place with the strings.
     */
    public static String format(String str, Object... objArr) {
        String str2;
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                str2 = "null";
            } else {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(name);
                    sb2.append('@');
                    sb2.append(hexString);
                    String sb3 = sb2.toString();
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(sb3), (Throwable) e);
                    str2 = "<" + sb3 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i] = str2;
        }
        StringBuilder sb4 = new StringBuilder((objArr.length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        while (i2 < objArr.length) {
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb4.append((CharSequence) str, i3, indexOf);
            sb4.append(objArr[i2]);
            i2++;
            i3 = indexOf + 2;
        }
        // Example: format("a %s b", 1, 2) gives "a 1 b [2]". A "%s" left without an argument stays
        // in the output literally.
        sb4.append((CharSequence) str, i3, str.length());
        // arguments left without a placeholder are appended in brackets
        if (i2 < objArr.length) {
            sb4.append(" [");
            sb4.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb4.append(", ");
                sb4.append(objArr[i4]);
            }
            sb4.append(']');
        }
        return sb4.toString();
    }
}
