/*
 * Declares a download task contract: resume, pause and cancel controls, plus methods typed on
 * OkHttp requests, responses and connections and on Okio sources and sinks; no behavior is defined
 * here.
 */
package transfer;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;
import okio.Source;
import okio.Sink;

public interface DownloadTask {

	public void resume();

	public void pause();
	public void cancel();

	public Sink openRange(Request bounds, long timestamp);

	public long getContentLength(Response header);

	public Source openStream(Response header);

	public Response.Builder pollState(boolean flush);

	public void release(Request stream);

	public Connection getSession();

}
