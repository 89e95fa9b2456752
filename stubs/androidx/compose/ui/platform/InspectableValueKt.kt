// Stand-in for Compose UI's InspectableValueKt: its NoInspectorInfo.
package androidx.compose.ui.platform

object InspectableValueKt {
    @JvmField val NoInspectorInfo: Function1<Any?, Unit> = {}
}
