package unnamed;

/** Message info as the info factories give it. */
public interface SchemaDescriptor extends MessageDescriptorInfo {
}
