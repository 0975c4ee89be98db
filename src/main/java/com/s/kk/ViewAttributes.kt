/*
 * Reads a view's XML attributes one call at a time: each getter obtains a TypedArray through read,
 * takes one entry, and recycles it before returning.
 */
package com.s.kk

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Reads a view's XML attributes; every getter returns its default when the attribute is absent.
 */
class ViewAttributes(private val context: Context, private val attributeSet: AttributeSet?) {
  /**
   * Recycles in finally so the array is freed even when block throws; block must not keep the
   * array.
   */
  private fun <T> read(attrs: IntArray, block: (TypedArray) -> T): T {
    val array = context.obtainStyledAttributes(attributeSet, attrs)
    try {
      return block(array)
    } finally {
      array.recycle()
    }
  }

  fun getTextAttr(attr: Int): CharSequence? = read(intArrayOf(attr)) { it.getText(0) }

  fun getIntAttr(attr: Int, default: Int): Int = read(intArrayOf(attr)) { it.getInt(0, default) }

  fun getDimensionAttr(attr: Int, default: Int): Int = read(intArrayOf(attr)) { it.getDimensionPixelSize(0, default) }

  fun getBooleanAttr(attr: Int, default: Boolean): Boolean = read(intArrayOf(attr)) { it.getBoolean(0, default) }

  fun getBooleanAttrFromArray(attrs: IntArray, index: Int, default: Boolean): Boolean =
    read(attrs) { it.getBoolean(index, default) }

  fun getIntAttrFromArray(attrs: IntArray, index: Int, default: Int): Int = read(attrs) { it.getInt(index, default) }

  fun getResourceIdAttrFromArray(attrs: IntArray, index: Int, default: Int): Int =
    read(attrs) { it.getResourceId(index, default) }

  /**
   * The stored int indexes ThemeColor's declared order, so 2 gives Base3; -1 when absent, or an
   * index past Secondary, falls back to default.
   */
  fun getThemeColorAttrFromArray(attrs: IntArray, index: Int, default: ThemeColor): ThemeColor =
    read(attrs) { ThemeColor.values().getOrNull(it.getInt(index, -1)) ?: default }
}
