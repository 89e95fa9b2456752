/*
 * Exercises the daily challenge repository taken from the app's singleton component under
 * Robolectric. task() generates and reads today's tasks again on every call, then picks the one
 * task for an event. Each test feeds events in, either through the repository or through
 * UpdateGlobalEventDataWorker, and reads the counts back. The tests cover counting up to a task's
 * maximum, events outside a task's date range, claiming, renewal on a later day, and the round
 * trip of event keys.
 */
package daily

import app.viewmodel.SingletonComponentImpl
import com.priritro.newquiz.data.worker.UpdateGlobalEventDataWorker
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask
import com.priritro.newquiz.model.global_event.GameEvent
import com.priritro.newquiz.model.global_event.GlobalEvent
import com.priritro.newquiz.model.global_event.QuizFinishedEvent
import com.priritro.newquiz.model.global_event.WordlePlayWordEvent
import com.priritro.newquiz.model.global_event.ScoreUpdatedEvent
import i5.WorkManager
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wordlecategory.WordleCategoryType
import app.model.comparison.ComparisonMode

@RunWith(RobolectricTestRunner::class)
class DailyChallengeRepositoryTest {
    private val component = SingletonComponentImpl(RuntimeEnvironment.getApplication())
    private val repository = component.dailyChallengeRepositoryProvider.get() as DailyChallengeRepository

    /** Generates a task for every event the daily challenge offers. */
    private fun tasks(): List<DailyChallengeTask> = runBlocking {
        // The fixed seed of 1 makes the generated set the same in every run, and a count of 100
        // lets the tests find every event they look up.
        repository.generateTasksIfNeeded(count = 100, random = Random(1))
        repository.getAllTasks(emptyList()).first()
    }

    /**
     * single throws unless exactly one task has this event, so a missing or duplicated task fails
     * the lookup; each call runs tasks() afresh and so sees the latest counts.
     */
    private fun task(event: GlobalEvent) = tasks().single { it.event == event }

    @Test
    fun finishedQuizEventsRunThroughTheWorkerIntoTheDailyTasks() = runBlocking {
        val before = task(QuizFinishedEvent)
        val workManager = component.workManagerProvider.get() as WorkManager
        // join() blocks until the enqueued work finishes, so the counts read below already include
        // both events.
        UpdateGlobalEventDataWorker.enqueueWork(workManager, QuizFinishedEvent, ScoreUpdatedEvent).join()

        assertEquals(1u, task(QuizFinishedEvent).currentValue)
        assertEquals(1u, task(ScoreUpdatedEvent).currentValue)
        assertEquals(0u, task(WordlePlayWordEvent).currentValue)
        // The id is unchanged, so the repeated generateTasksIfNeeded calls inside task() kept
        // today's task instead of replacing it.
        assertEquals(before.id, task(QuizFinishedEvent).id)
    }

    @Test
    fun eventCountsOnlyTowardsItsOwnOpenTaskUpToItsMaximum() = runBlocking {
        val wordTask = task(GameEvent.Wordle.PlayWordWithCategory(WordleCategoryType.TEXT))
        // Sends two more events than the maximum: with a maxValue of 3, five events are sent and
        // the count must stop at 3.
        repeat(wordTask.maxValue.toInt() + 2) {
            repository.updateTaskByEvent(GameEvent.Wordle.PlayWordWithCategory(WordleCategoryType.TEXT))
        }
        assertEquals(wordTask.maxValue, task(wordTask.event).currentValue)
        // The NUMBER category variant is a different event, so its task stays at zero.
        assertEquals(0u, task(GameEvent.Wordle.PlayWordWithCategory(WordleCategoryType.NUMBER)).currentValue)

        // One millisecond past the task's inclusive end, the first instant outside its date range.
        val tomorrow = Instant.fromEpochMilliseconds(wordTask.dateRange.endInclusive.toEpochMilliseconds() + 1)
        repository.updateTaskByEvent(WordlePlayWordEvent, tomorrow)
        // An event stamped after the range is not counted toward the task.
        assertEquals(0u, task(WordlePlayWordEvent).currentValue)
    }

    @Test
    fun onlyACompletedTaskIsClaimedAndOnlyOnce() = runBlocking {
        val event = GameEvent.ComparisonQuiz.PlayWithComparisonMode(ComparisonMode.LESSER)
        val maxValue = task(event).maxValue.toInt()
        // Sends one event short of the maximum, e.g. one event when maxValue is 2, so the task is
        // not yet complete and claiming fails.
        repeat(maxValue - 1) { repository.updateTaskByEvent(event) }
        assertFalse(repository.claimTask(event))

        repository.updateTaskByEvent(event)
        assertTrue(repository.claimTask(event))
        assertTrue(task(event).isClaimed)
        // A second claim of an already claimed task is refused.
        assertFalse(repository.claimTask(event))
    }

    @Test
    fun tasksAreRenewedOnANewDay() = runBlocking {
        val today = tasks()
        val nextDay = Instant.fromEpochMilliseconds(today.first().dateRange.endInclusive.toEpochMilliseconds() + 1)
        // Only two tasks are asked for the next day, and the list read back has exactly those two,
        // each covering nextDay and starting at 0, so the earlier day's tasks are not kept.
        repository.generateTasksIfNeeded(nextDay, count = 2)
        val renewed = repository.getAllTasks(emptyList()).first()
        assertEquals(2, renewed.size)
        assertTrue(renewed.all { nextDay in it.dateRange && it.currentValue == 0u })
    }

    @Test
    fun everyEventKeyMapsBackToItsEvent() {
        // Two events carrying a free-form category string are added so that keys built from such
        // strings are round-tripped too.
        val events = tasks().map { it.event } + listOf(
            GameEvent.MultiChoice.PlayQuizWithCategory("history"),
            GameEvent.ComparisonQuiz.PlayQuizWithCategory("height"),
        )
        for (event in events) {
            val back = GlobalEvent.fromKey(event.key)
            // Only the class and the key must match; the events need not be equal as objects.
            assertEquals(event.javaClass, back.javaClass)
            assertEquals(event.key, back.key)
        }
    }
}
