package unnamed;

public class ProtoSchemaFactory {
}
