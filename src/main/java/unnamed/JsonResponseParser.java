/*
 * Turns a JSON response body into the result type the caller asks for. For String, the body is
 * read as an error payload and its message is returned. For Void, nothing is parsed and null comes
 * back. Any other type must be a Class with a public no-argument constructor that implements
 * SessionInfoParser; it is instantiated and fills itself via parseJson. Failures are rethrown as
 * ConfigException with the original exception as the cause.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Type;

public final class JsonResponseParser {
  public static Object parseResponse(String jsonResponse, Type resultType) throws ConfigException {
    if (resultType == String.class) {
      String error = "No error message";
      try {
        JsonErrorParser errorParser = new JsonErrorParser();
        errorParser.parseErrorJson(jsonResponse);
        // In case result type is String, assume we would only get back the error message
        if (!TextUtils.isEmpty(errorParser.message)) {
          error = errorParser.message;
        } else {
          String valueOf = String.valueOf(error);
          String str = (valueOf.length() != 0) ? valueOf.concat(": ") : new String(": ");
          String valueOf2 = String.valueOf(jsonResponse);
          // This exception is thrown inside the try, so the catch below wraps it again. For a body
          // of "{}", the caller sees "Json conversion failed! No error message: {}".
          throw new ConfigException((valueOf2.length() != 0) ? str.concat(valueOf2) : new String(str));
        }
      } catch (Exception e) {
        String valueOf3 = String.valueOf(e.getMessage());
        String concat = (valueOf3.length() != 0)
            ? "Json conversion failed! ".concat(valueOf3)
            : new String("Json conversion failed! ");
        throw new ConfigException(concat, e);
      }
      return error;
    } else if (resultType == Void.class) {
      return null;
    } else {
      SessionInfoParser result;
      try {
        // A resultType that is not a Class fails this cast and is reported as an instantiation
        // failure.
        Class<?> cls = (Class<?>) resultType;
        result = (SessionInfoParser) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
      } catch (Exception e2) {
        String valueOf4 = String.valueOf(resultType);
        StringBuilder sb = new StringBuilder(valueOf4.length() + 38);
        throw new ConfigException(
            StringUtils.appendWith(sb, "Instantiation of SessionInfoParser failed! ", valueOf4), e2);
      }
      try {
        result.parseJson(jsonResponse);
        return result;
      } catch (Exception e3) {
        String valueOf5 = String.valueOf(e3.getMessage());
        String concat2 = (valueOf5.length() != 0)
            ? "Json conversion failed! ".concat(valueOf5)
            : new String("Json conversion failed! ");
        throw new ConfigException(concat2, e3);
      }
    }
  }
}
