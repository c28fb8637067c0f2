/*
 * Parses a whole response body as a Float for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
	static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

	@Override public Float convert(ResponseBody value) throws IOException {
		// Out-of-range text such as "1e50" becomes Infinity instead of failing.
		return Float.valueOf(value.string());
	}
}
