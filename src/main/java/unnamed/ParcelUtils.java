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
     * Writes flag and then value as two ints. value must not be null, because intValue is called
     * on it.
     */
    public static void writeIntegerPair(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value.intValue());
    }
}
