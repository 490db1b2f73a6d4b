/*
 * Lists a movie's audio options: subtitled, dubbed, original audio or unknown.
 */
package com.weltanix.domain.model

enum class MovieLocalization { SUBTITLED, DUBBED, ORIGINALAUDIO, UNKNOWN }
