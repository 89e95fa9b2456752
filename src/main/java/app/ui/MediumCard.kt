/*
 * Holds a medium card's optional description, icon and click action, and gives equality, hashing
 * and text over them plus fixed constants.
 */
package app.ui

import app.ui.helpers.UiHelpers

// title is fixed and enabled is always true
class MediumCard(
	val description: String?,
	icon: CardIcon,
	val onClick: () -> Unit,
) : UiHelpers() {
	val icon: CardIcon = icon
	val enabled: Boolean = true

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MediumCard) return false
		if (description != other.description) return false
		if (icon != other.icon) return false
		if (enabled != other.enabled) return false
		if (onClick != other.onClick) return false
		return true
	}

	override fun hashCode(): Int {
		// Seeds the hash with the same constant that toString prints as the title.
		var result = 2131755517
		// A null description contributes 0, and equals treats two null descriptions as equal.
		result = result * 31 + (description?.hashCode() ?: 0)
		result = result * 31 + icon.hashCode()
		result = result * 31 + (if (enabled) 1 else 0)
		result = result * 31 + onClick.hashCode()
		return result
	}

	override fun toString(): String =
		"MediumCard(title=2131755517, description=$description, icon=$icon, enabled=$enabled, onClick=$onClick)"
}
