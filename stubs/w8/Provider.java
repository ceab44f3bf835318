// Stand-in for Firebase's inject Provider: only its type is named.
package w8;

public interface Provider {
}
