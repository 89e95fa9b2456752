/*
 * Holds six preview and splash bodies chosen by kind, and the companion exposes each one as a
 * shared instance. Every kind first skips when the changed bits masked with 0xb equal 2 and the
 * composer is skipping. Kinds 0 and 2 draw the default surface, and kind 3 draws app info with the
 * app name and a fixed version string. Kind 4 draws a padded slot card, and any higher kind wraps
 * the bar content in a Surface. Kind 1 turns the monochrome logo into a painter and shows it in an
 * icon sized 90.
 */
package app.ui.compose

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.ComposerEmpty
import androidx.compose.ui.platform.AndroidCompositionLocals
import graphics.AndroidImage
import graphics.ImageBitmapRef
import helpers.ComposeHelpers
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import painting.BitmapImagePainter
import androidx.compose.ui.graphics.painter.Painter
import parsing.XmlParsing
import runtime.ComposerMarkers
import runtime.UiComposer
import runtime.UiComposerImpl
import screens.ScreenComposables
import shared.SharedComposables
import support.ComposeSupport
import ui.ModifierRoot
import uiutil.UiUtils
import units.Offsets
import vectors.VectorCache
import vectors.VectorEntry
import vectors.VectorKey

class PreviewLambda(val kind: Int) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<UiComposer?, Int, Unit> {

