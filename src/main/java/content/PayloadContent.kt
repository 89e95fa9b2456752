package content

/** The content a [app.model.TaggedPayload] carries. */
interface PayloadContent
