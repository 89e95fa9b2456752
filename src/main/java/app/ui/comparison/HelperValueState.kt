package app.ui.comparison

/** Whether an item card shows its value: hidden, or shown as a normal or as the chosen value. */
enum class HelperValueState { HIDDEN, NORMAL, SELECTED }
