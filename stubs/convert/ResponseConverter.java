// Stand-in for Retrofit's Converter: turns a response body into a value.
package convert;

public interface ResponseConverter {
    Object fromJson(Object value);
}
