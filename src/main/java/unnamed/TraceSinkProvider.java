package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public interface TraceSinkProvider {
  /**
   * Returns the provider held by the given context, or the default provider when the context is
   * null or holds none.
   */
  public static TraceSinkProvider resolve(ScopedContext context) {
    if (context == null) {
      // The AssertionError only captures a stack trace and is logged, never thrown, at FINEST
      // level.
      Level level = Level.FINEST;
      Logger logger = TraceLog.logger;
      if (logger.isLoggable(level)) {
        logger.log(level, "context is null", new AssertionError());
      }
      return TraceSinkDefaults.PROVIDER;
    }
    // A context without a stored provider also falls back to the default.
    TraceSinkProvider traceSink = (TraceSinkProvider) context.get();
    if (traceSink == null) {
      return TraceSinkDefaults.PROVIDER;
    }
    return traceSink;
  }

  public SpanFactory getSpanFactory();
}
