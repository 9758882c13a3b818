/*
 * Two-argument selector whose result depends only on the second argument. Mode 0 returns the color
 * of a TextColors. Any other mode returns a list of a scroll state's current value and whether the
 * orientation is Vertical.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Class: PairSelector2 | Interfaces: Function2
public final class PairSelector2
implements Function2 {
    public final int mode;

    public PairSelector2(int n) {
        this.mode = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.mode;
        object = (ItemKey)object;
        switch (n) {
            case 0: {
                return ((TextColors)object2).color;
            }
            default: {
                ScrollableConfig config = (ScrollableConfig)object2;
                // The boolean is true only for Vertical; any other orientation value gives false.
                return ListFactory.listOf(new Object[]{config.state.current(), (Orientation2)config.orientation.getValue() == Orientation2.Vertical});
            }
        }
    }
}
