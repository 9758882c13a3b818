/*
 * Hands a platform MeasurementManager straight to the i1c base class and adds nothing.
 */
package unnamed

import android.adservices.measurement.MeasurementManager

class MeasurementManagerWrapper(
    measurementManager: MeasurementManager,
) : i1c(measurementManager)
