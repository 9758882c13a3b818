/*
 * Extends the platform Dialog so it acts as its own lifecycle, back-press and saved-state owner.
 * onCreate restores saved state and then moves a lazily created lifecycle registry to created;
 * start and stop push further events, and stop drops the registry so the next access builds a new
 * one. Every content-setting method first tags the decor view with this dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

open class ComponentDialog
constructor(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId),
    LifecycleOwner,
    OnBackPressedDispatcherOwner,
    SavedStateRegistryOwner {
    var _lifecycleRegistry: LifecycleRegistry? = null
    val savedStateRegistryController =
        SavedStateRegistryController(SavedStateRegistryImpl(this, SavedStateAttachCallback(this, 0)))
    final override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry
    final override val onBackPressedDispatcher: OnBackPressedDispatcher =
        OnBackPressedDispatcher { super.onBackPressed() }

    val lifecycleRegistry: LifecycleRegistry
        get() = _lifecycleRegistry ?: LifecycleRegistry(this, true).also {
            _lifecycleRegistry = it
        }

    final override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    final override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= 33) {
            // Route system back events through the dispatcher.
            val invoker = onBackInvokedDispatcher
            onBackPressedDispatcher.e = invoker
            onBackPressedDispatcher.d(onBackPressedDispatcher.g)
        }
        // Saved state is restored before the lifecycle reaches created, so observers of that event
        // can already read it.
        savedStateRegistryController.performRestore(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    final override fun onSaveInstanceState(): Bundle {
        val bundle = super.onSaveInstanceState()
        savedStateRegistryController.performSave(bundle)
        return bundle
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        _lifecycleRegistry = null
        super.onStop()
    }

    override fun setContentView(layoutResId: Int) {
        // Tagging first means the decor view already carries this dialog when the content is
        // attached.
        initViewTreeOwners()
        super.setContentView(layoutResId)
    }

    override fun setContentView(view: View) {
        initViewTreeOwners()
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.setContentView(view, params)
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        initViewTreeOwners()
        super.addContentView(view, params)
    }

    fun initViewTreeOwners() {
        val decor = window!!.decorView
        // The same dialog instance is stored under three different tag keys on the decor view.
        decor.setTag(2131364456, this)
        decor.setTag(2131364457, this)
        decor.setTag(2131364458, this)
    }
}
