/*
 * Sealed base of this package's holders, which ItemAdapter casts to and branches on.
 */
package com.app.paymentmethods

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal sealed class BaseViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
