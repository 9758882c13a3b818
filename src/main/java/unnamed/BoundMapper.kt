/*
 * Adapts a value source into animatable state: create maps the source through the converter and
 * pairs it with the scheduler, and equality compares the source by value but the scheduler by
 * identity.
 */
package unnamed

class BoundMapper<T>(val source: ValueTransformer<T>, val scheduler: Scheduler) : AnimatableFactory<T> {

    override fun <V : AnimationVector> create(converter: TwoWayConverter<T, V>): AnimatableState<V> {
        return AnimatableStateImpl(source.map(converter), scheduler)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BoundMapper<*>) return false
        return other.source == source && other.scheduler === scheduler
    }

    override fun hashCode(): Int {
        return 0L.hashCode() + (scheduler.hashCode() + source.hashCode() * 31) * 31
    }
}
