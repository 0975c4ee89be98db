package com.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * A button that is shown, with its action, or hidden (see com.app.common.bindClick).
 */
class ActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
