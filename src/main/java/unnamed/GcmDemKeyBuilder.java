package unnamed;

public class GcmDemKeyBuilder {
}
