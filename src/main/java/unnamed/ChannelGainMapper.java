/*
 * DoubleMapper that returns EasingHelper.evaluate applied to the stored o2l envelope and the input
 * value.
 */
package unnamed;

public final class ChannelGainMapper implements DoubleMapper {
   public final o2l envelope;

   public ChannelGainMapper(o2l envelope) {
      this.envelope = envelope;
   }

   @Override
   public final double map(double value) {
      float[] buffer = EasingHelper.tempBuffer;
      return EasingHelper.evaluate(this.envelope, value);
   }
}
