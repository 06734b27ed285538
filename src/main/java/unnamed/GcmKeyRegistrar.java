package unnamed;

public class GcmKeyRegistrar {
}
