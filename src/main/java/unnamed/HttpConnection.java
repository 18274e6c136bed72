/*
 * Abstracts an HTTP connection. Request setup (method, headers, range header) comes before
 * execute, and the response code, headers and body stream are read after it. The method constants
 * are ints, while setRequestMethod takes a String and reports success as a boolean.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;

    public boolean setRequestMethod(String method) throws ProtocolException;

    public void addHeader(String name, String value);

    public boolean setRangeHeader(String partialName, long contentLength);

    public void execute() throws IOException;

    public int getResponseCode() throws IOException;

    public String getResponseHeaderField(String name);

    public InputStream getInputStream() throws IOException;

    public void disconnect();

    public Map<String, List<String>> getResponseHeaders();

    public Map<String, List<String>> getRequestHeaders();
}
