/*
 * Turns mouse-wheel scroll events into animated scrolling followed by a fling.
 * shouldFlingOnRelease scales an event's deltas and queues a MouseWheelScrollDelta on flingChannel
 * when the scrollable can move in that direction. animateFling merges the queued deltas, runs the
 * scroll through runScroll, and then starts a fling using tracked or derived velocity.
 * flingAnimation holds per-axis trackers fed by applyDelta, and isFlinging is true while runScroll
 * runs. Deltas are Longs that pack x as float bits in the high 32 bits and y in the low 32 bits.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.coroutineScope

public class ScrollFlingController(
    public val scrollState: t9i,
    public val velocityTracker: nj,
    public val flingBehavior: d9i,
    public var density: ek5
) {
    public var velocityTracker2: rtj? = null

    val flingChannel = ug2.a(Int.MAX_VALUE, 6, null)

    public var isFlinging = false

    public val flingAnimation = crc(0)

    /**
     * Applies scrollState.d, then h, then the provider's a, then e and g, in that order, to value.
     */
    public fun toScrollDistance(
        scrollDistanceProvider: vqd,
        value: Float
    ): Float {
        return scrollState.g(
            scrollState.e(
                scrollDistanceProvider.a(
                    scrollState.h(
                        scrollState.d(value)
                    )
                )
            )
        )
    }

    fun shouldFlingOnRelease(event: lmf, bounds: Long): Boolean {
        val density = this.density
        val viewConfiguration: ViewConfiguration = velocityTracker.a
        val sdkInt = Build.VERSION.SDK_INT

        // Scroll factors come from the view configuration above API 26, otherwise 64dp in pixels.
        val verticalScale = -(if (sdkInt > 26) v7m.b(viewConfiguration) else density.r1(64.0f))
        val horizontalScale = -(if (sdkInt > 26) v7m.a(viewConfiguration) else density.r1(64.0f))

        // Sum of the scroll deltas of all changes in the event
        val changes = event.a
        var totalDelta = 0L
        for (index in 0 until changes.size) {
            totalDelta = g5e.h(totalDelta, changes[index].j)
        }

        // x is unpacked from the high half and y from the low half, each is scaled by its negated
        // factor, and the two are repacked. For example, a y of 2 with factor V becomes −2V.
        val scaledX = Float.fromBits((totalDelta shr 32).toInt()) * horizontalScale
        val scaledY = Float.fromBits((totalDelta and 0xffffffffL).toInt()) * verticalScale
        val scaledDelta = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)

        var lastScrollDistance = false
        val axisDirection = scrollState.i(scrollState.e(scaledDelta))
        // A zero result along the axis leaves the flag false, so the method returns isFlinging.
        // Otherwise d() is consulted for the positive direction and c() for the negative
        // direction.
        if (axisDirection != 0f) {
            val scrollable = scrollState.a
            lastScrollDistance = if (axisDirection > 0f) {
                scrollable.d()
            } else {
                scrollable.c()
            }
        }

        return if (lastScrollDistance) {

            val newDelta = MouseWheelScrollDelta(
                scaledDelta,
                event.a.first().b,
                false
            )

            val currentDelta = flingChannel
                .h(newDelta)


            // The event counts as handled unless the channel's h result is um2.b.
            return currentDelta !is um2.b
        } else {
            isFlinging
        }
    }

    fun applyDelta(delta: MouseWheelScrollDelta) {

        // x and y go to separate trackers with the same timestamp, so velocity can later be read
        // per axis.
        val deltaTimeMillis = delta.timeMillis
        val deltaValue = delta.value

        val tracker = flingAnimation
        (tracker.a as f1m).a(Float.fromBits((deltaValue shr 32).toInt()), deltaTimeMillis)
        (tracker.b as f1m).a(Float.fromBits((deltaValue and 0xffffffffL).toInt()), deltaTimeMillis)

    }

    suspend fun animateFling(scrollLogic: t9i, delta: MouseWheelScrollDelta, speedFactor: Float, maxSpeed: Float) {
        // These holders are shared with vqc and awaitNextDelta, which overwrite the latest delta,
        // the remaining distance and the animation state while the scroll runs.
        val latestDelta = wah<Any?>()
        latestDelta.a = delta
        applyDelta(delta)

        // Merge the deltas that are already waiting in the channel
        val pending = sumPendingDeltas(flingChannel)
        if (pending != null) {
            applyDelta(pending)
            latestDelta.a = (latestDelta.a as MouseWheelScrollDelta).mergeWith(pending)
        }

        val remaining = tah()
        remaining.a = scrollLogic.g(scrollLogic.e((latestDelta.a as MouseWheelScrollDelta).value))
        // If dj3.a accepts the remaining distance, neither the scroll nor the fling runs.
        if (dj3.a(remaining.a)) {
            return
        }

        val animationState = wah<Any?>()
        animationState.a = d.a(0.0f, 0.0f, 30)
        runScroll(scrollLogic, vqc(remaining, animationState, latestDelta, speedFactor, this, maxSpeed, scrollLogic, null))

        val tracker = flingAnimation
        var velocity = gel.a((tracker.a as f1m).b(Float.MAX_VALUE), (tracker.b as f1m).b(Float.MAX_VALUE))
        // Worked case: a remaining distance of 250 with maxSpeed 5 gives speed min(2.5, 5) = 2.5,
        // so the axis velocity is scrollLogic.d(1.0) × 2500. It is placed on x for horizontal
        // scrolling and on y otherwise.
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance
            val speed = Math.min(Math.abs(remaining.a) / 100.0f, maxSpeed)
            val axisVelocity = scrollLogic.d(Math.signum(remaining.a)) * speed * 1000.0f
            velocity = if (axisVelocity == 0.0f) {
                0L
            } else if (scrollLogic.d == eve.Horizontal) {
                gel.a(axisVelocity, 0.0f)
            } else {
                gel.a(0.0f, axisVelocity)
            }
        }

        val node = flingBehavior.a as e9i
        cp1.c(node.K.c(), null, null, f9i(node, velocity, null), 3)
    }

    suspend fun runScroll(scrollLogic: t9i, block: vqc) {
        // shouldFlingOnRelease reads this flag, so it keeps reporting true while the scroll runs.
        isFlinging = true
        coroutineScope(brc(scrollLogic, block, null))
        isFlinging = false
    }

    companion object {
        @JvmStatic
        suspend fun awaitNextDelta(
            controller: ScrollFlingController,
            latestDelta: wah<Any?>,
            remaining: tah,
            scrollLogic: t9i,
            animationState: wah<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without waiting.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = ayk.c(timeoutMillis, xqc(controller, null)) as MouseWheelScrollDelta?
            val moved: Boolean
            // A new delta replaces the latest one but keeps the previous shouldApplyImmediately
            // flag. It recomputes the remaining distance from the new value, resets the animation
            // state and feeds the trackers. The result is true when dj3.a rejects the new
            // remaining distance.
            if (next != null) {
                val shouldApplyImmediately = (latestDelta.a as MouseWheelScrollDelta).shouldApplyImmediately
                val value = next.value
                val timeMillis = next.timeMillis
                latestDelta.a = MouseWheelScrollDelta(value, timeMillis, shouldApplyImmediately)
                remaining.a = scrollLogic.i(scrollLogic.e(value))
                animationState.a = d.a(0.0f, 0.0f, 30)
                controller.applyDelta(next)
                moved = !dj3.a(remaining.a)
            } else {
                moved = false
            }
            return moved
        }

        @JvmStatic
        fun sumPendingDeltas(channel: qo1): MouseWheelScrollDelta? {
            val source = nqc(channel)
            var total: MouseWheelScrollDelta? = null
            val iterator = n3j.a(zqc(source, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as MouseWheelScrollDelta
                if (total != null) {
                    next = total.mergeWith(next)
                }
                total = next
            }
            return total
        }
    }

    class MouseWheelScrollDelta(
        val value: Long,
        val timeMillis: Long,
        val shouldApplyImmediately: Boolean
    ) {
        /**
         * Values are combined through g5e.h, the time is the later of the two, and the flag is
         * taken from the receiver. For example, times 10 and 12 give 12.
         */
        fun mergeWith(nextDelta: MouseWheelScrollDelta): MouseWheelScrollDelta = MouseWheelScrollDelta(
                value = g5e.h(value, nextDelta.value),
                timeMillis = maxOf(timeMillis, nextDelta.timeMillis),
                shouldApplyImmediately = shouldApplyImmediately,
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MouseWheelScrollDelta) return false
            // Values are compared with g5e.c rather than as raw Longs.
            return g5e.c(value, other.value) && timeMillis == other.timeMillis &&
                   shouldApplyImmediately == other.shouldApplyImmediately
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + timeMillis.hashCode()
            result = 31 * result + shouldApplyImmediately.hashCode()
            return result
        }

        override fun toString(): String =
            "MouseWheelScrollDelta(value=${g5e.j(value)}, " +
                    "timeMillis=$timeMillis, shouldApplyImmediately=$shouldApplyImmediately)"
    }
}
