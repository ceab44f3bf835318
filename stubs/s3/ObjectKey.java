// Stand-in for Glide's ObjectKey: an image signature, which nothing reads here.
package s3;

public final class ObjectKey {

    public ObjectKey(Object object) {
    }
}
