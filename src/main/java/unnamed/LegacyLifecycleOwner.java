/*
 * LifecycleOwner variant whose getLifecycle is narrowed to return a LifecycleRegistry.
 */
package unnamed;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleOwner {
    @Override
    LifecycleRegistry getLifecycle();
}
