package unnamed;

public class GcmDemKey {
}
