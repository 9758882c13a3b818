/*
 * a(true) sets fsg.b and runs fsg.a_4.a() unless fsg.class is in fj4.a_4; any Throwable goes to
 * fj4.a. invoke only calls getClass on its argument.
 */
package unnamed;

public final class CrashReportingInitializer implements qv6.a, wfb.a {
    @Override
    public void a(boolean enabled) {
        if (enabled) {
            fsg instance = fsg.a_4;
            if (!fj4.a_4.contains(fsg.class)) {
                try {
                    fsg.b = true;
                    instance.a();
                } catch (Throwable th) {
                    fj4.a(fsg.class, th);
                }
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        ((te) obj).getClass();
    }
}
