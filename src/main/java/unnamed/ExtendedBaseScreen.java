/*
 * Subclass of BaseScreen that declares no members of its own.
 */
package unnamed;

public class ExtendedBaseScreen extends BaseScreen {
}
