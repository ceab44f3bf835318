// Stand-in for Glide's BitmapPool: the pool a transformation may take bitmaps from (none is kept here).
package e3;

public interface BitmapPool {
}
