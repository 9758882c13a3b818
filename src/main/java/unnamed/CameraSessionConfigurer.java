/*
 * Fills a session config builder from a use-case config. When the config carries a default session
 * config, its callbacks, template and options are copied first. Preview configs get a tonemap
 * override on devices with a known quirk. The template, device, session and capture callbacks,
 * stabilization modes, physical camera id and stream use case are then applied from the config
 * itself. Each callback list is checked with contains before every add, so no callback is added
 * twice.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;

public final class CameraSessionConfigurer implements androidx.camera.core.impl.w.e {
  /**
   * Shared instance; the class holds no fields of its own.
   */
  public static final CameraSessionConfigurer INSTANCE = new CameraSessionConfigurer();

  @Override public final void a(Size size, androidx.camera.core.impl.z<?> config, androidx.camera.core.impl.w.b sessionConfigBuilder) {
    androidx.camera.core.impl.w sessionConfig = config.I();
    androidx.camera.core.impl.t options = androidx.camera.core.impl.t.P;
    // The template type defaults to that of a fresh default session config. It is replaced by the
    // config's own session template when config.I() returns one.
    int templateType = androidx.camera.core.impl.w.a().g.c;

    // When config.I() is null, nothing is copied from a default session config and options stays
    // t.P.
    if (sessionConfig != null)
    {
      templateType = sessionConfig.g.c;
      for (CameraDevice.StateCallback deviceCallback : sessionConfig.c)
      {
        ArrayList deviceStateCallbacks = sessionConfigBuilder.c;
        if (!deviceStateCallbacks.contains(deviceCallback))
        {
          deviceStateCallbacks.add(deviceCallback);
        }
      }

      for (CameraCaptureSession.StateCallback sessionCallback : sessionConfig.d)
      {
        ArrayList sessionStateCallbacks = sessionConfigBuilder.d;
        if (!sessionStateCallbacks.contains(sessionCallback))
        {
          sessionStateCallbacks.add(sessionCallback);
        }
      }

      // The default session's capture callbacks are added to the builder. Its implementation
      // options then become the options bundle used below.
      sessionConfigBuilder.b.a(sessionConfig.g.e);
      options = sessionConfig.g.b;
    }

    androidx.camera.core.impl.i.a sessionConfigBuilderObj = sessionConfigBuilder.b;
    sessionConfigBuilderObj.getClass();
    // The builder's option bundle is replaced with one rebuilt from options.
    sessionConfigBuilderObj.b = androidx.camera.core.impl.s.X(options);

    // Only configs of type u are checked here. With PreviewPixelHDRnetQuirk present and a size
    // ratio unequal to TARGET_RATIO, TONEMAP_MODE is set to 2, which is TONEMAP_MODE_HIGH_QUALITY.
    if (config instanceof androidx.camera.core.impl.u)
    {
      Rational targetRatio = AspectRatios.TARGET_RATIO;
      if (AppConfigHolder.sharedConfig.getQuirk(PreviewPixelHDRnetQuirk.class) != null)
      {
        Rational sizeRatio = new Rational(size.getWidth(), size.getHeight());
        if (!AspectRatios.TARGET_RATIO.equals(sizeRatio))
        {
          androidx.camera.core.impl.s options4 = androidx.camera.core.impl.s.W();
          CaptureRequest.Key<Integer> tonemapKey = CaptureRequest.TONEMAP_MODE;
          Integer tonemapMode = 2;
          options4.Z(Camera2Config.toOption(tonemapKey), tonemapMode);
          Camera2Config config5 = new Camera2Config(androidx.camera.core.impl.t.V(options4));
          sessionConfigBuilder.b.c(config5);
        }
      }
    }

    Object templateOption = Camera2Config.TEMPLATE_TYPE_OPTION;
    // A TEMPLATE_TYPE_OPTION set on config overrides the template chosen above.
    int templateValue = (Integer) config.f(Camera2Config.TEMPLATE_TYPE_OPTION, templateType);
    sessionConfigBuilder.b.c = templateValue;

    // When config sets no callback, device, session and capture callbacks each fall back to a
    // no-op adapter. So each list receives one entry from this config unless an equal one is
    // already present.
    CameraDeviceStateCallbacks.NoOpCallback defaultDeviceCallback = new CameraDeviceStateCallbacks.NoOpCallback();
    CameraDevice.StateCallback deviceStateCallback = config.f(Camera2Config.DEVICE_CALLBACK_OPTION, defaultDeviceCallback);
    ArrayList deviceStateCallbacks = sessionConfigBuilder.c;
    if (!deviceStateCallbacks.contains(deviceStateCallback))
    {
      deviceStateCallbacks.add(deviceStateCallback);
    }

    SessionStateCallbackAdapter defaultSessionCallback = new SessionStateCallbackAdapter();
    CameraCaptureSession.StateCallback sessionStateCallback = config.f(Camera2Config.SESSION_CALLBACK_OPTION, defaultSessionCallback);
    ArrayList sessionStateCallbacks = sessionConfigBuilder.d;
    if (!sessionStateCallbacks.contains(sessionStateCallback))
    {
      sessionStateCallbacks.add(sessionStateCallback);
    }

    CaptureCallbackAdapter defaultCaptureCallback = new CaptureCallbackAdapter();
    CameraCaptureSession.CaptureCallback captureCallback = config.f(Camera2Config.CAPTURE_CALLBACK_OPTION, defaultCaptureCallback);
    // The capture callback is wrapped once. The same wrapper is given to builder.b and added to
    // list e.
    CaptureCallbackWrapper captureCallbackWrapper = new CaptureCallbackWrapper(captureCallback);
    sessionConfigBuilder.b.b(captureCallbackWrapper);
    ArrayList cameraCaptureCallbacks = sessionConfigBuilder.e;
    if (!cameraCaptureCallbacks.contains(captureCallbackWrapper))
    {
      cameraCaptureCallbacks.add(captureCallbackWrapper);
    }

    // A mode of 0 leaves the builder's stabilization options unset. Only non-zero video or optical
    // modes are written, under z.K and z.J.
    int videoStabilizationMode = config.v();
    if (videoStabilizationMode != 0)
    {
      androidx.camera.core.impl.i.a sessionConfigBuilderObj2 = sessionConfigBuilder.b;
      sessionConfigBuilderObj2.getClass();
      if (videoStabilizationMode != 0)
      {
        androidx.camera.core.impl.c optionK = androidx.camera.core.impl.z.K;
        Integer i3 = videoStabilizationMode;
        sessionConfigBuilderObj2.b.Z(optionK, i3);
      }
    }
    int opticalStabilizationMode = config.A();
    if (opticalStabilizationMode != 0)
    {
      androidx.camera.core.impl.i.a sessionConfigBuilderObj3 = sessionConfigBuilder.b;
      sessionConfigBuilderObj3.getClass();
      if (opticalStabilizationMode != 0)
      {
        androidx.camera.core.impl.c optionJ = androidx.camera.core.impl.z.J;
        Integer i4 = opticalStabilizationMode;
        sessionConfigBuilderObj3.b.Z(optionJ, i4);
      }
    }
    // The physical camera id defaults to null and the stream use case to -1 when config lacks
    // them. Both are written even at those defaults.
    androidx.camera.core.impl.s options3 = androidx.camera.core.impl.s.W();
    androidx.camera.core.impl.c physicalCameraOption = Camera2Config.PHYSICAL_CAMERA_ID_OPTION;
    options3.Z(physicalCameraOption, config.f(physicalCameraOption, null));
    androidx.camera.core.impl.c streamUseCaseOption = Camera2Config.STREAM_USE_CASE_OPTION;
    Long streamUseCase = config.f(streamUseCaseOption, -1L);
    options3.Z(streamUseCaseOption, streamUseCase);
    sessionConfigBuilder.b.c(options3);

    // Finally, the config itself is wrapped by CameraOptionsMerger and added to the builder as one
    // more option bundle.
    CameraOptionsMerger merged = CameraOptionsMerger.Builder.from(config).build();
    sessionConfigBuilder.b.c(merged);
  }
}
