/*
 * Parses a whole response body as an Integer for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
	static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

	@Override public Integer convert(ResponseBody value) throws IOException {
		// "12" gives 12; " 12", "1.5" or anything past 2147483647 throws NumberFormatException.
		return Integer.valueOf(value.string());
	}
}
