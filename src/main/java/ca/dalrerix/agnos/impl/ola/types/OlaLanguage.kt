/*
 * Enumerates the supported languages, each backed by a two-letter code that is checked when the
 * constant is built, and maps a code string back to its constant through a lookup table filled
 * from all values.
 */
package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsChars

enum class OlaLanguage(_asChars: String) : AsChars {
        EN ("en"),
        FR ("fr");

        private val asChars = _asChars.toCharArray()

        private fun enforce_iso_639_1(str:String) {
            if (str.length != 2)
                throw IllegalArgumentException("Requires a 2 char ISO 639-1")
        }

        init {
            enforce_iso_639_1(_asChars)
        }

        override fun toString() = String(asChars)
        override fun asChars() = asChars.copyOf()
        companion object {
            private val values = HashMap<String,OlaLanguage>().apply {
                OlaLanguage.values().forEach { put (it.toString(), it) }
            }

            // An unknown code or null gives null.
            fun FromString(language:String?):OlaLanguage? {
                return OlaLanguage.values.get(language)
            }
        }
    }
