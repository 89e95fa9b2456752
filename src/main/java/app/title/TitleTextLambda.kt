package app.title

import androidx.compose.material3.Text

/** The title text of a top app bar (kinds 4 and 5). */
class TitleTextLambda(private val title: String, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(text = title)
    }
}
