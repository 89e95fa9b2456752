// Stand-in for Lottie's LottieComposition (minified l6.b_2): the animation's JSON, neither parsed nor drawn.
package l6

class b_2(val json: String)
