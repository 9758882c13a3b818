/*
 * Declares no members of its own; it is BaseListener under a separate type name.
 */
package unnamed;

public interface PopupListener extends BaseListener {}
