/*
 * Collects independent top-level helpers: rectangle geometry, serialization lookup and error
 * messages, conversion of daily challenge tasks to and from their database form, string
 * formatting, and Compose UI pieces. The functions keep no shared state. A few build on one
 * another: rotateBy resizes through setBounds, AppVersionText fills AppHeader with CurvedLogo and
 * the version string, and ComparisonQuizItemCard formats a value and hands it to
 * ComparisonItemCard. The Compose functions read spacing and colors from MaterialTheme, so they
 * must run inside a theme that provides them.
 */
package app.ui.helpers

import android.content.pm.PackageManager
import android.graphics.RectF
import android.icu.text.CompactDecimalFormat
import android.net.Uri
import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.model.comparison.ComparisonMode
import app.model.daily.dailyChallengeTaskTitle
import app.model.question.QuestionDifficulty
import app.model.text.TextResource
import app.ui.categories.CategoryCard
import app.ui.categories.EmptyCategoriesText
import app.ui.categories.SeeAllCategoriesButton
import app.ui.comparison.HelperValueState
import app.ui.generate.GenerateOptions
import app.ui.logo.CurveShape
import app.ui.navigation.AppNavHost
import app.ui.navigation.NavigationContainer
import app.ui.theme.spacing
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import com.priritro.newquiz.R
import com.priritro.newquiz.core.database.model.DailyChallengeTaskEntity
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask
import com.priritro.newquiz.model.global_event.GlobalEvent
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.reflect.KClass
import kotlin.reflect.KType

const val LOGO_SPACING = 9

const val SMALL_GAP = 6

const val MEDIUM_GAP = 10

const val ICON_GAP = 5

const val LARGE_GAP = 15

const val BUTTON_HEIGHT = 48

/**
 * Grows this rectangle around its center so that it holds its own content rotated by [degrees].
 */
