/*
 * Schedules and cancels exact wake-up alarms that start SystemAlarmService with the
 * ACTION_DELAY_MET action for one work id. Each PendingIntent uses a stored system id as its
 * request code, so once a SystemIdRecord exists a work id keeps the same alarm slot.
 * setDelayedAlarm looks that record up, creating and saving a new id when it is absent, and calls
 * cancelAlarm before arming an alarm for a known id.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * Implementation for scheduling and cancelling alarms to delay {@code Work}.
 */
public final class AlarmScheduler {

    public static final String TAG = LogFactory.tagWithPrefix("Alarms");

    public static void cancelAlarm(Context context, ChannelKey workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        AlarmCommands.putWorkId(intent, workSpecId);
        // FLAG_NO_CREATE makes getService return null instead of creating a PendingIntent when
        // none matches this request code and intent, so cancelling never registers a new one.
        PendingIntent existingPendingIntent = PendingIntent.getService(context, alarmId, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // Nothing is cancelled when no alarm was set for this id or the alarm service is
        // unavailable.
        if (existingPendingIntent != null && alarmManager != null) {
            LogFactory.get().debug(TAG,
                    "Cancelling existing alarm with (workSpecId, systemId) " + "(" + workSpecId + ", " + alarmId + ")");
            alarmManager.cancel(existingPendingIntent);
        }
    }

    public static void setDelayedAlarm(Context context, WorkDatabase workDatabase,
            ChannelKey periodicWorkRequestId, long triggerDelay) {
        SystemIdDao systemIdInfoDao = workDatabase.z();
        SystemIdRecord systemIdInfo =
                systemIdInfoDao.find(periodicWorkRequestId);
        int alarmId;
        if (systemIdInfo != null) {
            alarmId = systemIdInfo.systemId;
            // Reusing the stored id makes the new PendingIntent match the old one, which is
            // cancelled here before being armed again.
            cancelAlarm(context, periodicWorkRequestId, alarmId);
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmCommands.putWorkId(intent, periodicWorkRequestId);
            // FLAG_UPDATE_CURRENT keeps a matching PendingIntent but replaces its extras with the
            // ones just put on this intent.
            PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (alarmManager != null) {
                // triggerDelay is passed as the RTC_WAKEUP trigger time, so it is read as
                // wall-clock milliseconds rather than a span from now; with no alarm service,
                // scheduling is skipped silently.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerDelay, pendingIntent);
            }
        } else {
            IdGenerator idGenerator = new IdGenerator(workDatabase);
            NextIdAction nextIdAction = new NextIdAction(idGenerator);
            // A fresh id comes from IdGenerator run through TransactionCallable, and the result is
            // unboxed via Number.intValue.
            Object nextIdResult = workDatabase.u(new TransactionCallable(nextIdAction, 3));

            final int nextId = ((Number) nextIdResult).intValue();
            alarmId = nextId;
            // Saving the record lets later calls for the same work id and generation reuse this
            // alarm id.
            systemIdInfoDao.insert(new SystemIdRecord(periodicWorkRequestId.id, periodicWorkRequestId.generation, alarmId));
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmCommands.putWorkId(intent, periodicWorkRequestId);
            PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerDelay, pendingIntent);
            }
        }
    }
}
