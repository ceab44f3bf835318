// Stand-in for Play services Tasks' Task as the ads code reads it: success and result.
package async;

public interface AsyncResult {
    boolean isSuccessful();

    Object getResult();
}
