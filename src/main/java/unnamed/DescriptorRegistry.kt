/*
 * Holds fifteen composable lambda singletons, created once when the object is first accessed and
 * exposed as static fields for Java callers.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

object DescriptorRegistry {
    /**
     * Each entry pairs a fixed integer key with a factory instance and passes false as the tracked
     * flag. Keys must stay unique and unchanged, since Compose uses them as group keys to match
     * these lambdas across compositions. Every factory that takes numeric or byte arguments gets
     * zero.
     */
    @JvmField val descriptorA = composableLambdaInstance(-802847052, false, DescriptorFactoryA(0))
    @JvmField val descriptorB = composableLambdaInstance(-1792059821, false, DescriptorFactoryB(0, 0.toByte()))
    @JvmField val descriptorC = composableLambdaInstance(1352802274, false, DescriptorFactoryC(0, 0.toByte()))
    @JvmField val descriptorD = composableLambdaInstance(104238219, false, DescriptorFactoryD(0))
    @JvmField val descriptorE = composableLambdaInstance(849358054, false, DescriptorFactoryE(0, 0.toByte()))
    @JvmField val descriptorF = composableLambdaInstance(1356444126, false, DescriptorFactoryF(0))
    @JvmField val descriptorG = composableLambdaInstance(-1462189462, false, DescriptorFactoryG())
    @JvmField val descriptorH = composableLambdaInstance(-1399070228, false, DescriptorFactoryH())
    @JvmField val descriptorI = composableLambdaInstance(-2091183797, false, DescriptorFactoryI())
    @JvmField val descriptorJ = composableLambdaInstance(-1217561463, false, DescriptorFactoryJ())
    @JvmField val descriptorK = composableLambdaInstance(-421027389, false, DescriptorFactoryK(0))
    @JvmField val descriptorL = composableLambdaInstance(1573907604, false, DescriptorFactoryL())
    @JvmField val descriptorM = composableLambdaInstance(-847362407, false, DescriptorFactoryM())
    @JvmField val descriptorN = composableLambdaInstance(1488356071, false, DescriptorFactoryN())
    @JvmField val descriptorO = composableLambdaInstance(392032213, false, DescriptorFactoryO())
}
