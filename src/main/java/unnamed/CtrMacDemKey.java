package unnamed;

public class CtrMacDemKey {
}
