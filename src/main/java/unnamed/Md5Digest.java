/*
 * Creates one shared MD5 MessageDigest in a static initializer.
 */
package unnamed;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Digest {
    public static final String logTag = HashHelper.class.getSimpleName();
    public static final MessageDigest md5Digest;

    static {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the failure is only logged at debug level and md5Digest stays
            // null, so callers must check for null.
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                DebugLogger.log(logTag, "Error while instantiating messageDigest", e);
            }
        }
        md5Digest = messageDigest;
    }
}
