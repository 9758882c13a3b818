/*
 * Parses WebVTT cues stored in MP4 sample data: a top-level loop walks the boxes in the given
 * range, hands each vttc box to parseVttCueBox and skips the rest, then passes all cues found to
 * the consumer as one rt4. parseVttCueBox reads the child boxes of one cue, taking settings from
 * sttg and text from payl.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

@SuppressWarnings("rawtypes")
public final class Mp4WebvttParser implements q3k {

  public final BitReader buffer;

  public Mp4WebvttParser() {
    this.buffer = new BitReader();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void a(
      byte[] data,
      int offset,
      int length,
      q3k.b outputOptions,
      ResultConsumer<rt4> output) {
    BitReader buffer = this.buffer;
    buffer.D(length + offset, data);
    buffer.F(offset);
    List<kt4> cues = new ArrayList<>();
    while (buffer.a() > 0) {
      InternalChecks.b(buffer.a() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
      // Each box header is a 4-byte size then a 4-byte type, and the size counts those 8 bytes; a
      // vttc box of size 40 therefore has 32 bytes of children.
      int boxSize = buffer.g();
      int boxType = buffer.g();
      // "vttc" box
      if (boxType == 1987343459) {
        cues.add(parseVttCueBox(buffer, boxSize - 8));
      } else {
        buffer.G(boxSize - 8);
      }
    }

    output.accept(
        new rt4(cues, -9223372036854775807L, -9223372036854775807L));
  }

  private static kt4 parseVttCueBox(BitReader buffer, int remainingCueBoxBytes) {
    kt4.a cueBuilder = null;
    CharSequence text = null;
    while (remainingCueBoxBytes > 0) {
      InternalChecks.b(remainingCueBoxBytes >= 8, "Incomplete vtt cue box header found.");
      int boxSize = buffer.g();
      int boxType = buffer.g();
      remainingCueBoxBytes -= 8;
      int payloadLength = boxSize - 8;
      int sdkInt = axl.a_4;
      String boxPayload =
          new String(buffer.a, buffer.b, payloadLength, StandardCharsets.UTF_8);
      buffer.G(payloadLength);
      remainingCueBoxBytes -= payloadLength;
      // "sttg" holds the cue settings, "payl" the cue text
      if (boxType == 1937011815) {
        njm.d cueSettings = new njm.d();
        njm.e(boxPayload, cueSettings);
        cueBuilder = cueSettings.a();
      } else if (boxType == 1885436268) {
        text =
            njm.f(
                 null, boxPayload.trim(), Collections.EMPTY_LIST);
      }
    }
    // A cue with no payl box gets empty text, and one with no sttg box is built from default
    // settings.
    if (text == null) {
      text = "";
    }
    if (cueBuilder != null) {
      cueBuilder.a = text;
      return cueBuilder.a();
    } else {
      Pattern cuePattern = njm.a_4;
      njm.d cueInfo = new njm.d();
      cueInfo.c = text;
      return cueInfo.a().a();
    }
  }

}
