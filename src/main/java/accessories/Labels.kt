package accessories

import android.content.Context
import androidx.annotation.StringRes
import com.app.common.UiText

/**
 * A label held as a string resource.
 */
data class ResourceLabel(@StringRes val resId: Int) : UiText(resId)

/**
 * A label that an asset pack carries as plain text.
 */
data class LuxeLabel(val text: String) : UiText(0) {
    override fun resolve(context: Context): String = text
}
