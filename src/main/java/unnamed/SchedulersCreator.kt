/*
 * Builds WorkManager's schedulers. One is a SystemJobScheduler backed by the platform
 * JobScheduler, and the other is an in-process scheduler that runs work through the Processor.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

public class SchedulersCreator {
    fun createSchedulers(
        context: Context,
        configuration: Configuration,
        taskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<*> {
        val systemJobScheduler = SystemJobScheduler(context, workDatabase, configuration)
        // Enables SystemJobService so the system can start it when the scheduled jobs fire.
        ComponentToggler.setEnabled(context, SystemJobService::class.java, true)
        LogFactory.get().debug(SchedulerTags.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        // The system scheduler comes first in the list and the in-process one second, and both
        // share configuration and taskExecutor.
        return ListFactory.of(
            systemJobScheduler,
            InProcessScheduler(context, configuration, trackers, processor, ProcessorWorkLauncher(processor, taskExecutor), taskExecutor)
        )
    }
}
