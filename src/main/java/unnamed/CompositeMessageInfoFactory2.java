/*
 * Builds a two-entry composite schema provider when constructed: the default message-info factory
 * first, then a descriptor-based factory loaded by class name through reflection. If that factory
 * cannot be loaded, the shared DEFAULT_FACTORY takes its place. The composite is null-checked and
 * kept in a public final field.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CompositeMessageInfoFactory2 implements MessageFactoryRegistry {
  public static final SchemaProvider DEFAULT_FACTORY =
      new NullMessageInfoFactory();

  public final SchemaProvider messageInfoFactory;

  public CompositeMessageInfoFactory2()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    SchemaProvider[] providers = new SchemaProvider[2];
    providers[0] = DefaultMessageInfoFactory.INSTANCE;
    SchemaProvider descriptorProvider;
    // Prefers the full protobuf descriptor factory when it is on the classpath.
    try {
      descriptorProvider =
          (SchemaProvider)
              Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                  .getDeclaredMethod("getInstance")
                  .invoke(null);
    } catch (Exception e) {
      // Catching Exception covers a missing class or method, a failing invocation and a failed
      // cast. Each of these falls back instead of failing construction.
      descriptorProvider = DEFAULT_FACTORY;
    }
    providers[1] = descriptorProvider;
    CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(providers);
    NullChecks.checkNotNull(composite, "messageInfoFactory");
    this.messageInfoFactory = composite;
  }
}
