/*
 * Contract that pairs an interface type and an implementation type with KeyManager lookup and a
 * set of supported types.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface TypeRegistry {
  public Class getInterfaceType();
  public Class getImplementationType();

  KeyManager resolve(Class registeredType) throws GeneralSecurityException;
  KeyManager getDefault();

  Set getSupportedTypes();
}
