/*
 * Reads a k9 parcelable from a bundle by key across API levels. On API 34 and above it uses the
 * typed getParcelable overload; below that it uses the untyped one and returns the value only if
 * it is a k9, otherwise null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class xp1 {
    public static Object a(Bundle bundle, String str) {
        if (Build.VERSION.SDK_INT >= 34) {
            return a.a(bundle, str);
        }
        Class<k9> cls = k9.class;
        Parcelable parcelable = bundle.getParcelable(str);
        // isInstance is false for null, so a missing key also gives null.
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static final class a {
        public static Object a(Bundle bundle, String str) {
            return bundle.getParcelable(str, k9.class);
        }

        /**
         * Typed list lookup for callers that supply the element class.
         */
        public static ArrayList b(Bundle bundle, Class cls, String str) {
            return bundle.getParcelableArrayList(str, cls);
        }
    }
}
