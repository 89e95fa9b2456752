/*
 * Defines the navigation destination of the multi-choice quiz: its route pattern, its three
 * nullable arguments and the screen it shows. direction() builds a concrete route. In it the
 * category and difficulty, or a null marker, are URI-encoded, and the handed-over questions are
 * Java-serialized, Base64-encoded by QuestionsNavType and URI-encoded again. parseValue reverses
 * the Base64 and serialization steps, get and put keep the list in a Bundle as a Serializable, and
 * d() reads NavArgs back from such a bundle.
 */
package quiz

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.compose.runtime.Composable
import app.messages.NavArgUtils
import app.nav.args.StringNavType
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.multi_choice_quiz.MultiChoiceQuizScreen
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel.Companion.CATEGORY
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel.Companion.DIFFICULTY
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel.Companion.INITIAL_QUESTIONS
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The multi-choice quiz: the questions of a category and difficulty, or the questions handed over. */
object QuizDestination : gg.DestinationSpec<QuizDestination.NavArgs> {
    data class NavArgs(val category: String?, val difficulty: String?, val initialQuestions: ArrayList<MultiChoiceQuestion>?)

    /** The questions as a route value: their serialized form in URL-safe Base64. */
    object QuestionsNavType : q4.NavType<ArrayList<MultiChoiceQuestion>?>(true) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun get(bundle: Bundle, key: String) = bundle.getSerializable(key) as ArrayList<MultiChoiceQuestion>?

        override fun put(bundle: Bundle, key: String, value: ArrayList<MultiChoiceQuestion>?) = bundle.putSerializable(key, value)

        /**
         * The marker check has to come first because the marker is not Base64, and decoding must
         * use the same FLAGS as serializeValue, or the bytes read back will not be the ones
         * written.
         */
        @Suppress("UNCHECKED_CAST")
        override fun parseValue(value: String): ArrayList<MultiChoiceQuestion>? = if (value == NULL) null else
            ObjectInputStream(ByteArrayInputStream(Base64.decode(value, FLAGS))).use { it.readObject() as ArrayList<MultiChoiceQuestion> }

        fun serializeValue(value: ArrayList<*>?): String = if (value == null) NULL else
            Base64.encodeToString(ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(value) } }.toByteArray(), FLAGS)

        /**
         * URL_SAFE replaces + and / and NO_WRAP drops line breaks, but = padding remains, which is
         * why direction() still passes the value through Uri.encode.
         */
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP
        /**
         * Stands for a null list in the route; serializeValue writes it for null and parseValue
         * turns it back into null.
         */
        private const val NULL = "\u0002null\u0003"
    }

    override fun a(): String = "quiz_screen?$CATEGORY={$CATEGORY}&$DIFFICULTY={$DIFFICULTY}&$INITIAL_QUESTIONS={$INITIAL_QUESTIONS}"
    override fun b(): List<Any?> = emptyList()
    override fun c() {}
    override fun e(): String = "quiz_screen"

    /**
     * A null bundle gives null questions, while the two strings are read through StringNavType.
     */
    override fun d(bundle: Bundle?) = NavArgs(
        StringNavType.stringType.readBundleValue(bundle, CATEGORY),
        StringNavType.stringType.readBundleValue(bundle, DIFFICULTY),
        bundle?.let { QuestionsNavType.get(it, INITIAL_QUESTIONS) }
    )

    /**
     * Every argument defaults to null and matches one of the three placeholders in a().
     */
    override val arguments: List<q4.NamedNavArgument>
        get() = listOf(
            NavArgUtils.navArgument(CATEGORY) { it.type(StringNavType.stringType); it.defaultValue(null) },
            NavArgUtils.navArgument(DIFFICULTY) { it.type(StringNavType.stringType); it.defaultValue(null) },
            NavArgUtils.navArgument(INITIAL_QUESTIONS) { it.type(QuestionsNavType); it.defaultValue(null) }
        )

    /** The quiz of [category], or of the given [questions]; [difficulty] null is any. */
    fun direction(category: String? = null, difficulty: String? = null, questions: ArrayList<*>? = null): gg.Direction =
        gg.Direction(
            "quiz_screen?$CATEGORY=${Uri.encode(category ?: NULL_ROUTE)}&$DIFFICULTY=${Uri.encode(difficulty ?: NULL_ROUTE)}" +
                "&$INITIAL_QUESTIONS=${Uri.encode(QuestionsNavType.serializeValue(questions))}"
        )

    /**
     * The same marker as QuestionsNavType.NULL, written into the route in place of a null category
     * or difficulty.
     */
    private const val NULL_ROUTE = "\u0002null\u0003"

    @Composable
    override fun fg.DestinationScope<NavArgs>.f() {
        val scope = this as fg.DestinationScopeImpl<*>
        MultiChoiceQuizScreen(scope.d().e(QuizScreenViewModel::class) as QuizScreenViewModel, scope.f())
    }
}
