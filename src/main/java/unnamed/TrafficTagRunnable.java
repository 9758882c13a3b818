/*
 * Runnable wrapper that runs the target with the given traffic stats tag on the current thread,
 * then restores the earlier tag even if the target throws.
 */
package unnamed;

import android.net.TrafficStats;

public final class TrafficTagRunnable implements Runnable {
  public final int threadStatsTag;
  public final Runnable target;

  public TrafficTagRunnable(Runnable target, int threadStatsTag) {
    this.threadStatsTag = threadStatsTag;
    this.target = target;
  }

  @Override
  public final void run() {
    int threadStatsTag = TrafficStats.getThreadStatsTag();
    TrafficStats.setThreadStatsTag(this.threadStatsTag);
    try {
      this.target.run();
    } finally {
      TrafficStats.setThreadStatsTag(threadStatsTag);
    }
  }
}
