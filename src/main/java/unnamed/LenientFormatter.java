/*
 * Formats a message by putting arguments into "%s" placeholders in order, without letting a
 * failing toString abort the call. Arguments are stringified first, then the template is scanned
 * left to right, and any arguments left over are appended at the end.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {
    /**
     * Replaces only "%s"; other specifiers stay literal. Null arguments become "null", and args
     * is overwritten in place with the strings.
     */
    public static String format(String template, Object... args) {
        String argString;
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                argString = "null";
            } else {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(name);
                    nameBuilder.append('@');
                    nameBuilder.append(hexString);
                    String objectToString = nameBuilder.toString();
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = argString;
        }
        // Presizes for about 16 characters per argument plus the template; a null template throws
        // NullPointerException here.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // Placeholders left once the arguments run out are copied literally, e.g.
            // format("%s-%s", 1) gives "1-%s".
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            // Moving past the two characters of "%s" keeps the same placeholder from being found
            // again.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // arguments left without a placeholder are appended in brackets
        if (argIndex < args.length) {
            // For example format("x", 1, null) gives "x [1, null]".
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
