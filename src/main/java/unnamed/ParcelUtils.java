package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzal;
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzap;

public final class ParcelUtils {
    public static zzap buildOptions(int value) {
        zzal zzalVar = new zzal();
        zzalVar.zza(value);
        return zzalVar.zzb();
    }

    /**
     * Writes i and then num as two ints. num must not be null, because intValue is called on it.
     */
    public static void writeIntegerPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }
}
