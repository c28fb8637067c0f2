/*
 * Reads a whole response body as a Boolean for the scalar converter factory.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
	static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

	@Override public Boolean convert(ResponseBody value) throws IOException {
		// Any text other than true, in any letter case, yields false and never an error.
		return Boolean.valueOf(value.string());
	}
}
