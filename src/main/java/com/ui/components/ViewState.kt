/*
 * Maps view states to Android state-set arrays for building colour state lists.
 */
package com.ui.components

sealed class ViewState private constructor(val states: IntArray) {

    object Checked : ViewState(intArrayOf(android.R.attr.state_checked))

    /**
     * A negative attribute matches when that state is absent; Default's empty array matches any
     * state.
     */
    object Unchecked : ViewState(intArrayOf(-android.R.attr.state_checked))

    object Enabled : ViewState(intArrayOf(android.R.attr.state_enabled))

    object Disabled : ViewState(intArrayOf(-android.R.attr.state_enabled))

    object Default : ViewState(intArrayOf())
}
