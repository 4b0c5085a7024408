// Stand-in for the data-binding runtime's ObservableInt.
package androidx.databinding;

/**
 * Unlike the library, this stub lacks the dependency-observables constructor.
 */
public class ObservableInt extends BaseObservable {
    private volatile int mValue;

    public ObservableInt() { }

    public ObservableInt(int value) { mValue = value; }

    public int get() { return mValue; }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
