package unnamed;

/**
 * A server response that fills itself from the JSON text of a reply.
 */
public interface SessionInfoParser {
    SessionInfoParser parseJson(String json) throws ConfigException;
}
