// Stand-in for an unidentified library's content value (content.ContentLambda), passed to its scaffold and list entries.
package content

open class ContentLambda
