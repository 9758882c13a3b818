/*
 * Compose content lambda that renders ContentBox unless the composer may skip this group. It
 * remembers three values in slot order: a coroutine scope, a ContentController built from the
 * state and that scope, and a ContentBody built from the remaining inputs. The scope is created
 * once, while the controller and body are rebuilt only when one of their inputs changes. Because
 * each call reads the next remembered slot, the rememberedValue and changed calls must keep this
 * order.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class CompositionContentLambda(
    val modifier: ContentState,
    val elevation: Float,
    val colorProducer: ComposableContent,
    val content: Function2<Composer, Int, Unit>,
    val painter: ComposableContent,
    val changedInstance: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer
        // jumps to the group end.
        if ((changed and 3) != 2 || !composer.skipping) {
            // On first composition the slot holds Composer.Empty, so a scope is created and
            // remembered; later passes reuse that same scope.
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered == empty) {
                val scope = CompositionScopes.createScope(EmptyCoroutineContext, composer)
                val rememberedScope = RememberedScope(scope)
                composer.updateRememberedValue(rememberedScope)
                remembered = rememberedScope
            }
            val coroutineScope = (remembered as RememberedScope).scope
            val state = modifier
            // The non-short-circuit or makes both changed calls run on every pass, so the
            // composer's slot reads stay aligned.
            val stateChanged = composer.changed(state) or composer.changed(coroutineScope)
            var rememberedController = composer.rememberedValue()
            // A new controller is built whenever the state or the scope changed, or when none has
            // been remembered yet.
            if (stateChanged || rememberedController == empty) {
                rememberedController = ContentController(
                    state, coroutineScope
                )
                composer.updateRememberedValue(rememberedController)
            }
            val controller = rememberedController as ContentController
            // The box fills the full width, wraps its content aligned to the start and vertically
            // centred, and binds to the state.
            val boxModifier = ModifierChains.finish(
                SemanticsModifiers.semantics(
                    StateModifiers.bind(
                        SizeModifiers.wrapContent(
                            SizeModifiers.fillFraction(
                                Modifier2.ModifierCompanion,
                                1.0f
                            ),
                            IntOffsetAlignment.Alignments.centerStart, 2
                        ),
                        state, false
                    ), false, SemanticsBlock(2)
                )
            )
            val inputsChanged =
                composer.changed(
                    elevation
                ) or composer.changed(
                    colorProducer
                ) or composer.changed(
                    content
                )
            val trailing = painter
            // The body is rebuilt if any captured input changes, including a new controller
            // instance.
            val bodyChanged = inputsChanged or composer.changed(trailing) or composer.changedInstance(controller) or
                composer.changed(changedInstance)
            var body = composer.rememberedValue()
            if (bodyChanged || body == empty) {
                val contentBody = ContentBody(
                    elevation,
                    colorProducer,
                    content,
                    controller,
                    changedInstance,
                    trailing
                )
                composer.updateRememberedValue(contentBody)
                body = contentBody
            }
            @Suppress("UNCHECKED_CAST")
            ContentBox.render(boxModifier, body as Function2<Composer, Int, Unit>, composer, 0, 0)
        } else {
            // Skipping leaves all remembered slots in place for the next pass.
            composer.skipToGroupEnd()
        }
    }
}
