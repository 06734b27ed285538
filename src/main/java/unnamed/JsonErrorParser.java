package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses an error response whose "error" member holds an object with "code" and "message", and
 * keeps the message. Any parse failure is logged and rethrown as ConfigException.
 */
public final class JsonErrorParser implements SessionInfoParser {
 public String message;

 @Override
 public final SessionInfoParser parseJson(String val) throws ConfigException {
  JsonErrorParser person = parseErrorJson(val);
  return person;
 }

 public final JsonErrorParser parseErrorJson(String rawJson) throws ConfigException {
  try {
   // getString returns the "error" value as text, which is then parsed again as an object.
   String error = (new JSONObject(rawJson)).getString("error");
   JSONObject json = new JSONObject(error);
   // The value is discarded, but a missing or non-integer "code" still throws and sends parsing to
   // the failure path.
   json.getInt("code");
   this.message = json.getString("message");
   return this;
  } catch (NullPointerException | JSONException exception) {
   String exceptionMessage = exception.getMessage();
   // Capacity 52 is the length of the two fixed texts, 34 + 18, plus the lengths of the input and
   // the message.
   StringBuilder sb = new StringBuilder(52 + String.valueOf(rawJson).length() + String.valueOf(exceptionMessage).length());
   sb.append("Failed to parse error for string [").append(rawJson).append("] with exception: ").append(exceptionMessage);
   Log.e("", sb.toString());
   int len = String.valueOf(rawJson).length();
   // Capacity 35 covers the 34-character prefix plus the closing "]"; the message thrown leaves
   // out the exception text, which stays available as the cause.
   StringBuilder tmp = new StringBuilder(35 + len);
   String exString = StringUtils.appendAll(tmp, "Failed to parse error for string [", rawJson, "]");
   throw new ConfigException(exString, exception);
  }
 }
}
