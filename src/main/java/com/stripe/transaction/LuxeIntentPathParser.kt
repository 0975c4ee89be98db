package com.stripe.transaction

import com.stripe.stripeterminal.external.models.NextAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object LuxeIntentPathParser {
    private const val INTENT_PATH_PREFIX = "next_action"

    // Given a path string such as "next_action[test_case_information][digits]", return
    // the value found at the path (if the value is a String)
    fun getImageUrlFromIntentPath(nextAction: NextAction, intentPath: String): String {
        // An empty key list makes keys.last() below throw NoSuchElementException.
        val keys = parseIntentPath(intentPath)
        var jsonElement = Json.encodeToJsonElement(NextAction.serializer(), nextAction).jsonObject
        // Iteratively find the value at each level of the tree
        keys.forEachIndexed { index, key ->
            when (index) {
                // The last key is read below as a string primitive, not as an object.
                keys.size - 1 -> Unit
                else -> {
                    // Throws IllegalArgumentException when a level is missing; jsonObject also
                    // throws if it is not an object.
                    jsonElement = requireNotNull(jsonElement[key]?.jsonObject) {
                        "jsonElement[$key] must not be null"
                    }
                }
            }
        }
        val primitive = requireNotNull(jsonElement[keys.last()]).jsonPrimitive
        require(primitive.isString) {
            "Expected a string for $intentPath, but got $primitive"
        }
        return primitive.content
    }

    /**
     * Returns a list of keys used to access a path in the next action tree. Elements are converted to Lower
     * Camel Case to match field names in the NextAction object ("example_key" --> "exampleKey").
     *
     * "next_action[example_key]" --> ["exampleKey"]
     * "next_action[redirect_url_information][honor_public_retest]" --> ["redirectUrlInformation", "honorPublicRetest"]
     */
    fun parseIntentPath(intentPath: String): List<String> {
        return parseIntentPathRaw(intentPath).map { element ->
            element.toLowerCamelCase()
        }
    }

    /**
     * Returns null on any failure instead of throwing. Raw keys are used, so they must match the
     * JSON's own spelling.
     */
    fun getStringFromJsonString(jsonString: String, intentPath: String): String? {
        return try {
            val keys = parseIntentPathRaw(intentPath)
            if (keys.isEmpty()) return null

            var jsonElement = Json.parseToJsonElement(jsonString).jsonObject
            keys.dropLast(1).forEach { key ->
                jsonElement = jsonElement[key]?.jsonObject ?: return null
            }

            // A non-string primitive comes back as its text, e.g. 5 as "5".
            jsonElement[keys.last()]?.jsonPrimitive?.content
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses a path, and returns the list of individual keys listed. Does not modify the case of any elements in the list
     */
    private fun parseIntentPathRaw(intentPath: String): List<String> {
        val res = mutableListOf<String>()
        var part = StringBuilder()
        // The prefix is skipped by its length and never checked: "next_action[a][b]" starts
        // reading at the first '['.
        for (i in INTENT_PATH_PREFIX.length until intentPath.length) {
            val c = intentPath[i]
            when {
                // Starting a new key drops any text that came before the '[', e.g. the x in
                // "[a]x[b]".
                c == '[' -> {
                    part = StringBuilder()
                    continue
                }
                c == ']' -> {
                    res.add(part.toString())
                    continue
                }
                else -> part.append(c)
            }
        }
        return res
    }

    /**
     * Example: "honor_public_retest" becomes "honorPublicRetest". Empty pieces from doubled
     * underscores add nothing.
     */
    private fun String.toLowerCamelCase() = split('_').mapIndexed { index, element ->
        if (index == 0 || element.isEmpty()) {
            element // First iteration is the property name.
        } else {
            val initial = element[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() }
            initial + element.substring(1)
        }
    }.joinToString(separator = "")
}
