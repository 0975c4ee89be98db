package com.s.ei

/** The loop position shared by the hidden-string routines that use it; it decodes nothing itself. */
class IndexHolder {
    var index: Int = 0
}
