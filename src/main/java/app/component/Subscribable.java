package app.component;

import androidx.annotation.NonNull;

import app.subscribers.Subscriber;

/**
 * Interface for an object that accepts a {@link Subscriber} per type.
 */
public interface Subscribable<T extends Subscribable<T>> {
    /**
     * Registers a {@link Subscriber} for the given type.
     *
     * @param clazz The type the subscriber handles.
     * @param subscriber The subscriber to attach
     * @return An instance of this object (for method chaining).
     */
    @NonNull
    <U> T subscribe(@NonNull Class<U> clazz, @NonNull Subscriber<? super U> subscriber);
}
