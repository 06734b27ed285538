package unnamed;

import java.io.PrintWriter;
import java.io.Writer;

/** A very simple CSV writer. */
public class CsvWriter {

  public static final char DEFAULT_SEPARATOR = ',';

  public static final char DEFAULT_QUOTE_CHARACTER = '"';

  public static final char DEFAULT_ESCAPE_CHARACTER = '"';

  public static final String DEFAULT_LINE_END = "\n";

  public static final char NO_QUOTE_CHARACTER = '\u0000';

  public static final char NO_ESCAPE_CHARACTER = '\u0000';
  public final CsvExporter exporter ;

  public PrintWriter pw;

  public char separator;

  public char quotechar;

  public char escapechar;

  public String lineEnd;

  public CsvWriter(CsvExporter exporter, Writer writer) {
    this(exporter, writer, DEFAULT_SEPARATOR, DEFAULT_QUOTE_CHARACTER, DEFAULT_ESCAPE_CHARACTER,
        DEFAULT_LINE_END);
  }

  public CsvWriter(CsvExporter exporter, Writer writer, char separator, char quotechar, char escapechar,
      String lineEnd) {
    this.exporter = exporter;
    this.pw = new PrintWriter(writer);
    this.separator = separator;
    this.quotechar = quotechar;
    this.escapechar = escapechar;
    this.lineEnd = lineEnd;
  }

  public void close() {
    this.pw.flush();
    this.pw.close();
  }

  public void flush() {
    this.pw.flush();
  }

  public void writeNext(String[] nextLine) {
    if (nextLine == null)
      return;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < nextLine.length; i++) {
      if (i != 0) {
        sb.append(this.separator);
      }
      String nextElement = nextLine[i];
      if (nextElement == null) {
        continue;
      }
      if (this.quotechar != '\u0000')
        sb.append(this.quotechar);
      for (int j = 0; j < nextElement.length(); j++) {
        char nextChar = nextElement.charAt(j);
        if (this.escapechar != '\u0000' && nextChar == this.quotechar) {
          sb.append(this.escapechar).append(nextChar);
        } else if (this.escapechar != '\u0000' && nextChar == this.escapechar) {
          sb.append(this.escapechar).append(nextChar);
        } else {
          sb.append(nextChar);
        }
      }
      if (this.quotechar != '\u0000')
        sb.append(this.quotechar);
    }
    sb.append(this.lineEnd);
    this.pw.write(sb.toString());
  }
}
