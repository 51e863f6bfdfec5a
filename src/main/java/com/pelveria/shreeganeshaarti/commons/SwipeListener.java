/*
 * Detects flings with a GestureDetector that receives every touch through onTouch. Each fling that
 * is mostly sideways goes to FragmentReplacer.replace with a direction string. The detector's
 * listener reaches the replacer through the outer instance, which the constructor sets before
 * building the detector.
 */
package com.pelveria.shreeganeshaarti.commons;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a horizontal fling on the view it is set on into a step through FragmentReplacer: the
 * finger moving right goes to the previous item ("SwipeRight"), moving left to the next one
 * ("SwipeLeft"). Every other touch is left to the view, so a list still scrolls.
 */
public class SwipeListener implements View.OnTouchListener {

    FragmentReplacer fragmentReplacer;
    GestureDetector gestureDetector;

    public SwipeListener(Activity activity, FragmentReplacer fragmentReplacer) {
        this.fragmentReplacer = fragmentReplacer;
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // A positive dx means the finger moved right. For example, down at x 70 and up at
                // x 250 gives dx 180, which becomes "SwipeRight".
                float dx = up.getX() - down.getX();
                // A fling that moves more up or down than sideways is a scroll, not a swipe.
                if (Math.abs(dx) <= Math.abs(up.getY() - down.getY())) {
                    // Returning false leaves the gesture unconsumed, so no step happens.
                    return false;
                }
                SwipeListener.this.fragmentReplacer.replace(dx > 0 ? "SwipeRight" : "SwipeLeft");
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector returns true only when a callback consumed the event.
        // SimpleOnGestureListener's onDown returns false, so a plain touch stays with the view.
        return gestureDetector.onTouchEvent(event);
    }
}