fun RectF.rotateBy(degrees: Float) {
    // Multiples of 180 degrees, including zero, leave the bounds unchanged, because the rotated
    // content covers the same box.
    if (degrees % 180f != 0f) {
        // Other multiples of 90, such as 90 or 270, take the exact swap path and skip the
        // trigonometry; a square is left as it is.
        if (degrees % 90f == 0f) {
            if (width() != height()) {
                // A quarter turn only swaps width and height
                setBounds(
                    centerX() - height() / 2,
                    centerY() - width() / 2,
                    height() / 2 + centerX(),
                    width() / 2 + centerY()
                )
            }
        } else {
            val radians = Math.toRadians(degrees.toDouble())
            val sin = sin(radians)
            val cos = cos(radians)
            // The bounding box of a rotated w by h rectangle. For example, w=100, h=50 at 30
            // degrees gives about 86.6+25 = 111.6 wide and 50+43.3 = 93.3 high.
            val newWidth = abs(width() * cos) + abs(height() * sin)
            val newHeight = abs(width() * sin) + abs(height() * cos)
            // Recentered on the old center, so the rectangle grows equally on both sides.
            setBounds(
                centerX() - newWidth / 2,
                centerY() - newHeight / 2,
                centerX() + newWidth / 2,
                centerY() + newHeight / 2
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun serializerForType(
    module: nh.SerialModuleImpl,
    type: KType,
    failOnMissing: Boolean
): KSerializer<Any?>? {
    // Resolution runs in two steps: first the lookups keyed by class, then the module. The path
    // depends on whether the type is nullable and whether it has type arguments.
    val rootClass = kh.PlatformKt.kclass(type)
    val isNullable = type.isMarkedNullable
    // A star projection has a null type, so requireNotNull throws IllegalArgumentException with
    // this message instead of continuing.
    val typeArguments = type.arguments.map { projection ->
        requireNotNull(projection.type) {
            "Star projections in type arguments are not allowed, but had $type"
        }
    }

    // Without type arguments, a lookup by class alone is enough. With type arguments, the lookup
    // also takes the argument types and yields a Result, and a failure there is treated as a miss.
    val cachedSerializer = if (typeArguments.isEmpty()) {
        if (!isNullable) gh.SerializersCacheKt.a.a(rootClass) else gh.SerializersCacheKt.b.a(rootClass)
    } else {
        val result = if (!isNullable) {
            gh.SerializersCacheKt.c.a(rootClass, typeArguments)
        } else {
            gh.SerializersCacheKt.d.a(rootClass, typeArguments)
        }
        result.getOrNull()
    }
    if (cachedSerializer != null) return cachedSerializer as KSerializer<Any?>

    val serializer = if (typeArguments.isEmpty()) {
        nh.SerializersModuleKt.a(module, rootClass)
    } else {
        // If any argument serializer cannot be obtained, the whole lookup returns null rather than
        // a partial serializer.
        val argumentSerializers = gi.ComposeAppStatics.serializersForParameters(module, typeArguments, failOnMissing) ?: return null
        // The lambda supplies the classifier of the first type argument, and the module is the
        // fallback when no parametrized serializer is found.
        gi.ComposeAppStatics.parametrizedSerializerOrNull(rootClass, argumentSerializers) { typeArguments[0].classifier }
            ?: module.a[rootClass]
    }

    // A nullable type gets the non-null serializer wrapped with the library's nullable adapter. A
    // null serializer stays null.
    return serializer?.let {
        if (isNullable) (it as KSerializer<Any>).nullable else it as KSerializer<Any?>
    }
}

/**
 * Accepts any Number so callers can pass Double results, as rotateBy does, without converting them
 * first.
 */
fun RectF.setBounds(left: Number, top: Number, right: Number, bottom: Number) {
    set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/**
 * Throws for every field that is set in [goldenMask] but not in [seenMask].
 */
fun throwMissingFields(seenMask: Int, goldenMask: Int, descriptor: kh.PluginGeneratedSerialDescriptor) {
    // This function always ends by throwing, so callers use it only once they know that a required
    // field is absent.
    val missingFields = ArrayList<String>()
    // Bits required by the golden mask but not seen. For example, seen=0b101 and golden=0b111 give
    // 0b010, which names field 1.
    var missingBits = seenMask.inv() and goldenMask
    // Bit i maps to descriptor.names[i], so at most 32 fields can be checked. The unsigned shift
    // keeps a set sign bit from refilling the mask.
    for (index in 0 until 32) {
        if ((missingBits and 1) != 0) {
            missingFields.add(descriptor.names[index])
        }
        missingBits = missingBits ushr 1
    }
    val serialName = descriptor.name
    // The message is singular only for exactly one missing field and plural for every other count.
    val message = if (missingFields.size == 1) {
        "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
    } else {
        "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
    }
    throw kotlinx.serialization.MissingFieldException(missingFields, message, null)
}

/**
 * Always throws. A null name means the input had no class discriminator and no default serializer
 * existed, which gives a different message.
 */
fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>) {
    val scope = "in the scope of '${baseClass.simpleName}'"
    throw kotlinx.serialization.SerializationException(
        if (subClassName == null) {
            "Class discriminator was missing and no default polymorphic serializers were registered $scope"
        } else {
            "Class '$subClassName' is not registered for polymorphic serialization $scope" +
                ".\nTo be registered automatically, class '$subClassName" +
                "' has to be '@Serializable', and the base class '${baseClass.simpleName}" +
                "' has to be sealed and '@Serializable'.\nAlternatively, register the serializer for '" +
                subClassName + "' explicitly in a corresponding SerializersModule."
        }
    )
}

/**
 * UInt values are stored as Int. Values above Int.MAX_VALUE become negative here, and toModel's
 * toUInt restores the same bits.
 */
fun DailyChallengeTask.toEntity(): DailyChallengeTaskEntity = DailyChallengeTaskEntity(
    id,
    diamondsReward.toInt(),
    experienceReward.toInt(),
    isClaimed,
    currentValue.toInt(),
    maxValue.toInt(),
    event.key,
    dateRange.start.toEpochMilliseconds(),
    dateRange.endInclusive.toEpochMilliseconds()
)

/**
 * The title is not stored. It is rebuilt from the event, the goal value and the given categories,
 * so it follows the current category list.
 */
fun DailyChallengeTaskEntity.toModel(
    comparisonQuizCategories: ArrayList<ComparisonQuizCategory>
): DailyChallengeTask {
    val dateRange = Instant.fromEpochMilliseconds(startDate)..Instant.fromEpochMilliseconds(endDate)
    // The stored type string is turned back into an event through its key, the reverse of
    // event.key in toEntity.
    val event = GlobalEvent.fromKey(type)
    val title = dailyChallengeTaskTitle(event, maxValue, comparisonQuizCategories)

    return DailyChallengeTask(
        id,
        title,
        diamondsReward.toUInt(),
        experienceReward.toUInt(),
        isClaimed,
        dateRange,
        currentValue.toUInt(),
        maxValue.toUInt(),
        event
    )
}

/**
 * Moves the rectangle without resizing it, since each edge gets the same offset.
 */
fun RectF.shift(dx: Float, dy: Float) {
    left += dx
    top += dy
    right += dx
    bottom += dy
}

/**
 * A plus sign is added only between parts: appending "a" and then "b" to an empty builder gives
 * "a+b", with no leading plus.
 */
fun appendPlusSeparated(builder: StringBuilder, part: String) {
    if (builder.isNotEmpty()) {
        builder.append('+')
    }
    builder.append(part)
}

@Composable
fun CurvedLogo(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {}
) {
    // The same interaction source is given to the Surface below, so this reflects presses on the
    // logo itself, and a caller can pass its own source to observe them too.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Pressing flattens the curve to 0 and releasing restores 0.05. Each change eases over 500 ms.
    val curve by animateFloatAsState(
        targetValue = if (isPressed) 0f else 0.05f,
        animationSpec = tween(durationMillis = 500),
        label = "Curve"
    )

    Surface(
        onClick = onClick,
        modifier = modifier.size(240.dp),
        shape = CurveShape(curve),
        color = color,
        interactionSource = interactionSource,
        content = {}
    )
}

@Composable
fun AppHeader(
    modifier: Modifier = Modifier,
    logoContent: @Composable () -> Unit,
    appNameWithVersion: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        logoContent()
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        appNameWithVersion()
    }
}

@Composable
fun AppVersionText(modifier: Modifier = Modifier) {
    // Used below to read the app's own package information.
    val context = LocalContext.current

    // Computed once per composition with no key, since the installed version cannot change while
    // the app runs.
    val version: String = remember {
        // API 33 and later need the PackageInfoFlags overload, while older versions take the plain
        // int flags.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }

        // A missing versionName shows as empty text instead of failing.
        packageInfo.versionName.orEmpty()
    }

    AppHeader(
        modifier = modifier,
        logoContent = { CurvedLogo() },
        appNameWithVersion = { Text(text = version) }
    )
}

@Composable
fun MainNavigation(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    windowSizeClass: WindowSizeClass,
    signedIn: Boolean,
    showSignCard: Boolean,
    count: Int,
    onSignDismissClick: () -> Unit
) {
    // Navigation requests from the container are passed straight to the controller as route
    // strings.
    NavigationContainer(
        navController,
        windowSizeClass.widthSizeClass,
        signedIn,
        showSignCard,
        count,
        { route: String -> navController.navigate(route) },
        onSignDismissClick
    ) {
        AppNavHost(
            modifier = modifier,
            navController = navController,
            windowSizeClass = windowSizeClass
        )
    }
}

@Composable
fun CompactNumberText(
    modifier: Modifier = Modifier,
    value: Long,
    style: TextStyle = LocalTextStyle.current
) {
    // Keyed on value, so the number is formatted again only when it changes. The default locale is
    // read at that moment.
    val numberText = remember(value) {
        // The ICU compact formatter exists only from API 24, so older devices use the manual
        // fallback below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CompactDecimalFormat.getInstance(
                Locale.getDefault(),
                CompactDecimalFormat.CompactStyle.SHORT,
            ).format(value)
        } else {
            // Values under 1000 are shown in full, since they have no suffix.
            if (value < 1000) return@remember value.toString()
            // The number of thousands groups picks the suffix index. For example, 1500 gives
            // ln(1500)/ln(1000) ≈ 1.06, so exp is 1, and the result is "1.5 k".
            val exp = (ln(value.toDouble()) / ln(1000.0)).toInt()
            "%.1f %c".format(
                value / 1000.0.pow(exp.toDouble()),
                "kMGTPE"[exp - 1]
            )
        }
    }

    Text(
        text = numberText,
        modifier = modifier,
        style = style
    )
}

@Composable
fun ComparisonQuizItemCard(
    modifier: Modifier = Modifier,
    category: ComparisonQuizCategory,
    item: ComparisonQuizItem,
    helperContentAlignment: Alignment,
    helperValueState: HelperValueState = HelperValueState.HIDDEN,
    onClick: () -> Unit
) {
    // Keyed only on item.value, so the text is formatted again when the value changes.
    val helperValue = remember(item.value) {
        category.formatValueToString(item.value)
    }

    // The item's image reference is turned into an android Uri through its string form.
    ComparisonItemCard(
        modifier = modifier,
        title = item.title,
        image = Uri.parse(item.imgUri.toString()),
        helperValue = helperValue,
        helperContentAlignment = helperContentAlignment,
        helperValueState = helperValueState,
        onClick = onClick
    )
}

@Composable
fun ComparisonItemCard(
    modifier: Modifier = Modifier,
    title: String,
    image: Uri,
    helperValue: String,
    helperContentAlignment: Alignment,
    helperValueState: HelperValueState,
    onClick: () -> Unit
) {
    val spacingExtraSmall = MaterialTheme.spacing.extraSmall
    val spacingMedium = MaterialTheme.spacing.medium
    // A 70% alpha keeps the image partly visible behind the helper text.
    val helperBackgroundColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f)

    val context = LocalContext.current

    // Image loader able to decode svg images
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.large,
        tonalElevation = 8.dp
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = image,
                contentDescription = title,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize()
            )

            // Every state except HIDDEN shows the value.
            if (helperValueState != HelperValueState.HIDDEN) {
                Text(
                    text = helperValue,
                    modifier = Modifier
                        .align(helperContentAlignment)
                        .padding(spacingMedium)
                        .background(helperBackgroundColor)
                        .padding(spacingExtraSmall)
                )
            }
        }
    }
}

