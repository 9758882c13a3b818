/*
 * Casts the accepted object to Set; any other type throws ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetConsumer implements UriHandler {
    @Override
    public final void accept(Object obj) {
        Set set = (Set) obj;
    }
}
