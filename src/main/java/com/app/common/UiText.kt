package com.app.common

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text shown to the user: a string resource formatted with its arguments.
 */
open class UiText(@StringRes private val resId: Int, private vararg val args: Any) {
    open fun resolve(context: Context): String = context.getString(resId, *args)
}
