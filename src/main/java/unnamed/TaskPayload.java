package unnamed;

/** The data an executor task works on. */
public interface TaskPayload {
}