@Composable
fun ComparisonModeButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    mode: ComparisonMode,
    onClick: () -> Unit = {}
) {
    // The when is exhaustive over both modes, so a new mode must be added here and in the icon
    // choice below.
    val text = when (mode) {
        ComparisonMode.GREATER -> stringResource(R.string.greater)
        ComparisonMode.LESSER -> stringResource(R.string.lesser)
    }

    val icon = when (mode) {
        ComparisonMode.GREATER -> Icons.Rounded.ChevronRight
        ComparisonMode.LESSER -> Icons.Rounded.ChevronLeft
    }

    // The checked state fills the button with the primary color and switches the text and icon to
    // onPrimary, so they stay readable.
    val containerColor = if (checked) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }

    val contentColor = if (checked) {
        MaterialTheme.colorScheme.onPrimary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }

    val iconColor = if (checked) {
        MaterialTheme.colorScheme.onPrimary
    } else {
        MaterialTheme.colorScheme.secondary
    }

    // Only the unchecked button gets an outline
    val border = if (checked) null else BorderStroke(1.dp, MaterialTheme.colorScheme.outline)

    val spacingMedium = MaterialTheme.spacing.medium

    // selected reports the checked state to accessibility services as a selectable item.
    Surface(
        selected = checked,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = MaterialTheme.shapes.medium,
        color = containerColor,
        border = border
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(spacingMedium)
        ) {
            Text(text = text, color = contentColor)
            // The label already describes the button, so the icon gets no description.
            Icon(imageVector = icon, contentDescription = null, tint = iconColor)
        }
    }
}

