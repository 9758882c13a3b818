/*
 * Supplies, by reflection, the public no-argument constructor of the MIDI extractor class. It
 * fails with ClassNotFoundException if that class is absent, ClassCastException if it is not an
 * Extractor, and NoSuchMethodException if it has no such constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

import org.chromium.net.internal.com.google.protobuf.zzbe;

public final class ExtractorConstructorLoader implements ExtractorRegistry.ExtensionLoader.ConstructorSupplier {
    public static void fail(String str) throws zzbe {
        throw new zzbe(str);
    }

    @Override // unnamed.ExtractorRegistry.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        final Class asSubclass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class);
        return asSubclass.getConstructor(new Class[0]);
    }
}
