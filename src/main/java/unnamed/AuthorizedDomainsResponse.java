/*
 * Parses a JSON reply into a list of domain strings stored on the instance, and returns that same
 * instance so callers read the domains field after either parse method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles Authorized Domains Config response.
 */
public final class AuthorizedDomainsResponse implements SessionInfoParser {
  public List domains;

  @Override
  public final SessionInfoParser parseJson(String jsonResponse) throws ConfigException {
    return parseDomains(jsonResponse);
  }

  public final AuthorizedDomainsResponse parseDomains(String jsonResponse) throws ConfigException {
    try {
      JSONObject response = new JSONObject(jsonResponse);
      this.domains = new ArrayList<String>();
      // If the "authorizedDomains" key is absent or is not an array, optJSONArray returns null,
      // and domains is left as an empty list rather than null.
      JSONArray domains = response.optJSONArray("authorizedDomains");
      if (domains != null) {
        for (int i = 0; i < domains.length(); i++) {
          this.domains.add(domains.getString(i));
        }
      }
      return this;
    } catch (JSONException e) {
      throw ApiErrors.toConfigException(e, "", jsonResponse);
    }
  }
}
