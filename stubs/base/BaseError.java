/*
 * Stand-in for Google Mobile Ads next-gen base error class (renamed base.BaseError), which is not
 * served here: the common parent of the SDK's error objects, each of which names its code.
 */
package base;

public abstract class BaseError<T> {
    public abstract T getCode();
}
