/*
 * Holds a log sink and an Android event logger, and exposes one shared default instance that is
 * built reflectively at class load when Android is detected.
 */
package unnamed;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class Components {
  public static final Components defaultInstance;
  public final LogSink logger;
  public final AndroidEventLogger handler;

  static {
    Components instance;
    // defaultInstance stays null off Android or when reflective construction throws, so callers
    // must handle null.
    if (AndroidDetector.isAndroidAvailable()) {
      try {
        instance = (Components)
            AndroidComponentsImpl.class.getConstructor().newInstance();
      } catch (Throwable unused) {
        instance = null;
      }
    } else {
      instance = null;
    }
    defaultInstance = instance;
  }

  public Components(AndroidEventLogger handler, LogSink logger) {
    this.handler = handler;
    this.logger = logger;
  }
}
