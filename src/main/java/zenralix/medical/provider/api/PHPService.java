package zenralix.medical.provider.api;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one request to the server: doPost sends the parameters as an url-encoded form, doGet as a
 * query string. A parameter whose value is null is left out.
 */
public class PHPService {

    public interface OnApiResponse<T> {
        void onApiResponse(Exception e, T response);
    }

    private final boolean post;
    private String url;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    private PHPService(boolean post) {
        this.post = post;
    }

    public static PHPService doPost(Context context) {
        return new PHPService(true);
    }

    public static PHPService doGet(Context context) {
        return new PHPService(false);
    }

    public PHPService load(String url) {
        this.url = url;
        return this;
    }

    public PHPService requestParameter(String key, String value) {
        if (value != null) {
            parameters.put(key, value);
        }
        return this;
    }

    /**
     * Sends the request off the main thread, then calls back on the main thread with the body, or
     * with the exception when the server could not be reached or answered with an error status.
     */
    public void OnApiResponse(final OnApiResponse<String> apiResponse) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    return send();
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                if (result instanceof Exception) {
                    apiResponse.onApiResponse((Exception) result, null);
                } else {
                    apiResponse.onApiResponse(null, (String) result);
                }
            }
        }.execute();
    }

    private String send() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(parameter.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(post || form.length() == 0 ? url : url + "?" + form).openConnection();
        try {
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            // getInputStream throws for an error status (4xx, 5xx)
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
