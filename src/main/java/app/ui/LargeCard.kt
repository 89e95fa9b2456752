/*
 * Holds a large card's icon, enabled flag and click action, with equality, hashing and text built
 * only from these plus fixed constants.
 */
package app.ui

import app.ui.helpers.UiHelpers

// title is fixed and backgroundPrimary is always reported as true
class LargeCard(
	val icon: CardIcon,
	val enabled: Boolean,
	backgroundPrimary: Boolean,
	val onClick: () -> Unit,
) : UiHelpers() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LargeCard) return false
		if (icon != other.icon) return false
		if (enabled != other.enabled) return false
		if (onClick != other.onClick) return false
		return true
	}

	override fun hashCode(): Int {
		var result = 2131755502
		result = result * 31 + icon.hashCode()
		result = result * 31 + (if (enabled) 1 else 0)
		// Mixes in 1 for the background flag, whatever value was passed to the constructor.
		result = result * 31 + 1
		result = result * 31 + onClick.hashCode()
		return result
	}

	override fun toString(): String =
		"LargeCard(title=2131755502, icon=$icon, enabled=$enabled, backgroundPrimary=true, onClick=$onClick)"
}
