package unnamed;

public interface ArrayCopyInterfaceBase {
}
