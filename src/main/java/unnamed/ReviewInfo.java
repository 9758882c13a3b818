/*
 * Immutable value holding a pending intent and a no-op flag. Equality and hashing use both fields,
 * so it equals any AbstractReviewInfo that reports the same intent and flag.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends AbstractReviewInfo {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        // A null intent is rejected here, which lets equals, hashCode and toString dereference it
        // without checks.
        if (pendingIntent == null) {
            Assertions.fail("Null pendingIntent");
            throw null;
        }
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    @Override
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final boolean isNoOp() {
        return this.noOp;
    }

    @Override
    public final boolean equals(Object object) {
        return object == this || object instanceof AbstractReviewInfo && this.pendingIntent.equals(((AbstractReviewInfo) object).getPendingIntent()) && this.noOp == ((AbstractReviewInfo) object).isNoOp();
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike; the flag
        // contributes 1231 when true and 1237 when false.
        return (this.noOp ? 1231 : 1237) ^ (1000003 * (0xF4243 ^ this.pendingIntent.hashCode()));
    }

    public final String toString() {
        String string = this.pendingIntent.toString();
        return "ReviewInfo{pendingIntent=" + string + ", isNoOp=" + this.noOp + "}";
    }
}
