// Stand-in for Vico's HorizontalLayout, the measure context's horizontal layout: one segment per x step.
package theme

class Palette
