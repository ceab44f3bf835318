// Stand-in for RxJava Action: a piece of work with no result.
package app.rxcore;

public interface Action {

    void run() throws Throwable;
}
