/*
 * Interface whose only member is the shared SentinelImpl INSTANCE, created when the interface is
 * initialized.
 */
package unnamed;

public interface SentinelHolder {

    SentinelImpl INSTANCE = new SentinelImpl();
}
