/*
 * Wraps an ad-services MeasurementManager without adding anything to MeasurementManagerImpl's
 * behaviour.
 */
package unnamed

import android.adservices.measurement.MeasurementManager

class MeasurementManagerWrapper2(
    manager: MeasurementManager
) : MeasurementManagerImpl(manager)
