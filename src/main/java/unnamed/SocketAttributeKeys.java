/*
 * Shared label keys for a socket's remote address, local address and SSL session attributes.
 */
package unnamed;

public final class SocketAttributeKeys {


  public static final LabelText REMOTE_ADDR = new LabelText("remote-addr");
  public static final LabelText LOCAL_ADDR = new LabelText("local-addr");
  public static final LabelText SSL_SESSION = new LabelText("ssl-session");
}
