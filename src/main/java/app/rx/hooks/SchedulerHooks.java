/*
 * Lets optional hooks, held in two volatile static fields, replace a scheduler. One applies when
 * the scheduler is made from a Callable, the other when a made scheduler is handed back. With no
 * hook set, the Callable's own result or the given scheduler is used unchanged. Any throwable
 * raised by a hook or Callable is rethrown through b_2.a.
 */
package app.rx.hooks;

import K8.b_2;

import java.util.concurrent.Callable;

public final class SchedulerHooks {
	
	private static volatile M8.e_2<Callable<G8.t>, G8.t> onScheduleCallableHook;
	private static volatile M8.e_2<G8.t, G8.t> onSchedulerHook;
	
	static <T, R> R applyHook(M8.e_2<T, R> hook, T param) {
		try {
			return hook.apply(param);
		} 
		catch (Throwable e) {
			throw b_2.a(e);
		}
	}
	
	static G8.t applyScheduleHook(M8.e_2<Callable<G8.t>, G8.t> hook, Callable<G8.t> c) {
		G8.t scheduler = applyHook(hook, c);
		if (scheduler == null) {
			throw new NullPointerException("Scheduler Callable returned null");
		}
		return scheduler;
	}
	
	/**
	 * The NullPointerException for a null result is thrown inside the try, so it also leaves
	 * through b_2.a.
	 */
	static G8.t callChecked(Callable<G8.t> c) {
		try {
			final G8.t scheduler = c.call();
			if (scheduler == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
			return scheduler;
		} catch (Throwable e) {
			throw b_2.a(e);
		}
	}
	
	public static G8.t onScheduleCallable(Callable<G8.t> scheduler) {
		if (scheduler == null) {
			throw new NullPointerException("scheduler == null");
		}
		// The volatile field is read once into f, so the null test and the call use the same hook
		// even if the field changes in between.
		M8.e_2<Callable<G8.t>, G8.t> f = onScheduleCallableHook;
		if (f == null) {
			return callChecked(scheduler);
		}
		return applyScheduleHook(f, scheduler);
	}
	
	public static G8.t onSchedulerResult(G8.t o) {
		if (o == null) {
			throw new NullPointerException("scheduler == null");
		}
		M8.e_2<G8.t, G8.t> f = onSchedulerHook;
		if (f == null) {
			return o;
		}
		return applyHook(f, o);
	}
}
