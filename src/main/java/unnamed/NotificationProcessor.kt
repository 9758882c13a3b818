/*
 * Suspending contract for general notification processing or per-type processing with a priority.
 */
package unnamed

public interface NotificationProcessor {
    
    suspend fun process()
    
    suspend fun processNotification(type: NotificationProcessorDefaults.Type, priority: Int = 0)
}