    fun content(composer: UiComposer?, changed: Int) {
        val root = ModifierRoot.instance
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ScreenComposables.defaultSurface(null, 0L, null, null, composer, 0, 15)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as UiComposerImpl
                // Opens the outer group for loading the logo. The endGroup after both branches
                // closes it, so every group started inside must be closed before the icon call.
                composerImpl.startReplaceableGroup(473971343)
                val context = composerImpl.consume(AndroidCompositionLocals.LocalContext) as Context
                val resources = ComposeSupport.resources(composerImpl)
                // The TypedValue is created once, while the slot still holds the empty marker, and
                // reused on later compositions.
                composerImpl.startReplaceableGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                val empty: ComposerEmpty = ComposerMarkers.empty
                if (remembered === empty) {
                    remembered = TypedValue()
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                val value = remembered as TypedValue
                // Resolving references fills value.string with the resource's file path, and its
                // extension decides which loader runs.
                resources.getValue(com.priritro.newquiz.R.drawable.logo_monochromatic, value, true)
                val string = value.string
                var entry: VectorEntry? = null
                val painter: Painter
                // XML drawables load as cached vector images, other drawables as bitmaps
                if (string != null && string.endsWith(".xml")) {
                    // Each branch opens a group with a different key, so switching between vector
                    // and bitmap loading does not mix their remembered slots.
                    composerImpl.startReplaceableGroup(-738265327)
                    val theme = context.theme
                    val changingConfigurations = value.changingConfigurations
                    composerImpl.startReplaceableGroup(21855625)
                    // Vectors are cached per theme in LocalImageVectorCache through weak
                    // references, so an entry can disappear once nothing else holds it.
                    val cache = composerImpl.consume(AndroidCompositionLocals.LocalImageVectorCache) as VectorCache
                    val key = VectorKey(theme)
                    val entries = cache.entries
                    val reference = entries.get(key) as WeakReference<*>?
                    if (reference != null) {
                        entry = reference.get() as VectorEntry?
                    }
                    // An entry that is missing or has been cleared is parsed again from the XML
                    // and stored under the same key.
                    if (entry == null) {
                        val xml = resources.getXml(com.priritro.newquiz.R.drawable.logo_monochromatic)
                        try {
                            XmlParsing.seekToStartTag(xml)
                            // Only a root tag named vector is accepted; any other XML resource
                            // throws before loading.
                            if (xml.name != "vector") {
                                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                            }
                            entry = ComposeHelpers.loadImageVector(theme, resources, xml, changingConfigurations)
                        } finally {
                            // The parser is closed whether parsing succeeds or throws.
                            xml.close()
                        }
                        entries.put(key, WeakReference(entry))
                    }
                    composerImpl.endGroup(false)
                    // The painter is built from the image vector of the cached or freshly parsed
                    // entry.
                    painter = ComposeSupport.rememberVectorPainter(entry.imageVector, composerImpl)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceableGroup(-738265172)
                    // The id is held as an Int? so that changed can compare it along with the
                    // string and the theme.
                    val resId: Int? = com.priritro.newquiz.R.drawable.logo_monochromatic
                    val theme = context.theme
                    composerImpl.startReplaceableGroup(1618982084)
                    // The bitmap is loaded again when the path string, resource id or theme has
                    // changed since the last composition, or when nothing is remembered yet.
                    val stringChanged = composerImpl.changed(string)
                    val invalid = composerImpl.changed(resId) or stringChanged or composerImpl.changed(theme)
                    var image = composerImpl.rememberedValue()
                    if (invalid || image === empty) {
                        try {
                            val drawable = resources.getDrawable(com.priritro.newquiz.R.drawable.logo_monochromatic, null)
                            // A drawable that is not a BitmapDrawable fails this cast, and any
                            // throwable during loading is rethrown as IllegalArgumentException.
                            val bitmap = (drawable as BitmapDrawable).bitmap
                            image = AndroidImage(bitmap)
                        } catch (e: Throwable) {
                            throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                        }
                        composerImpl.updateRememberedValue(image)
                    }
                    composerImpl.endGroup(false)
                    val imageRef = image as ImageBitmapRef
                    val androidImage = imageRef as AndroidImage
                    // The painter covers the whole bitmap, from the origin offset to its full
                    // width and height, so a 256-pixel square image gives 256 by 256.
                    painter = BitmapImagePainter(
                        imageRef,
                        Offsets.origin,
                        SharedComposables.intSize(androidImage.bitmap.width, androidImage.bitmap.height),
                    )
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(false)
                // The painter is passed along with the app_name string and the root modifier sized
                // to 90.
                IconKt.a(
                    painter,
                    UiUtils.stringResource(com.firebase.ui.auth.R.string.app_name, composer),
                    androidx.compose.foundation.layout.SizeKt.size(root, 90f),
                    0L, composer, 392, 8,
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ScreenComposables.defaultSurface(null, 0L, null, null, composer, 0, 15)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Shows the app name with the fixed version string 1.0.0 and a null modifier.
                ScreenComposables.appInfo(
                    null,
                    UiUtils.stringResource(com.firebase.ui.auth.R.string.app_name, composer),
                    "1.0.0",
                    composer, 384, 1,
                )
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Passes the root modifier through padding with 16, together with two shared slot
                // lambdas from ComposableSingletons.
                ScreenComposables.slotCard(
                    438, 0, composer,
                    androidx.compose.foundation.layout.a.padding(root, 16f),
                    ComposableSingletons.cardContent,
                    ComposableSingletons.cardTrailing,
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Every kind above 4 lands here, not only 5.
                SurfaceKt.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableSingletons.barContent, composer, 12582912, 127)
            }
        }
    }

    override fun invoke(composer: UiComposer?, changed: Int) {
        content(composer, changed)
    }

    companion object {
        @JvmField
        val SPLASH_LOGO: PreviewLambda = PreviewLambda(0)

        @JvmField
        val LOGO_PREVIEW: PreviewLambda = PreviewLambda(1)

        /**
         * This has the same body as SPLASH_LOGO, because kinds 0 and 2 take identical paths.
         */
        @JvmField
        val SPLASH_PREVIEW: PreviewLambda = PreviewLambda(2)

        @JvmField
        val VERSION_PREVIEW: PreviewLambda = PreviewLambda(3)

        @JvmField
        val BUTTON_PREVIEW: PreviewLambda = PreviewLambda(4)

        @JvmField
        val ICON_PREVIEW: PreviewLambda = PreviewLambda(5)
    }
}
