// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter of databinding-adapters
// (served at no version): the drawable adapter the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
