/*
 * Parses a whole response body as a Double for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
	static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

	@Override public Double convert(ResponseBody value) throws IOException {
		// Double.valueOf trims surrounding whitespace and accepts forms like "1e3" or "NaN"; other
		// text throws NumberFormatException.
		return Double.valueOf(value.string());
	}
}
