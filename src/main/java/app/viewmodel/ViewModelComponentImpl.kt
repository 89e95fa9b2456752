package app.viewmodel

import androidx.lifecycle.SavedStateHandle

/**
 * The dependencies of one view model: the app-wide component and the saved state of the screen
 * the view model belongs to.
 */
class ViewModelComponentImpl(
    val singletonComponent: SingletonComponentImpl,
    val savedStateHandle: SavedStateHandle
)
