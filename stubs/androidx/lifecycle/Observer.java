// Stand-in for AndroidX Lifecycle: a receiver of LiveData values.
package androidx.lifecycle;

public interface Observer {

    void onChanged(Object value);
}
