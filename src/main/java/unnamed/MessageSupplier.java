/*
 * Supplies a default GeneratedMessageLite2 instance through getDefaultMessage.
 */
package unnamed;

public interface MessageSupplier {
    GeneratedMessageLite2 getDefaultMessage();
}
