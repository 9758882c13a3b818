/*
 * Each get call delegates to GaugeManager.getInstance() and returns that result.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

/** Supplies the GaugeManager. */
public final class GaugeManagerSupplier implements InstanceProvider {
  @Override
  public final Object get() {
    return GaugeManager.getInstance();
  }
}
