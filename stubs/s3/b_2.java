// Stand-in for Glide's ObjectKey: a signature that tells versions of one image apart.
package s3;

public final class b_2 {

    public final Object object;

    public b_2(Object object) {
        this.object = object;
    }
}
