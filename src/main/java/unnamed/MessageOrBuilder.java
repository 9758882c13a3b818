/*
 * Exposes a default Message3 instance for the type and an isInitialized check.
 */
package unnamed;

public interface MessageOrBuilder {
    Message3 getDefaultInstanceForType();

    boolean isInitialized();
}
