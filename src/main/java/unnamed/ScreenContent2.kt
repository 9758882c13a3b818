/*
 * Composable lambda that passes iz3.a a value derived from stateFlow's current state, along with a
 * lambda wrapping callbacks and content.
 */
package unnamed

class ScreenContent2(con: qvj<ga3>, l: FloatBounds, con2: di3) :
        Function2<rx3, Int, Unit> {
    
        val stateFlow: qvj<ga3> = con
        val callbacks: FloatBounds = l
        val content: di3 = con2
    
        override fun invoke(composer: rx3, changed: Int) {
            // When the low two bits of changed equal 2 and composer.i() is true, it calls
            // composer.D() and skips that work.
            if (changed and 3 == 2 && composer.i()) {
                composer.D()
            } else {
                iz3.a(
                    f94.a.a(ga3.d(stateFlow.getValue().a)),
                    ei3.b(
                        -1699085201,
                        ScreenContentLambda3(
                            callbacks,
                            content
                        ),
                        composer
                    ),
                    composer,
                    56
                )
            }
        }
    }
