package com.support.methods

import java.lang.reflect.Method

/**
 * The cache of the helper methods that the obfuscated classes resolve by encoded ids to rebuild
 * their hidden strings. Nothing is cached and nothing is loaded: the hidden strings stay hidden,
 * so a class that needs one fails when it tries.
 */
object MethodCache {
    @JvmStatic
    fun find(key: Int): Method? = null

    @JvmStatic
    fun load(
        count: Int,
        key: Char,
        id: Int,
        seed: Int,
        flag: Boolean,
        name: String,
        parameterTypes: Array<Class<*>>
    ): Method = throw UnsupportedOperationException("hidden strings are not decoded")
}
