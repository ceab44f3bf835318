// Stand-in for Glide: the Options type.
package imaging;

public final class DecodeOptions {
}
