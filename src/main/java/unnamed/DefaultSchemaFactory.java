package unnamed;

public class DefaultSchemaFactory {
}
