/*
 * Unwraps a ValueBox holding a number, stores it in the slider state as a float, then fires the
 * onValueChanged callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderChangeListener implements Function1 {
   public final SliderState sliderState;
   public final SliderCallbacks callbacks;

   public SliderChangeListener(SliderState sliderState, SliderCallbacks callbacks) {
      this.sliderState = sliderState;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object value) {
      float newVal = ((Number)((ValueBox)value).getValue()).floatValue();
      this.sliderState.updateValue(newVal);
      // Runs after updateValue, so the callback sees the new value in sliderState.
      this.callbacks.onValueChanged.invoke();
      return Unit.INSTANCE;
   }
}
