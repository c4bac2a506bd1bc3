/* Stand-in for the Spotlight tooltip library (com.takusemba.spotlight), not served: the members the deal feed calls. */
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.RoundedRectangle;

/** One lit place: the anchor view, the hole's shape and the view shown over the dimmed screen. */
public class Target {
    final View anchor;
    final RoundedRectangle shape;
    final View overlay;
    final OnTargetListener listener;

    private Target(Builder b) {
        anchor = b.anchor;
        shape = b.shape;
        overlay = b.overlay;
        listener = b.listener;
    }

    public static class Builder {
        private View anchor;
        /**
         * Only a RoundedRectangle is taken here, where the library accepts any Shape and defaults
         * to a circle; left unset here, no hole is cut.
         */
        private RoundedRectangle shape;
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(RoundedRectangle shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(this);
        }
    }
}
