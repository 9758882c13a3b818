/*
 * Wraps a builder in a new ActionPayload and adds it to the target.
 */
package unnamed;

public final class InterceptorInstaller {
    public static void installInterceptor(ActionPayload.Builder builder, PayloadTarget target) {
        target.add(new ActionPayload(builder));
    }
}
