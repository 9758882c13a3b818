/*
 * Runnable that calls g.d() on the captured e instance, then calls its b() only when
 * k.getAndSet(true) returned false. An AudioStreamException from either call goes to
 * CrashReporter.report instead of propagating.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioStream;

public final class AudioStreamStarter implements Runnable {
   public final androidx.camera.video.internal.audio.e encoder;

   public AudioStreamStarter(androidx.camera.video.internal.audio.e source) {
      this.encoder = source;
   }

   @Override
   public final void run() {
      androidx.camera.video.internal.audio.e source = this.encoder;

      try {
         source.g.d();
         if (source.k.getAndSet(true)) {
            return;
         }

         source.b();
      } catch (AudioStream.AudioStreamException e) {
         CrashReporter.report(e);
      }
   }
}
