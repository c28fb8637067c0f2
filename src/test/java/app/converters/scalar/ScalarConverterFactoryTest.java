/*
 * Checks that the scalar converter factory turns a plain-text response body into each primitive or
 * boxed scalar type asked for. It also checks that the factory declines other types by returning
 * null, and that a character body longer than one char fails with an IOException.
 */
package app.converters.scalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The factory picks a converter by the declared return type and turns the plain-text body into
 * that scalar.
 */
public class ScalarConverterFactoryTest {

    private final ScalarConverterFactory factory = ScalarConverterFactory.create();
    /**
     * The Retrofit instance is only passed to responseBodyConverter; no request is made to its
     * local base URL.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();

    @Test
    public void eachScalarTypeIsReadFromTheBody() throws IOException {
        assertEquals("hello", convert(String.class, "hello"));
        // Primitive classes and boxed classes are both looked up, and each result comes back
        // boxed, so assertEquals can compare, for example, Integer 42 with 42.
        assertEquals(true, convert(boolean.class, "true"));
        assertEquals((byte) 7, convert(Byte.class, "7"));
        assertEquals('x', convert(char.class, "x"));
        assertEquals(2.5d, convert(Double.class, "2.5"));
        assertEquals(1.25f, convert(float.class, "1.25"));
        assertEquals(42, convert(Integer.class, "42"));
        assertEquals(9000000000L, convert(long.class, "9000000000"));
        assertEquals((short) -3, convert(Short.class, "-3"));
    }

    @Test
    public void otherTypesAreDeclinedAndABadCharacterBodyFails() throws IOException {
        assertNull(factory.responseBodyConverter(Object.class, new Annotation[0], retrofit));
        try {
            convert(Character.class, "xy");
            fail();
        } catch (IOException expected) {
            // a character body must be exactly one char
        }
    }

    private Object convert(Type type, String body) throws IOException {
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, new Annotation[0], retrofit);
        // Each call wraps the string in a new text/plain body, so no converter is given a body
        // that was already read.
        return converter.convert(ResponseBody.create(MediaType.parse("text/plain"), body));
    }
}
