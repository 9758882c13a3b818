/*
 * Abstract subclass of DataBindingBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseHolder extends DataBindingBase {
}
