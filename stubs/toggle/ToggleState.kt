// Stand-in for Compose UI's ToggleableState (toggle.ToggleState).
package toggle

enum class ToggleState { On, Off, Indeterminate }
