/*
 * Enum of editor toolbar buttons; each entry supplies an icon resource, a group and a format set
 * through ToolbarAction.
 */
package com.galroro.editor.aztec.editor.toolbar

import androidx.annotation.DrawableRes
import l2.d_2
import n2.o_2
import n2.r_2
import w2.f_2

internal enum class EditorToolbarButton(
    @DrawableRes override val iconResId: Int,
    override val group: f_2,
    override val formats: Set<r_2>
) : ToolbarAction {

    GALLERY(
        iconResId = d_2.u,
        group = f_2.OTHER,
        formats = setOf(o_2.FORMAT_NONE)
    );
}
