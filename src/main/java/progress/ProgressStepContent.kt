package progress

import androidx.compose.material3.TextKt

/** The content of a step not answered yet: its [number] in [color] and [style]. */
class ProgressStepContent(
    private val number: Int,
    private val color: Long,
    private val style: text.TextAppearance,
    private val flags: Int
) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) {
        TextKt.Text(number.toString(), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
    }
}
