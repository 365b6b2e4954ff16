/*
 * Consumer whose accept may throw a checked Exception, which Consumer disallows.
 */
package functional;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
