// Stand-in for androidx.lifecycle's ReportFragment and its activity callbacks: they hand an
// activity's lifecycle events to its LifecycleRegistry through app.compat.CompatHelper.dispatchLifecycleEvent.
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle
import app.compat.CompatHelper

/** ReportFragment.LifecycleCallbacks (API 29+): each activity callback dispatches its event. */
class LifecycleCallbacks : android.app.Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) =
        CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPostStarted(activity: Activity) = CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START)
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPostResumed(activity: Activity) = CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME)
    override fun onActivityPrePaused(activity: Activity) = CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE)
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityPreStopped(activity: Activity) = CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP)
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPreDestroyed(activity: Activity) = CompatHelper.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY)
    override fun onActivityDestroyed(activity: Activity) {}
}

/** ReportFragment: below API 29 its own callbacks dispatch the events. */
@Suppress("DEPRECATION")
class ReportFragment(private val kind: Int = 0) : android.app.Fragment() {
    private fun dispatch(event: Lifecycle.Event) {
        if (android.os.Build.VERSION.SDK_INT < 29) activity?.let { CompatHelper.dispatchLifecycleEvent(it, event) }
    }

    /**
     * There is no process listener here, unlike androidx's ReportFragment, which on create, start
     * and resume also notifies the listener that ProcessLifecycleOwner sets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dispatch(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        dispatch(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        dispatch(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        dispatch(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        dispatch(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatch(Lifecycle.Event.ON_DESTROY)
    }
}
