// Stand-in for an unnamed library's settings object: only its type is named, by a merged holder.
package common;

public final class Config {
}
