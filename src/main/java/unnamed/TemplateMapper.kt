/*
 * Sorts messages by template status in stages. Messages with no status are split into template and
 * non-template messages, and the template ones are split again into those that need a fetch and
 * those settled from the store, with each group given a status. Messages that need a fetch go to a
 * prefetch task on the executor, together with the callback. mapTemplates returns at once with
 * only the messages that had no status on entry, and it logs the elapsed time on both normal and
 * exceptional exits.
 */
package unnamed

import java.util.concurrent.ExecutorService

class TemplateMapper(
    private val templateStore: TemplateStore,
    private val executor: ExecutorService
) {

    fun mapTemplates(messages: ArrayList<BaseMessage3>, callback: (List<BaseMessage3>) -> Unit): ArrayList<BaseMessage3> {
        var startMs = System.currentTimeMillis()

        try {
            // 1. Select messages that have mutable template status
            val mutableMessages = ArrayList<BaseMessage3>()
            messages.forEach { message ->
                if (TemplateMessageUtils.getStatus(message) == null) {
                    mutableMessages.add(message)
                }
            }
            SbuiLogger.logDebug("1. filter mutable template message status result >> total[${messages.size}], mutable[${mutableMessages.size}]")
            if (mutableMessages.isNotEmpty()) {
                // 2. Sepearte template messages and not
                val templateMessages = ArrayList<BaseMessage3>()
                val notTemplateMessages = ArrayList<BaseMessage3>()
                mutableMessages.forEach { message ->
                    if (templateStore.isTemplate(message)) {
                        templateMessages.add(message)
                    } else {
                        notTemplateMessages.add(message)
                    }
                }


                // 3. Set loading status for template messages
                templateMessages.forEach { templateMessage ->
                    TemplateMessageUtils.setStatus(templateMessage, TemplateStatus.LOADING)
                }
                notTemplateMessages.forEach { notTemplateMessage ->
                    TemplateMessageUtils.setStatus(
                        notTemplateMessage, TemplateStatus.NOT_APPLICABLE
                    )
                }
                SbuiLogger.logDebug("2. filter template message result >> mutable[${mutableMessages.size}], template messages[${templateMessages.size}], not template messages[${notTemplateMessages.size}]")


                // 4. Select cached, not cached template messages
                if (templateMessages.isNotEmpty()) {
                    // Template messages were marked LOADING above. Those that need a fetch keep
                    // that status for the prefetch task, while the rest get a final status below.
                    val notCachedTemplateMessages = ArrayList<BaseMessage3>()
                    val cachedTemplateMessages = ArrayList<BaseMessage3>()
                    templateMessages.forEach { templateMessage ->
                        if (templateStore.needsFetch(templateMessage)) {
                            notCachedTemplateMessages.add(templateMessage)
                        } else {
                            cachedTemplateMessages.add(templateMessage)
                        }
                    }
                    cachedTemplateMessages.forEach { cachedTemplateMessage ->
                        TemplateMessageUtils.setStatus(
                            cachedTemplateMessage, if (templateStore.isCached(cachedTemplateMessage)) {
                                TemplateStatus.CACHED
                            } else {
                                val key = templateStore.keyOf(cachedTemplateMessage)
                                SbuiLogger.logInfoFormat("This template message is not supported. key=$key")
                                TemplateStatus.NOT_APPLICABLE
                            }
                        )
                    }
                    SbuiLogger.logDebug("3. filter not cached template keys result >> template messages[${templateMessages.size}], cached[${cachedTemplateMessages.size}], not cached[${notCachedTemplateMessages.size}]")


                    // 5. Check not fetched keys, and update fetched items.
                    if (notCachedTemplateMessages.isNotEmpty()) {
                        println(">> filter mutable template message status result >> total[${messages.size}], mutable[${mutableMessages.size}]")
                        // The task receives the uncached messages, this mapper and the callback.
                        // It runs on the executor, so it may finish after this method has
                        // returned.
                        val task = TemplatePrefetchTask(notCachedTemplateMessages, this, callback)
                        executor.submit(task)
                    }

                }
            }
            val tookMs = System.currentTimeMillis() - startMs
            SbuiLogger.logDebug("mapTemplate[size:${messages.size}] took ${tookMs}ms")
            // Returns the messages that had no status on entry, not the whole input. If every
            // input message already has a status, the list is empty.
            return mutableMessages
        } catch (e: Throwable) {
            val tookMs = System.currentTimeMillis() - startMs
            SbuiLogger.logDebug("mapTemplate[size:${messages.size}] took ${tookMs}ms")
            throw e
        }
    }
}
