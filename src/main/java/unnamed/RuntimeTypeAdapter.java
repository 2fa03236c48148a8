package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads through the declared type's adapter; writes through the adapter for a value's runtime
 * class when that class is a subtype of the declared one.
 */
final class RuntimeTypeAdapter<E> extends TypeAdapter<E> {

    private final Gson context;
    private final TypeAdapter<E> delegate;
    private final Class<E> type;

    RuntimeTypeAdapter(Gson context, TypeAdapter<E> delegate, Class<E> type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public E read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, E value) throws IOException {
        TypeAdapter<E> chosen = delegate;
        if (value != null && value.getClass() != type && type.isAssignableFrom(value.getClass())) {
            chosen = (TypeAdapter<E>) context.getAdapter(value.getClass());
        }
        chosen.write(out, value);
    }
}
