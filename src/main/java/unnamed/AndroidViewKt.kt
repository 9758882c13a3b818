/*
 * Hosts a platform View inside a Compose layout tree. AndroidView builds a bit mask of which
 * arguments changed and uses NoOpUpdate when update is defaulted. It then delegates to
 * AndroidViewNode, which caches a LayoutNodeFactory keyed on the context, the factory, the
 * composition context, the saveable registry, a hash and the parent view. AndroidViewNode then
 * emits or reuses the node and pushes modifier, density, owners, layout direction and callbacks
 * onto it through the Set*Action objects, each reaching the host via getInteropView. Both
 * functions register a restart lambda that recomposes them with the same arguments.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Does nothing; it is always passed as the reset callback, and as update when the caller defaults
 * it.
 */
val NoOpUpdate: (View) -> Unit = {}

/**
 * Creates a composable that wraps an [View].
 *
 * @param factory The block creating the [View] to be composed.
 * @param modifier The modifier to be applied to [View].
 * @param update The callback applied to the [View]; [NoOpUpdate] is used when it is defaulted.
 */
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: boc,
    update: ((T) -> Unit)?,
    composer: rx3,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer.h(-1783766393)
    // Record which parameters changed since the previous composition.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.y(factory)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.J(modifier)) 32 else 16)
    }
    val updateDefaulted = defaults and 4
    if (updateDefaulted != 0) {
        // A defaulted update sets both bits of its slot: defaults 4 gives updateDefaulted 4, so
        // dirty gains 0x180 and the update check is never run.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.y(update)) 256 else 128)
    }
    val resolvedUpdate: ((T) -> Unit)?
    if (composerImpl.o(dirty and 1, (dirty and 0x93) != 146)) {
        val reset = NoOpUpdate
        resolvedUpdate = if (updateDefaulted != 0) reset else update
        // The flags are repacked for AndroidViewNode's layout: the factory and modifier bits are
        // kept, 0xc00 fixes the reset slot, and update's 0x180 slot is shifted left by 6 into
        // 0x6000.
        AndroidViewNode(
            factory,
            modifier,
            reset,
            resolvedUpdate,
            composerImpl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70) or ((dirty shl 6) and 0xe000)
        )
    } else {
        composerImpl.D()
        // On the skipped path the caller's update is kept as is, so the restart lambda passes it
        // unchanged.
        resolvedUpdate = update
    }
    val scope = composerImpl.U()
    if (scope != null) {
        // Restarting sets bit 0 of changed through nr.a and passes the original defaults again.
        scope.d = { nextComposer: rx3, _: Int ->
            AndroidView(factory, modifier, resolvedUpdate, nextComposer, nr.a(changed or 1), defaults)
        }
    }
}


