/*
 * Stores keysets in shared preferences. Each write serializes the proto, encodes the bytes with
 * ApiErrors.encode, and commits the string under one fixed key, so a write from either overload
 * replaces the previous value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

/**
 * Keyset writer that writes to {@link SharedPreferences}.
 */
public final class KeysetPrefsWriter implements KeysetWriter {
  public final String KEYSET_NAME = "GenericIdpKeyset";
  public final SharedPreferences.Editor editor;

  public KeysetPrefsWriter(Context context, String prefFileName) {
    Context appContext = context.getApplicationContext();
    SharedPreferences prefs = null;
    // A null file name selects the app's default preferences; otherwise a private named file is
    // used.
    if (prefFileName == null) {
      prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
    } else {
      prefs = appContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }
    editor = prefs.edit();
  }

  @Override
  public final void write(KeyProto w) throws IOException {
    String value = ApiErrors.encode(w.toByteArray());
    // commit() runs synchronously and returns whether it succeeded, and a false result becomes an
    // IOException.
    if (!editor.putString(KEYSET_NAME, value).commit()) {
      throw new IOException("Failed to write to SharedPreferences");
    }
  }

  @Override
  public final void write(KeysetRequestDataProto5 w) throws IOException {
    String value = ApiErrors.encode(w.toByteArray());
    if (!editor.putString(KEYSET_NAME, value).commit()) {
      throw new IOException("Failed to write to SharedPreferences");
    }
  }
}
