/*
 * Abstract zn6 subclass whose two builder methods both return a new EngineRequestBuilder over the
 * given string, callback and executor, with this factory as the last argument. Subclasses supply
 * createDatabase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class QueryExecutorFactory extends zn6 {
    @Override
    public RequestSpec.Builder a(String str, RequestCallback callback, Executor executor) {
        EngineRequestBuilder builder = new EngineRequestBuilder(str, callback, executor, this);
        return builder;
    }

    @Override
    public final EngineRequestBuilder b(String str, RequestCallback callback, Executor executor) {
        EngineRequestBuilder builder = new EngineRequestBuilder(str, callback, executor, this);
        return builder;
    }

    public abstract EngineRequest createDatabase(String str, RequestCallback callback, Executor executor, int i, boolean z, int i2, long j, String str2, ArrayList arrayList, RequestFinishedListener listener, Executor executor2, String str3);
}
