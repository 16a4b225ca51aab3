/*
 * A ViewPager with no added behaviour, whose one constructor takes the context and attributes that
 * layout inflation passes.
 */
package fenvitix.drawing.learntodraw.howtodraw.naruto_boruto;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The steps screen's pager, inflated from showimage_activity.
 */
public class ShowingImage_Activity extends ViewPager {

    public ShowingImage_Activity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
