/*
 * Serves as one lambda type for several kinds of content, with the four loosely typed fields read
 * differently by kind. Kinds 0 and 1 render the row at an index of a lazy list: kind 0 a
 * preference row whose enabled state depends on stored values, and kind 1 a selectable string
 * option. Higher kinds render a navigation destination for a back-stack entry inside an
 * AnimatedVisibilityScope. Kind 2 renders it directly, and later kinds first look up the route in
 * a registry. invoke unpacks the four untyped arguments and routes to renderItemAt or to
 * destinationContent.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import app.checks.TypeChecks
import app.data.PreferenceStore
import app.destinations.Destination
import app.helpers.IntrinsicConstraints
import app.lambdas.ItemRowContent
import app.layout3.ItemScope
import app.locals.PreferenceLocals
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.DestinationRegistry
import preference.BasePreference
import app.preferences.ItemState
import app.preferences.SettingsDetails
import app.quiz.compose.Composer
import app.quiz.compose.DefaultComposer
import app.quiz.compose.SlotMarker
import androidx.compose.runtime.State
import app.storage.StoredPreferences
import app.ui.helpers2.ContentContainer
import app.widgets.PreferenceWidgets

class ListItemsContent(
    val kind: Int,
    val items: Any?,
    val extra: Any?,
    val selectedState: Any?,
    val details: Any?
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Expects items to be a List; an index past its end throws IndexOutOfBoundsException, but only
     * after the skip check.
     */
    fun renderItemAt(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var bits = changed
                if ((changed and 14) == 0) {
                    bits = bits or if ((composer as DefaultComposer).changed(scope)) 4 else 2
                }
                if ((changed and 112) == 0) {
                    bits = bits or if ((composer as DefaultComposer).changedInt(index)) 32 else 16
                }
                // Example: changed = 128 with scope and index unchanged gives 128 or 2 or 16 =
                // 146, which survives masking with 731, so skipping is tried; changed = 0 gives
                // 18, so the row renders.
                if ((bits and 731) == 146) {
                    val composerImpl = composer as DefaultComposer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Every element read here must be a BasePreference, or the cast fails.
                val item = (items as List<*>)[index] as BasePreference
                // Only the scope's bits are passed on to the row content.
                val itemFlags = bits and 14
                // Enabled only when every dependency currently holds true.
                val enabled = if ((extra as ItemState).isEnabled()) {
                    // An empty dependency list passes all, so the row is then enabled whenever the
                    // state is. For each dependency, the stored Boolean under its key wins, and a
                    // missing store or key falls back to its defaultValue. Example: A stored true
                    // and B missing with default false gives false.
                    item.dependencies().all { dependency ->
                        val stored = (selectedState as State<*>).value as StoredPreferences?
                        stored?.get(dependency.key) as Boolean? ?: dependency.defaultValue as Boolean
                    }
                } else {
                    // A disabled state disables the row without reading any stored values.
                    false
                }
                // The row lambda receives item, details, the scope bits and the preference State,
                // while the computed flag reaches it only through the provided ENABLED value.
                PreferenceWidgets.provideValues(
                    arrayOf(PreferenceLocals.ENABLED.provides(enabled)),
                    IntrinsicConstraints.composableLambda(
                        composer,
                        1238897192,
                        ItemRowContent(item, details as PreferenceStore, itemFlags, selectedState as State<*>, 18)
                    ),
                    composer,
                    56
                )
            }
            else -> {
                var bits = changed
                // Same bit merge as kind 0; bits still equals changed here, so starting from
                // changed gives the same result.
                if ((changed and 14) == 0) bits = changed or if ((composer as DefaultComposer).changed(scope)) 4 else 2
                if ((changed and 112) == 0) {
                    bits = bits or if ((composer as DefaultComposer).changedInt(index)) 32 else 16
                }
                if ((bits and 731) == 146) {
                    val composerImpl = composer as DefaultComposer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val value = (items as List<*>)[index] as String
                // extra holds the selected value; a null extra never matches, because value is a
                // non-null String.
                val highlighted = extra as String? == value
                val composerImpl = composer as DefaultComposer
                composerImpl.startGroup(511388516)
                val action = selectedState as (String) -> Unit
                // The click lambda is rebuilt only when action or value changed or the slot is
                // still EMPTY; otherwise the lambda from an earlier pass is reused.
                var invalidate = composerImpl.changed(action) or composerImpl.changed(value)
                var entry = composerImpl.rememberedValue()
                if (invalidate || entry === SlotMarker.EMPTY) {
                    entry = ({ action(value) }).also { composerImpl.updateRememberedValue(it) }
                }
                composerImpl.endGroup(false)
                // A value with no entry in labels is shown with an empty label rather than
                // failing.
                ContentContainer.render(
                    null,
                    (details as SettingsDetails).labels[value] ?: "",
                    highlighted,
                    entry as () -> Unit,
                    composer,
                    0,
                    1
                )
            }
        }
    }

    /**
     * p2 and p4 are accepted as any Number and converted with toInt, so a Long or Double argument
     * is truncated to an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> renderItemAt(p1 as ItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            1 -> renderItemAt(p1 as ItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            else -> {
                // Kinds 2 and up expect p1 to be an AnimatedVisibilityScope and p2 a
                // NavBackStackEntry; any other type fails the cast.
                val scope = p1 as AnimatedVisibilityScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                when (kind) {
                    // Kind 2 reads items as the destination, extra as the controller and
                    // selectedState as the content lambda.
                    2 -> {
                        val destination = items as Destination
                        val controller = extra as NavHostController
                        val content = selectedState as Function3<*, *, *, *>
                        TypeChecks.ensureNull(details)
                        IntrinsicConstraints.destinationContent(scope, destination, controller, backStackEntry, content, composer, 4616)
                    }
                    else -> {
                        // Later kinds shift the roles: items holds the registry, extra the
                        // destination, selectedState the controller and details the content
                        // lambda.
                        val registry = items as DestinationRegistry
                        val destination = extra as Destination
                        val baseRoute = destination.baseRoute()
                        // The registry is queried by the destination's base route before anything
                        // is rendered.
                        TypeChecks.ensureNull(registry.routes.get(baseRoute))
                        IntrinsicConstraints.destinationContent(
                            scope,
                            destination,
                            selectedState as NavHostController,
                            backStackEntry,
                            details as Function3<*, *, *, *>,
                            composer,
                            4616
                        )
                    }
                }
            }
        }
    }
}
