/*
 * Concrete TaskHolder adding no members; everything comes from the base.
 */
package unnamed;

public final class EmptyTaskHolder extends TaskHolder {}
