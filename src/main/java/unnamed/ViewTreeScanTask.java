/*
 * Goes through the views listed under an activity's decor root. Each view that is not sensitive
 * and whose text is 1 to 300 characters long is passed to the view tracker, tagged with the
 * activity's local class name. The scan is skipped once the crash shield has a crash recorded for
 * the scanner class. Exceptions are swallowed, while other throwables are recorded, which stops
 * later runs.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ViewTreeScanTask implements Runnable {
  public final ActivityViewScanner activityRef;

  public ViewTreeScanTask(ActivityViewScanner activityRef) {
    this.activityRef = activityRef;
  }

  @Override
  public final void run() {
    ActivityViewScanner activityRef = this.activityRef;
    if (CrashShield.crashedObjects.contains(ActivityViewScanner.class)) {
      return;
    }
    try {
      Reference reference = activityRef.activityReference;
      View view = DeviceUtils.getDecorRootView((Activity) reference.get());
      Activity activity = (Activity) reference.get();
      // The activity is held through a reference that can be cleared, so a missing activity or
      // root view ends the scan quietly.
      if (view == null || activity == null) {
        return;
      }
      Iterator it2 = ((ArrayList<View>) ViewHierarchy.childViewsOf(view)).iterator();
      while (it2.hasNext()) {
        View childView = (View) it2.next();
        if (SensitiveViewChecker.isSensitive(childView)) {
          continue;
        } else {
          String text = ViewHierarchy.textOf(childView);
          if (text.length() > 0 && text.length() <= 300) {
            HashSet hashSet = ViewIndexer.indexedViews;
            String localClassName = activity.getLocalClassName();
            localClassName.getClass();
            ViewIndexer.tracker.track(childView, view, localClassName);
          }
        }
      }
    } catch (Exception ignored) {
    } catch (Throwable th2) {
      CrashShield.recordCrash(ActivityViewScanner.class, th2);
    }
  }
}
