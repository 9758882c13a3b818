/*
 * zq5 callback: each a() call passes p0j.g and the stored NotificationDataClearer to i74.a.
 */
package unnamed;

public final class LaunchInScopeAction implements zq5 {
    public final NotificationDataClearer scope;

    public LaunchInScopeAction(NotificationDataClearer dataClearer) {
        this.scope = dataClearer;
    }

    @Override
    public final void a() {
        NotificationDataClearer dataClearer = this.scope;
        i74.a(p0j.g, dataClearer);
    }
}
