/*
 * Robolectric tests of loading one asset image through a real Coil ImageLoader into a target that
 * records what it receives. With the default policy the loaded drawable is delivered directly.
 * With a timed policy the first load delivers a CacheEvent that runs from the target's current
 * drawable to the loaded one, while a repeat request, served from the memory cache, delivers the
 * drawable directly. A failed load delivers a single null. A zero duration is rejected both by the
 * policy and by the task.
 */
package app.cache

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import event.CacheEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.DataRequest

@RunWith(RobolectricTestRunner::class)
class ImageLoadingTest {
    /**
     * Keeps every delivery, successful or failed, in arrival order, and always reports the same
     * white drawable as what it currently shows.
     */
    private class RecordingTarget : CacheTarget {
        val shown: Drawable = ColorDrawable(Color.WHITE)
        val delivered = ArrayList<Drawable?>()
        override fun getDrawable() = shown
        override fun onResourceReady(result: Drawable) { delivered += result }
        override fun onDataReady(error: Drawable?) { delivered += error }
    }

    private val loader = ImageLoader.Builder(RuntimeEnvironment.getApplication())
        .components { add(SvgDecoder.Factory()) }
        .build()
    /**
     * An image shipped in the test assets; the missing-file test below uses a path that does not
     * exist.
     */
    private val image = Uri.parse("file:///android_asset/comparison/k2.png")

    @Test
    fun defaultPolicyDeliversTheImageDirectly() = runBlocking {
        val target = RecordingTarget()
        loader.execute(ImageRequest(image, target))
        assertTrue(target.delivered.single() is BitmapDrawable)
    }

    @Test
    fun timedPolicyDeliversATimedEventButAMemoryCacheResultDirectly() = runBlocking {
        val target = RecordingTarget()
        val request = ImageRequest(image, target, TimedCachePolicy(300))
        loader.execute(request)
        // The same request again: this one is expected to come from the memory cache.
        loader.execute(request)
        val event = target.delivered[0] as CacheEvent
        assertEquals(300, event.durationMillis)
        // The timed event starts from whatever the target showed before the load.
        assertSame(target.shown, event.start)
        assertTrue(event.end is BitmapDrawable)
        // The second, cached delivery is the very drawable the event ended on.
        assertSame(event.end, target.delivered[1])
    }

    @Test
    fun failedLoadDeliversNoImage() = runBlocking {
        val target = RecordingTarget()
        val result = loader.execute(ImageRequest(Uri.parse("file:///android_asset/none.png"), target, TimedCachePolicy(300)))
        // The failed load still returns a DataRequest result rather than throwing.
        assertTrue(result is DataRequest)
        // The target receives exactly one delivery: a null error drawable.
        assertEquals(listOf<Drawable?>(null), target.delivered)
    }

    @Test
    fun zeroDurationIsRefused() {
        // Both the policy and the task refuse a 0 ms duration.
        assertThrows(IllegalArgumentException::class.java) { TimedCachePolicy(0) }
        val result = DataRequest(null, ImageRequest(image), IllegalStateException())
        assertThrows(IllegalArgumentException::class.java) { TimedCacheTask(RecordingTarget(), result, 0, false) }
    }
}
