package app.model

/**
 * One hair colour offered on the generate screen: the colour resource and whether it is the
 * picked one. Equality covers both, so a selection change counts as new contents.
 */
data class ColorItem(@JvmField val colorRes: Int, @JvmField val selected: Boolean)
