package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.dionsegijn.konfetti.core.Angle
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Spread
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/** The confetti screen's bursts: the last one picked, for the view to play. */
class KonfettiViewModel : ViewModel() {
    val confettiData = MutableLiveData<List<Party>>()

    private val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)

    /** An explosion from the middle of the screen. */
    fun explode() {
        confettiData.value = listOf(
            Party(speed = 0f, maxSpeed = 30f, damping = 0.9f, spread = 360, colors = colors,
                position = Position.Relative(0.5, 0.3), emitter = Emitter(100, TimeUnit.MILLISECONDS).max(100))
        )
    }

    /** Two streams from the lower corners, towards the middle. */
    fun parade() {
        confettiData.value = listOf(
            Party(speed = 10f, maxSpeed = 30f, damping = 0.9f, angle = Angle.RIGHT - 45, spread = Spread.SMALL,
                colors = colors, position = Position.Relative(0.0, 0.5), emitter = Emitter(5, TimeUnit.SECONDS).perSecond(30)),
            Party(speed = 10f, maxSpeed = 30f, damping = 0.9f, angle = Angle.LEFT + 45, spread = Spread.SMALL,
                colors = colors, position = Position.Relative(1.0, 0.5), emitter = Emitter(5, TimeUnit.SECONDS).perSecond(30)),
        )
    }

    /** Confetti falling across the top edge. */
    fun rain() {
        confettiData.value = listOf(
            Party(speed = 0f, maxSpeed = 15f, damping = 0.9f, angle = Angle.BOTTOM, spread = Spread.ROUND, colors = colors,
                position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
                emitter = Emitter(5, TimeUnit.SECONDS).perSecond(100))
        )
    }
}
