// Stand-in for Compose Material's swipe state (package swipe): its value, changed only when its confirmation allows.
package swipe

enum class SwipeValue { Default, StartToEnd, EndToStart }

class SwipeState(initialValue: SwipeValue, private val confirmStateChange: Function1<Any?, Any?>) {
    var currentValue: SwipeValue = initialValue
        private set

    fun snapTo(value: SwipeValue) {
        if (confirmStateChange(value) as Boolean) currentValue = value
    }
}
