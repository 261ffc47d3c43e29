// Stand-in for guideview's GuideBuilder (com.binioter.guideview; not served by any registry here):
// collects the target view, the dim alpha, dismiss and highlight options and the components for a Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    View targetView;
    int alpha = 255;
    boolean autoDismiss = true;
    boolean overlayTarget;
    int highTargetGraphStyle;
    final List<Component> components = new ArrayList<>();
    private boolean built;

    public GuideBuilder setTargetView(View v) {
        targetView = v;
        return this;
    }

    /**
     * Alpha of the dimming layer, 0..255.
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /**
     * True: any tap on the overlay dismisses it. False: only the caller's dismiss() does.
     */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * True: the target is dimmed like the rest. False: the target is left uncovered (highlighted).
     */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /**
     * Shape of the highlight hole: 0 rectangle, 1 circle.
     */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.highTargetGraphStyle = style;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        if (built) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        built = true;
        return new Guide(this);
    }
}
