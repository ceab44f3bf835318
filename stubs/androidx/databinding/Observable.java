// Stand-in for AndroidX Data Binding Observable: an object whose property changes can be listened to.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /**
     * Told about every change; fieldId 0 means the whole value changed.
     */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int fieldId);
    }
}
