/*
 * Passes every timeline query to the wrapped txk instance unchanged, so a subclass overrides only
 * the answers it wants to alter.
 */
package unnamed;

public abstract class ForwardingTimeline extends txk {

    /**
     * Set once in the constructor and read by each method on every call.
     */
    public final txk wrapped;

    public ForwardingTimeline(txk timeline) {
        wrapped = timeline;
    }

    @Override
    public final int a(boolean shuffleModeEnabled) {
        return wrapped.a(shuffleModeEnabled);
    }

    @Override
    public final int c(boolean shuffleModeEnabled) {
        return wrapped.c(shuffleModeEnabled);
    }

    @Override
    public final int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return wrapped.e(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return wrapped.k(windowIndex, repeatMode, shuffleModeEnabled);
    }

    /**
     * m, f, b and l are the only non-final delegations, so these four are where subclasses can
     * change results; the rest are final.
     */
    @Override
    public txk.c m(int windowIndex, txk.c window, long defaultPositionProjectionUs) {
        return wrapped.m(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public txk.b f(int periodIndex, txk.b period, boolean setIds) {
        return wrapped.f(periodIndex, period, setIds);
    }

    @Override
    public int b(Object uid) {
        return wrapped.b(uid);
    }

    @Override
    public Object l(int periodIndex) {
        return wrapped.l(periodIndex);
    }

    @Override
    public final int h() {
        return wrapped.h();
    }

    @Override
    public final int o() {
        return wrapped.o();
    }

}
