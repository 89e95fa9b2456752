/*
 * Supplies the duration's whole seconds, truncated, so 90.7 seconds gives 90.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import kotlin.time.Duration

class DurationSecondsLambda(val duration: Duration) : Lambda<Long>(0), () -> Long {
    override fun invoke(): Long = duration.inWholeSeconds
}
