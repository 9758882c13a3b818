/*
 * Finds where a JPEG's data ends: just past the end-of-image marker that follows the start-of-scan
 * segment. The search runs only when the large-JPEG quirk is registered and either the device is a
 * listed Samsung model, the quirk's own check passes, or the buffer exceeds ten million bytes.
 * Otherwise, or when no end marker is found, it returns the full length.
 */
package unnamed;

import android.os.Build;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import java.util.Locale;

public final class JpegEndOffsetFinder {
   /**
    * Null when the quirk is not registered, which makes findJpegEnd return the full length.
    */
   public final LargeJpegImageQuirk mQuirk = (LargeJpegImageQuirk)QuirksRegistry.a.c(LargeJpegImageQuirk.class);

   // Walks the JPEG marker segments up to the start-of-scan marker, then searches for the end-of-image marker.
   public final int findJpegEnd(byte[] data) {
      LargeJpegImageQuirk quirk = this.mQuirk;
      if (quirk != null) {
         if ("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.f() || data.length > 10000000) {
            // Starts at 2 to skip the start-of-image marker.
            int position = 2;
            int endOffset = -1;

            while(true) {
               // -1 is 0xFF, the marker prefix. Reaching a byte that is not 0xFF, or lacking four
               // bytes, ends the walk with the full length.
               if (position + 4 <= data.length && data[position] == -1) {
                  // The big-endian length counts its own two bytes, so position + length + 2 lands
                  // on the next marker; for example FF E0 00 10 at 2 moves to 20.
                  int segmentLength = (data[position + 2] & 255) << 8 | data[position + 3] & 255;
                  // -38 is 0xDA, start of scan; every other segment is skipped whole.
                  if (data[position] != -1 || data[position + 1] != -38) {
                     position += segmentLength + 2;
                     continue;
                  }

                  int scanPosition = position + 2;
                  do {
                     position = scanPosition + 2;
                     if (position > data.length) {
                        break;
                     }

                     // -39 is 0xD9, end of image; a marker found at 100 gives 102, so both marker
                     // bytes are kept.
                     if (data[scanPosition] == -1 && data[scanPosition + 1] == -39) {
                        endOffset = position;
                        break;
                     }

                     scanPosition = scanPosition + 1;
                  } while(true);
               }

               position = data.length;
               int result = endOffset;
               // When no end marker is found, the full length is returned.
               if (endOffset == -1) {
                  result = position;
               }

               return result;
            }
         }
      }

      return data.length;
   }
}
