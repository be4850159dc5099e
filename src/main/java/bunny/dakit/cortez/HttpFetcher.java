/*
 * Downloads a URL with a plain HTTP GET and returns the body as text, or null on any failure.
 * fetch opens the connection and hands the stream to readStream, which gathers the lines and
 * closes the stream. Every exception is logged and swallowed, so callers only ever see a string or
 * null.
 */
package bunny.dakit.cortez;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {

    private static final String TAG = "r";
    /**
     * A malformed URL, a protocol error, an I/O error such as an HTTP error status raised by
     * getInputStream, or any other exception all leave the response null.
     */
    public String fetch(String _url) {
        String response = null;

        try {
            URL url = new URL(_url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            InputStream in = new BufferedInputStream(conn.getInputStream());
            response = readStream(in);

        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

        return response;
    }

    //Mulai baca baca text nya

    private String readStream(InputStream is) {
        // readLine strips line endings and the loop adds '\n' after each line, so "a\r\nb" comes
        // back as "a\nb\n".
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // A read failure partway through returns the lines read so far instead of null.
            e.printStackTrace();
        } finally {
            try {
                // In finally, so the stream is closed whether or not reading succeeded.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
