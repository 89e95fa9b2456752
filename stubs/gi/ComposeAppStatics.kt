// Stand-in for an R8 grab-bag of Compose and app statics (gi.ComposeAppStatics): Updater.set, stringResource,
// staticCompositionLocalOf and the menu icon, among others; kotlinx.serialization's serializersForParameters and
// parametrizedSerializerOrNull.
package gi

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

object ComposeAppStatics {
    /** Updater.set: writes [value] to the node being emitted when it is new or changed. */
    @JvmStatic
    fun setNodeProperty(composer: Composer, value: Any?, setter: t1.NodeSetter) {
        // The slot is read first, so the value goes to its own slot, not to one a remember read earlier.
        val old = composer.rememberedValue()
        if (composer.inserting || old != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** stringResource(id). */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

    @JvmStatic
    fun stringResource(id: Int): String = LocalContext.current.getString(id)

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).getString(id, *formatArgs)

    /** Icons.Rounded.Menu. */
    @JvmStatic
    fun menuIcon(): ImageVector = ImageVector("Menu")

    /** SaveableStateHolder.SaveableStateProvider: [content] in the holder's group for [key]. */
    @JvmStatic
    fun SaveableStateProvider(holder: w0.SaveableStateHolder, content: Any?, composer: Composer, changed: Int) {
        holder.SaveableStateProvider(holder, content)
    }

    /** The app's medium-layout frame (a modal drawer around the navigation rail and scaffold). */
    @JvmStatic
    fun u(
        navController: q4.NavController, items: List<*>, extraItems: List<*>, selected: navigation.NavDrawerItem, drawerState: androidx.compose.material3.DrawerState,
        showSignCard: Boolean, onSignInClick: Function0<*>?, onDismiss: Function0<*>?, content: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, defaults: Int
    ) = app.screen.QuizScreens.quizRailDrawer(
        navController, items, extraItems, selected, drawerState, showSignCard, onSignInClick, onDismiss, content, composer, changed, defaults
    )

    /** staticCompositionLocalOf(defaultFactory). */
    @JvmStatic
    fun staticCompositionLocalOf(defaultFactory: () -> Any?): o0.ProvidableCompositionLocal = o0.ProvidableCompositionLocal(defaultFactory)

    /** kotlinx.serialization: the serializers of [types], or null when one is missing and [failOnMissing] is off. */
    @JvmStatic
    fun serializersForParameters(module: nh.SerialModuleImpl, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { if (failOnMissing) module.module.serializer(it) else module.module.serializerOrNull(it) ?: return null }

    /** kotlinx.serialization: the built-in or compiled serializer of a generic class with these arguments. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parametrizedSerializerOrNull(kClass: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<out Any>? =
        if (kClass == Array<Any>::class) {
            ArraySerializer(elementClassifier() as KClass<Any>, serializers[0]) as KSerializer<out Any>
        } else {
            runCatching { EmptySerializersModule().serializer(kClass, serializers, false) as KSerializer<out Any> }.getOrNull()
        }

    /** Navigation-Compose's NavBackStackEntry.LocalOwnersProvider: the entry's content, its owners being the host's. */
    @JvmStatic
    fun LocalOwnersProvider(entry: q4.NavBackStackEntry, saveableStateHolder: w0.SaveableStateHolder, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        composer.provide(arrayOf(fg.DestinationScopeImpl.LocalEntry provides entry)) {
            androidx.navigation.compose.n_2(saveableStateHolder, content, changed, 0).invoke(composer, 0)
        }
    }

    /** The app's saved-question row: the question and its category, marked when [selected]; [onClick] selects it. */
    @JvmStatic
    fun B(
        modifier: androidx.compose.ui.Modifier?, question: com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion,
        selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int
    ) {
        androidx.compose.material3.Surface(selected = selected, onClick = onClick, modifier = modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.material3.Text(text = question.description)
            androidx.compose.material3.Text(text = question.category)
        }
    }

    /** The app's selected option row ([selected] defaults to true). */
    @JvmStatic
    fun p(modifier: androidx.compose.ui.Modifier?, item: qc.ChoiceOption, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        r5.y_2.row(modifier, item, selected || default and 4 != 0, onClick)
    /** Rect(offset, size), both as packed floats. */
    @JvmStatic
    fun Rect(offset: Long, size: Long): d1.Rect {
        val x = geometry.OffsetValue.getX(offset)
        val y = geometry.OffsetValue.getY(offset)
        return d1.Rect(x, y, x + geometry.OffsetValue.getX(size), y + geometry.OffsetValue.getY(size))
    }
}
