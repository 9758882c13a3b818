/*
 * Marker interface that adds no members to Listener and only tags a type.
 */
package unnamed;

public interface PopupHost extends Listener {}
