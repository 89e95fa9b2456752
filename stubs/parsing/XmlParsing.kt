// Stand-in for Compose UI's XmlVectorParser helper seekToStartTag (package parsing).
package parsing

import org.xmlpull.v1.XmlPullParser

object XmlParsing {
    /** Moves [parser] to the first start tag. */
    @JvmStatic
    fun seekToStartTag(parser: XmlPullParser): XmlPullParser {
        var type = parser.next()
        while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) type = parser.next()
        if (type != XmlPullParser.START_TAG) throw org.xmlpull.v1.XmlPullParserException("No start tag found")
        return parser
    }
}
