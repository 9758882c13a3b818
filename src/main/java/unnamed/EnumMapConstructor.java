/*
 * Serves two unrelated callbacks through one stored object. As a StoreFactory it treats the object
 * as a reflected type and builds an empty EnumMap from it; as a success listener it treats it as a
 * FirebaseMessaging instance and may schedule a sync on the received session.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public final class EnumMapConstructor implements StoreFactory, OnSuccessListener {
    public final Object typeToken;

    public EnumMapConstructor(Object obj) {
        this.typeToken = obj;
    }

    @Override
    public Object construct() {
        Type type = (Type) this.typeToken;
        // Only a parameterized type works: for EnumMap<Color, V> the first argument, the Class
        // Color, becomes the key type. A raw type, or a first argument that is not a Class, throws
        // JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type);
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return new EnumMap((Class) type2);
        }
        throw new JsonIOException("Invalid EnumMap type: " + type);
    }

    @Override
    public void onSuccess(Object obj) {
        boolean z;
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.typeToken;
        InstanceIdSession instanceIdSession = (InstanceIdSession) obj;
        // Acts only when firebaseMessaging.g.a() returns true and the session's store still has an
        // operation to peek.
        if (firebaseMessaging.g.a() && instanceIdSession.store.peekOperation() != null) {
            synchronized (instanceIdSession) {
                z = instanceIdSession.syncScheduled;
            }
            // syncScheduled is read under the session's lock; scheduleSync(0) runs only when no
            // sync is scheduled yet, so repeated successes do not queue extra syncs.
            if (!z) {
                instanceIdSession.scheduleSync(0L);
            }
        }
    }
}
