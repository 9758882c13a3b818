/*
 * Lenient string formatting. Each %s in the template is replaced in order by an argument, and any
 * arguments left over are listed in brackets at the end. Arguments are turned into text by
 * safeToString, which never lets an Exception from toString escape: it logs a warning and puts a
 * marker text in its place.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class MessageFormatter2 {
    public static String formatTemplate(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        // The 16 characters per argument only set the starting capacity. The builder grows when it
        // needs more.
        StringBuilder builder = new StringBuilder(templateLength + (argCount * 16));
        int argIndex = 0;
        int position = 0;
        int totalArgs;

        while (true) {
            totalArgs = args.length;
            if (argIndex >= totalArgs) {
                break;
            }
            int placeholderIndex = template.indexOf("%s", position);
            // When there are more %s placeholders than arguments, the extra ones stay in the
            // output as literal text.
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, position, placeholderIndex);
            builder.append(safeToString(args[argIndex]));
            position = placeholderIndex + 2;
            argIndex++;
        }

        builder.append(template, position, template.length());

        // Arguments without a placeholder are appended in brackets
        if (argIndex < totalArgs) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(safeToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }

        return builder.toString();
    }

    public static String safeToString(Object object) {
        if (object == null) {
            return "null";
        }
        try {
            return object.toString();
        } catch (Exception ex) {
            // The fallback text is built from the class name and the identity hash, so the failing
            // toString is not called again.
            String className = object.getClass().getName();
            String hexHashCode = Integer.toHexString(System.identityHashCode(object));
            int identityLength = className.length() + 1 + String.valueOf(hexHashCode).length();
            String objectIdentity = new StringBuilder(identityLength)
                    .append(className)
                    .append('@')
                    .append(hexHashCode)
                    .toString();

            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            String message = "Exception during lenientFormat for " + objectIdentity;
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", message, ex);

            String exceptionClassName = ex.getClass().getName();
            int errorMessageLength = objectIdentity.length() + 8 + exceptionClassName.length() + 1;
            // The result has the form <ClassName@hash threw ExceptionClass>. Only Exception is
            // caught, so an Error thrown by toString still propagates.
            return new StringBuilder(errorMessageLength)
                    .append('<')
                    .append(objectIdentity)
                    .append(" threw ")
                    .append(exceptionClassName)
                    .append('>')
                    .toString();
        }
    }
}
