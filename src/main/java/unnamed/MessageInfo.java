package unnamed;

/** Message info a generated message returns for its operation 3. */
public interface MessageInfo extends SchemaDescriptor {
}
