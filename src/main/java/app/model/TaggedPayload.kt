/*
 * Pairs an integer tag with a payload content value.
 */
package app.model

import content.PayloadContent

public class TaggedPayload(
    @JvmField val tag: Int,
    @JvmField val data: PayloadContent,
)
