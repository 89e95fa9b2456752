/*
 * A one-argument callback whose behavior is picked by a_2 from cases 0 to 10 plus a default. In
 * each case, b and c are cast to the types that case needs. The cases move a lifecycle observer,
 * hand values to a database object, cancel pending work, log analytics and navigate, fill a lazy
 * list, enqueue a worker, recolor chart components, and forward float values. Helper a holds the
 * database logic used by cases 1 and 2. Helper b holds the float logic used by case 9 and the
 * default.
 */
package androidx.navigation.compose

import analytics.AnalyticsHelper
import analytics.GameType
import android.os.CancellationSignal
import androidx.compose.material3.EmptyDisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.messages.w0_2
import com.priritro.newquiz.core.analytics.AnalyticsEvent.CategoryClicked
import com.priritro.newquiz.core.analytics.AnalyticsEvent.MultiChoicePlaySavedQuestions
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.model.wordle.WordleCategory
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsUiState
import com.priritro.newquiz.online_services.core.worker.CheckUserDBWorker
import i5.WorkManager
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigators.EventDispatcher
import q4.NavHostController
import quiz.QuizDestination
import savedquestions.QuestionItemLambda
import savedquestions.SavedQuestionsNavigator

class r_2(
    @JvmField val a_2: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached only from cases 1 and 2. With a_2 of 1, it passes b as a String and c as an array to
     * db.O, then returns null.
     */
    fun a(db: y4.SupportSQLiteDatabase): Any? {
        when (a_2) {
            1 -> {
                db.O(b as String?, c as Array<Any?>?)
                return null
            }
            else -> {
                b as u4.a
                db.r(null)
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
        }
    }

    /**
     * Case 9 rounds the value to the nearest Int and passes it to c, but only while the slider's g
     * is true. For example, 2.4f gives 2 and 2.6f gives 3. Any other a_2 launches he.f_2 with c
     * and the value in scope b.
     */
    fun b(value: Float) {
        when (a_2) {
            9 -> if ((b as xd.SliderState).g) {
                (c as Function1<Any?, Any?>).invoke(value.roundToInt())
            }
            else -> {
                (b as CoroutineScope).launch(
                    block = he.f_2(c as ie.e_2, value, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (a_2) {
            0 -> {
                val navController: q4.NavController = b as NavHostController
                val owner = c as LifecycleOwner
                // The observer is moved only when the owner actually changes, so it is never added
                // twice to the same lifecycle. The previous owner may be null, in which case there
                // is nothing to remove.
                if (owner != navController.lifecycleOwner) {
                    val previousOwner = navController.lifecycleOwner
                    val observer = navController.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    navController.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return EmptyDisposableEffectResult()
            }

            1 -> return a(o as y4.SupportSQLiteDatabase)

            2 -> return a(o as y4.SupportSQLiteDatabase)

            3 -> {
                // Case 3 cancels the signal first and then the job, and both are always cancelled.
                val cancellationSignal = b as CancellationSignal
                cancellationSignal.cancel()
                val job = c as Job
                job.cancel()
                return Unit
            }

            4 -> {
                // The index o selects an element of list c, and b receives both. For example, o =
                // 1 calls b(1, c[1]). An index outside c throws.
                val i = (o as Number).toInt()
                return (b as Function2<Any?, Any?, Any?>).invoke(i, (c as List<*>)[i])
            }

            5 -> {
                val questions = o as List<*>
                (b as AnalyticsHelper).logEvent(MultiChoicePlaySavedQuestions(questions.size))

                val navigator = c as SavedQuestionsNavigator
                // The questions are copied into a new ArrayList before being handed to the
                // destination.
                val listData = ArrayList(questions)
                val event = navigator as EventDispatcher
                // The difficulty comes from remote config. The value "random" becomes null, so the
                // destination gets no difficulty, and any other string is passed through
                // unchanged.
                var difficulty: String? = event.remoteConfig.value.getString("multichoice_quickquiz_difficulty")

                when (difficulty) {
                    "random" -> difficulty = null
                }

                val generateQuestionsRoute = QuizDestination.direction(
                    questions = listData,
                    difficulty = difficulty
                )

                w0_2.z0(event.navigator, generateQuestionsRoute)
                return Unit
            }

            6 -> {
                val scope = o as x.LazyListScope

                val uiState = (b as SavedMultiChoiceQuestionsUiState)
                val items: List<MultiChoiceQuestion> = uiState.questions
                val key = QuestionItemLambda.key
                val onItemSelect = c as Function1<Any?, Any?>
                val contentType = QuestionItemLambda.contentType
                val size = items.size
                // The key factory is built only when QuestionItemLambda.key is non-null, while the
                // content type factory is always built.
                val keyFactory = if (key != null) pa.ItemsIndexLambda(items, 8, key) else null
                val contentTypeFactory = pa.ItemsIndexLambda(items, 9, contentType)
                // Each row is drawn by t_2 in mode 2, which falls to its default branch: a saved
                // question row that uses uiState for selection and onItemSelect for clicks.
                val itemContent = k9.ComposeStatics.composableLambdaInstance(true, -632812321, t_2(items, uiState, onItemSelect, 2))

                (scope as x.LazyListIntervalContent).g0(size, keyFactory, contentTypeFactory, itemContent)

                return Unit
            }

            7 -> {
                // A one-time request for CheckUserDBWorker is enqueued before c runs, so c always
                // runs after the enqueue call returns.
                val request = i5.OneTimeWorkRequestBuilder(CheckUserDBWorker::class.java).build() as i5.OneTimeWorkRequest
                (b as WorkManager).enqueue(request)
                (c as () -> Unit).invoke()
                return Unit
            }

            8 -> {
                val color = (o as Number).toInt()
                val background = b as ef.ChartComponent
                // background receives a value rebuilt from the channels read at shifts 16, 8 and
                // 0, with 0x20000000 ORed in. foreground below receives color unchanged.
                val translucentColor = (r5.LibraryStatics.colorChannel(color, 16) shl 16) or 0x20000000 or
                    (r5.LibraryStatics.colorChannel(color, 8) shl 8) or r5.LibraryStatics.colorChannel(color, 0)
                val properties = ef.ChartComponent.k
                background.i.setValue(background, properties[0], translucentColor)

                val foreground = c as ef.ChartComponent
                foreground.i.setValue(foreground, properties[0], color)
                ef.ChartComponent.c(foreground, 12.0f, 0.0f, color, false, 22)

                return Unit
            }

            9 -> {
                // Case 9 and the default both convert o to Float, and the branch is then chosen
                // inside b by a_2.
                b((o as Number).toFloat())
                return Unit
            }

            10 -> {
                // The category click is logged with GameType.WORDLE and the category id before c
                // receives the category's wordleQuizType.
                val category = o as WordleCategory
                (b as AnalyticsHelper).logEvent(CategoryClicked(GameType.WORDLE, category.id))
                (c as Function1<Any?, Any?>).invoke(category.wordleQuizType)

                return Unit
            }

            else -> {
                b((o as Number).toFloat())
                return Unit
            }
        }
    }
}
