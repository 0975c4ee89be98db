package com.stripe.kmpcore.ktlv.util

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvDataObject
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

/**
 * SearchableTlvListWrapper -- utility class to search a [TlvObjectList] by iterating and recursively searching
 * any nested [TlvObjectList]. Caches results for future searches.
 *
 * @param [tlvObjectList] the wrapped [TlvObjectList] for this instance
 */

class SearchableTlvListWrapper private constructor(
    private val tlvObjectList: TlvObjectList,
) {
    /**
     * Holds the first object seen for each tag in depth-first order. A fresh search would return
     * that same object, so a cache hit gives the same result as an uncached search.
     */
    private val objectCacheMap = mutableMapOf<Tag, TlvDataObject>()
    private val listCacheMap = mutableMapOf<Tag, TlvObjectList>()

    /**
     * Search for a [TlvDataObject] in the instance of [TlvObjectList] which has been wrapped.
     * If this object has not been encountered yet, iterate through the [TlvObjectList] and cache
     * every object visited on the way. If it has already been encountered, retrieve it from the cache.
     *
     * @param [tag] the [Tag] representing the DataObject to retrieve
     *
     */
    @Throws(IllegalArgumentException::class)
    fun searchTlvObjectByTag(tag: Tag): TlvDataObject? {
        // A tag that is never found is not cached, so each miss walks the whole structure again.
        return when (objectCacheMap.containsKey(tag)) {
            true -> {
                // if the object was already found, return from the cache
                objectCacheMap[tag]
            }

            false -> {
                // recursively search the tlv structure
                recursiveSearch(tlvObjectList, tag)
            }
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun recursiveSearch(
        tlvList: TlvObjectList,
        targetTag: Tag
    ): TlvDataObject? {
        for (tlvObject in tlvList) {
            val currentTag = tlvObject.tag

            if (!objectCacheMap.containsKey(currentTag)) {
                objectCacheMap[currentTag] = tlvObject
            }

            // The match is checked before descending, so a constructed object with the target tag
            // is returned itself rather than one of its children.
            if (currentTag == targetTag) {
                return tlvObject
            }

            if (tlvObject.isConstructed) {
                val ownsCachedList = objectCacheMap[currentTag] === tlvObject
                val subList = when (ownsCachedList && listCacheMap.containsKey(currentTag)) {
                    true -> listCacheMap[currentTag]
                    false -> tlvObject.constructedObjectList()
                }

                // A null sub-list skips this object's children and is not cached, so parsing is
                // tried again on the next search.
                subList?.also {
                    if (ownsCachedList && !listCacheMap.containsKey(currentTag)) {
                        listCacheMap[currentTag] = it
                    }

                    val objectInSubList = recursiveSearch(it, targetTag)
                    if (objectInSubList != null) return objectInSubList
                }
            }
        }
        return null
    }

    companion object {
        fun TlvObjectList.wrapToSearch() = SearchableTlvListWrapper(this)
    }
}
