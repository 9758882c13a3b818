/*
 * Mutable box holding one long timestamp that callers read and write directly.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;
}
