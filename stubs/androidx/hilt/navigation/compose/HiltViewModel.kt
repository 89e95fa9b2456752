// Stand-in for hilt-navigation-compose's hiltViewModel: the view model of the back stack entry on screen, made once per
// entry by the host's view model lookup (fg.DestinationScopeImpl.fallback).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM = fg.DestinationScopeImpl.fallback(VM::class, fg.DestinationScopeImpl.LocalEntry.current!!) as VM
