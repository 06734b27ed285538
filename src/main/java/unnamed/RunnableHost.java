package unnamed;

/** The owner a runnable is made for. */
public class RunnableHost {
}
