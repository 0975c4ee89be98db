package com.galvevik.util

import com.s.dq.JsonUtils

/** Text form of a data object: its class name and its fields as JSON. */
object ObjectFormatter {
    @JvmStatic
    fun format(value: Any): String = value.javaClass.simpleName + JsonUtils.toJson(value)
}
