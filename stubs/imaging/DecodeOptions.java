// Stand-in for Glide's Options type.
package imaging;

public final class DecodeOptions {
}
