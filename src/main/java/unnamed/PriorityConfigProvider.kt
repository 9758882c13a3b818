package unnamed

import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Returns the given names prefixed with [packageName] and a `.` separator, as a
 * [LinkedHashSet].
 */
fun qualifyNames(
    packageName: String,
    vararg bytecodeClassNames: String,
) =
    bytecodeClassNames.mapTo(LinkedHashSet()) { "$packageName.$it" }

/** Returns the given member names qualified with the `java/lang/` class [className], as a [LinkedHashSet]. */
fun javaLangNames(className: String, vararg memberNames: String) =
    qualifyNames("java/lang/$className", *memberNames)

/** Returns the given member names qualified with the `java/util/` class [className], as a [LinkedHashSet]. */
fun javaUtilNames(className: String, vararg memberNames: String) =
    qualifyNames("java/util/$className", *memberNames)

/** Returns `<init>(param1Type, param2Type, ...)V` for the supplied list of types. */
fun constructorSignatures(vararg parameterTypes: String): Array<String> =
    parameterTypes.map { paramType -> "<init>(" + paramType + ")V" }.toTypedArray()

/**
 * Builds one PriorityConfig per EventPriority, and get throws unless every constant has an entry.
 */
class PriorityConfigProvider : InstanceProvider {
    override fun get(): SchedulingConfig {
        // A new registrar is created on every call and handed to the returned config.
        val modules = ServiceRegistrar()
        val configMap = HashMap<EventPriority, PriorityConfig>()

        val defaultConfig = PriorityConfig(
            30_000L,
            86_400_000L,
            Collections.emptySet()
        )
        configMap[EventPriority.DEFAULT] = defaultConfig

        val urgentConfig = PriorityConfig(
            1000L,
            86_400_000L,
            Collections.emptySet()
        )
        // HIGHEST uses the shortest first value of the three configs, and DEFAULT and HIGHEST
        // carry no flags.
        configMap[EventPriority.HIGHEST] = urgentConfig

        // VERY_LOW is the only priority flagged DEVICE_IDLE, held in a read-only set.
        val lowConfig = PriorityConfig(
            86_400_000L,
            86_400_000L,
            Collections.unmodifiableSet(
                HashSet(
                    listOf(
                        SchedulingPolicy.Flag.DEVICE_IDLE
                    )
                )
            )
        )
        configMap[EventPriority.VERY_LOW] = lowConfig

        // check that each priority is present
        if (configMap.keys.size < EventPriority.values().size) {
            // The map is keyed by EventPriority, so a key count below the number of constants
            // means one is missing. With only three entries here, any extra constant makes this
            // throw.
            throw IllegalStateException("Not all priorities have been configured")
        }

        return SchedulingConfig(modules, configMap)
    }
}