fun directionOf(route: String): gg.Direction = gg.Direction(route)

@Composable
fun GenerateButton(
    modifier: Modifier = Modifier,
    onGenerateClick: (Int, Int) -> Unit
) {
    val spacingMedium = MaterialTheme.spacing.medium
    val spacingExtraLarge = MaterialTheme.spacing.extraLarge

    // A lazy column holding a single item, which gives the options vertical spacing and center
    // alignment.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            GenerateOptions(
                contentPadding = PaddingValues(horizontal = spacingExtraLarge),
                onGenerateClick = onGenerateClick
            )
        }
    }
}

@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    title: String
) {
    // The Surface gives the title a background and content color from the theme.
    Surface(modifier = modifier) {
        Text(text = title)
    }
}

fun <T> inlinePrimitiveDescriptor(name: String, primitiveSerializer: KSerializer<T>): kh.InlineClassDescriptor =
    kh.InlineClassDescriptor(name, kh.InlinePrimitiveSerializer(primitiveSerializer))

/**
 * Packs both floats into one long, [x] in the high 32 bits and [y] in the low 32 bits.
 */
fun packFloats(x: Float, y: Float): Long {
    val xBits = x.toBits().toLong()
    // The mask is needed because toLong sign-extends. y=-1f has bits 0xBF800000, which would
    // become 0xFFFFFFFFBF800000 and overwrite x's half. For x, shl 32 pushes the sign-extended
    // bits out.
    return (y.toBits().toLong() and 0xFFFFFFFFL) or (xBits shl 32)
}

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
    }
}

@Composable
fun BadgedText(
    modifier: Modifier = Modifier,
    text: String?,
    badgeText: String?
) {
    // Null text or badge text is shown as empty, so the badge and label always render.
    BadgedBox(
        badge = {
            Badge { Text(text = badgeText.orEmpty()) }
        },
        modifier = modifier
    ) {
        Text(text = text.orEmpty())
    }
}

@Composable
fun PrimaryCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val spacingSmall = MaterialTheme.spacing.small
    val spacingMedium = MaterialTheme.spacing.medium

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.primary
    ) {
        // The Box adds padding inside the card but holds no content of its own.
        Box(modifier = Modifier.padding(horizontal = spacingMedium, vertical = spacingSmall))
    }
}

