// Stand-in for io.codetail.widget.RevealLinearLayout (ozodrukh CircularReveal, JitPack only, not
// served): the LinearLayout that hosted the library's pre-Lollipop circular reveal; the framework
// does circular reveals itself (ViewAnimationUtils), so it is a plain LinearLayout.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RevealLinearLayout extends LinearLayout {

    public RevealLinearLayout(Context context) {
        super(context);
    }

    public RevealLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
