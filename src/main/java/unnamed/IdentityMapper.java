/*
 * Identity ValueMapper: apply returns the very object it receives, including null.
 */
package unnamed;

public final class IdentityMapper implements ValueMapper {
    @Override
    public Object apply(Object obj) {
        return obj;
    }
}
