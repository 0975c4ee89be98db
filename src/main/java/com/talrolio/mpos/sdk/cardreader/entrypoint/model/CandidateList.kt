/*
 * Keeps candidates sorted by ascending priority, together with an iterator and a current candidate
 * that callers set while they step through the list. Sorting happens only once, in the
 * constructor, so candidates added later through the mutable list stay where they are put. clear()
 * drops both cursor fields and empties the list.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

class CandidateList(
    list: List<Candidate> = listOf()
) {
    @JvmField
    val candidates = list.sortedWith(PriorityComparator()).toMutableList()
    @JvmField
    var iterator: Iterator<Candidate>? = null
    @JvmField
    var current: Candidate? = null

    /** The iterator, the candidates and the current candidate, as the selection steps name them. */
    var Connect: Iterator<Candidate>?
        get() = iterator
        set(value) {
            iterator = value
        }
    val Dashboard: MutableList<Candidate> get() = candidates
    var Build: Candidate?
        get() = current
        set(value) {
            current = value
        }

    fun clear() {
        reset()
        candidates.clear()
    }
    private fun reset() {
        iterator = null
        current = null
    }

    /**
     * Returns true if any applicationIdentifier starts with s. fold visits every candidate even
     * after a match, and an empty list gives false.
     */
    fun hasCandidateStartingWith(s: String): Boolean {
       candidates.fold(false, { r, i ->
            (r || i.applicationIdentifier.startsWith(s))
        }).let { return it }
    }

    override fun toString(): String =
        sequenceOf(
            "CandidateList(candidates=$candidates"
        ).joinToString()

    private class PriorityComparator : Comparator<Candidate> {
        // A lower priority value sorts first: priorities 1 and 3 put the candidate with 1 ahead.
        override fun compare(a: Candidate, b: Candidate): Int =
            compareValues(a.priority, b.priority)
    }
}
