// Stand-in for the LoganSquare converter of Retrofit (com.github.aurae.retrofit2), which no
// registry here serves: bodies are read and written through LoganSquare's mappers.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts JSON bodies with LoganSquare, for plain and generic (e.g. ResultData&lt;T&gt;) types.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonMapper<Object> mapper = mapperFor(type);
        return body -> {
            try {
                return mapper.parse(body.byteStream());
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        JsonMapper<Object> mapper = mapperFor(type);
        return value -> RequestBody.create(mapper.serialize(value), JSON);
    }

    @SuppressWarnings("unchecked")
    private static JsonMapper<Object> mapperFor(Type type) {
        if (type instanceof Class) {
            return LoganSquare.mapperFor((Class<Object>) type);
        }
        if (type instanceof ParameterizedType) {
            return LoganSquare.mapperFor(concrete(type));
        }
        throw new IllegalArgumentException("No LoganSquare mapper for " + type);
    }

    /** LoganSquare's own ParameterizedType for a reflected type, through its package-private form. */
    @SuppressWarnings("unchecked")
    private static com.bluelinelabs.logansquare.ParameterizedType<Object> concrete(Type type) {
        try {
            Class<?> cls = Class.forName("com.bluelinelabs.logansquare.ParameterizedType$ConcreteParameterizedType");
            Constructor<?> constructor = cls.getDeclaredConstructor(Type.class);
            constructor.setAccessible(true);
            return (com.bluelinelabs.logansquare.ParameterizedType<Object>) constructor.newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
