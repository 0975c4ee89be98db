/*
 * Reads a view's XML attributes one styleable at a time, each read obtaining its own typed array
 * and recycling it before it returns.
 */
package com.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Reads a component's XML attributes; absent ones give null or the default.
 */
internal class ThemeAttributes(private val context: Context, private val attrs: AttributeSet?) {
  /**
   * The finally recycles the array even if block throws, so block must not keep the array.
   */
  private fun <T> read(styleable: IntArray, block: (TypedArray) -> T): T {
    val array = context.obtainStyledAttributes(attrs, styleable)
    try {
      return block(array)
    } finally {
      array.recycle()
    }
  }

  /**
   * An absent attribute reads as -1, which getOrNull turns into null, as it does any index past
   * the last constant.
   */
  fun themeColor(styleable: IntArray, index: Int): ThemeColor? =
    read(styleable) { ThemeColor.values().getOrNull(it.getInt(index, -1)) }

  fun drawableResource(styleable: IntArray, index: Int): Int = read(styleable) { it.getResourceId(index, 0) }

  fun styleResource(styleable: IntArray, index: Int): Int = read(styleable) { it.getResourceId(index, 0) }

  fun integer(styleable: IntArray, index: Int): Int = read(styleable) { it.getInt(index, 0) }

  fun attrDimension(attr: Int, default: Int): Int = read(intArrayOf(attr)) { it.getDimensionPixelSize(0, default) }
}
