package unnamed;

public class CtrMacDemKeyBuilder {
}
