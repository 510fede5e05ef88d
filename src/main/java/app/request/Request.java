package app.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import core.ImageLoader;
import core.NotifyModule.ConfigProvider;
import request.RequestParams;
import ru.pelraro.notify.core.requests.response.ResponseBase;
import ru.pelraro.notify.core.utils.ClientException;
import ru.pelraro.notify.core.utils.HttpConnection;
import ru.pelraro.notify.core.utils.ServerException;
import serialization.ValueSerializer;

/**
 * One call to a server. Subclasses give the address, the body and how to read the answer;
 * execute sends it and returns the parsed response, tied to this request.
 */
public abstract class Request<T extends ResponseBase> {
    private static final int TIMEOUT_MILLIS = 30000;

    protected final Context context;
    protected final ImageLoader storage;
    protected final ConfigProvider debugConfig;
    protected final ConfigProvider settingsStoreProvider;
    protected final NetworkState networkManager;

    protected Request(Context context, ImageLoader storage, ConfigProvider configProvider) {
        this.context = context;
        this.storage = storage;
        this.debugConfig = configProvider;
        this.settingsStoreProvider = configProvider;
        this.networkManager = new NetworkState(context);
    }

    public abstract String getName();

    protected abstract String getPath();

    /**
     * Null when the path is itself the whole address.
     */
    protected abstract String getBaseUrl();

    protected abstract Keyed getRequestData();

    protected abstract T parseResponse(String response) throws ClientException;

    /**
     * The request in storable form, from which it can be built again.
     */
    public abstract RequestTag getBody();

    protected String getApiPath() {
        return getPath();
    }

    protected String getId() {
        return getName() + ":" + getApiPath();
    }

    protected byte[] getBodyBytes() throws ClientException {
        return null;
    }

    protected HttpConnection.Method getHttpMethod() throws ClientException {
        return getBodyBytes() == null ? HttpConnection.Method.GET : HttpConnection.Method.POST;
    }

    protected boolean requiresAuth() {
        return false;
    }

    protected boolean requiresSecureTransport() {
        return false;
    }

    protected boolean isSignatureRequired() {
        return false;
    }

    protected RequestParams getRequestParams() {
        return new RequestParams(getName());
    }

    protected String getSignature(RequestParams params) throws UnsupportedEncodingException {
        return null;
    }

    public RequestTag toRequestTag() {
        return getBody();
    }

    /**
     * The full address: the configured server (or the built-in base) and the path, or the path
     * alone when there is no base.
     */
    public String getUrl() {
        String base = getBaseUrl();
        if (base == null) {
            return getApiPath();
        }
        String configured = debugConfig == null ? null : debugConfig.getServerUrl();
        if (!TextUtils.isEmpty(configured)) {
            base = configured;
        }
        return base.endsWith("/") ? base + getApiPath() : base + "/" + getApiPath();
    }

    public T execute() throws IOException, ClientException, ServerException {
        String url = getUrl();
        String configured = debugConfig == null ? null : debugConfig.getServerUrl();
        if (requiresSecureTransport() && TextUtils.isEmpty(configured) && !url.startsWith("https://")) {
            throw new ClientException("Secure transport required for " + getName(), ClientException.ErrorType.INSECURE_TRANSPORT);
        }
        RequestParams params = getRequestParams();
        if (isSignatureRequired()) {
            String signature = getSignature(params);
            if (signature == null) {
                throw new ClientException("No signature for " + getName(), ClientException.ErrorType.UNAUTHORIZED);
            }
            params.put("signature", signature);
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        byte[] body = getBodyBytes();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        if (body != null) {
            headers.put("Content-Type", "application/json; charset=utf-8");
        }
        HttpConnection connection = new HttpConnection(url + query, getHttpMethod(), headers, TIMEOUT_MILLIS);
        try {
            connection.send(body);
            int code = connection.getResponseCode();
            if (code >= 500) {
                throw new ServerException(code, getName() + " failed with " + code);
            }
            if (code >= 400) {
                throw new ClientException(getName() + " refused with " + code,
                        code == 401 || code == 403 ? ClientException.ErrorType.UNAUTHORIZED : ClientException.ErrorType.BAD_REQUEST);
            }
            try (InputStream stream = connection.openBody()) {
                T response = readResponse(stream);
                response.setRequest(this);
                return response;
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads the answer as text for parseResponse; requests that take a stream override this.
     */
    @SuppressWarnings("unchecked")
    protected T readResponse(InputStream stream) throws IOException, ClientException {
        try {
            return parseResponse(HttpConnection.readText(stream));
        } catch (RuntimeException e) {
            throw new ClientException(e);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getName() + "}";
    }

    /**
     * The device's network facts a request reports.
     */
    public static final class NetworkState {
        private final Context context;

        NetworkState(Context context) {
            this.context = context;
        }

        /**
         * "wifi" when the active network is Wi-Fi, "cellular" for a mobile one, null otherwise.
         */
        public String getWifiInfo() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null || manager.getActiveNetwork() == null) {
                return null;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities == null) {
                return null;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "wifi";
            }
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cellular" : null;
        }
    }
}
