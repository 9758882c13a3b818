/*
 * Objects that feed their own content into a MessageDigest, with a shared UTF-8 charset for string
 * bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
