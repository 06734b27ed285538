/*
 * Base handler: subclasses must implement handle, and createResponse throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package unnamed;

public abstract class RequestHandler {
  public abstract void handle(ConnectivityState state, ResponseCallback callback);

   public Response createResponse(Request request) {
      throw new UnsupportedOperationException();
   }
}
