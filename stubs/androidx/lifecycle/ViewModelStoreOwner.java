// Stand-in for AndroidX ViewModelStoreOwner: an owner that keeps view models.
package androidx.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
