/*
 * Parses a whole response body as a Byte for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
	static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

	@Override public Byte convert(ResponseBody value) throws IOException {
		// "200" fails as out of range (-128 to 127), and surrounding whitespace throws
		// NumberFormatException.
		return Byte.valueOf(value.string());
	}
}
