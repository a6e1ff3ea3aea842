// Stand-in for the Zendesk SDK's Callback: receives a request's result.
package zendesk.core;

public abstract class Callback<T> {
    public abstract void internalSuccess(T result);
}
