/*
 * Base target whose onDestroy does nothing and, being final, cannot be overridden.
 */
package unnamed;

@Deprecated
public abstract class DestroyOnlyTarget<Z> implements Target2<Z> {
    @Override
    public final void onDestroy() {
    }
}
