/*
 * A contract with a single method that builds a ScreenComponent.
 */
package unnamed;

public interface ComponentFactory2 {
    ScreenComponent build();
}
