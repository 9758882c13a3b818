/*
 * Packs two unrelated two-argument callbacks into one Function2 and picks the body by mode. Each
 * secondary constructor fixes the mode, so invoke can cast subject and extra back to the types
 * that constructor took. Mode 0 draws StatusBanner from a stored title and modifier. Mode 1 fills
 * a text context menu from the Navigator's text and selection. When a cached TextClassification
 * matches that text and selection, its items are added around the default items, and the selection
 * items always come last.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ActionChipInvoker private constructor(
    val mode: Int,
    val subject: Any?,
    val extra: Any?
) : Function2<Any?, Any?, Unit> {
    /**
     * first and second are the caller's arguments: a Composer and an Int in mode 0, or a
     * TextMenuBuilder and a Context in mode 1.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                val title = subject as String
                val modifier = extra as Modifier
                val composer = first as Composer
                second as Int
                StatusBanner(title, modifier, composer, RecomposeFlags.update(1))
            }
            else -> {
                val row = subject as Navigator
                val route = extra as CoroutineContextOwner
                val builder = first as TextMenuBuilder
                val context = second as Context
                val isEditable = row.isEditable()
                val annotated = row.currentText()
                var classification: TextClassification? = null
                val text = annotated?.text
                // Unpacks the start from the high 32 bits and the end from the low 32 bits, then
                // maps each one back through offsetMapping.inverse and packs them again. For
                // example, a packed value of (3 shl 32) or 7 gives start 3 and end 7 before
                // mapping.
                val selection = row.selection?.let { range ->
                    val packed = range.packedValue
                    val mapping = row.offsetMapping
                    TextRange2(TextRangeFactory.create(mapping.inverse((packed shr 32).toInt()), mapping.inverse((packed and 0xffffffffL).toInt())))
                }
                val classifier = row.classifier
                val defaultItems = DefaultTextMenuItems(row, route, context)
                // Classification items are used only on API 28 or later, with both text and a
                // selection present and a TextClassifierWrapper classifier. In every other case
                // the menu gets only the default items and the selection items.
                if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && classifier != null && classifier is TextClassifierWrapper) {
                    val packed = selection.packedValue
                    val lock = classifier.lock
                    val mutex = classifier.mutex
                    // tryLock does not wait for the mutex. If it is busy, classification stays
                    // null and the menu falls back to the default items.
                    if (mutex.tryLock(null)) {
                        // The cached result is reused only when its selection and its text both
                        // equal the current ones. A stale result gives null.
                        val lastResult = classifier.lastResult.value as ClassificationResult?
                        classification = if (lastResult != null &&
                            TextRange2.areEqual(packed, lastResult.selection) &&
                            text == lastResult.text
                        ) lastResult.classification else null
                        mutex.unlock(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(builder)
                    } else {
                        // The leading item uses action index 0 when there are any actions. With no
                        // actions, it uses index -1, but only if the classification has an icon or
                        // label and also an intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            builder.items.add(ClassificationMenuItem(lock, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            builder.items.add(ClassificationMenuItem(lock, classification, -1))
                        }
                        // The default items sit between the leading classification item and the
                        // remaining actions.
                        defaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Every action is passed to RemoteActionChecks.verify, but items are added
                        // only for index 1 and up. Index 0 was already added as the leading item.
                        for (i in 0 until size) {
                            RemoteActionChecks.verify(actions[i])
                            if (i > 0) {
                                builder.items.add(ClassificationMenuItem(lock, classification, i))
                            }
                        }
                    }
                    // The selection items are appended after every classification and default
                    // item.
                    SelectionMenuItems.append(builder, context, isEditable, text, selection.packedValue)
                } else {
                    defaultItems.invoke(builder)
                    if (text != null && selection != null) {
                        SelectionMenuItems.append(builder, context, isEditable, text, selection.packedValue)
                    }
                }
            }
        }
    }

    /**
     * Selects mode 1, the text context menu.
     */
    constructor(
        navigator: Navigator,
        coroutineContextOwner: CoroutineContextOwner
    ) : this(1, navigator, coroutineContextOwner)

    /**
     * Selects mode 0. The changed argument is not stored.
     */
    constructor(
        title: String,
        modifier: Modifier,
        changed: Int
    ) : this(0, title, modifier)
}
