/*
 * Resizes one held view by writing its layout params' height or width and requesting a new layout.
 * setView must be called first, and the view must already have layout params.
 */
package app.view.sizing;

import android.view.View;
import android.view.ViewGroup;

public class ViewSizer {
    private View view;

    public void setHeight(int newHeight) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.height = newHeight;
        this.view.requestLayout();
    }

    public void setView(View view2) {
        this.view = view2;
    }

    public void setWidth(int newWidth) {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.width = newWidth;
        this.view.requestLayout();
    }
}
