// Stand-in for RxJava Function: maps one value to another inside an Rx chain.
package functions;

public interface RxFunction {
    Object apply(Object value);
}
