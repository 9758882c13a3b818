/*
 * Abstract pair of accessors for a payload's bytes and its digest bytes.
 */
package unnamed;

public abstract class SignedPayload {
    public abstract byte[] getDigest();

    public abstract byte[] getPayload();
}
