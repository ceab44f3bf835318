// Stand-in for Gson's JsonReader: hands on to the served one.
package jsonstream;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

public final class TokenReader {
    public final JsonReader reader;
    /** Set before reading; false parses strictly. */
    public boolean lenient;

    public TokenReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** The next token as its JsonToken position counted from 1, so the end of the document is 10. */
    public int peekToken() {
        reader.setLenient(lenient);
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
