/*
 * Parses a whole response body as a Short for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
	static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

	@Override public Short convert(ResponseBody value) throws IOException {
		// Accepts -32768 to 32767; "40000" or text with whitespace throws NumberFormatException.
		return Short.valueOf(value.string());
	}
}
