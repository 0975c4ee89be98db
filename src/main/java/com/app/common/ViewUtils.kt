/*
 * Helpers that toggle a button's visibility with its click handler, request accessibility focus,
 * and turn a drawable resource into a bitmap Icon.
 */
package com.app.common

import android.content.Context
import android.graphics.drawable.Icon
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

fun bindClick(button: com.app.widget.ActionButton, show: Boolean, onClick: () -> Unit) {
    if (show) {
        button.visibility = View.VISIBLE
        button.setOnClickListener { onClick() }
    } else {
        button.visibility = View.GONE
        // A hidden button keeps no click callback.
        button.setOnClickListener(null)
    }
}

fun focusForAccessibility(view: View) {
    val actionAccessibilityFocus = 64
    view.performAccessibilityAction(actionAccessibilityFocus, null)
}

fun iconFromResource(context: Context, iconId: Int): Icon? {
    // No drawable for the id yields null; otherwise the bitmap takes the drawable's intrinsic
    // size.
    ContextCompat.getDrawable(context, iconId)?.let { drawable ->
        return Icon.createWithBitmap(
            drawable.toBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight))
    }

    return null
}
