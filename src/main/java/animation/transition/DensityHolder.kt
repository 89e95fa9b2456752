package animation.transition

import motion.FloatDecaySpec
import unit.DensityScope

class DensityHolder(density: DensityScope) : FloatDecaySpec {
    /**
     * Friction comes from the platform scroll friction, combined with the given density.
     */
    @JvmField
    val scope: FrictionDensity = FrictionDensity(ViewDefaults.scrollFriction, density)
}
