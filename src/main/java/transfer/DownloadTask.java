package transfer;

import connection.HttpConnection;
import http.HttpRequest;
import http.HttpResponse;
import stream.InputChannel;
import stream.OutputChannel;

/**
 * Controls one download: its running state, range output, response stream and session.
 */
public interface DownloadTask {

	public void resume();

	public void pause();
	public void cancel();

	public OutputChannel openRange(HttpRequest bounds, long timestamp);

	public long getContentLength(HttpResponse header);

	public InputChannel openStream(HttpResponse header);

	public HttpResponse.Builder pollState(boolean flush);

	public void release(HttpRequest stream);

	public HttpConnection getSession();

}
