package com.galroro.editor.aztec.editor.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The post editor's formatting toolbar (activity_submit_deal binds it as editorToolbar). So far only the
 * bindings use it, as the view the layout file inflates.
 */
public class AztecToolbar extends FrameLayout {

    public AztecToolbar(Context context) {
        super(context);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
