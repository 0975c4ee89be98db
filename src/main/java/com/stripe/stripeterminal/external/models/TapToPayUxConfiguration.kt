/*
 * Groups the tap screen's appearance settings, each of which defaults to no override. The nested
 * sealed types let each choice be either a Default object or an explicit value. Colors can be a
 * raw value or a resource id, and tap zones carry their own bias numbers.
 */
package com.stripe.stripeterminal.external.models

/**
 * How the tap screen looks: where the tap zone sits, its colours and its dark mode.
 */
class TapToPayUxConfiguration(
    val tapZone: TapZone = TapZone.Default,
    val colors: ColorScheme = ColorScheme(),
    val darkMode: DarkMode = DarkMode.SYSTEM,
) {
    sealed class TapZone {
        data object Default : TapZone()

        data class Above(val bias: Float) : TapZone()

        data class Below(val bias: Float) : TapZone()

        data class Left(val bias: Float) : TapZone()

        data class Right(val bias: Float) : TapZone()

        /**
         * Front and Behind take a bias on both axes, while the four side zones take a single bias.
         */
        data class Front(val xBias: Float, val yBias: Float) : TapZone()

        data class Behind(val xBias: Float, val yBias: Float) : TapZone()
    }

    sealed class Color {
        data object Default : Color()

        /**
         * Value holds the color itself, while Resource holds only an id that refers to it.
         */
        data class Value(val color: Int) : Color()

        data class Resource(val resId: Int) : Color()
    }

    data class ColorScheme(
        val primary: Color = Color.Default,
        val error: Color = Color.Default,
        val success: Color = Color.Default,
    )

    enum class DarkMode {
        DARK,
        LIGHT,
        SYSTEM,
    }
}
