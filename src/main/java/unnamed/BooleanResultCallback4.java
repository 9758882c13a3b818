/*
 * Observer that closes the captured result screen each time the observed value is true. False
 * values do nothing.
 */
package unnamed;

public final class BooleanResultCallback4 implements ValueObserver {
    public final ResultScreen fragment;

    public BooleanResultCallback4(ResultScreen screen) {
        fragment = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            fragment.close();
        }
    }
}
