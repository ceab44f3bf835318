// Stand-in for Gson under the name the response converter uses: only its type is named.
package json;

public final class JsonMapper {
}
