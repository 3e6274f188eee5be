package com.hf.common;

import com.hf.zqsq.R;

/**
 * Attribute sets that the custom views read by index.
 */
public final class StyleableAttrs {

    /**
     * The same array object as R.styleable.NavigationBar, so its indexes match.
     */
    public static final int[] NavigationBar = R.styleable.NavigationBar;
}
