/*
 * Switches an ImageDecoder to the low-RAM memory size policy.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoders {
    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
