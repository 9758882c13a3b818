package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Locale;

/**
 * Static logger that writes to logcat under the tag "SBUIKIT". The minimum level starts at 5, so
 * debug, info and verbose calls print nothing unless config.level is lowered.
 */
public final class SbuiLogger {
    public static final LoggerConfig config;

    static {
        new HashSet();
        // The logger's own class name is ignored, so printLog never reports a frame of this class
        // as the caller.
        HashSet hashSet = new HashSet();
        String name = SbuiLogger.class.getName();
        hashSet.add(name);
        LoggerConfig loggerConfig = new LoggerConfig();
        loggerConfig.level = 5;
        loggerConfig.ignoredClassNames = hashSet;
        config = loggerConfig;
    }

    /**
     * No level check here. printLog builds the caller header first and only then drops the message
     * if it is below config.level.
     */
    public static void logDebug(String classHolder) {
        config.getClass();
        printLog(1, 3, classHolder);
    }

    public static void logDebugFormat(String str, Object... objArr) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();

        // The level is checked before formatting, so String.format never runs for a dropped
        // message. Without arguments the text is printed as is, so a bare '%' is safe.
        if (3 >= loggerConfig.level) {
            if (objArr.length > 0) {
                str = String.format(str, objArr);
            }
            printLog(1, 3, str);
        }
    }

    public static void logVerbose(String classHolder) {
        config.getClass();
        printLog(1, 1, classHolder);
    }

    public static void logVerboseFormat(String str, Object... objArr) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();

        if (1 >= loggerConfig.level) {
            if (objArr.length > 0) {
                str = String.format(str, objArr);
            }
            printLog(1, 1, str);
        }
    }

    public static void logErrorTrace(Throwable th) {
        config.getClass();
        // A null throwable still logs an entry, with an empty trace after the caller header.
        String stackTraceString = th == null ? "" : Log.getStackTraceString(th);

        printLog(1, 6, stackTraceString);
    }

    public static void logInfoFormat(String str, Object... objArr) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();

        if (4 >= loggerConfig.level) {
            if (objArr.length > 0) {
                str = String.format(str, objArr);
            }
            printLog(1, 4, str);
        }
    }

    /**
     * i selects the output and only 1 is handled; any other value throws. i2 is the priority
     * compared with config.level. Returns the sum of the Log call results, or 0 when the message
     * is dropped.
     */
    public static int printLog(int i, int i2, String str) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String canonicalName = SbuiLogger.class.getCanonicalName();
        StackTraceElement stackTraceElement = null;
        int i3 = 0;
        int length = stackTrace.length;
        int i4 = 0;
        // Find the first caller frame outside the logger classes
        while (true) {
            if (i4 >= length) {
                break;
            }
            StackTraceElement stackTraceElement2 = stackTrace[i4];
            String className = stackTraceElement2.getClassName();
            if (className.equalsIgnoreCase(canonicalName)) {
                i3 = 1;
            }

            if (i3 == 0 || className.startsWith(canonicalName) || loggerConfig.ignoredClassNames.contains(className)) {
                i4++;
            } else {
                stackTraceElement = stackTraceElement2;
                break;
            }
        }
        String str2 = "";
        if (stackTraceElement != null) {
            String[] split = stackTraceElement.getClassName().split("\\.");
            String methodName = stackTraceElement.getMethodName();
            int lineNumber = stackTraceElement.getLineNumber();
            StringBuilder sb = new StringBuilder("[");
            Long valueOf = Long.valueOf(System.currentTimeMillis());
            Locale locale = Locale.US;
            sb.append(loggerConfig.dateFormat.format(valueOf));
            sb.append(" ");
            sb.append(split[split.length - 1]);
            sb.append(":");
            sb.append(methodName);
            sb.append("():");
            sb.append(lineNumber);
            sb.append("]");
            str2 = sb.toString();
        }
        // The header is built even for messages that the next check drops.
        String join2 = str2 + " " + str;
        if (i2 < loggerConfig.level) {
            return 0;
        }
        if (i != 1) {
            throw null;
        }
        // Logcat truncates long entries, so the message is written in chunks of 2000 chars
        String str3 = "";
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        // For example, a 4500-char message becomes three entries of 2000, 2000 and 500 chars.
        // Entries after the first get a continuation prefix built from their index. An empty
        // joined string writes nothing and returns 0.
        while (i5 < join2.length()) {
            int length2 = join2.length() - i5;
            String substring = join2.substring(i5, i5 + (length2 > 2000 ? 2000 : length2));
            int length3 = substring.length();
            if (i7 > 0) {
                Locale locale2 = Locale.US;
                str3 = "Cont(" + i7 + ") ";
            }
            String concat = str3.concat(length3 > 2000 ? substring.substring(0, 2000) : substring);

            i6 = switch(i2) {
                case 1, 3 -> Log.d("SBUIKIT", concat);
                case 2 -> Log.v("SBUIKIT", concat);
                case 4 -> Log.i("SBUIKIT", concat);
                case 5 -> Log.w("SBUIKIT", concat);
                case 6 -> Log.e("SBUIKIT", concat);
                default -> 0;

            } + i6;
            i5 += length2 > 2000 ? 2000 : length2;
            i7++;
        }
        return i6;
    }

    public static void logWarningTrace(Throwable th) {
        config.getClass();
        String stackTraceString = th == null ? "" : Log.getStackTraceString(th);

        printLog(1, 5, stackTraceString);
    }
}
