package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One step's image: a two-finger pinch zooms it around the fingers, from its fitted size up to 4x.
 */
public class TouchImage_Activity extends ImageView {
    private final ScaleGestureDetector detector;

    /**
     * There is no AttributeSet constructor, so this view is built only from code.
     */
    public TouchImage_Activity(Context context) {
        super(context);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scale compounds on the current one: 2x times a factor of 1.5 gives 3x. The
                // result stays within 1x to 4x.
                float scale = Math.max(1f, Math.min(getScaleX() * d.getScaleFactor(), 4f));
                // Pivoting on the focus point keeps the spot between the fingers still.
                setPivotX(d.getFocusX());
                setPivotY(d.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While two fingers pinch, the pager must not take the gesture as a swipe.
        getParent().requestDisallowInterceptTouchEvent(event.getPointerCount() > 1);
        return detector.onTouchEvent(event);
    }
}
