// Stand-in for the data-binding runtime's DataBindingComponent (the app declares only static adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
