package unnamed;

import java.util.logging.Logger;

/**
 * Shared logger named after this class, created once when the class loads.
 */
public final class LoggerHolder {
    public static final Logger LOGGER = Logger.getLogger(LoggerHolder.class.getName());
}
