/*
 * Lazily builds one shared set of three executors: a single background thread, a fixed pool of
 * three threads, and one that runs tasks on the Android main thread. Getters hand out the pool and
 * the main-thread executor.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

	private static AppExecutors instance;

	private final Executor diskIo;

	private final Executor networkIo;

	private final Executor mainThread;

	private AppExecutors(Executor diskIo, Executor networkIo, Executor mainThread) {
		this.diskIo = diskIo;
		this.networkIo = networkIo;
		this.mainThread = mainThread;
	}

	public static AppExecutors getInstance() {
		// The class lock stops two concurrent first calls from each building an instance.
		synchronized (AppExecutors.class) {
			if (instance == null) {
				instance = new AppExecutors();
			}
			return instance;
		}
	}

	public Executor getMainThread() {
		return mainThread;
	}
	public Executor getNetworkIo() {
		return networkIo;
	}

	private AppExecutors() {
		this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
				new MainThreadExecutor());
	}

	private static class MainThreadExecutor implements Executor {
		private Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(@NonNull Runnable runnable) {
			// Queues the task on the main looper rather than running it inline, even when called
			// from the main thread.
			handler.post(runnable);
		}
	}
}
