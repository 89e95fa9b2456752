/*
 * Provides a family of one-argument functions, each kept as a shared instance in the companion,
 * where the id fixed at construction picks in invoke which conversion runs. Ids 0 to 3 return
 * their Boolean unchanged. Id 4 converts a Color into the animation colour space as a
 * four-component vector, and id 5 builds a converter pair from that function and a
 * VectorToColorLambda for a given ColorSpace. Ids 6 and 7 move a TransformOrigin to and from a
 * two-component vector, ids 8 to 13 map a width, height or IntSize to zero or a size packed from 0
 * and 0, and any other id returns one shared result for an AnimationScope.
 */
package animation.transition

import animationcore.AnimationScope
import animationcore.ConverterFactory
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import colorspace.ColorSpace
import colorspace.ColorSpaces
import graphics.Color
import graphics.TransformOrigin
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import packing.IntPacking
import unit.IntSize

/**
 * The id is fixed at construction, and invoke casts its argument to the type that id expects, so
 * passing another type throws ClassCastException.
 */
class AnimationConverterLambda(val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val booleanPassThrough = AnimationConverterLambda(0)
        @JvmField
        val booleanUnchanged = AnimationConverterLambda(1)
        @JvmField
        val booleanAsIs = AnimationConverterLambda(2)
        @JvmField
        val booleanSame = AnimationConverterLambda(3)
        @JvmField
        val colorToVector = AnimationConverterLambda(4)
        /**
         * Given a ColorSpace, returns a converter that pairs colorToVector with a
         * VectorToColorLambda for that space, so the forward direction goes through the animation
         * colour space.
         */
        @JvmField
        val colorConverterFactory = AnimationConverterLambda(5)
        @JvmField
        val transformOriginToVector = AnimationConverterLambda(6)
        @JvmField
        val vectorToTransformOrigin = AnimationConverterLambda(7)
        @JvmField
        val zeroWidth = AnimationConverterLambda(8)
        @JvmField
        val zeroSize = AnimationConverterLambda(9)
        @JvmField
        val zeroHeight = AnimationConverterLambda(10)
        @JvmField
        val zeroTargetWidth = AnimationConverterLambda(11)
        @JvmField
        val zeroTargetSize = AnimationConverterLambda(12)
        @JvmField
        val zeroTargetHeight = AnimationConverterLambda(13)
        @JvmField
        val animateDefault = AnimationConverterLambda(14)
    }

    /**
     * Every branch returns the argument, so the result does not depend on id; invoke routes ids 0
     * to 3 here.
     */
    fun identity(value: Boolean): Boolean {
        return when (id) {
            0 -> value
            1 -> value
            2 -> value
            else -> value
        }
    }

    override fun invoke(p1: Any?): Any? {
        val id = this.id
        when (id) {
            0 -> return identity(p1 as Boolean)
            1 -> return identity(p1 as Boolean)
            2 -> return identity(p1 as Boolean)
            3 -> return identity(p1 as Boolean)
            4 -> {
                // Converting first means the channels read below are in the animation colour space
                // rather than the colour's own space.
                val converted = Color.convert((p1 as Color).value, ColorSpaces.animationColorSpace)
                val red = Color.red(converted)
                val green = Color.green(converted)
                val blue = Color.blue(converted)
                val alpha = Color.alpha(converted)
                // Components are ordered alpha, red, green, blue, so v1 holds alpha.
                return AnimationVector4D(alpha, red, green, blue)
            }
            5 -> {
                val colorSpace = p1 as ColorSpace
                val toColor = VectorToColorLambda(colorSpace, 1)
                return ConverterFactory.create(colorToVector, toColor)
            }
            6 -> {
                // The packed value holds both pivots; pivotX and pivotY read them out as the
                // vector's two components.
                val packed = (p1 as TransformOrigin).packedValue
                return AnimationVector2D(TransformOrigin.pivotX(packed), TransformOrigin.pivotY(packed))
            }
            7 -> {
                val vector = p1 as AnimationVector2D
                // Rebuilds the packed origin from v1 and v2, the components written by the id 6
                // branch.
                val packed = androidx.compose.ui.graphics.a.i(vector.v1, vector.v2)
                return TransformOrigin(packed)
            }
            8 -> {
                (p1 as Number).toInt()
                return 0
            }
            9 -> {
                // The cast checks the argument's type; the size itself is not read.
                p1 as IntSize
                val packed = when (id) {
                    9 -> IntPacking.pack(0, 0)
                    else -> IntPacking.pack(0, 0)
                }
                return IntSize(packed)
            }
            10 -> {
                (p1 as Number).toInt()
                return 0
            }
            11 -> {
                (p1 as Number).toInt()
                return 0
            }
            12 -> {
                p1 as IntSize
                val packed = when (id) {
                    9 -> IntPacking.pack(0, 0)
                    else -> IntPacking.pack(0, 0)
                }
                return IntSize(packed)
            }
            13 -> {
                (p1 as Number).toInt()
                return 0
            }
            else -> {
                // Any id above 13 lands here; the scope is only type-checked and the same shared
                // result is returned each time.
                p1 as AnimationScope
                return TransitionSpecs.animateResult
            }
        }
    }
}
