/*
 * One function object does two jobs, picked by action. Action 0 inspects a group channel's member
 * state for a channel collection and then either refreshes and fills message gaps or dispatches a
 * state-change task. Any other action runs a block on a SyncRunner's handler thread.
 */
package unnamed

import android.os.Looper

class MemberStateCheckAction(val target: Any, val action: Int) : Function1<Any?, Any?> {
   override fun invoke(p1: Any?): Any? = when (action) {
       0 -> {
           val groupChannel = p1 as GroupChannel
           val channelCollection = target as ChannelCollection
           Logger2.debug(">> " + channelCollection.logTag() + "::checkChanges(), memberState: " + groupChannel.myMemberState)

           if (groupChannel.myMemberState === MemberState.JOINED) {
               // The channel is refreshed from the changelog first and the state is then checked
               // again, because the refresh can change the member state.
               channelCollection.refresh(ChannelEvent.CHANNEL_CHANGELOG, NoArgEvent.instance)
               Logger2.debug(">> " + channelCollection.logTag() + "::checkChanges(), memberState after refresh: " + groupChannel.myMemberState)
               if (groupChannel.myMemberState === MemberState.JOINED) {
                   channelCollection.handleJoined()
                   Logger2.trace("internalCheckHugeGapAndFillGap(). cachedMessages size=${channelCollection.messageCache.messages.size}, hasNext: ${channelCollection.hasNext}, prefetchMessagesOnReconnect: ${channelCollection.prefetchMessagesOnReconnect}")
                   // Gap filling is submitted only when the executor is usable and canFillGap
                   // allows it. It then runs on that executor through GapFillCallable.
                   if (ExecutorUtil.isUsable(channelCollection.gapFillExecutor.executor) && channelCollection.canFillGap()) {
                       ExecutorUtil.submit(
                           channelCollection.gapFillExecutor,
                           GapFillCallable(channelCollection)
                       )
                   }
               }
           } else {
               // Any state other than JOINED is handed to MemberStateChangeTask through
               // EventDispatcher.
               EventDispatcher.dispatch(MemberStateChangeTask(channelCollection, groupChannel), channelCollection)
           }
           Unit
       }

       else -> {
           val block = p1 as Function0<*>
           val syncRunner = target as SyncRunner
           // Run directly when already on the view's looper, otherwise post to it
           if (syncRunner.handler?.looper == Looper.myLooper()) {
               block.invoke()
           } else {
               syncRunner.handler?.post(DeferredRunnable(block, 1))
           }
           Unit
       }
   }
}
