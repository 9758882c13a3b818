/*
 * Feeds motion events for one axis into a VelocityTracker, derives a scaled velocity, and tells
 * the FlingTarget to stop or start a fling. Minimum and maximum fling limits are looked up per
 * source, device and axis and cached in flingLimits; any change of the three recomputes them and
 * stops the running fling. On API 34 and up, the platform supplies both the limits and the axis
 * velocity. Below 34, the limits come from ViewConfiguration or platform dimen resources, and
 * rotary scroll velocity comes from a 20-slot sample ring kept per tracker in
 * VelocityTrackers.fallbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Tracks the velocity of {@link android.view.MotionEvent}s on one axis and starts a fling on the
 * {@link FlingTarget} once that velocity reaches the device's minimum fling velocity.
 */
public final class FlingVelocityTracker {
  public final Context context;
  /**
   * Supplies the scroll factor and receives the stopFling and startFling calls.
   */
  public final FlingTarget velocityScaler;
  /**
   * Source, device and axis the cached limits were computed for; -1 forces a lookup on the first
   * event.
   */
  public int cachedAxis = -1;
  public int cachedSource = -1;
  public int cachedDeviceId = -1;
  /**
   * Index 0 is the minimum speed that starts a fling, index 1 the maximum absolute velocity. A
   * minimum of Integer.MAX_VALUE means no fling can start.
   */
  public final int[] flingLimits = {Integer.MAX_VALUE, 0};
  /**
   * Obtained on first use and recycled once the minimum shows no fling is possible.
   */
  public VelocityTracker velocityTracker;
  /**
   * Velocity of the last fling the target accepted, or 0 if it refused. Its sign is compared with
   * new velocities to detect a reversal.
   */
  public float smoothedVelocity;

  public FlingVelocityTracker(Context context, FlingTarget velocityScaler) {
    this.context = context;
    this.velocityScaler = velocityScaler;
  }

  /**
   * Called for each motion event. It refreshes the limits if needed, records the event, computes
   * the scaled velocity, stops the fling on an input change or reversal, and starts a clamped
   * fling once the speed reaches the minimum.
   */
  public final void updateFlingVelocity(MotionEvent motionEvent, int axis) {
    boolean needToUpdateFlingLimits = false;
    int sourceClass = motionEvent.getSource();
    int deviceId = motionEvent.getDeviceId();

    int oldSourceClass = cachedSource;
    // Any change of source, device or axis invalidates both cached limits.
    if (oldSourceClass != sourceClass
        || cachedDeviceId != deviceId
        || cachedAxis != axis) {
          needToUpdateFlingLimits = true;
          ViewConfiguration viewConfig = ViewConfiguration.get(context);
          Method platformMethod = ViewConfigHelper.platformMethod;
          int sdkInt = Build.VERSION.SDK_INT;

          int minDeviceId = motionEvent.getDeviceId();
          int minSource = motionEvent.getSource();
          int minVelocity;
          if (sdkInt >= 34) {
            minVelocity = ViewConfigHelper.Api34.getMinFlingVelocity(viewConfig, minDeviceId, axis, minSource);
          } else {
            InputDevice device = InputDevice.getDevice(minDeviceId);
            if (device != null && device.getMotionRange(axis, minSource) != null) {
              Resources resources = context.getResources();
              // -1 means no rotary resource was looked up. getIdentifier returns 0 when the named
              // resource does not exist.
              int resId = -1;
              // rotary encoders scrolling on the scroll axis have their own platform limit
              if (minSource == 4194304 && axis == 26) {
                resId = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen",
                    "android");
              }
              // Three outcomes: -1 uses the ViewConfiguration default, a found resource uses its
              // pixel size, and a missing one (0) disables flings.
              if (resId == -1) {
                minVelocity = viewConfig.getScaledMinimumFlingVelocity();
              } else if (resId != 0) {
                minVelocity = resources.getDimensionPixelSize(resId);
                // A negative dimension also disables flings.
                if (minVelocity < 0) {
                  minVelocity = Integer.MAX_VALUE;
                }
              } else {
                minVelocity = Integer.MAX_VALUE;
              }
            } else {
              // the device does not report this axis, so no fling can start on it
              minVelocity = Integer.MAX_VALUE;
            }
          }
          flingLimits[0] = minVelocity;

          // The maximum lookup mirrors the minimum, but its no-value result is Integer.MIN_VALUE
          // instead of MAX_VALUE.
          int maxDeviceId = motionEvent.getDeviceId();
          int maxSource = motionEvent.getSource();
          int maxVelocity;
          if (sdkInt >= 34) {
            maxVelocity = ViewConfigHelper.Api34.getMaxFlingVelocity(viewConfig, maxDeviceId, axis, maxSource);
          } else {
            InputDevice device = InputDevice.getDevice(maxDeviceId);
            if (device != null && device.getMotionRange(axis, maxSource) != null) {
              Resources resources = context.getResources();
              int resId = -1;
              if (maxSource == 4194304 && axis == 26) {
                resId = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen",
                    "android");
              }
              if (resId == -1) {
                maxVelocity = viewConfig.getScaledMaximumFlingVelocity();
              } else if (resId != 0) {
                maxVelocity = resources.getDimensionPixelSize(resId);
                if (maxVelocity < 0) {
                  maxVelocity = Integer.MIN_VALUE;
                }
              } else {
                maxVelocity = Integer.MIN_VALUE;
              }
            } else {
              maxVelocity = Integer.MIN_VALUE;
            }
          }
          flingLimits[1] = maxVelocity;

