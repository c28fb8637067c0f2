/*
 * Tells Retrofit which converters to use for String, the primitive types and their wrappers, in
 * both directions. Each response type maps to one shared parser instance, and each of these types
 * on the request side maps to the single to-string converter. Any other type gets null, and
 * Retrofit then asks its next registered factory.
 */
package app.converters.scalar;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ScalarConverterFactory extends Converter.Factory {
	public static ScalarConverterFactory create() {
		return new ScalarConverterFactory();
	}

	/**
	 * Private, so instances come only from create().
	 */
	private ScalarConverterFactory() {
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		// The checks use ==, so only these exact Class objects match; a generic Type such as
		// List<String> falls through to null.
		if (type == String.class) {
			return StringResponseBodyConverter.INSTANCE;
		}
		if (type == Boolean.class || type == boolean.class) {
			return BooleanResponseBodyConverter.INSTANCE;
		}
		if (type == Byte.class || type == byte.class) {
			return ByteResponseBodyConverter.INSTANCE;
		}
		if (type == Character.class || type == char.class) {
			return CharacterResponseBodyConverter.INSTANCE;
		}
		if (type == Double.class || type == double.class) {
			return DoubleResponseBodyConverter.INSTANCE;
		}
		if (type == Float.class || type == float.class) {
			return FloatResponseBodyConverter.INSTANCE;
		}
		if (type == Integer.class || type == int.class) {
			return IntegerResponseBodyConverter.INSTANCE;
		}
		if (type == Long.class || type == long.class) {
			return LongResponseBodyConverter.INSTANCE;
		}
		if (type == Short.class || type == short.class) {
			return ShortResponseBodyConverter.INSTANCE;
		}
		return null;
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type,
	                            Annotation[] parameterAnnotations,
	                            Annotation[] methodAnnotations,
	                            Retrofit retrofit) {
		// Covers the same types as the response side, and all of them are encoded as their text
		// form.
		if (type == String.class
				|| type == boolean.class
				|| type == Boolean.class
				|| type == byte.class
				|| type == Byte.class
				|| type == char.class
				|| type == Character.class
				|| type == double.class
				|| type == Double.class
				|| type == float.class
				|| type == Float.class
				|| type == int.class
				|| type == Integer.class
				|| type == long.class
				|| type == Long.class
				|| type == short.class
				|| type == Short.class) {
			return ToStringRequestBodyConverter.INSTANCE;
		}
		return null;
	}
}
