/*
 * Parses a whole response body as a Long for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
	static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

	@Override public Long convert(ResponseBody value) throws IOException {
		// Same rules as integer parsing with a 64-bit range; a decimal point or whitespace throws
		// NumberFormatException.
		return Long.valueOf(value.string());
	}
}
