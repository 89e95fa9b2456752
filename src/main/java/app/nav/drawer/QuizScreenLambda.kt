/*
 * Holds three composable bodies in one class, chosen by type and fixed by the constructor used.
 * Type 0 builds a Scaffold whose top bar is a TopBarContent and whose next slot is a
 * DrawerContentLambda. Type 1 lays out a Row holding a NavigationRail with the drawer action and
 * items, followed by a Scaffold titled by QuizTitleLambda. Type 2 replays a stored
 * ComposableLambdaImpl. All fields are typed Any? and cast back inside render, so each branch
 * depends on its constructor having stored the expected types.
 */
package app.nav.drawer

import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.ScaffoldKt
import app.action.DrawerActionLambda
import app.nav.drawer.QuizListLambda
import d0.MergedStatics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import o0.ComposerImpl
import q4.NavController
import app.quiz.compose.RowKt

/**
 * Shared lambda class; [type] selects which body is rendered:
 * 0 = scaffold with top and bottom bar, 1 = row with drawer and scaffold,
 * any other value = restart of a composable lambda held in [state].
 */
class QuizScreenLambda private constructor(
    val type: Int,
    val state: Any?,
    val content: Any?,
    val changed: Int,
    val title: Any?,
    val scope: Any?,
    val drawerState: Any?,
    val items: Any?,
    val selected: Any?,
    val navController: Any?,
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {

    /**
     * Type 0: state and drawerState are cast back to PinnedScrollBehavior and DrawerState in render, so callers must pass
     * the types declared here or rendering throws ClassCastException.
     */
    constructor(
        state: PinnedScrollBehavior,
        content: Function3<*, *, *, *>,
        changed: Int,
        title: String,
        scope: CoroutineScope,
        drawerState: DrawerState,
        items: List<*>,
        selected: navigation.NavDrawerItem,
        navController: NavController,
    ) : this(0, state, content, changed, title, scope, drawerState, items, selected, navController)

    /**
     * Same parameter types as the type 0 constructor, but with title moved to the end. That
     * position alone selects type 1, so moving title to fourth place would build the scaffold-only
     * layout instead.
     */
    constructor(
        state: PinnedScrollBehavior,
        content: Function3<*, *, *, *>,
        changed: Int,
        scope: CoroutineScope,
        drawerState: DrawerState,
        items: List<*>,
        selected: navigation.NavDrawerItem,
        navController: NavController,
        title: String,
    ) : this(1, state, content, changed, title, scope, drawerState, items, selected, navController)

    /**
     * Type 2 stores composableLambda in state and arg1..arg7 in content, title, scope, drawerState,
     * items, selected, navController. The restart branch passes them back to l in that order, so the
     * mapping must stay aligned.
     */
    constructor(
        composableLambda: v0.ComposableLambdaImpl,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        changed: Int,
    ) : this(2, composableLambda, arg1, changed, arg2, arg3, arg4, arg5, arg6, arg7)

    override fun invoke(p1: o0.Composer, p2: Int) = render(p1, p2)

    fun render(composer: o0.Composer, changed: Int) {
        // The empty modifier is the base of both nested-scroll modifiers and of the row
        // materialized in type 1.
        val modifier = z0.ModifierCompanion.empty
        // Types 0 and 1 each test the skip condition themselves. The else branch never skips and
        // sets bit 0 on the result of updateChangedFlags, not before it: if that call returned 6,
        // l receives 7.
        when (type) {
            0 -> {
                // When changed masked with 0xb equals 2 and composerImpl.isSkipping() is true, the body
                // only calls U() and returns without drawing.
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reached unless changed & 0xb equals 2 while the composer is skipping. Changed 6
                // gives 2 and may skip; changed 4 gives 0 and always renders. The test reads the
                // render argument, while the Scaffold flags below read the stored field.
                val behavior = state as TopAppBarScrollBehavior
                val behaviorImpl = behavior as PinnedScrollBehavior
                // Either branch yields behaviorImpl.g, which the nestedscroll helper attaches to
                // the empty modifier passed as the scaffold's first argument.
                val connection = when (behaviorImpl.a) {
                    0 -> behaviorImpl.g
                    else -> behaviorImpl.g
                }
                // The flags keep only bits 28 to 30 of the stored changed after a left shift by 3,
                // then add 0x1b0. A stored 6 shifts to 48, masks to 0 and gives 0x1b0 (432); a
                // stored 0x02000000 gives 0x100001b0.
                ScaffoldKt.Scaffold(
                    androidx.compose.ui.input.nestedscroll.a.a(modifier, connection, null),
                    k9.ComposeStatics.composableLambda(
                        composer, -9595470, androidx.navigation.compose.TopBarContent(
                            2,
                            behavior,
                            title as String,
                            scope as CoroutineScope,
                            drawerState as DrawerState
                        )
                    ),
                    k9.ComposeStatics.composableLambda(
                        composer, -1882809007, DrawerContentLambda(
                            items as List<*>,
                            selected as navigation.NavDrawerItem,
                            navController as NavController,
                            0
                        )
                    ),
                    null, null, 0, 0L, 0L, null, content as Function3<*, *, *, *>,
                    composer,
                    this.changed shl 3 and 0x70000000 or 0x1b0, 504
                )
            }
            // Row layout: the rail is emitted first and the scaffold after it, both inside one row
            // node.
            1 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // All casts run before any group opens, so a wrongly typed field throws
                // ClassCastException with nothing yet emitted.
                val behavior = state as TopAppBarScrollBehavior
                val contentFunction = content as Function3<*, *, *, *>
                val coroutineScope = scope as CoroutineScope
                val drawerState = this.drawerState as DrawerState
                val itemList = items as List<*>
                val selectedItem = selected as navigation.NavDrawerItem
                val controller = navController as NavController
                val titleText = title as String
                val composerImpl = composer as ComposerImpl
                // This a0 key and the two after it open a sequence that ends with
                // the sd.ComposeUtilsOutline.z call after the scaffold. Statements added between them fall inside
                // that sequence.
                composerImpl.startReplaceableGroup(693286680)
                // Children start at the row's start edge and align to its top.
                val measurePolicy: r1.MeasurePolicy = RowKt.rowMeasurePolicy(w.Arrangements.Start, z0.Alignments.Top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = k9.ComposeStatics.currentCompositeKeyHash(composerImpl)
                val localMap: o0.CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val factory: t1.NodeFactory = t1.ComposeUiNode.constructor
                val skippableContent: v0.ComposableLambdaImpl = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
                // Rendering stops with NullPointerException unless composerImpl.a is an o0.Applier.
                // The throw follows k9.ComposeStatics.invalidApplier() in case that call returns.
                if (composerImpl.a !is o0.Applier) {
                    k9.ComposeStatics.invalidApplier()
                    throw NullPointerException()
                }
                // After startReusableNode, composerImpl.M picks between creating a node from
                // factory and reusing the current one.
                composerImpl.startReusableNode()
                if (composerImpl.M) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                gi.ComposeAppStatics.setNodeProperty(composerImpl, measurePolicy, t1.ComposeUiNode.setMeasurePolicy)
                gi.ComposeAppStatics.setNodeProperty(composerImpl, localMap, t1.ComposeUiNode.setLocalMap)
                val setCompositeKeyHash: t1.NodeSetter = t1.ComposeUiNode.setCompositeKeyHash
                // The hash setter runs when M is set or when the remembered value differs from
                // compositeKeyHash.
                if (composerImpl.M || composerImpl.rememberedValue() != compositeKeyHash) {
                    sd.ComposeUtilsOutline.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Runs the row's materialized modifier content, with the composer wrapped by
                // sd.ComposeUtilsOutline.r, before the children's group opens.
                skippableContent.invoke(sd.ComposeUtilsOutline.r(composerImpl, "composer", composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // One rail slot gets DrawerActionLambda type 11 over the scope and drawer state.
                // Another gets DrawerContentLambda type 1, whereas the scaffold-only branch uses
                // type 0.
                NavigationRailKt.NavigationRail(
                    null, 0L, 0L,
                    k9.ComposeStatics.composableLambda(composerImpl, 1221165922, DrawerActionLambda(11, coroutineScope, drawerState)),
                    null,
                    k9.ComposeStatics.composableLambda(composerImpl, -1687484640, DrawerContentLambda(itemList, selectedItem, controller, 1)),
                    composerImpl, 199680, 23
                )
                val behaviorImpl = behavior as PinnedScrollBehavior
                val connection = when (behaviorImpl.a) {
                    0 -> behaviorImpl.g
                    else -> behaviorImpl.g
                }
                // The slot that type 0 fills with DrawerContentLambda is null here, since the
                // items sit in the rail. The flags shift the stored changed left by 3, keep bits
                // 28 to 30 and add 0x30, so a stored 0 gives 48.
                ScaffoldKt.Scaffold(
                    androidx.compose.ui.input.nestedscroll.a.a(modifier, connection, null),
                    k9.ComposeStatics.composableLambda(composerImpl, 509243716, QuizTitleLambda(behaviorImpl, titleText, 1)),
                    null, null, null, 0, 0L, 0L, null, contentFunction,
                    composerImpl,
                    this.changed shl 3 and 0x70000000 or 0x30, 508
                )
                sd.ComposeUtilsOutline.z(composerImpl, false, true, false, false)
            }
            else -> {
                (state as v0.ComposableLambdaImpl).l(
                    content, title, scope, drawerState, items, selected, navController,
                    composer, MergedStatics.updateChangedFlags(this.changed) or 1
                )
            }
        }
    }
}
