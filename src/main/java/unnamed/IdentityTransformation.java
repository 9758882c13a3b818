/*
 * Returns the given resource unchanged at any requested size and writes nothing into the digest.
 * Callers share the single INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements x2l<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void b(MessageDigest digest) {
    }

    @Override
    public final blh<T> a(Context context, blh<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
