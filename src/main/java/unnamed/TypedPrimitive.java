package unnamed;

import java.security.GeneralSecurityException;

/** Base class for factories that turn key data into a primitive of a given class. */
public abstract class TypedPrimitive {
  /**
   * The class of primitive this factory produces, fixed at construction.
   */
  public final Class primitiveClass;

  public TypedPrimitive(Class primitiveClass) {
    this.primitiveClass = primitiveClass;
  }

  /**
   * Converts {@code keyData} into a new primitive instance.
   *
   * @return a new instance of the primitive
   */
  public abstract Object toPrimitive(Object keyData) throws GeneralSecurityException;
}
