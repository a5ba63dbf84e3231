// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime: maps a layout id
// and its inflated root to the binding class generated for that layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
