package unnamed;

/** A message that has a default instance. */
public interface DefaultInstanceProvider {
}
