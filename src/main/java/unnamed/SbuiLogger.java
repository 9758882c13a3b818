/*
 * Static logger that writes to Android Log under the tag "SBUIKIT". Each message starts with a
 * header giving the time, class, method and line of the first caller outside the logger. The
 * static config sets level 5, so both the level checks in the format methods and printLog's own
 * check drop verbose, debug and info messages; only warnings (5) and errors (6) are written. Every
 * public method routes through printLog with output 1.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class SbuiLogger {
    /**
     * Shared by all methods; it supplies the level threshold, the date format and the class names
     * to skip when looking for the caller.
     */
    public static final LoggerConfig config;

    static {
        new HashSet();
        HashSet hashSet = new HashSet();
        String name = SbuiLogger.class.getName();
        hashSet.add(name);
        LoggerConfig loggerConfig = new LoggerConfig();
        // Priorities below 5 return 0 from printLog without being written.
        loggerConfig.level = 5;
        loggerConfig.ignoredClassNames = hashSet;
        config = loggerConfig;
    }

    /**
     * No level check here; printLog applies the threshold.
     */
    public static void logDebug(String message) {
        config.getClass();
        printLog(1, 3, message);
    }

    public static void logDebugFormat(String message, Object... args) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();

        // The level is checked before formatting, so dropped messages are never formatted. format
        // is called only when args were given, so a lone "%" without args is passed through as it
        // is.
        if (3 >= loggerConfig.level) {
            if (args.length > 0) {
                message = String.format(message, args);
            }
            printLog(1, 3, message);
        }
    }

    public static void logVerbose(String message) {
        config.getClass();
        printLog(1, 1, message);
    }

    public static void logVerboseFormat(String message, Object... args) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();

        if (1 >= loggerConfig.level) {
            if (args.length > 0) {
                message = String.format(message, args);
            }
            printLog(1, 1, message);
        }
    }

    public static void logErrorTrace(Throwable throwable) {
        config.getClass();
        // A null throwable logs an empty message, still with the caller header.
        String stackTraceString = throwable == null ? "" : Log.getStackTraceString(throwable);

        printLog(1, 6, stackTraceString);
    }

    public static void logInfoFormat(String message, Object... args) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();

        if (4 >= loggerConfig.level) {
            if (args.length > 0) {
                message = String.format(message, args);
            }
            printLog(1, 4, message);
        }
    }

    /**
     * Only output 1 is handled; any other value throws. priority is compared with config.level.
     * Returns the sum of the Log call results, or 0 when the message is dropped.
     */
    public static int printLog(int output, int priority, String message) {
        LoggerConfig loggerConfig = config;
        loggerConfig.getClass();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String canonicalName = SbuiLogger.class.getCanonicalName();
        StackTraceElement callerFrame = null;
        int inLogger = 0;
        int length = stackTrace.length;
        int index = 0;
        // Find the first caller frame outside the logger classes
        while (true) {
            if (index >= length) {
                break;
            }
            StackTraceElement frame = stackTrace[index];
            String className = frame.getClassName();
            if (className.equalsIgnoreCase(canonicalName)) {
                inLogger = 1;
            }

            // Frames before the first SbuiLogger frame are skipped because inLogger is still 0.
            // After that, frames whose class starts with the logger's name (including nested
            // classes) or is in the ignore set are also skipped.
            if (inLogger == 0 || className.startsWith(canonicalName) || loggerConfig.ignoredClassNames.contains(className)) {
                index++;
            } else {
                callerFrame = frame;
                break;
            }
        }
        String header = "";
        // When no caller frame is found, the header is empty and the message keeps a leading
        // space.
        if (callerFrame != null) {
            String[] classNameParts = callerFrame.getClassName().split("\\.");
            String methodName = callerFrame.getMethodName();
            int lineNumber = callerFrame.getLineNumber();
            StringBuilder sb = new StringBuilder("[");
            Long now = Long.valueOf(System.currentTimeMillis());
            sb.append(loggerConfig.dateFormat.format(now));
            sb.append(" ");
            // Only the last dotted segment is kept; for example, unnamed.ModerationFragment
            // becomes ModerationFragment.
            sb.append(classNameParts[classNameParts.length - 1]);
            sb.append(":");
            sb.append(methodName);
            sb.append("():");
            sb.append(lineNumber);
            sb.append("]");
            header = sb.toString();
        }
        String fullMessage = header + " " + message;
        // The threshold is applied only after the stack walk and header work.
        if (priority < loggerConfig.level) {
            return 0;
        }
        if (output != 1) {
            // Any output value other than 1 throws a NullPointerException.
            throw null;
        }
        // Logcat truncates long entries, so the message is written in chunks of 2000 chars
        String prefix = "";
        int offset = 0;
        int result = 0;
        int chunkIndex = 0;
        // For example, a 4500-character message is written as chunks of 2000, 2000 and 500, and
        // the second and third begin with "Cont(1) " and "Cont(2) ".
        while (offset < fullMessage.length()) {
            int remaining = fullMessage.length() - offset;
            String substring = fullMessage.substring(offset, offset + (remaining > 2000 ? 2000 : remaining));
            int chunkLength = substring.length();
            if (chunkIndex > 0) {
                prefix = "Cont(" + chunkIndex + ") ";
            }
            String entry = prefix.concat(chunkLength > 2000 ? substring.substring(0, 2000) : substring);

            // Priority 1 goes to Log.d together with 3, and 2 goes to Log.v. Any other priority
            // adds 0. The result is the running sum of the Log return values.
            result = switch(priority) {
                case 1, 3 -> Log.d("SBUIKIT", entry);
                case 2 -> Log.v("SBUIKIT", entry);
                case 4 -> Log.i("SBUIKIT", entry);
                case 5 -> Log.w("SBUIKIT", entry);
                case 6 -> Log.e("SBUIKIT", entry);
                default -> 0;

            } + result;
            offset += remaining > 2000 ? 2000 : remaining;
            chunkIndex++;
        }
        return result;
    }

    public static void logWarningTrace(Throwable throwable) {
        config.getClass();
        String stackTraceString = throwable == null ? "" : Log.getStackTraceString(throwable);

        printLog(1, 5, stackTraceString);
    }
}
