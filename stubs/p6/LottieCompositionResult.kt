// Stand-in name for Lottie's LottieCompositionResult (p6.LottieCompositionResult).
package p6

typealias LottieCompositionResult = app.compose.coroutines.LoaderState
