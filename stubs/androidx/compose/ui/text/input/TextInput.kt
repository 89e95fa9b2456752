// Stand-in for Compose UI's text-input plumbing named by the view's input plugin factory: the plugin and its input,
// the Android text input service and its adapter; no keyboard is shown.
package androidx.compose.ui.text.input

interface PlatformTextInputPlugin<T>

interface PlatformTextInput

class TextInputServiceAndroid(val view: android.view.View, val platformTextInput: PlatformTextInput)

class TextInputService(val platformTextInputService: TextInputServiceAndroid)

object AndroidTextInputServicePlugin {
    class Adapter(val service: TextInputService, val androidService: TextInputServiceAndroid)
}
