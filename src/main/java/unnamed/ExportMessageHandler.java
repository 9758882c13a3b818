/*
 * Dispatches export work on a Handler thread by message code. Code 1 starts each entry of the
 * transformer's j list, 2 queues message.obj in its m list, 3 calls its a(), and 4 passes arg1 and
 * the carried ExportException to b. Any ExportException or RuntimeException thrown while handling
 * is sent to b with code 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.transformer.ExportException;

import java.util.ArrayList;

public final class ExportMessageHandler implements Handler.Callback {
    public final androidx.media3.transformer.b0 transformer;

    public ExportMessageHandler(androidx.media3.transformer.b0 transformer) {
        this.transformer = transformer;
    }

    @Override
    public final boolean handleMessage(Message message) {
        androidx.media3.transformer.b0 internal = this.transformer;
        // Once released, only error messages (what == 4) are still handled.
        if (internal.y && message.what != 4) {
            return true;
        }
        try {
            int what = message.what;
            if (what == 1) {
                ArrayList arrayList = internal.j;
                for (int index = 0; index < arrayList.size(); index++) {
                    ((androidx.media3.transformer.y) arrayList.get(index)).start();
                }
            } else if (what == 2) {
                androidx.media3.transformer.x pending = (androidx.media3.transformer.x) message.obj;
                internal.m.add(pending);
                // The t flag limits the internal.i.m(3) call to the first queued item, so items
                // added while t is true do not repeat the call.
                if (!internal.t) {
                    internal.i.m(3);
                    internal.t = true;
                }
            } else if (what == 3) {
                internal.a();
            } else if (what == 4) {
                internal.b(message.arg1, (ExportException) message.obj);
            } else {
                return false;
            }
        } catch (ExportException e) {
            internal.b(2, e);
        } catch (RuntimeException e2) {
            internal.b(2, ExportException.d(e2));
        }
        return true;
    }
}
