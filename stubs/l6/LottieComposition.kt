// Stand-in for Lottie's LottieComposition (l6.LottieComposition): the animation's JSON, neither parsed nor drawn.
package l6

class LottieComposition(val json: String)
