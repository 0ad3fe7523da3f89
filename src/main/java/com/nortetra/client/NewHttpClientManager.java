/*
 * Sends each AbstractMessage to the server over HTTP on one daemon worker thread, and routes the
 * binary reply back through actions. sendMsg queues the message. post turns the message's decode
 * map, plus msgId, into a JSON body, then reads the reply as a run of records, each an int id
 * followed by its payload, and hands each record to its MessageNum action. An IOException or a
 * non-200 status goes to NetworkErrorMessageAction instead. Actions therefore run on the worker
 * thread, one at a time, in record order.
 */
package com.nortetra.client;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractMessageAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Posts each message as JSON to the client's URL, one at a time on a background thread, and hands
 * each record of the reply to its action: the sent message's own record, then any the server pushed.
 */
public class NewHttpClientManager {
	/**
	 * Eagerly created process-wide instance; the executor inside it is created lazily.
	 */
	private static NewHttpClientManager manager = new NewHttpClientManager();
	private ExecutorService executor;

	public static NewHttpClientManager getInstance() {
		return manager;
	}

	public synchronized void sendMsg(final AbstractMessage message) {
		// The executor is created here under the monitor it shares with shutdown, so a send racing
		// a shutdown either joins the old queue before it closes or starts a fresh thread.
		if (executor == null) {
			executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread thread = new Thread(r, "NewHttpClientManager");
					// As a daemon thread, the worker does not keep the JVM alive; queued posts can
					// be lost at exit unless shutdown is called and allowed to drain.
					thread.setDaemon(true);
					return thread;
				}
			});
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				post(message);
			}
		});
	}

	/**
	 * Lets what was sent finish, then ends the thread; a later sendMsg starts a new one.
	 */
	public synchronized void shutdown() {
		if (executor != null) {
			executor.shutdown();
			executor = null;
		}
	}

	private void post(AbstractMessage message) {
		Map<String, Object> map = new HashMap<String, Object>();
		message.decode(map);
		// Put after decode, so msgId overrides any msgId key that decode might have written.
		map.put("msgId", message.getMessageId());
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(GameClient.getInstance().getURL()).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			// Writing to the output stream makes HttpURLConnection send a POST with this UTF-8
			// JSON as the body.
			connection.getOutputStream().write(new JSONObject(map).toString().getBytes("UTF-8"));
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				doAction(NetworkErrorMessageAction.getInstance(), message);
				return;
			}
			IoBuffer in = new IoBuffer(read(connection.getInputStream()));
			// Each pass takes one record: a 4-byte id, then that message's payload, read by its
			// encode. An id not known to GameClient stops parsing, since the length of an unknown
			// payload cannot be known.
			while (in.hasRemaining()) {
				MessageNum messageNum = GameClient.getInstance().getMessageNum(in.getInt());
				if (messageNum == null) {
					break;
				}
				// A record carrying the sent message's id is read into that very object, so the
				// caller's reference sees the result. Records for any other id, for example a
				// pushed id 40 while id 6 was sent, get a fresh instance from newMessage.
				AbstractMessage reply = messageNum.getMessageId() == message.getMessageId()
						? message : messageNum.newMessage();
				reply.encode(in);
				// Entries with a null action, such as CLICK_AD, still have their payload read so
				// the next record stays aligned, but nothing is notified.
				if (messageNum.getAction() != null) {
					doAction(messageNum.getAction(), reply);
				}
			}
		} catch (IOException e) {
			doAction(NetworkErrorMessageAction.getInstance(), message);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Catching the exception here lets a missing handler for one record skip that record, not the
	 * rest of the reply.
	 */
	private static void doAction(AbstractMessageAction action, AbstractMessage message) {
		try {
			action.doAction(message);
		} catch (NoInitDoActionException e) {
			e.printStackTrace();
		}
	}

	private static byte[] read(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int num;
		// read returns -1 at end of stream, which ends the loop; a 0 cannot occur here because the
		// buffer is never empty.
		while ((num = is.read(buffer)) > 0) {
			out.write(buffer, 0, num);
		}
		return out.toByteArray();
	}
}
