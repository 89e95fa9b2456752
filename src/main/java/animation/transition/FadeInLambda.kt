/*
 * A three-argument composable lambda that returns a fixed spring spec whatever scope it is given,
 * building it inside one replaceable group; instance is a shared copy.
 */
package animation.transition

import kotlin.jvm.internal.Lambda
import motion.AnimationSpecs
import motion.ContentScope
import runtime.Composer
import runtime.ComposerImpl

class FadeInLambda(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentScope = p1 as ContentScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val composerImpl = composer as ComposerImpl
        // The group opened here must be closed by the end call below before the spec is returned.
        composerImpl.startReplaceableGroup(-895531546)
        val floatSpec = AnimationSpecs.spring(0.0f, 7, null)
        composerImpl.end(false)
        return floatSpec
    }

    companion object {
        @JvmField
        val instance = FadeInLambda(3)
    }
}
