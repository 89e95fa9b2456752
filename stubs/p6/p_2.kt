// Stand-in name for Lottie's LottieCompositionResult (minified p6.p_2).
package p6

typealias p_2 = app.compose.coroutines.LoaderState
