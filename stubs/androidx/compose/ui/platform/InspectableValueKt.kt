// Stand-in for Compose UI's InspectableValueKt: a is NoInspectorInfo.
package androidx.compose.ui.platform

object InspectableValueKt {
    @JvmField val a: Function1<Any?, Unit> = {}
}
