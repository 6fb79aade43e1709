package com.albeza.albeza_v2;

import com.albeza.albeza_v2_szb.R;

/** The attribute sets of the app's own views, as their constructors read them. */
public final class AppAttrs {

    private AppAttrs() {
    }

    public static final class Styleables {

        /** 0 text under the frame, 1 frame corners, 2 mask, 3 scan line, 4 result, 5 result points. */
        public static final int[] ViewfinderView = R.styleable.ViewfinderView;

        private Styleables() {
        }
    }
}
