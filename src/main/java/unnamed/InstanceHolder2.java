/*
 * Static volatile slots for one primary and one secondary sink.
 */
package unnamed;

public final class InstanceHolder2 {
    public static volatile PrimarySink primaryInstance;
    public static volatile SecondarySink secondaryInstance;
}
