/*
 * Converts a response body that holds exactly one character into a Character and rejects any other
 * length.
 */
package app.converters.scalar;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
	static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

	@Override public Character convert(ResponseBody value) throws IOException {
		String body = value.string();
		// An empty body or "ab" (length 2) throws IOException; a character outside the Basic
		// Multilingual Plane counts as 2 and is rejected too.
		if (body.length() != 1) {
			throw new IOException("Expected body of length 1 for Character conversion but was " +
					body.length());
		}
		return body.charAt(0);
	}
}
