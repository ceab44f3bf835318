// Stand-in for RxJava ObservableSource: anything an Observer can subscribe to.
package rx.core;

public interface ObservableSource {

    void subscribe(Observer observer);
}
