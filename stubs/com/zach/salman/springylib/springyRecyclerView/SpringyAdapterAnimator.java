// Stand-in for the springylib library's SpringyAdapterAnimator (not served by any registry here):
// a plain item animation: a list item grows to its full size with a small overshoot when it is
// first shown.
package com.zach.salman.springylib.springyRecyclerView;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ListView;

public class SpringyAdapterAnimator {
    private SpringyAdapterAnimationType type = SpringyAdapterAnimationType.SCALE;
    private float overshoot = 1f;
    private int lastAnimated = -1;

    public SpringyAdapterAnimator(ListView list) {
    }

    public void setSpringAnimationType(SpringyAdapterAnimationType type) {
        this.type = type;
    }

    // A stiffer, less damped spring overshoots more.
    public void addConfig(int tension, int friction) {
        overshoot = friction > 0 ? (float) tension / friction : 1f;
    }

    public void onSpringItemCreate(View item) {
        item.setScaleX(1f);
        item.setScaleY(1f);
    }

    public void onSpringItemBind(View item, int position) {
        if (type != SpringyAdapterAnimationType.SCALE || position <= lastAnimated) {
            return;
        }
        lastAnimated = position;
        item.setScaleX(0.8f);
        item.setScaleY(0.8f);
        item.animate().scaleX(1f).scaleY(1f).setDuration(300L)
                .setInterpolator(new OvershootInterpolator(overshoot)).start();
    }
}
