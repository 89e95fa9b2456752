// Stand-in for Compose UI's InspectableValueKt (minified name u1_2): a is NoInspectorInfo.
package androidx.compose.ui.platform

object u1_2 {
    @JvmField val a: Function1<Any?, Unit> = {}
}
