/*
 * Holds a regex that accepts 1 to 100 characters, each a letter, digit, slash or underscore.
 */
package unnamed;

import kotlin.text.Regex;

public final class ChannelNamePatterns {

    public static final Regex ALLOWED_NAME_PATTERN = new Regex("^[a-zA-Z0-9/_]{1,100}$");
}