/** Builds the layout node that hosts the [View] created by [factory]. */
fun <T : View> AndroidViewNode(
    factory: (Context) -> T,
    modifier: boc,

    reset: (T) -> Unit,
    update: ((T) -> Unit)?,
    composer: rx3,
    changed: Int,
) {
    val composerImpl = composer.h(-180024211)
    // Record which parameters changed since the previous composition.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.y(factory)) 4 else 2) or changed else changed
    // Slot 0x180 is always set here, so only the factory, modifier, reset (0xc00) and update
    // (0x6000) slots vary.
    dirty = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.J(modifier)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.y(reset)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.y(update)) 16384 else 8192)
    }
    // This is the same skip test over five slots: 0x2493 masks the low bit of each slot plus bit
    // 0, and 9362 is the all-unchanged pattern.
    if (composerImpl.o(dirty and 1, (dirty and 0x2493) != 9362)) {
        val hashCode = composerImpl.T.hashCode()
        // Four elements are appended to the caller's modifier before qx3.c resolves the chain with
        // this composer.
        val materializedModifier = qx3.c(composerImpl, modifier.i(sh7.a).i(hj7.a.a).i(ij7.a).i(dj7.a))

        val localDensity = composerImpl.H(lz3.h_2) as ek5
        val localLayoutDirection = composerImpl.H(lz3.n_2) as nfa
        val compositionLocalMap = composerImpl.N()

        val lifecycleOwner = composerImpl.H(pjb.a) as rwa?
        val savedStateOwner = composerImpl.H(vjb.a) as hxh?

        composerImpl.K(1314774735)
        val viewHash = composerImpl.k().hashCode()
        val context = composerImpl.H(LocalContext) as Context
        val compositionContext = composerImpl.G()
        val factoryDirty = dirty and 0xe
        val stateRegistry = composerImpl.H(ewh.a) as bwh?
        val parentView = composerImpl.H(LocalView) as View
        // Every key check is joined with a non-short-circuit or, so all of them run. For the
        // factory slot, 4 marks it invalid outright, 2 never does, and 0 (0 xor 6 = 6 > 4) falls
        // back to J(factory).
        val invalid = composerImpl.y(context) or
            ((((factoryDirty and 0xe) xor 6) > 4 && composerImpl.J(factory)) || (factoryDirty and 6) == 4) or
            composerImpl.y(compositionContext) or
            composerImpl.y(stateRegistry) or
            composerImpl.d(viewHash) or
            composerImpl.y(parentView)
        var nodeFactory = composerImpl.w()
        // A new factory is built and stored with p when any key changed or the slot still holds
        // the empty sentinel rx3.a.a; otherwise the cached one is reused.
        if (invalid || nodeFactory === rx3.a.a) {
            val created = LayoutNodeFactory(context, factory, compositionContext, stateRegistry, viewHash, parentView)
            composerImpl.p(created)
            nodeFactory = created
        }
        val createNode = nodeFactory as () -> LayoutNode

        // Emit the node, creating it when inserting and reusing it otherwise.
        composerImpl.s0(null, 125, 1, null)
        composerImpl.r_2 = true
        if (composerImpl.S) {
            composerImpl.C(createNode)
        } else {
            composerImpl.n()
        }
        // Each xcl.d call hands the composer a value together with a setter for the node, and the
        // Set*Action objects write that value into the interop view.
        xcl.d(composerImpl, compositionLocalMap, nx3.a.e_3)
        xcl.d(composerImpl, materializedModifier, SetModifierAction)
        xcl.d(composerImpl, localDensity, SetDensityAction)

        xcl.d(composerImpl, lifecycleOwner, SetLifecycleOwnerAction)
        xcl.d(composerImpl, savedStateOwner, SetSavedStateRegistryOwnerAction)

        xcl.d(composerImpl, localLayoutDirection, SetLayoutDirectionAction)
        // The Int hash taken from T before the node was emitted goes through xcl.b with nx3.a.g.
        xcl.b(composerImpl, hashCode, nx3.a.g)

        xcl.d(composerImpl, update, ir.g)
        xcl.d(composerImpl, reset, jr.g)
        composerImpl.S(true)
        composerImpl.S(false)
    } else {
        composerImpl.D()
    }
    val scope = composerImpl.U()
    if (scope != null) {
        // The kr restart lambda receives the caller's original changed flags, not the computed
        // dirty value.
        scope.d = kr(factory, modifier, reset, update, changed)
    }
}


/**
 * checkNotNull throws IllegalStateException when node.p is null, so every Set*Action fails on a
 * node without one.
 */
fun getInteropView(node: LayoutNode): g8m<*> = checkNotNull(node.p)


/**
 * Each invoke builds a new g8m and returns its layoutNode; view must be an
 * androidx.compose.ui.node.q, or the cast throws ClassCastException.
 */
class LayoutNodeFactory(
    val context: Context, val viewFactory: (Context) -> View,
    val compositionContext: ry3,
    val saveableRegistry: bwh?, val viewHash: Int,
    val view: View
) : () -> LayoutNode {
    override fun invoke(): LayoutNode =
        g8m(context, viewFactory, compositionContext, saveableRegistry, viewHash, view as androidx.compose.ui.node.q).layoutNode

}

object SetModifierAction : Function2<LayoutNode, boc, Unit> {
    override fun invoke(node: LayoutNode, modifier: boc) {
        getInteropView(node).modifier = modifier
    }

}
object SetDensityAction : Function2<LayoutNode, ek5, Unit> {
    override fun invoke(node: LayoutNode, density: ek5) {
        getInteropView(node).density = density
    }
}
object SetLifecycleOwnerAction : Function2<LayoutNode, rwa?, Unit> {
    override fun invoke(node: LayoutNode, lifecycleOwner: rwa?) {
        getInteropView(node).lifecycleOwner = lifecycleOwner
    }
}
object SetSavedStateRegistryOwnerAction : Function2<LayoutNode, hxh?, Unit> {
    override fun invoke(node: LayoutNode, owner: hxh?) {
        getInteropView(node).savedStateRegistryOwner = owner
    }
}
object SetLayoutDirectionAction : Function2<LayoutNode, nfa, Unit> {
    override fun invoke(node: LayoutNode, layoutDirection: nfa) {
        // Ordinal 0 maps to LTR and 1 to RTL; any other ordinal throws.
        getInteropView(node).layoutDirection = when (layoutDirection.ordinal) {
            0 -> View.LAYOUT_DIRECTION_LTR
            1 -> View.LAYOUT_DIRECTION_RTL
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
