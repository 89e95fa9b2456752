/*
 * Converts a NavHostController into a Bundle holding its navigation state, or null when there is
 * nothing to keep. It reads, in turn, the navigator names, the back queue, the back stack id map,
 * the saved back stack states and the deep-link flag. Each section creates the Bundle only if it
 * has data. So null is returned only when every section is empty and deepLinkHandled is false.
 * Every key starts with android-support-nav:controller:, so whatever reads the Bundle back must
 * use the same strings.
 */
package androidx.navigation.compose

import android.os.Bundle
import android.os.Parcelable
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Lambda
import q4.NavHostController
import q4.Navigator

class o_2(i: Int) : Lambda<Bundle?>(i), Function2<w0.SaverScope, NavHostController, Bundle?> {

    override fun invoke(p1: w0.SaverScope, p2: NavHostController): Bundle? {
        val navController: q4.NavController = p2
        val navigatorNames = ArrayList<String>()
        val navigatorState = Bundle()
        // No navigator adds saved state here, so the names list stays empty.
        for (entry in navController.navigatorProvider.navigators.toMap().entries) {
            entry.key as String?
            entry.value as Navigator
        }
        var saved: Bundle? = null
        if (navigatorNames.isNotEmpty()) {
            saved = Bundle()
            navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames)
            saved.putBundle("android-support-nav:controller:navigatorState", navigatorState)
        }
        val backQueue = navController.backQueue
        if (!backQueue.isEmpty()) {
            // The Bundle is created lazily here and in each later section, so any single non-empty
            // section is enough to produce a result.
            if (saved == null) {
                saved = Bundle()
            }
            // The array is filled in queue order, so index 0 holds the first entry of the queue,
            // wrapped as q4.NavBackStackEntryState to be Parcelable.
            val backStack = arrayOfNulls<Parcelable>(backQueue.size)
            var index = 0
            for (entry in backQueue) {
                backStack[index] = q4.NavBackStackEntryState(entry as q4.NavBackStackEntry)
                index++
            }
            saved.putParcelableArray("android-support-nav:controller:backStack", backStack)
        }
        val backStackMap = navController.backStackMap
        if (!backStackMap.isEmpty()) {
            if (saved == null) {
                saved = Bundle()
            }
            // backStackDest and backStackIds are filled in the same loop. Slot i of the int array
            // and slot i of the string list therefore describe the same map entry. For example, a
            // map 5→"a", 9→"b" yields [5, 9] and ["a", "b"].
            val backStackDest = IntArray(backStackMap.size)
            val backStackIds = ArrayList<String?>()
            var index = 0
            for (entry in backStackMap.entries) {
                // The key goes through Number before toInt, so any boxed numeric key type is
                // accepted.
                val destId = (entry.key as Number).toInt()
                val id = entry.value as String?
                backStackDest[index] = destId
                backStackIds.add(id)
                index++
            }
            saved.putIntArray("android-support-nav:controller:backStackDestIds", backStackDest)
            saved.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds)
        }
        val backStackStates = navController.backStackStates
        if (!backStackStates.isEmpty()) {
            if (saved == null) {
                saved = Bundle()
            }
            val backStackStatesOwners = ArrayList<String?>()
            // Each owner gets its own parcelable array under the key prefix plus the owner. The
            // owner list stored at the end is what lets a reader rebuild those keys. A null owner
            // makes a key ending in "null".
            for (entry in backStackStates.entries) {
                val backStackStatesOwner = entry.key as String?
                val backStack = entry.value as ArrayDeque<*>
                backStackStatesOwners.add(backStackStatesOwner)
                val states = arrayOfNulls<Parcelable>(backStack.size)
                // forEachIndexed keeps the deque's order, so index 0 of states is the first entry
                // of that owner's deque.
                backStack.forEachIndexed { index, backStackEntry ->
                    states[index] = backStackEntry as q4.NavBackStackEntryState?
                }
                val backStackKey = "android-support-nav:controller:backStackStates:$backStackStatesOwner"
                saved.putParcelableArray(backStackKey, states)
            }
            saved.putStringArrayList("android-support-nav:controller:backStackStates", backStackStatesOwners)
        }
        // The flag is stored only when true, so a missing key means false.
        if (navController.deepLinkHandled) {
            if (saved == null) {
                saved = Bundle()
            }
            saved.putBoolean("android-support-nav:controller:deepLinkHandled", navController.deepLinkHandled)
        }
        return saved
    }

    companion object {
        /**
         * A shared instance, built with arity 2 to match the two-parameter invoke.
         */
        @JvmField
        val a = o_2(2)
    }
}
