/*
 * Runnable that submits one validated frame for rendering: it builds a TextureInfo from the given
 * texture index and the frame format's width and height, then passes it with the frame timestamp
 * to b() on the object held in the effect's d field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class FrameSubmitTask implements androidx.media3.effect.r.b {
   public final androidx.media3.effect.p effect;
   public final int inputTextureIndex;
   public final ValidatedFrame frame;
   public final long timestampUs;

   public FrameSubmitTask(final androidx.media3.effect.p effect, final int inputTextureIndex, final ValidatedFrame frame, final long timestampUs) {
      this.effect = effect;
      this.inputTextureIndex = inputTextureIndex;
      this.frame = frame;
      this.timestampUs = timestampUs;
   }

   @Override
   public final void run() {
      final androidx.media3.effect.p effect = this.effect;
      final int inputTextureIndex = this.inputTextureIndex;
      final ValidatedFrame frame = this.frame;
      final long timestampUs = this.timestampUs;
      // The second TextureInfo argument is fixed at -1 here, and the size comes from the frame
      // format rather than from the texture.
      final TextureInfo texInfo = new TextureInfo(inputTextureIndex, -1, frame.frameFormat.width, frame.frameFormat.height);
      final androidx.media3.effect.k mGlRenderer = effect.d;
      mGlRenderer.b(texInfo, timestampUs);

      // Leftover of debug tracing: the registry is only locked, nothing is recorded.
      final int width = frame.frameFormat.width;
      final LinkedHashMap events = DebugTraceRegistry.events;
      synchronized (DebugTraceRegistry.class) {
      }
   }
}
