// Stand-in for Gson under the name the response converter uses: hands on to the served Gson.
package json;

import com.google.gson.Gson;

public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }
}
