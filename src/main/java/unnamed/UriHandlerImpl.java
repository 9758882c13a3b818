/*
 * Consumer that receives a value and casts it to an android Uri.
 */
package unnamed;

import android.net.Uri;

public final class UriHandlerImpl implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Uri uri = (Uri) obj;
        throw null;
    }
}
