package unnamed;

/**
 * The measurement API front end, running its calls through the runtime.
 */
public class AnalyticsFacade {
    public final ServiceHost service;

    public AnalyticsFacade(ServiceHost service) {
        this.service = service;
    }
}