/**
 * Returns normally for any non-null value and throws NullPointerException for null.
 */
fun requireProvidedValue(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Same check and message as requireProvidedValue.
 */
fun requireProvidedInstance(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Blends one color channel of a source over a destination, divided by the resulting alpha.
 */
fun compositeChannel(srcChannel: Int, srcAlpha: Int, dstChannel: Int, dstAlpha: Int, alpha: Int): Int {
    // A zero result alpha returns 0 so there is no division by zero. For example, srcAlpha 0,
    // dstChannel 200, dstAlpha 255 and alpha 255 give 255*200*255/(255*255) = 200. With srcAlpha
    // 255 the source channel alone remains. Integer division truncates.
    return if (alpha == 0) 0 else ((255 - srcAlpha) * (dstChannel * dstAlpha) + srcChannel * 255 * srcAlpha) / (alpha * 255)
}

/**
 * The identity check makes two nulls equal. Otherwise equals of the first value decides, and a
 * null first value against a non-null second is unequal.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean = first === second || (first != null && first.equals(second))

/**
 * The start edge is the left side in left-to-right layouts and the right side in right-to-left
 * ones.
 */
fun RectF.start(isLtr: Boolean): Float = if (isLtr) left else right

fun QuestionDifficulty.toDifficultyText(): TextResource = when (this) {
    is QuestionDifficulty.Easy -> TextResource(R.string.easy)
    is QuestionDifficulty.Medium -> TextResource(R.string.medium)
    is QuestionDifficulty.Hard -> TextResource(R.string.hard)
}

/**
 * Recent categories are listed first, then at most one control row, then the other categories when
 * they are expanded. Keys come from hashCode and both lists share one key space, so items in the
 * two lists need distinct hash codes.
 */
fun <T> LazyListScope.categoriesSection(
    contentPadding: PaddingValues,
    showOtherCategories: Boolean,
    recentCategories: List<T>,
    otherCategories: List<T>,
    enabled: Boolean,
    onCategoryClick: (T) -> Unit,
    onSeeAllCategoriesClick: () -> Unit
) {
    items(
        items = recentCategories,
        key = { it.hashCode() },
        contentType = { "category" }
    ) { category ->
        CategoryCard(
            category = category,
            contentPadding = contentPadding,
            enabled = enabled,
            onClick = { onCategoryClick(category) }
        )
    }

    // The empty text shows only when both lists are empty. The see-all button shows only when both
    // have entries. If just one list has entries, neither row appears.
    if (recentCategories.isEmpty() && otherCategories.isEmpty()) {
        item { EmptyCategoriesText() }
    } else if (recentCategories.isNotEmpty() && otherCategories.isNotEmpty()) {
        item {
            SeeAllCategoriesButton(
                showingAll = showOtherCategories,
                onClick = onSeeAllCategoriesClick
            )
        }
    }

    // When the list is collapsed, other categories are hidden even if there are no recent ones, so
    // the section can show nothing at all.
    if (showOtherCategories) {
        items(
            items = otherCategories,
            key = { it.hashCode() },
            contentType = { "category" }
        ) { category ->
            CategoryCard(
                category = category,
                contentPadding = contentPadding,
                enabled = enabled,
                onClick = { onCategoryClick(category) }
            )
        }
    }
}

fun stringIsNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

/**
 * Replaces each "%s" in [template] with the next argument; arguments left over are appended in brackets.
 */
fun lenientFormat(template: String?, vararg args: Any?): String {
    // A null template becomes the text "null" through the nullable toString.
    val templateString = template.toString()

    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>

    for (index in values.indices) {
        val value = values[index]
        values[index] = if (value == null) {
            "null"
        } else {
            // An argument whose toString throws is logged and shown as a placeholder naming its
            // class, identity hash and exception, so formatting never fails because of one
            // argument.
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // The capacity estimate allows about 16 characters per argument.
    val builder = StringBuilder(values.size * 16 + templateString.length)
    var templateStart = 0
    var argIndex = 0
    // Stops at whichever runs out first, the arguments or the %s markers. Markers left over stay
    // as literal text: "a %s b %s" with the single argument 1 gives "a 1 b %s".
    while (argIndex < values.size) {
        val placeholderStart = templateString.indexOf("%s", templateStart)
        if (placeholderStart == -1) break
        builder.append(templateString, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(templateString, templateStart, templateString.length)

    // Unused arguments are listed in brackets: template "x" with arguments 1 and 2 gives "x [1,
    // 2]".
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (extraIndex in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[extraIndex])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * The match is case-sensitive and exact, so every other string, including "get", counts as
 * allowing a body.
 */
fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"
