/*
 * Sends any value as a plain-text UTF-8 request body that holds its String.valueOf form.
 */
package app.converters.scalar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import java.io.IOException;

final class ToStringRequestBodyConverter<T> implements Converter<T, RequestBody> {
	/**
	 * One instance typed on Object serves every scalar type, because convert only calls
	 * String.valueOf.
	 */
	static final ToStringRequestBodyConverter<Object> INSTANCE = new ToStringRequestBodyConverter<>();

	private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

	private ToStringRequestBodyConverter() {
	}

	@Override public RequestBody convert(T value) throws IOException {
		// A null value becomes the text null, and 3.5 becomes "3.5".
		return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
	}
}
