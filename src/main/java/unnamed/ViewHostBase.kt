/*
 * Declares an abstract host for composition work that subclasses fill in. compose runs a content
 * lambda against a parent ManagedComposition and returns a table of scope update records.
 * subcompose takes such a table and returns another. attach binds a session to a parent
 * SessionState and an Applier, and dispose receives a session. The open hooks are no-ops by
 * default, findSession returns null and getLocals returns a shared empty locals map, so a subclass
 * overrides only the hooks it needs.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext

abstract class ViewHostBase {

    abstract fun getState(): ContextState

    abstract fun getCoroutineContext(): CoroutineContext

    abstract fun getTimeoutMillis(): Long

    abstract fun isEnabled(): Boolean

    abstract fun isActive(): Boolean

    abstract fun isDisposed(): Boolean

    abstract fun createView(view: androidx.compose.ui.platform.c): ViewHandle

    abstract fun publish(record: ScopeUpdateRecord)

    abstract fun applyContent(parent: ManagedComposition)

    abstract fun addObserver(observer: LifecycleObserverAction)

    abstract fun removeObserver(observer: LifecycleObserverAction)

    /**
     * Returns null unless a subclass can map the session to a state.
     */
    open fun findSession(session: Session): SessionState? { return null }

    open fun getLocals(): LocalsMap {
        return ViewHostDefaults.EMPTY_LOCALS
    }

    open fun setListeners(listeners: Set<ContextListener>) { }

    open fun bindContent(composer: Composer) { }

    open fun onEvent(composer: ComposerImpl) { }

    abstract fun isRunning(): Boolean

    abstract fun compose(
        parent: ManagedComposition,
        params: ComposeParams,
        content: (ComposerImpl, Int) -> Unit
    ): KeyValueTable<ScopeUpdateRecord>

    abstract fun subcompose(
        parent: ManagedComposition,
        params: ComposeParams,
        scopes: KeyValueTable<ScopeUpdateRecord>
    ): KeyValueTable<ScopeUpdateRecord>

    abstract fun attach(session: Session, parentContext: SessionState, applier: Applier<*>)

    abstract fun dispose(session: Session)

    open fun onResume() {
    }

    open fun onPause() {
    }

    abstract fun setContent(parent: ManagedComposition, content: (ComposerImpl, Int) -> Unit)
}
