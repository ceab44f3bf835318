// Stand-in for Gson's TypeAdapter: reads one value through the served Gson adapter.
package json;

import java.io.IOException;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import jsonstream.TokenReader;

public final class ValueAdapter {
    private final TypeAdapter adapter;

    public ValueAdapter(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    public Object read(TokenReader reader) {
        try {
            return adapter.read(reader.reader);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