          // The key is cached only after both limits are stored.
          cachedSource = sourceClass;
          cachedDeviceId = deviceId;
          cachedAxis = axis;
        }
    // A minimum of MAX_VALUE can never be reached, so events are not tracked and the tracker is
    // released.
    if (flingLimits[0] != Integer.MAX_VALUE) {
      if (velocityTracker == null) {
        velocityTracker = VelocityTracker.obtain();
      }
      velocityTracker.addMovement(motionEvent);
      if (motionEvent.getSource() == 4194304
          && Build.VERSION.SDK_INT < 34) {
            // older platforms do not track the scroll axis, so record its samples here
            Map<VelocityTracker, AxisVelocitySamples> fallbacks = VelocityTrackers.fallbacks;
            // Each tracker gets its own sample ring, created on its first rotary event.
            if (!fallbacks.containsKey(velocityTracker)) {
              fallbacks.put(velocityTracker, new AxisVelocitySamples());
            }
            AxisVelocitySamples recorded = fallbacks.get(velocityTracker);
            long eventTime = motionEvent.getEventTime();
            // a pause longer than 40 ms starts a new gesture
            if (recorded.count != 0 && eventTime - recorded.times[recorded.index] > 40L) {
              recorded.count = 0;
              recorded.velocity = 0.0f;
            }
            // The index is advanced before storing, so it always points at the newest sample, and
            // count stops at the ring size of 20. For example, index 19 wraps to 0.
            recorded.index = (recorded.index + 1) % 20;
            if (recorded.count != 20) {
              recorded.count++;
            }
            // Each stored value is used later as the displacement of its step, divided by that
            // step's time gap.
            recorded.values[recorded.index] = motionEvent.getAxisValue(26);
            recorded.times[recorded.index] = eventTime;
          }
      // Units of 1000 give velocity per second, and Float.MAX_VALUE leaves the platform result
      // unclamped.
      velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);

      // Present only if this tracker ever recorded a rotary event; its velocity is recomputed on
      // each call.
      AxisVelocitySamples samples = VelocityTrackers.fallbacks.get(velocityTracker);
      if (samples != null) {
        float[] values = samples.values;
        long[] times = samples.times;
        float velocityPerMs;
        if (samples.count >= 2) {
          int lastIndex = samples.index;
          // Index of the oldest sample. With index 3 and count 5, (3+20-4)%20 = 19, so the samples
          // sit in slots 19, 0, 1, 2 and 3.
          int index = (lastIndex + 20 - (samples.count - 1)) % 20;
          long lastTime = times[lastIndex];
          long firstTime;
          int remaining;
          // drop samples older than 100 ms before the latest one
          while (true) {
            firstTime = times[index];
            // remaining is reread from count on each pass, so dropping a sample shrinks count. The
            // loop stops at the newest sample at the latest, where the gap is 0.
            remaining = samples.count;
            if (lastTime - firstTime <= 100L) {
              break;
            }
            remaining--;
            samples.count = remaining;
            index = (index + 1) % 20;
          }
          if (remaining >= 2) {
            // With two samples, the velocity is the newer value over the time gap, or 0 if both
            // share a timestamp. For example, 12 over 4 ms gives 3 per ms.
            if (remaining == 2) {
              int nextIndex = (index + 1) % 20;
              long nextTime = times[nextIndex];
              if (firstTime == nextTime) {
                velocityPerMs = 0.0f;
              } else {
                velocityPerMs = values[nextIndex] / (nextTime - firstTime);
              }
            } else {
              // estimate the velocity from the kinetic energy added by each step
              float work = 0.0f;
              int usedSteps = 0;
              for (int step = 0; step < samples.count - 1; step++) {
                int current = step + index;
                long currentTime = times[current % 20];
                int next = (current + 1) % 20;
                if (times[next] != currentTime) {
                  usedSteps++;
                  // The velocity reached so far is recovered from the accumulated energy as sign ×
                  // sqrt(2|work|).
                  float sign = work < 0.0f ? -1.0f : 1.0f;
                  float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0f);
                  float stepVelocity = values[next] / (times[next] - currentTime);
                  // Adds |v| × (v − previousVelocity) for this step. Steps whose two samples share
                  // a timestamp are skipped.
                  work += Math.abs(stepVelocity) * (stepVelocity - previousVelocity);
                  // The energy of the first counted step is halved.
                  if (usedSteps == 1) {
                    work *= 0.5f;
                  }
                }
              }
              // Converts the total back to a velocity with the same formula; work 8 gives 4 per
              // ms.
              velocityPerMs = (work < 0.0f ? -1.0f : 1.0f) * (float) Math.sqrt(Math.abs(work) * 2.0f);
            }
          } else {
            velocityPerMs = 0.0f;
          }
        } else {
          velocityPerMs = 0.0f;
        }
        // Converts per millisecond to per second, then clamps to ±Float.MAX_VALUE, which also
        // turns an infinite result into a finite one.
        samples.velocity = velocityPerMs * 1000.0f;
        if (samples.velocity < -Math.abs(Float.MAX_VALUE)) {
          samples.velocity = -Math.abs(Float.MAX_VALUE);
        } else if (samples.velocity > Math.abs(Float.MAX_VALUE)) {
          samples.velocity = Math.abs(Float.MAX_VALUE);
        }
      }

      float flingVelocity;
      // Below 34, only X (0), Y (1) and the rotary scroll axis (26) have velocities here; any
      // other axis gives 0.
      if (Build.VERSION.SDK_INT >= 34) {
        flingVelocity = VelocityTrackers.Api34.getAxisVelocity(velocityTracker, axis);
      } else {
        flingVelocity =
            axis == 0
            ? velocityTracker.getXVelocity()
            : axis == 1 ? velocityTracker.getYVelocity()
            : (
                samples != null && axis == 26
                ? samples.velocity
                : 0.0f
            );
      }
      // The target's scroll factor is applied before comparing with the limits.
      flingVelocity = velocityScaler.getScrollFactor() * flingVelocity;
      float direction = Math.signum(flingVelocity);
      // The running fling stops when the limits were just recomputed, or when the new non-zero
      // direction differs from the last fling's. For example, a last fling of +800 and a new −50
      // stops it, even if −50 is too slow to start another.
      if (needToUpdateFlingLimits
          || direction != Math.signum(smoothedVelocity)
          && direction != 0.0f) {
            velocityScaler.stopFling();
          }
      // Below the minimum speed no fling starts, and smoothedVelocity keeps its value.
      if (Math.abs(flingVelocity) < flingLimits[0]) {
        return;
      }
      // Clamps to [−max, max]. With max 8000, a velocity of 12000 becomes 8000.
      float limitedFlingVelocity = Math.max(-flingLimits[1], Math.min(flingVelocity, flingLimits[1]));
      // The velocity is remembered only if the target accepted the fling.
      smoothedVelocity = velocityScaler.startFling(limitedFlingVelocity)
        ? limitedFlingVelocity
        : 0.0f;
    } else {
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
    }
  }
}
