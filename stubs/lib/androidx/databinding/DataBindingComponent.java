// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes
// for an app whose @BindingAdapter methods are instance methods: it hands the bindings the
// object that holds them (com.dratelin.data.binding.BindingAdapters).
package androidx.databinding;

public interface DataBindingComponent {
    com.dratelin.data.binding.BindingAdapters getBindingAdapters();
}
