package com.s.kk

import com.stripe.cots.R

/**
 * The theme's colour slots, from the lightest base (Base1) to the darkest (Base9), plus the
 * accent; the order is that of the themeColor attribute's enum values.
 */
enum class ThemeColor(val colorRes: Int) {
  Base1(R.color.theme_base1),
  Base2(R.color.theme_base2),
  Base3(R.color.theme_base3),
  Base4(R.color.theme_base4),
  Base5(R.color.theme_base5),
  Base6(R.color.theme_base6),
  Base7(R.color.theme_base7),
  Base8(R.color.theme_base8),
  Base9(R.color.theme_base9),
  Secondary(R.color.theme_secondary),
}
