/*
 * Returns the whole response body as a String for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
	static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

	@Override public String convert(ResponseBody value) throws IOException {
		// string() reads the entire body into memory and closes it; an empty body gives "".
		return value.string();
	}
}
