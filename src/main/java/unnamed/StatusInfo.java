/*
 * Read-only contract for a named status with a count, a ratio, an active flag and a timestamp; the
 * last three declare IllegalArgumentException.
 */
package unnamed;

public interface StatusInfo {

    String getName();

    int getCount();

    double getRatio() throws IllegalArgumentException;
    boolean isActive() throws IllegalArgumentException;
    long getTimestamp() throws IllegalArgumentException;

}
