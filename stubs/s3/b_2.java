// Stand-in for Glide's ObjectKey: an image signature, which nothing reads here.
package s3;

public final class b_2 {

    public b_2(Object object) {
    }
}
