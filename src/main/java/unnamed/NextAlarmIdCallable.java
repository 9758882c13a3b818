/*
 * Reads the stored next-alarm-id counter from the work database, writes back the following value
 * and returns the one read, so each call hands out a new id; a missing entry counts as 0.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextAlarmIdCallable implements Callable {
   public final AlarmIdHolder owner;

   public NextAlarmIdCallable(AlarmIdHolder owner) {
      this.owner = owner;
   }

   @Override
   public final Object call() {
      WorkDatabase database = this.owner.workDatabase;
      Long storedId = database.preferenceDao().getLongValue("next_alarm_manager_id");
      int nextId = 0;
      int currentId;
      if (storedId != null) {
         currentId = storedId.intValue();
      } else {
         currentId = 0;
      }

      // At Integer.MAX_VALUE the counter resets to 0; e.g. stored 5 returns 5 and stores 6.
      if (currentId != Integer.MAX_VALUE) {
         nextId = currentId + 1;
      }

      database.preferenceDao().insertPreference(new PreferenceEntry("next_alarm_manager_id", (long)nextId));
      return currentId;
   }
}
