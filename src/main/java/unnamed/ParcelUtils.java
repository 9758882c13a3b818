package unnamed;

import android.os.Parcel;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;

public final class ParcelUtils {
    public static GmsDocumentScannerOptions buildOptions(int value) {
        GmsDocumentScannerOptions.Builder builder = new GmsDocumentScannerOptions.Builder();
        builder.setScannerMode(value);
        return builder.build();
    }

    /**
     * Writes i and then num as two ints. num must not be null, because intValue is called on it.
     */
    public static void writeIntegerPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }
}
